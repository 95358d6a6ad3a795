/*
 * Declares the binding for a fuel price row: a typed reference to the favourite toggle button, the
 * bound FuelPrice, and static factories that inflate the row layout or attach to an existing view.
 * Factories without a component argument pass DataBindingUtil's default component to their
 * deprecated siblings. setPrice is implemented by the subclass, which writes the price's fields
 * into the row.
 */
package com.quavilor.refreshingrewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavilor.refreshingrewards.R;
import com.quavilor.refreshingrewards.database.FuelPrice;
import com.quavilor.refreshingrewards.ui.common.ToggleMaterialButton;

public abstract class DashboardFuelPriceListRowBinding extends ViewDataBinding {
  @NonNull
  public final ToggleMaterialButton addToFav;

  /**
   * Last FuelPrice given to setPrice and returned by getPrice; it is null until one is set.
   */
  @Bindable
  protected FuelPrice mPrice;

  /**
   * The subclass passes the toggle button it found by id and a field count of 0.
   */
  protected DashboardFuelPriceListRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ToggleMaterialButton addToFav) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addToFav = addToFav;
  }

  public abstract void setPrice(@Nullable FuelPrice price);

  @Nullable
  public FuelPrice getPrice() {
    return mPrice;
  }

  @NonNull
  public static DashboardFuelPriceListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardFuelPriceListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the row is added to root before the binding is returned.
    return ViewDataBinding.<DashboardFuelPriceListRowBinding>inflateInternal(inflater, R.layout.dashboard_fuel_price_list_row, root, attachToRoot, component);
  }

  @NonNull
  public static DashboardFuelPriceListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardFuelPriceListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DashboardFuelPriceListRowBinding>inflateInternal(inflater, R.layout.dashboard_fuel_price_list_row, null, false, component);
  }

  public static DashboardFuelPriceListRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DashboardFuelPriceListRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of the row layout.
    return (DashboardFuelPriceListRowBinding)bind(component, view, R.layout.dashboard_fuel_price_list_row);
  }
}
