/*
 * Declares the data-binding base type for the location_detail_fuel_price_row layout. It holds two
 * TextViews, one for a fuel name and one for a price, plus two bindable CharSequence variables
 * whose setters a subclass supplies. The getters read the protected fields directly, so they
 * return the last value set, which may not yet be on screen. Every inflate and bind factory ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, using the
 * default binding component unless one is passed in.
 */
package com.quavilor.refreshingrewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavilor.refreshingrewards.R;

public abstract class LocationDetailFuelPriceRowBinding extends ViewDataBinding {
    @NonNull
    public final TextView locationDetailFuelPriceRowName;

    @NonNull
    public final TextView locationDetailFuelPriceRowPrice;

    @Bindable
    protected CharSequence mFuelPriceName;

    @Bindable
    protected CharSequence mFuelPriceText;

    /**
     * _localFieldCount is the number of observable fields the superclass tracks for this binding;
     * the subclass in this package passes 0.
     */
    protected LocationDetailFuelPriceRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView locationDetailFuelPriceRowName, TextView locationDetailFuelPriceRowPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.locationDetailFuelPriceRowName = locationDetailFuelPriceRowName;
        this.locationDetailFuelPriceRowPrice = locationDetailFuelPriceRowPrice;
    }

    /**
     * The implementation stores the value, marks it dirty and requests a rebind, so the TextView
     * changes on the next binding pass rather than at once.
     */
    public abstract void setFuelPriceName(@Nullable CharSequence fuelPriceName);

    @Nullable
    public CharSequence getFuelPriceName() {
        return mFuelPriceName;
    }

    public abstract void setFuelPriceText(@Nullable CharSequence fuelPriceText);

    @Nullable
    public CharSequence getFuelPriceText() {
        return mFuelPriceText;
    }

    @NonNull
    public static LocationDetailFuelPriceRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot is forwarded as-is; when it is false, root only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LocationDetailFuelPriceRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component-taking overloads are deprecated; callers are expected to use the forms
        // that pass DataBindingUtil's default component.
        return ViewDataBinding.<LocationDetailFuelPriceRowBinding>inflateInternal(inflater, R.layout.location_detail_fuel_price_row, root, attachToRoot, component);
    }

    @NonNull
    public static LocationDetailFuelPriceRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LocationDetailFuelPriceRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no root and no attach, the row is inflated standalone, as a list adapter creating
        // rows would need.
        return ViewDataBinding.<LocationDetailFuelPriceRowBinding>inflateInternal(inflater, R.layout.location_detail_fuel_price_row, null, false, component);
    }

    @NonNull
    public static LocationDetailFuelPriceRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LocationDetailFuelPriceRowBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this abstract type; the concrete object is the generated
        // implementation chosen for this layout id.
        return (LocationDetailFuelPriceRowBinding)ViewDataBinding.bind(component, view, R.layout.location_detail_fuel_price_row);
    }
}
