/*
 * Renders one row of the locations list. bindLocation loads a location into the data-bound layout
 * and works out up to three fuel price lines from the store status, the fuel price list, the
 * pro-driver flag and the favourite fuel type. It also sets the star icon from the stored
 * favourite. Row clicks and star clicks go to the adapter's listener; a star click flips the icon
 * and isFav before reporting the location. mLocation and isFav are per-holder state that each bind
 * overwrites, so a recycled holder reports the location it was last bound to.
 */
package com.quavilor.refreshingrewards.ui.main.locations;

import android.content.Context;
import android.graphics.PorterDuff;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.quavilor.refreshingrewards.R;
import com.quavilor.refreshingrewards.database.FavoriteStore;
import com.quavilor.refreshingrewards.databinding.LocationListRowBinding;
import com.quavilor.refreshingrewards.network.api.store.ParcelableFuelPrice;
import com.quavilor.refreshingrewards.network.api.store.ParcelableLocation;
import com.quavilor.refreshingrewards.ui.common.StringUtil;

public class LocationListRowViewHolder extends RecyclerView.ViewHolder {
    /**
     * Written on every bind and read by the star click listener, so a star click reports the
     * location currently shown.
     */
    private ParcelableLocation mLocation;
    /**
     * The star click, setChecked and setUnChecked write this flag, so it matches the icon shown
     * for the location from the latest bind.
     */
    private boolean isFav = false;

    private LocationListRowBinding mBinding;
    private LocationListAdapter.OnItemClickListener listener;

