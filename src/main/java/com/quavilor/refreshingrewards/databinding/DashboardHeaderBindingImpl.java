/*
 * Binds a dashboard header layout to four inputs (a fragment that handles clicks, an account, a
 * user and a location) and writes the derived texts, visibilities and click listeners onto its
 * views. Each setter stores its input, sets one bit in a shared dirty mask and asks for a rebind.
 * executeBindings later takes and clears that mask, turns the input bits into more bits that say
 * which derived values to compute, and writes only the views whose bits are set. A nested fuel
 * price list header binding is invalidated, given the lifecycle owner and executed along with this
 * one. The mask is only read or written while holding this object's lock.
 */
package com.quavilor.refreshingrewards.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavilor.refreshingrewards.R;
import com.quavilor.refreshingrewards.database.Account;
import com.quavilor.refreshingrewards.database.Address;
import com.quavilor.refreshingrewards.database.FuelPrice;
import com.quavilor.refreshingrewards.database.Location;
import com.quavilor.refreshingrewards.database.User;
import com.quavilor.refreshingrewards.ui.common.StringUtil;
import com.quavilor.refreshingrewards.ui.main.dashboard.DashboardFragment;

import java.util.Date;
import java.util.List;

public class DashboardHeaderBindingImpl extends DashboardHeaderBinding  {

