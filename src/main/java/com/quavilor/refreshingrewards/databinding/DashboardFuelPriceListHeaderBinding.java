/*
 * Declares the binding for the fuel price list header layout. That layout has no variables and no
 * view fields, so the type adds only static factories. Factories without a component argument pass
 * DataBindingUtil's default component to their deprecated siblings, which inflate or bind using
 * the header layout id.
 */
package com.quavilor.refreshingrewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavilor.refreshingrewards.R;

public abstract class DashboardFuelPriceListHeaderBinding extends ViewDataBinding {
  protected DashboardFuelPriceListHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // The subclass passes 0 because the header observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DashboardFuelPriceListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardFuelPriceListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the header is added to root before the binding is returned.
    return ViewDataBinding.<DashboardFuelPriceListHeaderBinding>inflateInternal(inflater, R.layout.dashboard_fuel_price_list_header, root, attachToRoot, component);
  }

  @NonNull
  public static DashboardFuelPriceListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardFuelPriceListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the header's root layout attributes are not turned into
    // LayoutParams until the view is added somewhere.
    return ViewDataBinding.<DashboardFuelPriceListHeaderBinding>inflateInternal(inflater, R.layout.dashboard_fuel_price_list_header, null, false, component);
  }

  public static DashboardFuelPriceListHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DashboardFuelPriceListHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of the header layout.
    return (DashboardFuelPriceListHeaderBinding)bind(component, view, R.layout.dashboard_fuel_price_list_header);
  }
}
