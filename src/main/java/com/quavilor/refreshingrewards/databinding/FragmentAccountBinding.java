/*
 * Abstract binding for the fragment_account layout. It holds six view references passed in through
 * the constructor and three bindable variables (event handlers, user and account); their setters
 * are left to a subclass. The inflate overloads build the view tree from
 * R.layout.fragment_account, and the bind overloads attach to an existing view. Overloads without
 * a component argument pass DataBindingUtil's default component.
 */
package com.quavilor.refreshingrewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavilor.refreshingrewards.R;
import com.quavilor.refreshingrewards.database.Account;
import com.quavilor.refreshingrewards.database.User;
import com.quavilor.refreshingrewards.ui.main.account.AccountFragment;

public abstract class FragmentAccountBinding extends ViewDataBinding {
  @NonNull
  public final ImageView appDrawerBadgeBg;

  @NonNull
  public final ImageView appDrawerBadgeIcon;

  @NonNull
  public final TextView appDrawerBadgeText;

  @NonNull
  public final TextView gallonsPumpedPoints;

  @NonNull
  public final ImageView mainBackgroundImage;

  @NonNull
  public final RelativeLayout top;

  @Bindable
  protected AccountFragment mEventHandlers;

  @Bindable
  protected User mUser;

  @Bindable
  protected Account mAccount;

  protected FragmentAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView appDrawerBadgeBg, ImageView appDrawerBadgeIcon, TextView appDrawerBadgeText,
      TextView gallonsPumpedPoints, ImageView mainBackgroundImage, RelativeLayout top) {
    // _localFieldCount is how many observed fields the subclass tracks; the view arguments are
    // stored as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.appDrawerBadgeBg = appDrawerBadgeBg;
    this.appDrawerBadgeIcon = appDrawerBadgeIcon;
    this.appDrawerBadgeText = appDrawerBadgeText;
    this.gallonsPumpedPoints = gallonsPumpedPoints;
    this.mainBackgroundImage = mainBackgroundImage;
    this.top = top;
  }

  /**
   * Implemented by the subclass; getEventHandlers returns whatever value is stored in
   * mEventHandlers.
   */
  public abstract void setEventHandlers(@Nullable AccountFragment EventHandlers);

  @Nullable
  public AccountFragment getEventHandlers() {
    return mEventHandlers;
  }

  public abstract void setUser(@Nullable User User);

  @Nullable
  public User getUser() {
    return mUser;
  }

  public abstract void setAccount(@Nullable Account Account);

  @Nullable
  public Account getAccount() {
    return mAccount;
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is inflated into root, and added to it only when attachToRoot is true.
    return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and a false attachToRoot, so the new view is not added to any parent.
    return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, null, false, component);
  }

  @NonNull
  public static FragmentAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind result is cast to this type, so the view is expected to come from
    // fragment_account.
    return (FragmentAccountBinding)bind(component, view, R.layout.fragment_account);
  }
}
