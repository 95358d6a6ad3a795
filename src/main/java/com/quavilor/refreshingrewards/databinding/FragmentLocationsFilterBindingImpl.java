/*
 * Concrete binding for the filter layout that connects the submit button's click to
 * LocationListFilterFragment.onClickSubmitButton. setEventHandlers sets bit 0x1 and requests a
 * rebind, and invalidateAll sets bit 0x2. executeBindings snapshots and clears the flags, then
 * replaces the submit listener when either bit is set. The layout observes no fields, so
 * onFieldChange has nothing to react to.
 */
package com.quavilor.refreshingrewards.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.quavilor.refreshingrewards.R;

public class FragmentLocationsFilterBindingImpl extends FragmentLocationsFilterBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Only the recycler view needs an id-based slot (2); the root and the submit button are found
    // at slots 0 and 1 by their layout tags.
    sViewsWithIds.put(R.id.amenitiesRecyclerView, 2);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;
  // listeners
  private OnClickListenerImpl mEventHandlersOnClickSubmitButtonAndroidViewViewOnClickListener;

  public FragmentLocationsFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 3 is the size of the bindings array: root, submit button and recycler view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentLocationsFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // 0 observable slots, because the handler is a plain field and not an observable.
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[2]
        , (android.widget.Button) bindings[1]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.submit.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 falls inside the 0x3 mask in executeBindings, so a full invalidation still rebinds the
      // listener.
      mDirtyFlags = 0x2L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 5: eventHandlers
    if (5 == variableId) {
      setEventHandlers((com.quavilor.refreshingrewards.ui.main.locations.LocationListFilterFragment) variable);
    }
    else {
      variableSet = false;
    }
    // True only for id 5; any other id is rejected and leaves the binding unchanged.
    return variableSet;
  }

  public void setEventHandlers(@Nullable com.quavilor.refreshingrewards.ui.main.locations.LocationListFilterFragment EventHandlers) {
    this.mEventHandlers = EventHandlers;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observables are registered with updateRegistration, so no change notification can ever
    // mark anything dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so a setter called during binding sets bits again and
    // schedules another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.quavilor.refreshingrewards.ui.main.locations.LocationListFilterFragment eventHandlers = mEventHandlers;
    android.view.View.OnClickListener androidViewViewOnClickEventHandlersOnClickSubmitButtonAndroidViewView = null;

    if ((dirtyFlags & 0x3L) != 0) {



      // A null handler leaves the listener local null, so the submit button loses its click
      // listener below.
      if (eventHandlers != null) {
        // read eventHandlers::onClickSubmitButton
        androidViewViewOnClickEventHandlersOnClickSubmitButtonAndroidViewView = (((mEventHandlersOnClickSubmitButtonAndroidViewViewOnClickListener == null) ? (mEventHandlersOnClickSubmitButtonAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEventHandlersOnClickSubmitButtonAndroidViewViewOnClickListener).setValue(eventHandlers));
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // The cached listener's value is updated on every pass, so the button keeps the same object
      // with a new target.
      this.submit.setOnClickListener(androidViewViewOnClickEventHandlersOnClickSubmitButtonAndroidViewView);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private com.quavilor.refreshingrewards.ui.main.locations.LocationListFilterFragment value;
    public OnClickListenerImpl setValue(com.quavilor.refreshingrewards.ui.main.locations.LocationListFilterFragment value) {
      this.value = value;
      // A null value yields a null listener instead of one whose onClick would dereference null.
      return value == null ? null : this;}
    @Override
    public void onClick(android.view.View arg0) {
      this.value.onClickSubmitButton(arg0);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

}
