/*
 * Declares the data-binding base type for the location_list_row layout. It exposes the favourite
 * icon, the distance text and the truck stop banner views. It also holds six bindable variables:
 * three fuel price texts, a pro-driver flag, a ParcelableLocation and a click listener. Each
 * variable has an abstract setter for the generated subclass and a getter that returns the stored
 * field. The static inflate and bind overloads all resolve to ViewDataBinding calls with the
 * location_list_row layout id, supplying DataBindingUtil's default component when none is given.
 */
package com.quavilor.refreshingrewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavilor.refreshingrewards.R;
import com.quavilor.refreshingrewards.network.api.store.ParcelableLocation;

public abstract class LocationListRowBinding extends ViewDataBinding {
    /**
     * AppCompatImageView is required here, so the layout's favourite icon must be declared with
     * that type or a subclass of it.
     */
    @NonNull
    public final AppCompatImageView iconFavourite;

    @NonNull
    public final TextView locationListRowDistance;

    @NonNull
    public final FrameLayout truckStopBanner;

    /**
     * The three price texts are separate variables, so each can be set and rebound without
     * touching the others.
     */
    @Bindable
    protected CharSequence mDieselFuelPriceText;

    @Bindable
    protected CharSequence mFavouriteFuelPriceText;

    @Bindable
    protected CharSequence mFuelPriceText;

    /**
     * Boxed Boolean, so besides true and false it can hold null, which is also what the getter
     * returns before any set.
     */
    @Bindable
    protected Boolean mIsProDriver;

    /**
     * Holds the whole location object rather than single fields, so one set call can drive every
     * view that reads from it.
     */
    @Bindable
    protected ParcelableLocation mLocation;

    /**
     * Stored like any other bindable variable; replacing it requires calling the setter again so
     * that the binding picks up the new listener.
     */
    @Bindable
    protected View.OnClickListener mOnClickListener;

    /**
     * The view parameters come in the order icon, distance, banner, and the subclass must pass its
     * bound views in that order.
     */
    protected LocationListRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView iconFavourite, TextView locationListRowDistance,
            FrameLayout truckStopBanner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconFavourite = iconFavourite;
        this.locationListRowDistance = locationListRowDistance;
        this.truckStopBanner = truckStopBanner;
    }

    /**
     * Each abstract setter is expected to store into the matching protected field, because the
     * getters read only those fields.
     */
    public abstract void setDieselFuelPriceText(@Nullable CharSequence dieselFuelPriceText);

    @Nullable
    public CharSequence getDieselFuelPriceText() {
        return mDieselFuelPriceText;
    }

    public abstract void setFavouriteFuelPriceText(@Nullable CharSequence favouriteFuelPriceText);

    @Nullable
    public CharSequence getFavouriteFuelPriceText() {
        return mFavouriteFuelPriceText;
    }

    public abstract void setFuelPriceText(@Nullable CharSequence fuelPriceText);

    @Nullable
    public CharSequence getFuelPriceText() {
        return mFuelPriceText;
    }

    public abstract void setIsProDriver(@Nullable Boolean isProDriver);

    @Nullable
    public Boolean getIsProDriver() {
        return mIsProDriver;
    }

    public abstract void setLocation(@Nullable ParcelableLocation location);

    @Nullable
    public ParcelableLocation getLocation() {
        return mLocation;
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @NonNull
    public static LocationListRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and forwards attachToRoot unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LocationListRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Deprecated overload; its component is passed straight to inflateInternal along with the
        // row layout id.
        return ViewDataBinding.<LocationListRowBinding>inflateInternal(inflater, R.layout.location_list_row, root, attachToRoot, component);
    }

    @NonNull
    public static LocationListRowBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the component overload below with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LocationListRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with a null root and attachToRoot false, producing a standalone row view.
        return ViewDataBinding.<LocationListRowBinding>inflateInternal(inflater, R.layout.location_list_row, null, false, component);
    }

    @NonNull
    public static LocationListRowBinding bind(@NonNull View view) {
        // Binds an already inflated row view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LocationListRowBinding bind(@NonNull View view, @Nullable Object component) {
        // The generic result is cast to this abstract row binding type.
        return (LocationListRowBinding)ViewDataBinding.bind(component, view, R.layout.location_list_row);
    }
}
