/*
 * Declares the dashboard screen's binding: public references to its layout views, four bindable
 * variables (fragment, account, location, user) and static factories that inflate or bind the
 * fragment_dashboard layout. The setters are abstract so a subclass can record which variable
 * changed before rebinding, while the getters read the protected fields directly. Each factory
 * without a component argument forwards to its overload with DataBindingUtil's default component.
 * That overload then hands off to ViewDataBinding's shared inflate or bind logic.
 */
package com.quavilor.refreshingrewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.quavilor.refreshingrewards.R;
import com.quavilor.refreshingrewards.database.Account;
import com.quavilor.refreshingrewards.database.Location;
import com.quavilor.refreshingrewards.database.User;
import com.quavilor.refreshingrewards.ui.main.dashboard.DashboardFragment;

public abstract class FragmentDashboardBinding extends ViewDataBinding {

  @NonNull
  public final CoordinatorLayout fragmentDashboardLayout;

  @NonNull
  public final RecyclerView fragmentDashboardPromotionListRecyclerView;

  @NonNull
  public final RecyclerView fragmentDashboardRewardListRecyclerView;

  @NonNull
  public final TabLayout fragmentDashboardRewardListTabLayout;

  /**
   * Bindable fields are meant to be written through the subclass setters, which also flag the
   * change and request a rebind. Assigning a field directly skips both steps.
   */
  @Bindable
  protected DashboardFragment mEventHandlers;

  @NonNull
  public final NestedScrollView mainNestedScrollLView;

  @Bindable
  protected Account mAccount;

  @Bindable
  protected Location mLocation;

  @Bindable
  protected User mUser;

  @NonNull
  public final NestedScrollView scroll;

  /**
   * _localFieldCount is the number of observables the subclass watches. The view arguments come
   * from the subclass's mapped binding array.
   */
  protected FragmentDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout fragmentDashboardLayout, RecyclerView fragmentDashboardPromotionListRecyclerView,
      RecyclerView fragmentDashboardRewardListRecyclerView, TabLayout fragmentDashboardRewardListTabLayout,
      NestedScrollView mainNestedScrollLView, NestedScrollView scroll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentDashboardLayout = fragmentDashboardLayout;
    this.fragmentDashboardPromotionListRecyclerView = fragmentDashboardPromotionListRecyclerView;
    this.fragmentDashboardRewardListRecyclerView = fragmentDashboardRewardListRecyclerView;
    this.fragmentDashboardRewardListTabLayout = fragmentDashboardRewardListTabLayout;
    this.mainNestedScrollLView = mainNestedScrollLView;
    this.scroll = scroll;
  }

  public abstract void setEventHandlers(@Nullable DashboardFragment EventHandlers);

  @Nullable
  public DashboardFragment getEventHandlers() {
    return mEventHandlers;
  }

  @Nullable
  public Account getAccount() {
    return mAccount;
  }

  public abstract void setAccount(@Nullable Account Account);

  @Nullable
  public Location getLocation() {
    return mLocation;
  }

  public abstract void setLocation(@Nullable Location Location);

  @Nullable
  public User getUser() {
    return mUser;
  }

  public abstract void setUser(@Nullable User User);

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component. With attachToRoot true, the new root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_dashboard and returns its binding, cast to this type.
    return ViewDataBinding.<FragmentDashboardBinding>inflateInternal(inflater, R.layout.fragment_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached view tree that has no parent layout parameters.
    return ViewDataBinding.<FragmentDashboardBinding>inflateInternal(inflater, R.layout.fragment_dashboard, null, false, component);
  }

  /**
   * Wraps an already inflated fragment_dashboard view tree instead of inflating a new one.
   */
  public static FragmentDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by layout id; the cast assumes the view was inflated from
    // fragment_dashboard.
    return (FragmentDashboardBinding)bind(component, view, R.layout.fragment_dashboard);
  }
}
