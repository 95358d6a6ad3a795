/*
 * Provides typed references to the views of the activity_main layout and holds two bindable
 * variables for it, an Account and a User. Every static inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_main, and the overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). A concrete subclass supplies the view
 * instances through the protected constructor and implements both setters, while the getters only
 * read back the protected fields those setters write.
 */
package com.quavilor.refreshingrewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.quavilor.refreshingrewards.R;
import com.quavilor.refreshingrewards.database.Account;
import com.quavilor.refreshingrewards.database.User;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout activityMainFragmentContainer;

  @NonNull
  public final LinearLayout activityMainLinearLayout;

  @NonNull
  public final DrawerLayout appDrawer;

  @NonNull
  public final NavigationView appDrawerNavigationView;

  /**
   * The error views arrive as their own binding object, so callers reach them through viewErrors
   * rather than through fields on this class.
   */
  @NonNull
  public final ViewErrorsBinding viewErrors;

  @Bindable
  protected Account mAccount;

  @Bindable
  protected User mUser;

  /**
   * Hands the component, root and local field count to ViewDataBinding, then stores each view
   * exactly as the subclass passed it.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout activityMainFragmentContainer, LinearLayout activityMainLinearLayout,
      DrawerLayout appDrawer, NavigationView appDrawerNavigationView,
      ViewErrorsBinding viewErrors) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityMainFragmentContainer = activityMainFragmentContainer;
    this.activityMainLinearLayout = activityMainLinearLayout;
    this.appDrawer = appDrawer;
    this.appDrawerNavigationView = appDrawerNavigationView;
    this.viewErrors = viewErrors;
  }

  public abstract void setAccount(@Nullable Account account);

  public abstract void setUser(@Nullable User user);

  /**
   * Both getters return null until the matching setter has stored a value.
   */
  @Nullable
  public Account getAccount() {
    return mAccount;
  }

  @Nullable
  public User getUser() {
    return mUser;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_main instead of inflating a new one.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
