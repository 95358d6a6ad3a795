/*
 * Fills one fuel price row: the constructor locates five views, setPrice stores the FuelPrice, and
 * executeBindings writes its name, formatted savings and price, plus a highlight background when
 * bestSaving is true. Unlike the reward row, the FuelPrice is not registered for change listening,
 * so the row updates only when setPrice or invalidateAll runs. mDirtyFlags, guarded by
 * synchronized(this), uses 0x1 for a new price and 0x2 for a full invalidate; either one rebuilds
 * every view.
 */
package com.quavilor.refreshingrewards.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.quavilor.refreshingrewards.R;
import com.quavilor.refreshingrewards.ui.common.StringUtil;

public class DashboardFuelPriceListRowBindingImpl extends DashboardFuelPriceListRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // addToFav has no binding expression, so it is found by its id and placed at index 4 of
        // the mapped array.
        sViewsWithIds.put(R.id.addToFav, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public DashboardFuelPriceListRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, 1 to 3 are the text views and 4 is the favourite button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DashboardFuelPriceListRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, since the price is never registered for change events.
        super(bindingComponent, root, 0
            , (com.quavilor.refreshingrewards.ui.common.ToggleMaterialButton) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs; 0x2 alone makes executeBindings rebuild all views.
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
        // 17 is the price variable id, the same id sent to notifyPropertyChanged; other ids return
        // false.
        if (17 == variableId) {
            setPrice((com.quavilor.refreshingrewards.database.FuelPrice) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPrice(@Nullable com.quavilor.refreshingrewards.database.FuelPrice Price) {
        // Changing the stored FuelPrice later does not refresh the row; setPrice has to be called
        // again.
        this.mPrice = Price;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a price set during binding schedules another
            // pass.
            mDirtyFlags = 0;
        }
        java.lang.String priceName = null;
        Drawable bestSavingDrawable = null;
        java.lang.CharSequence savingsDollars = null;
        com.quavilor.refreshingrewards.database.FuelPrice price = mPrice;
        java.lang.CharSequence myPriceDollars = null;
        float mySavings1 = 0f;
        float myPrice1 = 0f;
        java.lang.Float mySavings = null;
        java.lang.Float myPrice = null;
        boolean bestSaving = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null price the name is null, bestSaving stays false and both amounts are
                // formatted from 0.
                if (price != null) {
                    // read price.mySavings
                    mySavings = price.getMySavings();
                    // read price.myPrice
                    myPrice = price.getMyPrice();
                    // read price.name
                    priceName = price.getName();
                    // read price.bestSaving
                    bestSaving = price.getBestSaving();
                }


                // read price.mySavings != null ? price.mySavings : 0
                mySavings1 = androidx.databinding.ViewDataBinding.safeUnbox(mySavings);
                // read price.myPrice != null ? price.myPrice : 0
                myPrice1 = androidx.databinding.ViewDataBinding.safeUnbox(myPrice);
            if((dirtyFlags & 0x3L) != 0) {
                if(bestSaving) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read bestSaving ? highlight drawable : null
                if (bestSaving) {
                    bestSavingDrawable = AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.lowest_fuel_price_highlight);
                }
                // read StringUtil.formatPrice(getRoot().getContext(), price.mySavings != null ? price.mySavings : 0)
                savingsDollars = StringUtil.formatPrice(getRoot().getContext(), mySavings1);
                // read StringUtil.formatPrice(getRoot().getContext(), price.myPrice != null ? price.myPrice : 0)
                myPriceDollars = StringUtil.formatPrice(getRoot().getContext(), myPrice1);
        }
        // Views are written only when the price was set or everything was invalidated.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView0, bestSavingDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, priceName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, savingsDollars);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, myPriceDollars);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
