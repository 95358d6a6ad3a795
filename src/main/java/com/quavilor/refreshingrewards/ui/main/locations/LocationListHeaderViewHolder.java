/*
 * Holds the header row at the top of the location list, built from a data-binding layout that
 * shows a count. create inflates the row without attaching it to the parent. LocationListAdapter
 * binds it at position 0 through bindCount.
 */
package com.quavilor.refreshingrewards.ui.main.locations;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quavilor.refreshingrewards.databinding.LocationListHeaderBinding;

public class LocationListHeaderViewHolder extends RecyclerView.ViewHolder {
    LocationListHeaderBinding mBinding;

    public LocationListHeaderViewHolder(LocationListHeaderBinding binding) {
        super(binding.getRoot());
        mBinding = binding;
    }

    public static LocationListHeaderViewHolder create(LayoutInflater inflater, ViewGroup parent) {
        LocationListHeaderBinding binding = LocationListHeaderBinding.inflate(inflater, parent, false);
        return new LocationListHeaderViewHolder(binding);
    }

    /**
     * Receives the size of the location list rather than getItemCount, so the header itself is not
     * counted; an empty list shows 0. executePendingBindings applies the value immediately.
     */
    public void bindCount(int count) {
        mBinding.setCount(count);
        mBinding.executePendingBindings();
    }


}
