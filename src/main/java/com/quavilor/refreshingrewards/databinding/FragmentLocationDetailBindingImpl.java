/*
 * Binds the location detail layout to three variables (an event-handler fragment, a location and
 * an account) and pushes derived text, visibility and click listeners into its views. Each setter
 * stores its variable, sets one dirty bit and requests a rebind. executeBindings later takes and
 * clears the bits under a lock and recomputes only the groups whose mask overlaps them: bit 0x1
 * marks the handlers, 0x2 the location, 0x4 the account and 0x8 a full refresh. The three nested
 * listener classes forward clicks to the fragment and are reused across rebinds.
 */
package com.quavilor.refreshingrewards.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavilor.refreshingrewards.R;
import com.quavilor.refreshingrewards.database.AccountFields;
import com.quavilor.refreshingrewards.database.FavoriteStore;
import com.quavilor.refreshingrewards.network.api.store.ParcelableAddress;
import com.quavilor.refreshingrewards.ui.common.StringUtil;

import java.util.Date;

public class FragmentLocationDetailBindingImpl extends FragmentLocationDetailBinding {

    /**
     * No included layouts have to be resolved, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives the views found by resource ID the fixed slots 13 to 19 in the array built by
        // mapBindings; the private constructor casts those slots into the base-class fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_location_detail_map_view, 13);
        sViewsWithIds.put(R.id.location_detail_directions_heading, 14);
        sViewsWithIds.put(R.id.fragment_location_detail_hours_text, 15);
        sViewsWithIds.put(R.id.amenities_header, 16);
        sViewsWithIds.put(R.id.fragment_location_detail_gas_prices_heading, 17);
        sViewsWithIds.put(R.id.fragment_location_detail_fuel_price_list, 18);
        sViewsWithIds.put(R.id.fragment_location_detail_fuel_price_text, 19);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Each bound view is named by its slot in the bindings array, and this class alone writes its
     * values and listeners.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView2;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView3;
    @NonNull
    private final com.quavilor.refreshingrewards.ui.common.ToggleMaterialButton mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView9;
    // variables
    @Nullable
    private OnClickListenerImpl1 mEventHandlersOnClickFavoriteAndroidViewViewOnClickListener;
    /**
     * Each listener is created once and kept here, so a rebind points the same instance at the
     * current fragment instead of allocating a new one.
     */
    @Nullable
    private OnClickListenerImpl mEventHandlersOnClickGetDirectionsAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mEventHandlersOnClickCallLocationAndroidViewViewOnClickListener;

