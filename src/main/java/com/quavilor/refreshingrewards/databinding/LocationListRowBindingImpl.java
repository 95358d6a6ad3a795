/*
 * Binds one row of a store-location list. A ParcelableLocation supplies the distance, the
 * address-and-name line, the city line and the truck-stop banner. Three optional price strings
 * fill their own text views, and each is shown only when non-null; the diesel price also needs a
 * true pro-driver flag. Each setter stores its value, sets one bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the object lock and refreshes
 * only the views whose input bits were set. Bit 0x40 comes from invalidateAll and is part of every
 * update mask, so a full invalidation rewrites every bound view.
 */
package com.quavilor.refreshingrewards.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavilor.refreshingrewards.R;
import com.quavilor.refreshingrewards.network.api.store.ParcelableAddress;
import com.quavilor.refreshingrewards.network.api.store.ParcelableLocation;

public class LocationListRowBindingImpl extends LocationListRowBinding  {

    /**
     * There are no included layouts, and only iconFavourite is located by its id. It takes slot 8
     * of the bindings array, after the tagged views in slots 0 to 7.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iconFavourite, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Slots 2 to 6 hold, in order, the address-and-name line, the city line, the favourite price,
     * the regular price and the diesel price.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public LocationListRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns a nine-slot array with one slot per
        // bound view, which the private constructor then casts and stores.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LocationListRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are registered, which is why onFieldChange can always
        // return false. Slots 8, 7 and 1 become the icon, distance and banner views held by the
        // base class.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.FrameLayout) bindings[1]
            );
        // Clearing each bound view's tag removes the marker that mapBindings used to find it.
        this.locationListRowDistance.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.truckStopBanner.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with bit 0x40, so the first pass writes
        // every view once even before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending per-variable bits, which does no
                // harm because 0x40 alone already satisfies every mask tested in executeBindings.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Dispatches by variable id to the typed setters: 10 pro driver, 9 fuel price, 12
        // location, 6 favourite price, 16 click listener and 4 diesel price. An unknown id returns
        // false, and a value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (10 == variableId) {
            setIsProDriver((java.lang.Boolean) variable);
        }
        else if (9 == variableId) {
            setFuelPriceText((java.lang.CharSequence) variable);
        }
        else if (12 == variableId) {
            setLocation((ParcelableLocation) variable);
        }
        else if (6 == variableId) {
            setFavouriteFuelPriceText((java.lang.CharSequence) variable);
        }
        else if (16 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (4 == variableId) {
            setDieselFuelPriceText((java.lang.CharSequence) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsProDriver(@Nullable java.lang.Boolean IsProDriver) {
        this.mIsProDriver = IsProDriver;
        // Each setter flips only its own bit (0x1 here; 0x2, 0x4, 0x8 and 0x20 in the others)
        // before requesting a rebind, so setters called together can be served by one later pass
        // that sees all their bits.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setFuelPriceText(@Nullable java.lang.CharSequence FuelPriceText) {
        this.mFuelPriceText = FuelPriceText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setLocation(@Nullable ParcelableLocation Location) {
        this.mLocation = Location;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setFavouriteFuelPriceText(@Nullable java.lang.CharSequence FavouriteFuelPriceText) {
        this.mFavouriteFuelPriceText = FavouriteFuelPriceText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
    }
    @Override
    public void setDieselFuelPriceText(@Nullable java.lang.CharSequence DieselFuelPriceText) {
        this.mDieselFuelPriceText = DieselFuelPriceText;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a setter running during this pass
        // sets bits for the next pass instead of having them lost. Bits above 0x40 are then added
        // only to this local copy, to record which way each null or boolean test went.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each input is read once into a local, so every view in this pass sees the same values
        // even if a setter changes a field in the meantime.
        java.lang.Boolean isProDriver = mIsProDriver;
        java.lang.CharSequence fuelPriceText = mFuelPriceText;
        ParcelableLocation location = mLocation;
        java.lang.CharSequence favouriteFuelPriceText = mFavouriteFuelPriceText;
        java.lang.CharSequence dieselFuelPriceText = mDieselFuelPriceText;
        boolean fuelPriceTextIsNull = false;
        int fuelPriceTextViewVISIBLEViewGONE = 0;
        ParcelableAddress locationAddress = null;
        java.lang.Double locationDistance = null;
        java.lang.String locationName = null;
        boolean locationTruckStop = false;
        java.lang.String locationAddressAddress1 = null;
        java.lang.String locationAddressCity = null;
        java.lang.String locationAddressStateProvince = null;
        java.lang.String locationAddressPostalCode = null;
        int locationTruckStopViewVISIBLEViewGONE = 0;
        boolean favouriteFuelPriceTextIsNull = false;
        int favouriteFuelPriceTextViewVISIBLEViewGONE = 0;
        boolean dieselFuelPriceTextIsNull = false;
        boolean isProDriverNot = false;
        boolean dieselFuelPriceTextIsNullIsProDriverNot = false;
        int dieselFuelPriceTextViewVISIBLEViewGONE = 0;
        java.lang.String locationListRowDistanceResourcesGetStringLocationFormatDistanceLocationDistance = null;
        java.lang.String mboundView2ResourcesGetStringLocationListRowAddressAndStoreNumberLocationAddress1LocationName = null;
        java.lang.String mboundView3ResourcesGetStringLocationFormatCityStateZipLocationCityLocationStateProvinceLocationPostalCode = null;

        // Regular price: after setFuelPriceText alone the flags are 0x2, and 0x2 & 0x42 is
        // nonzero, so only this branch and the mboundView5 update below run. A null text gives
        // GONE; any other text gives VISIBLE.
        if ((dirtyFlags & 0x42L) != 0) {


                // read fuelPriceText == null
                fuelPriceTextIsNull = fuelPriceText == null;
            if((dirtyFlags & 0x42L) != 0) {
                if(fuelPriceTextIsNull) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }


                // read fuelPriceText == null ? View.GONE : View.VISIBLE
                fuelPriceTextViewVISIBLEViewGONE = ((fuelPriceTextIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Location: a null location leaves name, distance and address null and the truck-stop flag
        // false. The banner then becomes GONE, while the strings are still formatted from null
        // arguments.
        if ((dirtyFlags & 0x44L) != 0) {

            if (location != null) {
                    // read location.address
                    locationAddress = location.getAddress();
                    // read location.distance
                    locationDistance = location.getDistance();
                    // read location.name
                    locationName = location.getName();
                    // read location.truckStop
                    locationTruckStop = location.isTruckStop();
            }
            if((dirtyFlags & 0x44L) != 0) {
                if(locationTruckStop) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

            // A null address leaves address line, city, state and postal code null. The three
            // getString calls that follow still run: one for the distance, one for address1 with
            // the name, and one for city with state and postal code.
            if (locationAddress != null) {
                    // read location.address.city
                    locationAddressCity = locationAddress.getCity();
                    // read location.address.address1
                    locationAddressAddress1 = locationAddress.getAddress1();
                    // read location.address.postalCode
                    locationAddressPostalCode = locationAddress.getPostalCode();
                    // read location.address.stateProvince
                    locationAddressStateProvince = locationAddress.getStateProvince();
            }

                // read @string/location_format_distance
                locationListRowDistanceResourcesGetStringLocationFormatDistanceLocationDistance = locationListRowDistance.getResources().getString(R.string.location_format_distance, locationDistance);
                // read location.truckStop ? View.VISIBLE : View.GONE
                locationTruckStopViewVISIBLEViewGONE = ((locationTruckStop) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read @string/location_list_row_address_and_store_number
                mboundView2ResourcesGetStringLocationListRowAddressAndStoreNumberLocationAddress1LocationName = mboundView2.getResources().getString(R.string.location_list_row_address_and_store_number, locationAddressAddress1, locationName);
                // read @string/location_format_city_state_zip
                mboundView3ResourcesGetStringLocationFormatCityStateZipLocationCityLocationStateProvinceLocationPostalCode = mboundView3.getResources().getString(R.string.location_format_city_state_zip, locationAddressCity, locationAddressStateProvince, locationAddressPostalCode);
        }
        // Favourite price: a null value hides mboundView4, and any other value shows it.
        if ((dirtyFlags & 0x48L) != 0) {


                // read favouriteFuelPriceText == null
                favouriteFuelPriceTextIsNull = favouriteFuelPriceText == null;
            if((dirtyFlags & 0x48L) != 0) {
                if(favouriteFuelPriceTextIsNull) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // read favouriteFuelPriceText == null ? View.GONE : View.VISIBLE
                favouriteFuelPriceTextViewVISIBLEViewGONE = ((favouriteFuelPriceTextIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Diesel visibility depends on both the diesel text (0x20) and the pro-driver flag (0x1),
        // so mask 0x61 reruns it when either changes. Bit 0x80 marks non-null text and gates the
        // flag read below.
        if ((dirtyFlags & 0x61L) != 0) {


                // read dieselFuelPriceText == null
                dieselFuelPriceTextIsNull = dieselFuelPriceText == null;
            if((dirtyFlags & 0x61L) != 0) {
                if(dieselFuelPriceTextIsNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }

        // The flag is read only when diesel text is present. safeUnbox turns a null Boolean into
        // false, so an unset flag counts as not a pro driver.
        if ((dirtyFlags & 0x80L) != 0) {


                // read !isProDriver
                isProDriverNot = !safeUnbox(isProDriver);
        }

        // Text present with flag true gives false here and VISIBLE. Text present with flag null
        // gives !false, which is true, and GONE. Null text gives true and GONE without reading the
        // flag.
        if ((dirtyFlags & 0x61L) != 0) {


                // read dieselFuelPriceText == null ? true : !isProDriver
                dieselFuelPriceTextIsNullIsProDriverNot = ((dieselFuelPriceTextIsNull) ? (true) : (isProDriverNot));
            if((dirtyFlags & 0x61L) != 0) {
                if(dieselFuelPriceTextIsNullIsProDriverNot) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read (dieselFuelPriceText == null || !isProDriver) ? View.GONE : View.VISIBLE
                dieselFuelPriceTextViewVISIBLEViewGONE = ((dieselFuelPriceTextIsNullIsProDriverNot) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Each view write is guarded by the same mask as the values it uses, so a view whose
        // inputs did not change keeps its current content.
        if ((dirtyFlags & 0x44L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationListRowDistance, locationListRowDistanceResourcesGetStringLocationFormatDistanceLocationDistance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mboundView2ResourcesGetStringLocationListRowAddressAndStoreNumberLocationAddress1LocationName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mboundView3ResourcesGetStringLocationFormatCityStateZipLocationCityLocationStateProvinceLocationPostalCode);
            this.truckStopBanner.setVisibility(locationTruckStopViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, favouriteFuelPriceText);
            this.mboundView4.setVisibility(favouriteFuelPriceTextViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, fuelPriceText);
            this.mboundView5.setVisibility(fuelPriceTextViewVISIBLEViewGONE);
        }
        // Diesel visibility and diesel text use different masks. Toggling only the pro-driver flag
        // (0x1) changes visibility, while the text itself is rewritten only for bit 0x20 or 0x40.
        if ((dirtyFlags & 0x61L) != 0) {

            this.mboundView6.setVisibility(dieselFuelPriceTextViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dieselFuelPriceText);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
