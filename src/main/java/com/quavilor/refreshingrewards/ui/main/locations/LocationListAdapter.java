/*
 * Backs a RecyclerView with one header row followed by one row per location. Position 0 shows the
 * location count through LocationListHeaderViewHolder. A position n of 1 or more shows list
 * element n−1 through LocationListRowViewHolder, together with the favourite store, the pro-driver
 * flag and the favourite fuel type. addLocations replaces the contents in place and redraws every
 * item. The click listener reaches a row holder only when that holder is created, so
 * setOnClickListRowListener must run before rows are created.
 */
package com.quavilor.refreshingrewards.ui.main.locations;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quavilor.refreshingrewards.database.FavoriteStore;
import com.quavilor.refreshingrewards.network.api.store.ParcelableLocation;

import java.util.List;

public class LocationListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<ParcelableLocation> mLocationList;
    private FavoriteStore mFavoriteStore;
    private boolean mIsProDriver;
    private String mFavouriteFuelType;
    private OnItemClickListener mOnClickListRowListener;


    public interface OnItemClickListener {
        void onItemFavouriteClick(View v, ParcelableLocation location);
        void onItemClick(View v, int id, int position);
    }

    /**
     * The list is kept by reference and later cleared and refilled by addLocations, so it must be
     * mutable, and the caller sees those changes.
     */
    public LocationListAdapter(List<ParcelableLocation> list, FavoriteStore favoriteStore, boolean isProDriver, String favouriteFuelType) {
        mLocationList = list;
        mFavoriteStore = favoriteStore;
        mIsProDriver = isProDriver;
        mFavouriteFuelType = favouriteFuelType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // The first position is the header, every other position is a location row
        switch (viewType) {
            case 0:
                return LocationListHeaderViewHolder.create(inflater, parent);
            default:
                // The current listener, possibly null, is passed in at creation; changing it later
                // does not reach holders that already exist.
                return LocationListRowViewHolder.create(inflater, parent, mOnClickListRowListener);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch(position) {
            case 0:
                LocationListHeaderViewHolder locationListHeaderViewHolder = (LocationListHeaderViewHolder) holder;
                locationListHeaderViewHolder.bindCount(mLocationList.size());
                break;
            default:
                LocationListRowViewHolder locationListRowViewHolder = (LocationListRowViewHolder) holder;
                // Offset by one for the header: position 3 binds mLocationList.get(2).
                ParcelableLocation location = mLocationList.get(position -1);
                locationListRowViewHolder.bindLocation(location, mFavoriteStore, mIsProDriver, mFavouriteFuelType);
                break;
        }
    }

    @Override
    public int getItemCount() {
        // One extra item for the header, so an empty list still shows a header with count 0.
        return mLocationList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so type 0 means the header and any other type means
        // a row. Holders are reused only at the same position.
        return position;
    }

    public void setOnClickListRowListener(OnItemClickListener onClickListRowListener) {
        this.mOnClickListRowListener = onClickListRowListener;
    }

    /**
     * Replaces rather than appends: the held list is cleared and then refilled. The favourite fuel
     * type keeps its constructor value.
     */
    public void addLocations(List<ParcelableLocation> locations, FavoriteStore favoriteStore, boolean isProDriver) {
        mLocationList.clear();
        mLocationList.addAll(locations);
        mFavoriteStore = favoriteStore;
        mIsProDriver = isProDriver;
        notifyDataSetChanged();
    }
}
