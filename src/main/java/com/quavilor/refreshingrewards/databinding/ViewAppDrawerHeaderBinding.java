/*
 * Declares the abstract binding for the app drawer header layout. It holds the six view references
 * and the Account and User variables, and leaves the setters to a subclass. Its static inflate and
 * bind helpers return a binding for view_app_drawer_header.
 */
package com.quavilor.refreshingrewards.databinding;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quavilor.refreshingrewards.R;
import com.quavilor.refreshingrewards.database.Account;
import com.quavilor.refreshingrewards.database.User;

public abstract class ViewAppDrawerHeaderBinding extends androidx.databinding.ViewDataBinding {
  // variables
  @Bindable
  protected Account mAccount;
  @Bindable
  protected User mUser;
  /**
   * The subclass maps these views from the layout and passes them in, and they stay fixed for this
   * binding's lifetime because the fields are final.
   */
  @NonNull
  public final android.widget.RelativeLayout appDrawerBadge;
  @NonNull
  public final android.widget.ImageView appDrawerBadgeBg;
  @NonNull
  public final android.widget.ImageView appDrawerBadgeIcon;
  @NonNull
  public final android.widget.TextView appDrawerBadgeText;
  @NonNull
  public final FrameLayout appDrawerHeader;
  @NonNull
  public final TextView appDrawerHeaderName;
  protected ViewAppDrawerHeaderBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
    , android.widget.RelativeLayout appDrawerBadge
    , android.widget.ImageView appDrawerBadgeBg
    , android.widget.ImageView appDrawerBadgeIcon
    , android.widget.TextView appDrawerBadgeText
    , FrameLayout appDrawerHeader
    , TextView appDrawerHeaderName
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appDrawerBadge = appDrawerBadge;
    this.appDrawerBadgeBg = appDrawerBadgeBg;
    this.appDrawerBadgeIcon = appDrawerBadgeIcon;
    this.appDrawerBadgeText = appDrawerBadgeText;
    this.appDrawerHeader = appDrawerHeader;
    this.appDrawerHeaderName = appDrawerHeaderName;
  }
  /**
   * The subclass setter stores the value, marks it dirty and schedules a rebind. getAccount just
   * returns that stored field.
   */
  public abstract void setAccount(@Nullable Account Account);
  @Nullable
  public Account getAccount() {
    return mAccount;
  }
  public abstract void setUser(@Nullable User User);
  @Nullable
  public User getUser() {
    return mUser;
  }
  /**
   * Uses the default component from DataBindingUtil. With attachToRoot false, root only supplies
   * layout parameters, and the returned binding's root is not added to it.
   */
  @NonNull
  public static ViewAppDrawerHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ViewAppDrawerHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
    return ViewDataBinding.<ViewAppDrawerHeaderBinding>inflateInternal(inflater, R.layout.view_app_drawer_header, root, attachToRoot, component);
  }
  /**
   * Inflates with no parent and no attachment, so the caller must add the root view to a hierarchy
   * itself.
   */
  @NonNull
  public static ViewAppDrawerHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ViewAppDrawerHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
    return ViewDataBinding.<ViewAppDrawerHeaderBinding>inflateInternal(inflater, R.layout.view_app_drawer_header, null, false, component);
  }
  /**
   * Binds a view that is already inflated; the cast assumes the view came from
   * view_app_drawer_header.
   */
  @NonNull
  public static ViewAppDrawerHeaderBinding bind(@NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ViewAppDrawerHeaderBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
    return (ViewAppDrawerHeaderBinding)bind(component, view, R.layout.view_app_drawer_header);
  }
}
