/*
 * Gives typed access to the views and variables of the fragment_location_detail layout. Nine views
 * with ids are exposed as final fields. Three bindable variables, the account, the location and
 * the event-handling fragment, are held in protected fields that a concrete subclass fills through
 * the abstract setters. The static inflate and bind methods create or attach an instance for that
 * layout, using either the default binding component or one passed in.
 */
package com.quavilor.refreshingrewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;
import com.quavilor.refreshingrewards.R;
import com.quavilor.refreshingrewards.database.Account;
import com.quavilor.refreshingrewards.network.api.store.ParcelableLocation;
import com.quavilor.refreshingrewards.ui.common.LinearLayoutAdapterView;
import com.quavilor.refreshingrewards.ui.main.locations.LocationDetailFragment;

public abstract class FragmentLocationDetailBinding extends ViewDataBinding {
    @NonNull
    public final TextView amenitiesHeader;
    @NonNull
    public final LinearLayoutAdapterView fragmentLocationDetailFuelPriceList;
    @NonNull
    public final TextView fragmentLocationDetailFuelPriceText;
    @NonNull
    public final FrameLayout fragmentLocationDetailGasPricesHeading;
    @NonNull
    public final TextView fragmentLocationDetailHoursText;
    @NonNull
    public final MapView fragmentLocationDetailMapView;
    @NonNull
    public final TextView locationDetailDirectionsDistance;
    @NonNull
    public final TextView locationDetailDirectionsHeading;
    @NonNull
    public final FrameLayout truckStopBanner;
    @Bindable
    protected Account mAccount;
    @Bindable
    protected LocationDetailFragment mEventHandlers;
    @Bindable
    protected ParcelableLocation mLocation;
    /**
     * _localFieldCount is passed straight to ViewDataBinding and sets how many observable slots
     * the subclass can register. The view arguments are stored as given and come from the
     * subclass's mapping of the layout.
     */
    protected FragmentLocationDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView amenitiesHeader, LinearLayoutAdapterView fragmentLocationDetailFuelPriceList,
        TextView fragmentLocationDetailFuelPriceText, FrameLayout fragmentLocationDetailGasPricesHeading,
        TextView fragmentLocationDetailHoursText, MapView fragmentLocationDetailMapView,
        TextView locationDetailDirectionsDistance, TextView locationDetailDirectionsHeading,
        FrameLayout truckStopBanner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amenitiesHeader = amenitiesHeader;
        this.fragmentLocationDetailFuelPriceList = fragmentLocationDetailFuelPriceList;
        this.fragmentLocationDetailFuelPriceText = fragmentLocationDetailFuelPriceText;
        this.fragmentLocationDetailGasPricesHeading = fragmentLocationDetailGasPricesHeading;
        this.fragmentLocationDetailHoursText = fragmentLocationDetailHoursText;
        this.fragmentLocationDetailMapView = fragmentLocationDetailMapView;
        this.locationDetailDirectionsDistance = locationDetailDirectionsDistance;
        this.locationDetailDirectionsHeading = locationDetailDirectionsHeading;
        this.truckStopBanner = truckStopBanner;
    }

    /**
     * The concrete subclass decides how each value is stored and reflected in the views; these
     * declarations fix only the types callers may pass.
     */
    public abstract void setAccount(@Nullable Account Account);

    public abstract void setEventHandlers(@Nullable LocationDetailFragment EventHandlers);

    public abstract void setLocation(@Nullable ParcelableLocation Location);

    @Nullable
    public ParcelableLocation getLocation() {
        return mLocation;
    }

    @Nullable
    public Account getAccount() {
        return mAccount;
    }

    @Nullable
    public LocationDetailFragment getEventHandlers() {
        return mEventHandlers;
    }

    /**
     * With attachToRoot false the parent is used only to supply layout parameters, as with
     * LayoutInflater.inflate.
     */
    @NonNull
    public static FragmentLocationDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLocationDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_location_detail, root, attachToRoot,
            component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the root view itself.
     */
    @NonNull
    public static FragmentLocationDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLocationDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentLocationDetailBinding>inflateInternal(inflater, R.layout.fragment_location_detail, null, false, component);
    }

    /**
     * Wraps a view already inflated from fragment_location_detail; the layout id tells the lookup
     * which binding to build for it.
     */
    public static FragmentLocationDetailBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLocationDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentLocationDetailBinding)bind(component, view, R.layout.fragment_location_detail);
    }
}
