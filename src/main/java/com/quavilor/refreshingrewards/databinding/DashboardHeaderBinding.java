/*
 * Binds the views of the dashboard_header layout to fields and holds four data-binding variables:
 * the event-handler fragment, a location, an account and a user. The variable setters are
 * abstract, so a subclass decides how each value is stored and applied to the views, while the
 * getters here only read the protected fields. The static inflate and bind methods are the entry
 * points: each passes R.layout.dashboard_header to ViewDataBinding, using DataBindingUtil's
 * default component unless the caller supplies one.
 */
package com.quavilor.refreshingrewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavilor.refreshingrewards.R;
import com.quavilor.refreshingrewards.database.Account;
import com.quavilor.refreshingrewards.database.Location;
import com.quavilor.refreshingrewards.database.User;
import com.quavilor.refreshingrewards.ui.main.dashboard.DashboardFragment;

/**
 * Abstract because every variable setter lacks a body here; instances come only from the static
 * inflate and bind methods below.
 */
public abstract class DashboardHeaderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dashboardHeaderLayout;

  @NonNull
  public final ImageView dashboardHeaderLocationIcon;

  @NonNull
  public final TextView dashboardHeaderLocationPrice;

  @NonNull
  public final LinearLayout dashboardHeaderLocationPriceLayout;

  @NonNull
  public final TextView dashboardHeaderMyFuelPrice;

  @NonNull
  public final LinearLayout dashboardHeaderMyFuelPriceLayout;

  @NonNull
  public final TextView dashboardHeaderMySavings;

  @NonNull
  public final LinearLayout dashboardHeaderMySavingsLayout;

  @NonNull
  public final View dashboardHeaderSeparator;

  @NonNull
  public final RelativeLayout fuelHeader;

  @NonNull
  public final RecyclerView fuelPrices;

  @NonNull
  public final LinearLayout fuelPricesBox;

  @NonNull
  public final RelativeLayout locationBox;

  @NonNull
  public final LinearLayout viewAllFuelPrices;

  @NonNull
  public final ImageView viewAllFuelPricesIcon;

  @NonNull
  public final TextView viewAllFuelPricesText;

  @Bindable
  protected DashboardFragment mEventHandlers;

  @Bindable
  protected Location mLocation;

  @Bindable
  protected Account mAccount;

  @Bindable
  protected User mUser;

  protected DashboardHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dashboardHeaderLayout, ImageView dashboardHeaderLocationIcon,
      TextView dashboardHeaderLocationPrice, LinearLayout dashboardHeaderLocationPriceLayout,
      TextView dashboardHeaderMyFuelPrice, LinearLayout dashboardHeaderMyFuelPriceLayout,
      TextView dashboardHeaderMySavings, LinearLayout dashboardHeaderMySavingsLayout,
      View dashboardHeaderSeparator, RelativeLayout fuelHeader, RecyclerView fuelPrices,
      LinearLayout fuelPricesBox, RelativeLayout locationBox, LinearLayout viewAllFuelPrices,
      ImageView viewAllFuelPricesIcon, TextView viewAllFuelPricesText) {
    // Java requires the super call first; it receives the binding component, the root view and the
    // count of locally observed fields before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.dashboardHeaderLayout = dashboardHeaderLayout;
    this.dashboardHeaderLocationIcon = dashboardHeaderLocationIcon;
    this.dashboardHeaderLocationPrice = dashboardHeaderLocationPrice;
    this.dashboardHeaderLocationPriceLayout = dashboardHeaderLocationPriceLayout;
    this.dashboardHeaderMyFuelPrice = dashboardHeaderMyFuelPrice;
    this.dashboardHeaderMyFuelPriceLayout = dashboardHeaderMyFuelPriceLayout;
    this.dashboardHeaderMySavings = dashboardHeaderMySavings;
    this.dashboardHeaderMySavingsLayout = dashboardHeaderMySavingsLayout;
    this.dashboardHeaderSeparator = dashboardHeaderSeparator;
    this.fuelHeader = fuelHeader;
    this.fuelPrices = fuelPrices;
    this.fuelPricesBox = fuelPricesBox;
    this.locationBox = locationBox;
    this.viewAllFuelPrices = viewAllFuelPrices;
    this.viewAllFuelPricesIcon = viewAllFuelPricesIcon;
    this.viewAllFuelPricesText = viewAllFuelPricesText;
  }

  /**
   * Accepts null, as the annotation states, so callers can clear the handler; the getter then
   * returns whatever the subclass stored in mEventHandlers.
   */
  public abstract void setEventHandlers(@Nullable DashboardFragment eventHandlers);

  @Nullable
  public DashboardFragment getEventHandlers() {
    return mEventHandlers;
  }

  public abstract void setLocation(@Nullable Location location);

  @Nullable
  public Location getLocation() {
    return mLocation;
  }

  public abstract void setAccount(@Nullable Account account);

  @Nullable
  public Account getAccount() {
    return mAccount;
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  /**
   * Delegates to the four-argument form with DataBindingUtil.getDefaultComponent(), so most
   * callers never handle a component object.
   */
  @NonNull
  public static DashboardHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this binding class to dashboard_header; root and attachToRoot are passed
    // through unchanged.
    return ViewDataBinding.<DashboardHeaderBinding>inflateInternal(inflater, R.layout.dashboard_header, root, attachToRoot, component);
  }

  @NonNull
  public static DashboardHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DashboardHeaderBinding>inflateInternal(inflater, R.layout.dashboard_header, null, false, component);
  }

  /**
   * Wraps a view that already exists instead of inflating a new one, again using the default
   * component.
   */
  public static DashboardHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DashboardHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dashboard_header; a view from another layout
    // would not yield this binding type.
    return (DashboardHeaderBinding)bind(component, view, R.layout.dashboard_header);
  }
}
