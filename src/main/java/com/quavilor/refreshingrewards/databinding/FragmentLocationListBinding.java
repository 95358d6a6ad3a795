/*
 * Declares the binding type for the location list layout. It holds six of the layout's views as
 * final fields, plus two bindable variables: an ObservableBoolean and the list fragment as event
 * handler. Setting the variables is left to a subclass, while the getters return the stored
 * fields. The static inflate and bind methods create or attach the binding through ViewDataBinding
 * with the fragment_location_list layout, and the shorter overloads fill in DataBindingUtil's
 * default component.
 */
package com.quavilor.refreshingrewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.MapView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.quavilor.refreshingrewards.R;

public abstract class FragmentLocationListBinding extends androidx.databinding.ViewDataBinding {
  /**
   * The view fields are assigned once in the constructor and never reassigned.
   */
  @NonNull
  public final android.widget.FrameLayout fragmentLocationsBottomSheet;
  @NonNull
  public final android.view.View fragmentLocationsFabSpacer;
  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton fragmentLocationsFilterFab;
  @NonNull
  public final com.google.android.gms.maps.MapView fragmentLocationsMapView;
  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton fragmentLocationsMyLocationFab;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView fragmentLocationsRecyclerView;
  /**
   * Subclass setters write the bindable variables; the getters return null until then.
   */
  @Bindable
  protected androidx.databinding.ObservableBoolean mLocationEnabled;
  @Bindable
  protected com.quavilor.refreshingrewards.ui.main.locations.LocationListFragment mEventHandlers;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks, and each
   * view argument is stored as given.
   */
  protected FragmentLocationListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentLocationsBottomSheet, View fragmentLocationsFabSpacer,
      FloatingActionButton fragmentLocationsFilterFab, MapView fragmentLocationsMapView,
      FloatingActionButton fragmentLocationsMyLocationFab,
      RecyclerView fragmentLocationsRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentLocationsBottomSheet = fragmentLocationsBottomSheet;
    this.fragmentLocationsFabSpacer = fragmentLocationsFabSpacer;
    this.fragmentLocationsFilterFab = fragmentLocationsFilterFab;
    this.fragmentLocationsMapView = fragmentLocationsMapView;
    this.fragmentLocationsMyLocationFab = fragmentLocationsMyLocationFab;
    this.fragmentLocationsRecyclerView = fragmentLocationsRecyclerView;
  }

  /**
   * A subclass implements this setter, which must store the value in mLocationEnabled for the
   * getter to return it.
   */
  public abstract void setLocationEnabled(@Nullable androidx.databinding.ObservableBoolean LocationEnabled);

  @Nullable
  public androidx.databinding.ObservableBoolean getLocationEnabled() {
    return mLocationEnabled;
  }

  public abstract void setEventHandlers(@Nullable com.quavilor.refreshingrewards.ui.main.locations.LocationListFragment EventHandlers);

  @Nullable
  public com.quavilor.refreshingrewards.ui.main.locations.LocationListFragment getEventHandlers() {
    return mEventHandlers;
  }

  @NonNull
  public static FragmentLocationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentLocationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<FragmentLocationListBinding>inflateInternal(inflater, R.layout.fragment_location_list, root, attachToRoot, component);
  }
  @NonNull
  public static FragmentLocationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentLocationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<FragmentLocationListBinding>inflateInternal(inflater, R.layout.fragment_location_list, null, false, component);
  }
  @NonNull
  public static FragmentLocationListBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentLocationListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLocationListBinding)bind(component, view, R.layout.fragment_location_list);
  }
}