    /**
     * Describes the 26 binding slots: the view at slot 9 contains a layout include whose binding
     * is stored at slot 15.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(9, 
            new String[] {"dashboard_fuel_price_list_header"},
            new int[] {15},
            new int[] {R.layout.dashboard_fuel_price_list_header});
        // Views that have an id but no bound expression get slots 16 to 25, so mapBindings can
        // find them by id rather than by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dashboard_header_location_icon, 16);
        sViewsWithIds.put(R.id.dashboard_header_location_price_layout, 17);
        sViewsWithIds.put(R.id.fuelHeader, 18);
        sViewsWithIds.put(R.id.dashboard_header_separator, 19);
        sViewsWithIds.put(R.id.dashboard_header_my_fuel_price_layout, 20);
        sViewsWithIds.put(R.id.dashboard_header_my_savings_layout, 21);
        sViewsWithIds.put(R.id.viewAllFuelPrices, 22);
        sViewsWithIds.put(R.id.fuelPrices, 23);
        sViewsWithIds.put(R.id.viewAllFuelPricesText, 24);
        sViewsWithIds.put(R.id.viewAllFuelPricesIcon, 25);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.view.View mboundView10;
    @NonNull
    private final android.widget.FrameLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.Button mboundView13;
    @NonNull
    private final android.view.View mboundView14;
    /**
     * Nested binding for the included fuel price list header; invalidateAll, hasPendingBindings,
     * setLifecycleOwner and executeBindings all pass through to it.
     */
    @NonNull
    private final com.quavilor.refreshingrewards.databinding.DashboardFuelPriceListHeaderBinding mboundView9;
    // OnClickListener
    private OnClickListenerImpl mEventHandlersOnClickLocationAndroidViewViewOnClickListener;
    /**
     * Both listener fields are created on first use and then reused, so a new fragment only swaps
     * the target inside the existing listener object.
     */
    private OnClickListenerImpl1 mEventHandlersOnClickViewRewardsAndroidViewViewOnClickListener;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the view tree under root and returns an array of 26 entries, indexed the
     * same way as the static tables above.
     */
    public DashboardHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private DashboardHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives its public views by slot index; the literal 0 means this binding
        // observes no fields.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[21]
            , (android.view.View) bindings[19]
            , (android.widget.RelativeLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[24]
            );
        // Clearing each tag removes the marker that mapBindings used to find the view, so the view
        // does not keep it after binding.
        this.dashboardHeaderLayout.setTag(null);
        this.dashboardHeaderLocationPrice.setTag(null);
        this.dashboardHeaderMyFuelPrice.setTag(null);
        this.dashboardHeaderMySavings.setTag(null);
        this.fuelPricesBox.setTag(null);
        this.locationBox.setTag(null);
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.FrameLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.Button) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.view.View) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Slot 15 holds a binding object, not a view; registering it as contained links its
        // rebinds to this one.
        this.mboundView9 = (com.quavilor.refreshingrewards.databinding.DashboardFuelPriceListHeaderBinding) bindings[15];
        setContainedBinding(this.mboundView9);
        setRootTag(root);
        // Marks everything dirty so the first frame shows values, or placeholders where an input
        // is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 means full refresh: each mask tested in executeBindings (0x11, 0x12,
                // 0x18, 0x1c) includes it, so every block runs.
                mDirtyFlags = 0x10L;
        }
        mboundView9.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in either this binding or the nested one counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView9.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids map to setters (5 handler, 1 account, 22 user, 12 location); any other id
        // returns false, and a value of the wrong type fails the cast.
        if (5 == variableId) {
            setEventHandlers((com.quavilor.refreshingrewards.ui.main.dashboard.DashboardFragment) variable);
        }
        else if (1 == variableId) {
            setAccount((com.quavilor.refreshingrewards.database.Account) variable);
        }
        else if (22 == variableId) {
            setUser((com.quavilor.refreshingrewards.database.User) variable);
        }
        else if (12 == variableId) {
            setLocation((com.quavilor.refreshingrewards.database.Location) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventHandlers(@Nullable com.quavilor.refreshingrewards.ui.main.dashboard.DashboardFragment EventHandlers) {
        this.mEventHandlers = EventHandlers;
        synchronized(this) {
            // Input bits are 0x1 handler, 0x2 account, 0x4 user and 0x8 location; setters only
            // mark work, and views change when the scheduled executeBindings runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setAccount(@Nullable com.quavilor.refreshingrewards.database.Account Account) {
        this.mAccount = Account;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable com.quavilor.refreshingrewards.database.User User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setLocation(@Nullable com.quavilor.refreshingrewards.database.Location Location) {
        this.mLocation = Location;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView9.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change inside an Account, User or Location
        // object updates nothing until its setter is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and reset under the lock, so a setter called during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DashboardFragment eventHandlers = mEventHandlers;
        Account account = mAccount;
        User user = mUser;
        Location location = mLocation;
        View.OnClickListener eventHandlersOnClickLocationAndroidViewViewOnClickListener = null;
        View.OnClickListener eventHandlersOnClickViewRewardsAndroidViewViewOnClickListener = null;
        String mAccountProDriverPoints = null;
        int proVisibility = 0;
        int nonProVisibility = 0;

        // Runs when the handler changes or on full refresh; a null handler leaves both listeners
        // null, and the setOnClickListener calls below then clear clicks.
        if ((dirtyFlags & 0x11L) != 0 && eventHandlers != null) {
            // read eventHandlers::onClickLocation
            eventHandlersOnClickLocationAndroidViewViewOnClickListener = (((mEventHandlersOnClickLocationAndroidViewViewOnClickListener == null) ? (mEventHandlersOnClickLocationAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEventHandlersOnClickLocationAndroidViewViewOnClickListener).setValue(eventHandlers));
            // read eventHandlers::onClickViewRewards
            eventHandlersOnClickViewRewardsAndroidViewViewOnClickListener = (((mEventHandlersOnClickViewRewardsAndroidViewViewOnClickListener == null) ? (mEventHandlersOnClickViewRewardsAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mEventHandlersOnClickViewRewardsAndroidViewViewOnClickListener).setValue(eventHandlers));
        }
        if ((dirtyFlags & 0x12L) != 0) {
            Integer tierCode = null;
            if (account != null) {
                // read account.tierCode
                tierCode = account.getTierCode();
                // read account.proDriverPoints
                mAccountProDriverPoints = account.getProDriverPoints();
            }
            // tier codes above 9 show the pro driver views
            boolean isPro = ViewDataBinding.safeUnbox(tierCode) > 9;
            // Example: tierCode 10 gives isPro true; a null tierCode unboxes to 0 and gives false.
            // The bits set here are not tested later in this method.
            dirtyFlags |= isPro ? 0x4400000L : 0x2200000L;
            // 8 and 0 are View.GONE and View.VISIBLE, so exactly one of the two groups of views is
            // shown.
            nonProVisibility = isPro ? 8 : 0;
            proVisibility = isPro ? 0 : 8;
        }

        boolean locationIsKnown = false;
        // Mask 0x1c covers user, location and full refresh; user is included because the favourite
        // fuel shown depends on user.getCustom4().
        if ((dirtyFlags & 0x1cL) != 0) {
            locationIsKnown = location != null;
            // These bits choose which location values to read next: fuel lists when location is
            // set, and address and last update only under mask 0x18.
            dirtyFlags |= locationIsKnown ? 0x4000000400L : 0x2000000200L;
            if ((dirtyFlags & 0x18L) != 0) {
                dirtyFlags |= locationIsKnown ? 0x400010000L : 0x200008000L;
            }
        }

        Address mLocationAddress = null;
        boolean hasAddress = false;
        // Bit 0x10000 is set only when location is non-null, so a user-only change never reads the
        // address.
        if ((dirtyFlags & 0x10000L) != 0) {
            if (location != null) {
                // read location.address
                mLocationAddress = location.getAddress();
            }
            hasAddress = mLocationAddress != null;
        }

        List<FuelPrice> mLocationCurrentFuelPrices = null;
        boolean hasCurrentFuelPrices = false;
        if ((dirtyFlags & 0x400L) != 0) {
            if (location != null) {
                // read location.currentFuelPrices
                mLocationCurrentFuelPrices = location.getCurrentFuelPrices();
            }
            hasCurrentFuelPrices = mLocationCurrentFuelPrices != null;
        }

        Date mLocationLastFuelPriceUpdate = null;
        boolean hasLastFuelPriceUpdate = false;
        if ((dirtyFlags & 0x400000000L) != 0) {
            if (location != null) {
                // read location.lastFuelPriceUpdate
                mLocationLastFuelPriceUpdate = location.getLastFuelPriceUpdate();
            }
            hasLastFuelPriceUpdate = mLocationLastFuelPriceUpdate != null;
        }

        List<FuelPrice> mLocationMyFuelPrices = null;
        boolean hasMyFuelPrices = false;
        if ((dirtyFlags & 0x4000000000L) != 0) {
            if (location != null) {
                // read location.myFuelPrices
                mLocationMyFuelPrices = location.getMyFuelPrices();
            }
            hasMyFuelPrices = mLocationMyFuelPrices != null;
        }

        // A null location forces both list flags false before they pick the bits that later read
        // list sizes.
        if ((dirtyFlags & 0x1cL) != 0) {
            if (!locationIsKnown) {
                hasCurrentFuelPrices = false;
                hasMyFuelPrices = false;
            }
            dirtyFlags |= hasCurrentFuelPrices ? 0x40000000L : 0x20000000L;
            dirtyFlags |= hasMyFuelPrices ? 0x40L : 0x20L;
        } else {
            hasCurrentFuelPrices = false;
            hasMyFuelPrices = false;
        }

        // Address and last update belong only to location or full refresh (mask 0x18), so a
        // user-only change leaves them untouched.
        if ((dirtyFlags & 0x18L) != 0) {
            if (!locationIsKnown) {
                hasAddress = false;
                hasLastFuelPriceUpdate = false;
            }
            dirtyFlags |= hasAddress ? 0x1000L : 0x800L;
            dirtyFlags |= hasLastFuelPriceUpdate ? 0x10000000L : 0x8000000L;
        } else {
            hasAddress = false;
            hasLastFuelPriceUpdate = false;
        }

        String fullAddress = null;
        // Bit 0x1000 means a non-null address; null parts of it are passed to the format string as
        // null arguments.
        if ((dirtyFlags & 0x1000L) != 0) {
            if (location != null) {
                mLocationAddress = location.getAddress();
            }
            String address1 = null;
            String postalCode = null;
            String stateProvince = null;
            String city = null;
            if (mLocationAddress != null) {
                address1 = mLocationAddress.getAddress1();
                postalCode = mLocationAddress.getPostalCode();
                stateProvince = mLocationAddress.getStateProvince();
                city = mLocationAddress.getCity();
            }
            fullAddress = mboundView2.getResources().getString(R.string.location_format_full_address, address1, city, stateProvince, postalCode);
        }

        boolean currentFuelPricesNotEmpty = false;
        if ((dirtyFlags & 0x40000000L) != 0) {
            if (location != null) {
                mLocationCurrentFuelPrices = location.getCurrentFuelPrices();
            }
            // A null or empty list both give false; for example, a list of two prices gives true.
            currentFuelPricesNotEmpty = (mLocationCurrentFuelPrices != null ? mLocationCurrentFuelPrices.size() : 0) > 0;
        }

        String lastUpdated = null;
        if ((dirtyFlags & 0x10000000L) != 0) {
            if (location != null) {
                mLocationLastFuelPriceUpdate = location.getLastFuelPriceUpdate();
            }
            // The null fallback of 0L is only reached when this block runs without a date, because
            // bit 0x10000000 is set only when a date exists.
            CharSequence relativeDate = StringUtil.formatRelativeDate(mLocationLastFuelPriceUpdate != null ? mLocationLastFuelPriceUpdate.getTime() : 0L);
            lastUpdated = mboundView3.getResources().getString(R.string.dashboard_header_location_last_updated_format, relativeDate);
        }

        boolean myFuelPricesNotEmpty = false;
        if ((dirtyFlags & 0x40L) != 0) {
            if (location != null) {
                mLocationMyFuelPrices = location.getMyFuelPrices();
            }
            myFuelPricesNotEmpty = (mLocationMyFuelPrices != null ? mLocationMyFuelPrices.size() : 0) > 0;
        }

        // Each non-empty flag stays true only if its list was actually read this pass; the bits
        // set here gate the user check below.
        if ((dirtyFlags & 0x1cL) != 0) {
            if (!hasMyFuelPrices) {
                myFuelPricesNotEmpty = false;
            }
            if (!hasCurrentFuelPrices) {
                currentFuelPricesNotEmpty = false;
            }
            dirtyFlags |= myFuelPricesNotEmpty ? 0x4000L : 0x2000L;
            dirtyFlags |= currentFuelPricesNotEmpty ? 0x100000000L : 0x80000000L;
        } else {
            myFuelPricesNotEmpty = false;
            currentFuelPricesNotEmpty = false;
        }

        // A missing address or update date shows the placeholder string; outside mask 0x18 both
        // stay null and their views are not written.
        if ((dirtyFlags & 0x18L) != 0) {
            if (!hasAddress) {
                fullAddress = mboundView2.getResources().getString(R.string.dashboard_header_placeholder);
            }
            if (!hasLastFuelPriceUpdate) {
                lastUpdated = mboundView3.getResources().getString(R.string.dashboard_header_placeholder);
            }
        } else {
            lastUpdated = null;
            fullAddress = null;
        }

        // The tested bits are the two non-empty bits, so the user counts as known only when at
        // least one fuel list has entries. Example: user set but both lists empty gives false.
        boolean userIsKnown = (dirtyFlags & 0x100004000L) != 0 && user != null;

        boolean showMyFuelPrice = false;
        boolean showLocationPrice = false;
        if ((dirtyFlags & 0x1cL) != 0) {
            // A price section is shown only when its list is non-empty and the user is known; the
            // bits set here decide which texts to format next.
            showMyFuelPrice = myFuelPricesNotEmpty && userIsKnown;
            showLocationPrice = currentFuelPricesNotEmpty && userIsKnown;
            dirtyFlags |= showMyFuelPrice ? 0x1000140000L : 0x8000A0000L;
            dirtyFlags |= showLocationPrice ? 0x1000100L : 0x800080L;
        }

        String favouriteFuelName = null;
        String myFuelHeading = null;
        CharSequence myFuelPriceText = null;
        CharSequence locationPriceText = null;
        CharSequence mySavingsText = null;
        // Runs if either price section is shown; the favourite fuel is looked up on the location
        // by the user's custom4 value, which may be null.
        if ((dirtyFlags & 0x1001140100L) != 0) {
            // read user.custom4
            String userCustom4 = user != null ? user.getCustom4() : null;
            FuelPrice favouriteFuelPrice = null;
            if (location != null) {
                // read location.getFavouriteFuelPrice(user.custom4)
                favouriteFuelPrice = location.getFavouriteFuelPrice(userCustom4);
            }
            if ((dirtyFlags & 0x1040000L) != 0) {
                if (favouriteFuelPrice != null) {
                    favouriteFuelName = favouriteFuelPrice.getName();
                }
                if ((dirtyFlags & 0x40000L) != 0) {
                    // The heading is built with String.format from a resource pattern and the
                    // favourite fuel's name, which may be null.
                    myFuelHeading = String.format(mboundView6.getResources().getString(R.string.dashboard_header_my_fuel_heading), favouriteFuelName);
                }
            }
            if ((dirtyFlags & 0x1000000000L) != 0) {
                float myPrice = ViewDataBinding.safeUnbox(favouriteFuelPrice != null ? favouriteFuelPrice.getMyPrice() : null);
                // My price and savings use the dashboard formatter with 0.4F, while the location
                // price below uses the plain per-unit formatter.
                myFuelPriceText = StringUtil.formatFuelPricePerUnitDashboard(getRoot().getContext(), myPrice, 0.4F);
            }
            if ((dirtyFlags & 0x100L) != 0) {
                // A null price unboxes to 0, so a favourite fuel without a price still formats as
                // zero.
                float price = ViewDataBinding.safeUnbox(favouriteFuelPrice != null ? favouriteFuelPrice.getPrice() : null);
                locationPriceText = StringUtil.formatFuelPricePerUnit(getRoot().getContext(), price);
            }
            if ((dirtyFlags & 0x100000L) != 0) {
                float mySavings = ViewDataBinding.safeUnbox(favouriteFuelPrice != null ? favouriteFuelPrice.getMySavings() : null);
                mySavingsText = StringUtil.formatFuelPricePerUnitDashboard(getRoot().getContext(), mySavings, 0.4F);
            }
        }

        CharSequence myFuelPriceDisplay = null;
        String locationFuelName = null;
        // Sections that are hidden get placeholder texts; the location fuel name and my fuel price
        // are chosen here in one step.
        if ((dirtyFlags & 0x1cL) != 0) {
            if (!showLocationPrice) {
                locationPriceText = dashboardHeaderLocationPrice.getResources().getString(R.string.dashboard_header_placeholder);
            }
            if (!showMyFuelPrice) {
                myFuelHeading = mboundView6.getResources().getString(R.string.dashboard_header_my_fuel_heading_null);
                mySavingsText = dashboardHeaderMySavings.getResources().getString(R.string.dashboard_header_placeholder);
            }
            locationFuelName = showLocationPrice ? favouriteFuelName : mboundView5.getResources().getString(R.string.dashboard_header_placeholder);
            myFuelPriceDisplay = showMyFuelPrice ? myFuelPriceText : dashboardHeaderMyFuelPrice.getResources().getString(R.string.dashboard_header_placeholder);
        } else {
            mySavingsText = null;
            locationPriceText = null;
            myFuelHeading = null;
        }

        // Written on user, location or full refresh, the same mask that produced these five
        // values.
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dashboardHeaderLocationPrice, locationPriceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dashboardHeaderMyFuelPrice, myFuelPriceDisplay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dashboardHeaderMySavings, mySavingsText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, locationFuelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, myFuelHeading);
        }
        // Null listeners clear clicks on the location box and the view rewards button.
        if ((dirtyFlags & 0x11L) != 0) {
            this.locationBox.setOnClickListener(eventHandlersOnClickLocationAndroidViewViewOnClickListener);
            this.mboundView13.setOnClickListener(eventHandlersOnClickViewRewardsAndroidViewViewOnClickListener);
        }
        // Account or full refresh: pro and non-pro views swap visibility, and the points text is
        // null when account is null.
        if ((dirtyFlags & 0x12L) != 0) {
            this.mboundView10.setVisibility(nonProVisibility);
            this.mboundView11.setVisibility(proVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, mAccountProDriverPoints);
            this.mboundView14.setVisibility(proVisibility);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, fullAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, lastUpdated);
        }
        // The nested binding runs last so it sees the same lifecycle and invalidation state as
        // this pass.
        executeBindingsOn(mboundView9);
    }

    /**
     * Holds the fragment for the location box; setValue returns null for a null fragment so the
     * view gets no listener rather than one that would fail.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private DashboardFragment value;

        public OnClickListenerImpl setValue(DashboardFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view to the fragment's location handler.
            this.value.onClickLocation(arg0);
        }
    }

    /**
     * Same pattern as the location listener, but it forwards to the view rewards handler.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private DashboardFragment value;

        public OnClickListenerImpl1 setValue(DashboardFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onClickViewRewards(arg0);
        }
    }
}
