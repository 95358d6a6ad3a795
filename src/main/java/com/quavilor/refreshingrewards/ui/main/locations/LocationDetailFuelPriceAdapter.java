/*
 * Supplies one list row per fuel price to an AdapterView, reusing rows through a
 * LocationDetailFuelPriceViewHolder stored in each row's tag. For a new row, getView inflates it
 * through the holder's factory and tags the root with the holder. For a recycled row it takes the
 * holder back from the tag. Either way it then binds the item at that position.
 */
package com.quavilor.refreshingrewards.ui.main.locations;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.quavilor.refreshingrewards.network.api.store.ParcelableFuelPrice;

import java.util.List;

public class LocationDetailFuelPriceAdapter extends ArrayAdapter<ParcelableFuelPrice> {

    Context mContext;

    public LocationDetailFuelPriceAdapter(Context context, List<ParcelableFuelPrice> objects) {
        // Resource id 0 is passed because getView is overridden and inflates its own layout.
        super(context, 0, objects);
        mContext = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final LocationDetailFuelPriceViewHolder viewHolder;
        View view = null;

        ParcelableFuelPrice fuelPrice = getItem(position);


        // A recycled view must be one this adapter tagged, or the cast in the else branch fails.
        if (convertView == null) {
            viewHolder = LocationDetailFuelPriceViewHolder.create(LayoutInflater.from(mContext), parent);
            view = viewHolder.getBinding().getRoot();
            view.setTag(viewHolder);
        } else {
            view = convertView;
            viewHolder = (LocationDetailFuelPriceViewHolder) convertView.getTag();
        }

        // Rebinding happens on both paths, so a recycled row never keeps the previous item's text.
        viewHolder.bindFuelPrice(fuelPrice);
        return view;
    }

}
