/*
 * Implements the fuel price row binding by tracking which variables changed in a bit mask and
 * applying only those to the two TextViews in executeBindings. Bit 0x1 marks fuelPriceText, 0x2
 * marks fuelPriceName, and 0x4 means everything is invalid. Setters OR their bit in under the
 * object's lock and request a rebind; executeBindings takes and clears the mask under the same
 * lock before writing any text. The constructor maps the layout's three views, clears their
 * binding tags and calls invalidateAll, so the first pass writes both texts.
 */
package com.quavilor.refreshingrewards.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LocationDetailFuelPriceRowBindingImpl extends LocationDetailFuelPriceRowBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final RelativeLayout mboundView0;

    /**
     * Starting with every bit set makes hasPendingBindings true even before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public LocationDetailFuelPriceRowBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Three slots: index 0 is the RelativeLayout root and indexes 1 and 2 are the name and
        // price TextViews, found by binding tag since no id map is given.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LocationDetailFuelPriceRowBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.locationDetailFuelPriceRowName.setTag(null);
        this.locationDetailFuelPriceRowPrice.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first pass that writes both texts, even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is replaced by 0x4 alone; both checks in executeBindings include 0x4,
                // so both TextViews are rewritten.
                mDirtyFlags = 0x4L;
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
        // The ids 9 and 8 match those passed to notifyPropertyChanged in the setters; a value that
        // is not a CharSequence throws ClassCastException on the cast.
        if (9 == variableId) {
            setFuelPriceText((CharSequence) variable);
        }
        else if (8 == variableId) {
            setFuelPriceName((CharSequence) variable);
        }
        else {
            // Returning false tells the caller this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    public void setFuelPriceText(@Nullable CharSequence FuelPriceText) {
        this.mFuelPriceText = FuelPriceText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    public void setFuelPriceName(@Nullable CharSequence FuelPriceName) {
        this.mFuelPriceName = FuelPriceName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is never a change to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the mask together means a setter that runs after this block marks a
        // fresh bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CharSequence fuelPriceText = mFuelPriceText;
        CharSequence fuelPriceName = mFuelPriceName;
        // 0x6 is the name bit 0x2 or the invalidate bit 0x4. For example, after only
        // setFuelPriceText the mask is 0x1, so this check fails and only the price view below is
        // written.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationDetailFuelPriceRowName, fuelPriceName);
        }
        // 0x5 is the price bit 0x1 or the invalidate bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationDetailFuelPriceRowPrice, fuelPriceText);
        }
    }
}