    public LocationListRowViewHolder(LocationListRowBinding binding, final LocationListAdapter.OnItemClickListener listener) {
        super(binding.getRoot());
        mBinding = binding;
        this.listener = listener;

        // Registered once per holder, with positions read at click time, so a recycled row reports
        // its current position; getAdapterPosition can be RecyclerView.NO_POSITION while the
        // adapter is updating.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onItemClick(view, getAdapterPosition(), getLayoutPosition());
            }
        });
    }

    public static LocationListRowViewHolder create(LayoutInflater inflater, ViewGroup parent, final LocationListAdapter.OnItemClickListener listener) {
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        LocationListRowBinding binding = LocationListRowBinding.inflate(inflater, parent, false);
        return new LocationListRowViewHolder(binding, listener);
    }


    /**
     * favourite may be null. When the status is "All Open" and the location has at least one fuel
     * price, favFuelType and isProDriver must be non-null, because that path calls
     * favFuelType.equals and unboxes isProDriver.
     */
    public void bindLocation(ParcelableLocation parcelableLocation, FavoriteStore favourite, Boolean isProDriver, String favFuelType) {
        Context context = mBinding.getRoot().getContext();
        mLocation = parcelableLocation;
        mBinding.setLocation(parcelableLocation);
        mBinding.setIsProDriver(isProDriver);

        //  initialize fuel price text views to be empty
        CharSequence fuelPriceText = null;
        // Any text still null at the end clears its line in the layout.
        CharSequence dieselPriceText = null;
        CharSequence favouriteFuelPriceText = null;

        Boolean hasFuel = parcelableLocation.getHasFuel();


        // A null hasFuel counts as offering fuel. Only an explicit false shows "not offered",
        // whatever the store status is.
        if (hasFuel != null && !parcelableLocation.getHasFuel()) {
            fuelPriceText = context.getString(R.string.locations_fuel_not_offered);
        } else if (TextUtils.equals(parcelableLocation.getStoreStatus(), "All Open")) {
            Float regularUnleadedFuelPrice = null;
            Float regularDieselFuelPrice = null;
            Float favouriteFuelTypePrice = null;
            // If several entries share a type, the last one wins.
            for (ParcelableFuelPrice fuelPrice : parcelableLocation.getCurrentFuelPrices()) {

                // set regular unleaded fuel price
                if (TextUtils.equals(fuelPrice.getType(), "UNL")) {
                    regularUnleadedFuelPrice = fuelPrice.getPrice();
                }
                //  set regular diesel fuel price
                if (TextUtils.equals(fuelPrice.getType(), "DIE")) {
                    regularDieselFuelPrice = fuelPrice.getPrice();
                }

                // The default type is DIE for pro drivers and UNL otherwise. A favourite price is
                // captured only when favFuelType differs from that default, so a favourite equal
                // to the default gets no separate favourite line from this loop.
                String favTypeDefaultValue;
                if(isProDriver){
                    favTypeDefaultValue = "DIE";
                }else favTypeDefaultValue = "UNL";
                //  set favourite fuel type
                if(!favFuelType.equals(favTypeDefaultValue)) {
                    if (TextUtils.equals(fuelPrice.getType(), favFuelType)) {
                        favouriteFuelTypePrice = fuelPrice.getPrice();
                    }
                }
            }


            // With neither UNL nor DIE priced, only the "no price" message shows, even if the
            // favourite type had a price; the diesel and favourite texts stay null.
            if (regularUnleadedFuelPrice == null && regularDieselFuelPrice == null) {
                fuelPriceText = context.getString(R.string.location_list_row_price_no_price_available);
            } else {
                CharSequence unleadedPriceText = null;
                if (regularUnleadedFuelPrice != null) {
                    CharSequence price = StringUtil.formatFuelPricePerUnit(context, regularUnleadedFuelPrice);
                    unleadedPriceText = TextUtils.expandTemplate(context.getString(R.string.location_format_regular_unleaded), price);
                }
                if (regularDieselFuelPrice != null) {
                    CharSequence price = StringUtil.formatFuelPricePerUnit(context, regularDieselFuelPrice);
                    dieselPriceText = TextUtils.expandTemplate(context.getString(R.string.location_format_regular_diesel), price);
                }

                // A non-default favourite with a price fills the favourite line. For a pro driver
                // the unleaded line is then left empty, so only the diesel and favourite lines
                // show.
                if (favouriteFuelTypePrice != null) {
                    CharSequence price = StringUtil.formatFuelPricePerUnit(context, favouriteFuelTypePrice);
                    // The display name is looked up by resource name, built as "fuel.type."
                    // followed by the fuel type code.
                    CharSequence typeName = StringUtil.getStringByName(context, String.format("fuel.type.%1$s", favFuelType));
                    favouriteFuelPriceText = TextUtils.expandTemplate(context.getString(R.string.location_format_favourite_fuel_type), price, typeName);

                    // Set unleaded only if Pro Driver false
                    if(!isProDriver) {
                        fuelPriceText = unleadedPriceText;
                    }

                    //Pro driver, set diesel
                }else if(isProDriver && favFuelType.equals("DIE")){
                    //move diesel into the favourite slot
                    favouriteFuelPriceText = dieselPriceText;
                    // A pro driver whose favourite is DIE never gets favouriteFuelTypePrice,
                    // because DIE is their default. This branch therefore shows the diesel text in
                    // the favourite slot and blanks the separate diesel line, leaving the unleaded
                    // line empty if UNL has no price.
                    dieselPriceText = null;
                    fuelPriceText = unleadedPriceText;

                    //Favourite fuel type has no price at this location
                } else if(!favFuelType.isEmpty() && !favFuelType.equals(isProDriver ? "DIE" : "UNL")) {
                    // The favourite is a non-default type with no price at this location, so the
                    // favourite line names the type with a "no price" message. An empty
                    // favFuelType skips this branch.
                    CharSequence typeName = StringUtil.getStringByName(context, String.format("fuel.type.%1$s", favFuelType));

                    favouriteFuelPriceText = TextUtils.expandTemplate(context.getString(R.string.location_list_row_price_favourite_fuel_type_no_price_available), typeName);

                    //  Set unleaded only if Pro Driver is false
                    if(!isProDriver) {
                        fuelPriceText = unleadedPriceText;
                    }
                } else {
                    // Reached for a non-pro driver whose favourite is empty or UNL, or a pro
                    // driver with an empty favourite. It shows unleaded plus any diesel line, with
                    // no favourite line.
                    fuelPriceText = unleadedPriceText;
                }
            }
        } else if (TextUtils.equals(parcelableLocation.getStoreStatus(), "All Closed")) {
            fuelPriceText = context.getString(R.string.location_all_closed);
        } else if (TextUtils.equals(parcelableLocation.getStoreStatus(), "Fuel Closed")) {
            fuelPriceText = context.getString(R.string.location_fuel_closed);
        }

        // The star is reset on every bind so a recycled row never keeps the previous location's
        // icon. The match is by code, so mLocation.getCode() must be non-null here.
        if (favourite != null && favourite.getCode() != null) {
            if (!mLocation.getCode().equals(favourite.getCode()))
                setUnChecked();
            else
                setChecked();
        } else setUnChecked();

        // A new listener replaces the old one on each bind. It only flips the icon and isFav
        // locally; storing the favourite is left to onItemFavouriteClick.
        mBinding.iconFavourite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFav) {
                    isFav = false;
                    mBinding.iconFavourite.setImageDrawable(mBinding.getRoot().getContext().getResources().getDrawable(R.drawable.ic_star_empty));
                    mBinding.iconFavourite.setColorFilter(ContextCompat.getColor(mBinding.getRoot().getContext(), R.color.black), PorterDuff.Mode.SRC_IN);
                } else {
                    isFav = true;
                    mBinding.iconFavourite.setImageDrawable(mBinding.getRoot().getContext().getResources().getDrawable(R.drawable.ic_star_filled));
                    mBinding.iconFavourite.setColorFilter(ContextCompat.getColor(mBinding.getRoot().getContext(), R.color.bondi), PorterDuff.Mode.SRC_IN);
                }
                listener.onItemFavouriteClick(v, mLocation);
            }
        });

        // The texts are applied after every branch has run. executePendingBindings makes them take
        // effect now rather than on the next frame, so a recycled row does not briefly show the
        // old location's values.
        mBinding.setFuelPriceText(fuelPriceText);
        mBinding.setDieselFuelPriceText(dieselPriceText);
        mBinding.setFavouriteFuelPriceText(favouriteFuelPriceText);
        mBinding.executePendingBindings();
    }

    /**
     * Filled star tinted bondi. The star click listener uses the same drawable and colour pair for
     * its checked state.
     */
    private void setChecked() {
        isFav = true;
        mBinding.iconFavourite.setImageDrawable(mBinding.getRoot().getContext().getResources().getDrawable(R.drawable.ic_star_filled));
        mBinding.iconFavourite.setColorFilter(ContextCompat.getColor(mBinding.getRoot().getContext(), R.color.bondi), PorterDuff.Mode.SRC_IN);
    }

    /**
     * Empty star tinted black, matching the unchecked state in the star click listener.
     */
    private void setUnChecked() {
        isFav = false;
        mBinding.iconFavourite.setImageDrawable(mBinding.getRoot().getContext().getResources().getDrawable(R.drawable.ic_star_empty));
        mBinding.iconFavourite.setColorFilter(ContextCompat.getColor(mBinding.getRoot().getContext(), R.color.black), PorterDuff.Mode.SRC_IN);
    }
}
