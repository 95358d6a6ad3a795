/*
 * Binds the location-list layout's views to an ObservableBoolean and a LocationListFragment
 * handler. The setters and the observable's callback record what changed as bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits and updates only the
 * views each bit affects: bit 0x1 tracks the observable, 0x2 the handler, and 0x4 forces every
 * section after invalidateAll. Click listeners are cached objects that forward clicks to the
 * handler, so rebinding reuses them instead of allocating new ones.
 */
package com.quavilor.refreshingrewards.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.MapView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.quavilor.refreshingrewards.R;

public class FragmentLocationListBindingImpl extends FragmentLocationListBinding {

    /**
     * Null because this layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slot indexes in the array mapBindings returns, so the map view, bottom
        // sheet and recycler view land at slots 4, 5 and 6 and the constructor can cast them by
        // position.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_locations_map_view, 4);
        sViewsWithIds.put(R.id.fragment_locations_bottom_sheet, 5);
        sViewsWithIds.put(R.id.fragment_locations_recycler_view, 6);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    // listeners
    private OnClickListenerImpl mEventHandlersOnClickMyLocationButtonAndroidViewViewOnClickListener;
    /**
     * Listener objects live across rebinds; executeBindings creates each one only the first time
     * it sees a non-null handler.
     */
    private OnClickListenerImpl1 mEventHandlersOnClickFilterButtonAndroidViewViewOnClickListener;

    public FragmentLocationListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, the root at index 0 plus six views at indexes 1 to
        // 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentLocationListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; only slot 0, used by locationEnabled, is ever
        // registered. The casts must follow the parameter order of the abstract parent's
        // constructor.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[5]
            , (View) bindings[2]
            , (FloatingActionButton) bindings[3]
            , (MapView) bindings[4]
            , (FloatingActionButton) bindings[1]
            , (RecyclerView) bindings[6]
            );
        // Clears the tags the layout used to locate these views, once they are already mapped into
        // fields.
        this.fragmentLocationsFabSpacer.setTag(null);
        this.fragmentLocationsFilterFab.setTag(null);
        this.fragmentLocationsMyLocationFab.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass sets both visibility and
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 falls inside both the 0x5 and 0x6 masks, so this one bit makes both
                // sections of executeBindings run.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to apply.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so the caller can tell the
        // variable was not accepted.
        boolean variableSet = true;
        // 13: locationEnabled, 5: eventHandlers
        if (13 == variableId) {
            setLocationEnabled((ObservableBoolean) variable);
        }
        else if (5 == variableId) {
            setEventHandlers((com.quavilor.refreshingrewards.ui.main.locations.LocationListFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLocationEnabled(@Nullable ObservableBoolean LocationEnabled) {
        // Moves observable slot 0 from the previous ObservableBoolean to this one, so later
        // changes to it arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, LocationEnabled);
        this.mLocationEnabled = LocationEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies anyone observing this binding that variable 13 (locationEnabled) changed.
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setEventHandlers(@Nullable com.quavilor.refreshingrewards.ui.main.locations.LocationListFragment EventHandlers) {
        this.mEventHandlers = EventHandlers;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLocationEnabled((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks bit 0x1; any other field id returns false and leaves the flags
     * untouched.
     */
    private boolean onChangeLocationEnabled(ObservableBoolean LocationEnabled, int fieldId) {
        // field id 0 means the whole observable changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so changes that arrive during binding
        // set fresh bits and trigger another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults mean a null observable reads as false, which hides the views, and a null
        // handler leaves both listeners null.
        boolean locationEnabledGet = false;
        ObservableBoolean locationEnabled = mLocationEnabled;
        com.quavilor.refreshingrewards.ui.main.locations.LocationListFragment eventHandlers = mEventHandlers;
        int locationEnabledViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener androidViewViewOnClickEventHandlersOnClickFilterButtonAndroidViewView = null;
        android.view.View.OnClickListener androidViewViewOnClickEventHandlersOnClickMyLocationButtonAndroidViewView = null;

        // 0x5 combines the observable bit (0x1) and the full-invalidation bit (0x4).
        if ((dirtyFlags & 0x5L) != 0) {


                if (locationEnabled != null) {
                    // read locationEnabled.get()
                    locationEnabledGet = locationEnabled.get();
                }
            // Bits 0x10 and 0x8 only mark the branch taken in the local copy and are never written
            // back to mDirtyFlags.
            if((dirtyFlags & 0x5L) != 0) {
                if(locationEnabledGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read locationEnabled ? View.VISIBLE : View.GONE
                locationEnabledViewVISIBLEViewGONE = ((locationEnabledGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x6 combines the handler bit (0x2) and the full-invalidation bit (0x4).
        if ((dirtyFlags & 0x6L) != 0) {

                // When the handler is null, both listener locals stay null, so the
                // setOnClickListener calls below clear the buttons' click handling.
                if (eventHandlers != null) {
                    // read eventHandlers::onClickMyLocationButton
                    androidViewViewOnClickEventHandlersOnClickMyLocationButtonAndroidViewView = (((mEventHandlersOnClickMyLocationButtonAndroidViewViewOnClickListener == null) ? (mEventHandlersOnClickMyLocationButtonAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEventHandlersOnClickMyLocationButtonAndroidViewViewOnClickListener).setValue(eventHandlers));
                    // read eventHandlers::onClickFilterButton
                    androidViewViewOnClickEventHandlersOnClickFilterButtonAndroidViewView = (((mEventHandlersOnClickFilterButtonAndroidViewViewOnClickListener == null) ? (mEventHandlersOnClickFilterButtonAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mEventHandlersOnClickFilterButtonAndroidViewViewOnClickListener).setValue(eventHandlers));
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The spacer and the my-location button always share one visibility value.
            this.fragmentLocationsFabSpacer.setVisibility(locationEnabledViewVISIBLEViewGONE);
            this.fragmentLocationsMyLocationFab.setVisibility(locationEnabledViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // These run whenever the handler changed, even to null, so the buttons never keep a
            // listener pointing at an old handler.
            this.fragmentLocationsFilterFab.setOnClickListener(androidViewViewOnClickEventHandlersOnClickFilterButtonAndroidViewView);
            this.fragmentLocationsMyLocationFab.setOnClickListener(androidViewViewOnClickEventHandlersOnClickMyLocationButtonAndroidViewView);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.quavilor.refreshingrewards.ui.main.locations.LocationListFragment value;
        public OnClickListenerImpl setValue(com.quavilor.refreshingrewards.ui.main.locations.LocationListFragment value) {
            this.value = value;
            // Returns null for a null value, so the caller installs no listener rather than one
            // whose onClick would dereference null.
            return value == null ? null : this;}
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click and its view to the handler captured by the last setValue call.
            this.value.onClickMyLocationButton(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.quavilor.refreshingrewards.ui.main.locations.LocationListFragment value;
        public OnClickListenerImpl1 setValue(com.quavilor.refreshingrewards.ui.main.locations.LocationListFragment value) {
            this.value = value;
            return value == null ? null : this;}
        @Override
        public void onClick(android.view.View arg0) {
            // Same forwarding pattern as OnClickListenerImpl, but targets the filter button's
            // handler method.
            this.value.onClickFilterButton(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