    public FragmentLocationDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 20 covers slots 0 to 19: the 13 views located by tag plus the 7 views
        // located by ID.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentLocationDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields to the base class, and hands it the ID-mapped views and
        // the views it declares as public fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[16]
            , (com.quavilor.refreshingrewards.ui.common.LinearLayoutAdapterView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (com.google.android.gms.maps.MapView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.FrameLayout) bindings[1]
            );
        // Clears the tag that mapBindings used to locate each bound view; setRootTag then ties the
        // root view to this binding.
        this.locationDetailDirectionsDistance.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (com.google.android.material.button.MaterialButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.button.MaterialButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.quavilor.refreshingrewards.ui.common.ToggleMaterialButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.truckStopBanner.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings fills every view even before any
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces rather than ORs the flags, because 0x8 alone falls inside all three masks used
        // in executeBindings (0x9, 0xa and 0xe), so every group reruns.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The read is under the same lock the setters use, so it sees their latest bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a generic variable by its generated id. An unlisted id leaves the binding
        // unchanged and returns false, and an object of the wrong type makes the cast throw
        // ClassCastException.
        boolean variableSet = true;
        if (5 == variableId) {
            setEventHandlers((com.quavilor.refreshingrewards.ui.main.locations.LocationDetailFragment) variable);
        }
        else if (12 == variableId) {
            setLocation((com.quavilor.refreshingrewards.network.api.store.ParcelableLocation) variable);
        }
        else if (1 == variableId) {
            setAccount((com.quavilor.refreshingrewards.database.Account) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEventHandlers(@Nullable com.quavilor.refreshingrewards.ui.main.locations.LocationDetailFragment EventHandlers) {
        this.mEventHandlers = EventHandlers;
        synchronized(this) {
            // The bit is set under the lock that executeBindings uses to take and clear the flags,
            // so a change made during a rebind stays set for the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding, then requestRebind schedules executeBindings.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setLocation(@Nullable com.quavilor.refreshingrewards.network.api.store.ParcelableLocation Location) {
        this.mLocation = Location;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setAccount(@Nullable com.quavilor.refreshingrewards.database.Account Account) {
        this.mAccount = Account;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields, so there is never a field change to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags in one locked step; bits set after this wait for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the variables once into locals lets the whole pass work from one set of values
        // even if a setter runs meanwhile.
        com.quavilor.refreshingrewards.ui.main.locations.LocationDetailFragment eventHandlers = mEventHandlers;
        com.quavilor.refreshingrewards.network.api.store.ParcelableLocation location = mLocation;
        com.quavilor.refreshingrewards.database.Account account = mAccount;
        OnClickListenerImpl2 eventHandlersOnClickCallLocation = null;
        OnClickListenerImpl1 eventHandlersOnClickFavorite = null;
        OnClickListenerImpl eventHandlersOnClickGetDirections = null;
        boolean locationNotNull = false;
        ParcelableAddress locationAddress = null;
        java.lang.String locationAmenities = null;
        java.lang.String distanceText = null;
        java.lang.String addressAndStoreNumberText = null;
        java.lang.String cityStateZipText = null;
        int truckStopVisibility = 0;
        int amenitiesVisibility = 0;
        boolean fuelTimeNotNull = false;
        boolean addressNotNull = false;
        boolean showLastUpdated = false;
        boolean showPhone = false;
        java.lang.String lastUpdatedText = null;
        java.lang.String phoneText = null;
        boolean accountNotNull = false;
        boolean checkFavorite = false;
        boolean isFavorite = false;

        // Mask 0x9 means handlers changed or a full refresh. With a null fragment this block is
        // skipped and the three listener locals stay null, so the buttons lose their click
        // listeners further down.
        if ((dirtyFlags & 0x9L) != 0 && eventHandlers != null) {
            // read eventHandlers::onClickGetDirections
            if (mEventHandlersOnClickGetDirectionsAndroidViewViewOnClickListener == null) {
                mEventHandlersOnClickGetDirectionsAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            eventHandlersOnClickGetDirections = mEventHandlersOnClickGetDirectionsAndroidViewViewOnClickListener.setValue(eventHandlers);
            // read eventHandlers::onClickFavorite
            if (mEventHandlersOnClickFavoriteAndroidViewViewOnClickListener == null) {
                mEventHandlersOnClickFavoriteAndroidViewViewOnClickListener = new OnClickListenerImpl1();
            }
            eventHandlersOnClickFavorite = mEventHandlersOnClickFavoriteAndroidViewViewOnClickListener.setValue(eventHandlers);
            // read eventHandlers::onClickCallLocation
            if (mEventHandlersOnClickCallLocationAndroidViewViewOnClickListener == null) {
                mEventHandlersOnClickCallLocationAndroidViewViewOnClickListener = new OnClickListenerImpl2();
            }
            eventHandlersOnClickCallLocation = mEventHandlersOnClickCallLocationAndroidViewViewOnClickListener.setValue(eventHandlers);
        }
        // Mask 0xe means location, account or full refresh. For example, if only setAccount ran,
        // the flags are 0x4: 0x9 & 0x4 and 0xa & 0x4 are 0, but 0xe & 0x4 is 4, so only the
        // favorite toggle is recomputed.
        if ((dirtyFlags & 0xeL) != 0) {
                // read location != null
                locationNotNull = (location) != (null);
        }
        // Mask 0xa means location or full refresh. Every value in this block falls back to null,
        // false or 0 when the location or its address is null, so the views are reset rather than
        // keeping old content.
        if ((dirtyFlags & 0xaL) != 0) {
            boolean locationTruckStop = false;
            java.lang.Double locationDistance = null;
            java.lang.String locationName = null;
            java.lang.String addressCity = null;
            java.lang.String addressAddress1 = null;
            java.lang.String addressPostalCode = null;
            java.lang.String addressStateProvince = null;

            if (location != null) {
                // read location.address
                locationAddress = location.getAddress();
                // read location.amenities
                locationAmenities = location.getAmenities();
                // read location.truckStop
                locationTruckStop = location.isTruckStop();
                // read location.distance
                locationDistance = location.getDistance();
                // read location.name
                locationName = location.getName();
            }
            if (locationAddress != null) {
                addressCity = locationAddress.getCity();
                addressAddress1 = locationAddress.getAddress1();
                addressPostalCode = locationAddress.getPostalCode();
                addressStateProvince = locationAddress.getStateProvince();
            }
            // A null amenities string counts as length 0, which hides both the amenities row and
            // its icon.
            int locationAmenitiesLength = locationAmenities != null ? locationAmenities.length() : 0;

            // read location.truckStop ? View.VISIBLE : View.GONE
            truckStopVisibility = locationTruckStop ? View.VISIBLE : View.GONE;
            // The three strings are always formatted, with null arguments when the location or its
            // address is missing.
            distanceText = this.locationDetailDirectionsDistance.getResources().getString(R.string.location_format_distance, locationDistance);
            addressAndStoreNumberText = this.mboundView5.getResources().getString(R.string.location_list_row_address_and_store_number, addressAddress1, locationName);
            cityStateZipText = this.mboundView6.getResources().getString(R.string.location_format_city_state_zip, addressCity, addressStateProvince, addressPostalCode);
            // read location.amenities.length() > 0 ? View.VISIBLE : View.GONE
            amenitiesVisibility = locationAmenitiesLength > 0 ? View.VISIBLE : View.GONE;

            // locationNotNull was set by the 0xe block above, which always runs when this block
            // does because 0xe contains every bit of 0xa.
            if (locationNotNull) {
                // read location.lastUpdatedFuelTime != null
                fuelTimeNotNull = location.getLastUpdatedFuelTime() != null;
                // read location.address != null
                addressNotNull = locationAddress != null;
            }
            // The last-updated line needs a location, a non-null lastUpdatedFuelTime and a true
            // hasFuel; safeUnbox turns a null hasFuel into false.
            if (fuelTimeNotNull) {
                // read location.hasFuel
                showLastUpdated = ViewDataBinding.safeUnbox(location.getHasFuel());
            }
            if (addressNotNull) {
                // read location.address.phone != null
                showPhone = locationAddress.getPhone() != null;
            }
            // The phone text is formatted only when a phone is present; otherwise the view gets an
            // empty string below.
            if (showPhone) {
                phoneText = StringUtil.formatPhoneNumber(locationAddress.getPhone());
            }
            if (showLastUpdated) {
                Date lastFuelPriceUpdate = location.getLastFuelPriceUpdate();
                // A null update date is passed on as time 0 instead of being skipped.
                java.lang.CharSequence relativeDate = StringUtil.formatRelativeDate(lastFuelPriceUpdate != null ? lastFuelPriceUpdate.getTime() : 0L);
                lastUpdatedText = this.mboundView12.getResources().getString(R.string.location_detail_prices_last_updated, relativeDate);
            }
        }
        // The favorite check needs a location, an account and a location code. Each step through
        // account fields, favorite store and its code is null-checked, so any missing link leaves
        // isFavorite false. Example: a favorite code "A" with a location code "A" gives true,
        // while a location code "B" gives false.
        if ((dirtyFlags & 0xeL) != 0) {
            if (locationNotNull) {
                accountNotNull = account != null;
            }
            if (accountNotNull) {
                // read location.code != null
                checkFavorite = location.getCode() != null;
            }
            if (checkFavorite) {
                AccountFields accountFields = account.getFields();
                FavoriteStore favoriteStore = accountFields != null ? accountFields.getFavoriteStore() : null;
                java.lang.String favoriteStoreCode = favoriteStore != null ? favoriteStore.getCode() : null;
                // read account.fields.favoriteStore.code.equals(location.code)
                isFavorite = favoriteStoreCode != null && favoriteStoreCode.equals(location.getCode());
            }
        }

        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationDetailDirectionsDistance, distanceText);
            this.mboundView10.setVisibility(amenitiesVisibility);
            this.mboundView11.setText(locationAmenities);
            // Uses an empty string rather than null when the line is hidden, so earlier text is
            // cleared.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, showLastUpdated ? lastUpdatedText : "");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, addressAndStoreNumberText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, cityStateZipText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, showPhone ? phoneText : "");
            // The icon shares the amenities visibility, so the two appear or vanish together.
            this.mboundView9.setVisibility(amenitiesVisibility);
            this.truckStopBanner.setVisibility(truckStopVisibility);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // A null listener here removes any click listener set by an earlier pass.
            this.mboundView2.setOnClickListener(eventHandlersOnClickCallLocation);
            this.mboundView3.setOnClickListener(eventHandlersOnClickGetDirections);
            this.mboundView4.setOnClickListener(eventHandlersOnClickFavorite);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The toggle depends on both location and account, so it follows mask 0xe rather than
            // 0xa.
            this.mboundView4.setToggle(isFavorite);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.quavilor.refreshingrewards.ui.main.locations.LocationDetailFragment value;
        /**
         * Returns null for a null fragment, so the view gets no listener instead of one that would
         * call into null.
         */
        public OnClickListenerImpl1 setValue(com.quavilor.refreshingrewards.ui.main.locations.LocationDetailFragment value) {
            this.value = value;
                return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Runs only while this instance is set on a view, which requires a non-null value at
            // the last rebind.
            this.value.onClickFavorite(arg0);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.quavilor.refreshingrewards.ui.main.locations.LocationDetailFragment value;
        /**
         * Same null rule as the favorite listener: a null fragment yields no listener.
         */
        public OnClickListenerImpl setValue(com.quavilor.refreshingrewards.ui.main.locations.LocationDetailFragment value) {
            this.value = value;
                return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickGetDirections(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.quavilor.refreshingrewards.ui.main.locations.LocationDetailFragment value;
        /**
         * Same null rule as the other two listeners.
         */
        public OnClickListenerImpl2 setValue(com.quavilor.refreshingrewards.ui.main.locations.LocationDetailFragment value) {
            this.value = value;
                return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickCallLocation(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
