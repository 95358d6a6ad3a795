/*
 * Declares the typed view fields and the bindable handler property for the locations filter
 * layout. It also provides static factories that inflate R.layout.fragment_locations_filter, or
 * bind an existing view, and return the concrete binding. The overloads without a component
 * argument pass DataBindingUtil's default component to the Object-typed overloads, which do the
 * actual work through ViewDataBinding.inflateInternal or bind.
 */
package com.quavilor.refreshingrewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavilor.refreshingrewards.R;
import com.quavilor.refreshingrewards.ui.main.locations.LocationListFilterFragment;

public abstract class FragmentLocationsFilterBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView amenitiesRecyclerView;

  @NonNull
  public final Button submit;

  /**
   * Read by getEventHandlers; only the subclass's setEventHandlers writes it.
   */
  @Bindable
  protected LocationListFilterFragment mEventHandlers;

  /**
   * The views are final and assigned once here from the subclass's mapped bindings array, and
   * _localFieldCount sizes the parent's table of observable slots.
   */
  protected FragmentLocationsFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView amenitiesRecyclerView, Button submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amenitiesRecyclerView = amenitiesRecyclerView;
    this.submit = submit;
  }

  /**
   * The subclass implementation stores the handler, marks it dirty and requests a rebind, so the
   * submit button's listener changes on the next pass.
   */
  public abstract void setEventHandlers(@Nullable LocationListFilterFragment eventHandlers);

  @Nullable
  public LocationListFilterFragment getEventHandlers() {
    return mEventHandlers;
  }

  @NonNull
  public static FragmentLocationsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the deprecated Object-typed overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentLocationsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentLocationsFilterBinding>inflateInternal(inflater, R.layout.fragment_locations_filter, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLocationsFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentLocationsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the view is returned detached, and the root element's
    // layout attributes have no parent to apply to.
    return ViewDataBinding.<FragmentLocationsFilterBinding>inflateInternal(inflater, R.layout.fragment_locations_filter, null, false, component);
  }

  public static FragmentLocationsFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentLocationsFilterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in must be the root of the filter layout so the returned binding can be cast
    // to this type.
    return (FragmentLocationsFilterBinding)bind(component, view, R.layout.fragment_locations_filter);
  }
}
