/*
 * Wraps a data-binding row for one fuel price and fills its name and price text. create inflates
 * the row without attaching it to the parent, leaving attachment to the list. bindFuelPrice sets
 * both binding variables and applies them at once.
 */
package com.quavilor.refreshingrewards.ui.main.locations;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.quavilor.refreshingrewards.databinding.LocationDetailFuelPriceRowBinding;
import com.quavilor.refreshingrewards.network.api.store.ParcelableFuelPrice;
import com.quavilor.refreshingrewards.ui.common.StringUtil;

public class LocationDetailFuelPriceViewHolder {

    private static final String TAG = LocationDetailFuelPriceViewHolder.class.getSimpleName();
    private LocationDetailFuelPriceRowBinding mBinding;

    public LocationDetailFuelPriceViewHolder(LocationDetailFuelPriceRowBinding binding) {
        mBinding = binding;
    }


    public static LocationDetailFuelPriceViewHolder create(LayoutInflater inflater, ViewGroup parent){
        // The false argument keeps the row unattached, so the adapter's parent can add it itself.
        LocationDetailFuelPriceRowBinding binding = LocationDetailFuelPriceRowBinding.inflate(inflater,parent, false);

        return new LocationDetailFuelPriceViewHolder(binding);
    }


    public void bindFuelPrice(ParcelableFuelPrice fuelPrice) {
        // The label comes from a string resource name built from the type: a type value T gives
        // the name fuel.type.T. A null fuelPrice throws here.
        mBinding.setFuelPriceName(StringUtil.getStringByName((mBinding.getRoot().getContext()), String.format("fuel.type.%1$s", fuelPrice.getType())));
        // The price is converted to float before formatting, so a null price throws, and digits
        // beyond float precision are dropped.
        mBinding.setFuelPriceText(StringUtil.formatPrice(mBinding.getRoot().getContext(), fuelPrice.getPrice().floatValue()));

        // Applies the bindings now instead of on the next frame, so a recycled row shows its new
        // values before it is drawn.
        mBinding.executePendingBindings();
    }

    public LocationDetailFuelPriceRowBinding getBinding() {
        return mBinding;
    }
}
