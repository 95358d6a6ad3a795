/*
 * Implements the reward card binding by tracking which inputs changed in a bit mask and applying
 * only the affected view updates. Each setter stores its value, sets its bit under the instance
 * lock and requests a rebind. executeBindings later swaps the mask out, computes visibility, text
 * and an image from the current fields, and writes them to the views. Construction maps seven
 * tagged views from the layout and invalidates everything, so the first pass writes every view.
 */
package com.quavilor.refreshingrewards.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavilor.refreshingrewards.R;
import com.quavilor.refreshingrewards.network.api.sale.ItemConfig;

public class ViewRewardCardBindingImpl extends ViewRewardCardBinding  {

    /**
     * Both are null because the layout has no included layouts and no views that are reached only
     * by id.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Views with no id in the layout, kept only so executeBindings can write to them.
     */
    private final android.widget.ImageView mboundView1;
    private final android.widget.TextView mboundView6;

    public ViewRewardCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a seven-entry array indexed by each view's binding tag, and the
        // private constructor picks the entries out of it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewRewardCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, which is why
        // onFieldChange handles nothing. Index 0 is the root card, and indexes 2 to 5 are the
        // exposed views.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ProgressBar) bindings[3]
            );
        // The tags used during mapping are cleared once each view is captured. setRootTag then
        // tags the root with this binding.
        this.addOffer.setTag(null);
        this.itemCost.setTag(null);
        this.itemName.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.offerWrap.setTag(null);
        this.progressIndicator.setTag(null);
        setRootTag(root);
        // Runs last, after every view reference is assigned, so the rebind it requests can touch
        // all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only flag 3 is enough to mark every group dirty, because each mask
                // tested in executeBindings includes 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit set means a change has not yet reached the views. The check is made under
            // the same lock the setters use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids: 2 = addingOffer, 14 = offer, 15 = onCardRewardAmount
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an unknown id, so callers can tell that the variable does not belong
        // to this layout.
        boolean variableSet = true;
        if (2 == variableId) {
            setAddingOffer((Boolean) variable);
        }
        else if (14 == variableId) {
            setOffer((com.quavilor.refreshingrewards.network.api.sale.ItemConfig) variable);
        }
        else if (15 == variableId) {
            setOnCardRewardAmount((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddingOffer(@Nullable Boolean AddingOffer) {
        this.mAddingOffer = AddingOffer;
        synchronized(this) {
            // The bit is set under the lock, because executeBindings reads and clears the mask
            // under the same lock. A change made during a bind pass is then kept for the next pass
            // instead of being lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        // Only schedules executeBindings and does not run it, so several setter calls before the
        // next pass are applied together.
        super.requestRebind();
    }
    @Override
    public void setOffer(@Nullable ItemConfig Offer) {
        this.mOffer = Offer;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setOnCardRewardAmount(@Nullable Integer OnCardRewardAmount) {
        this.mOnCardRewardAmount = OnCardRewardAmount;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, because no observable fields are registered.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared at once under the lock. The fields below are read
            // outside it, so a setter that runs mid-pass marks a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean addingOffer = mAddingOffer;
        com.quavilor.refreshingrewards.network.api.sale.ItemConfig offer = mOffer;
        java.lang.Integer onCardRewardAmount = mOnCardRewardAmount;

        int offerAddingOfferViewGONEViewVISIBLE = 0;
        int offerAddingOfferViewVISIBLEViewGONE = 0;
        String offerPrice = null;
        String offerLabel = null;
        String offerImageCode = null;
        // 0x9 is flag 0 or flag 3, so visibility is recomputed when addingOffer changes or on a
        // full invalidation. safeUnbox turns a null addingOffer into false, which shows addOffer
        // and hides the progress bar.
        if ((dirtyFlags & 0x9L) != 0) {
                // read AddingOffer ? View.GONE : View.VISIBLE
                offerAddingOfferViewGONEViewVISIBLE = ((androidx.databinding.ViewDataBinding.safeUnbox(addingOffer)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read AddingOffer ? View.VISIBLE : View.GONE
                offerAddingOfferViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(addingOffer)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0xa is flag 1 or flag 3. When offer is null, the three strings stay null and the text
        // and image are set from null values.
        if ((dirtyFlags & 0xaL) != 0) {
            if (offer != null) {
                offerPrice = offer.getPrice();
                offerLabel = offer.getLabel();
                offerImageCode = offer.getImageCode();
            }
        }
        // The two visibilities are always opposite, so exactly one of the add button and the
        // progress bar is shown.
        if ((dirtyFlags & 0x9L) != 0) {
            this.addOffer.setVisibility(offerAddingOfferViewGONEViewVISIBLE);
            this.progressIndicator.setVisibility(offerAddingOfferViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemCost, offerPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemName, offerLabel);
            // The image is loaded from the offer's image code, with R.drawable.reward_fallback
            // passed as the placeholder.
            com.quavilor.refreshingrewards.databinding.ImageViewBindingAdapter.loadImageFromUrlWithPlaceholder(this.mboundView1, offerImageCode, com.quavilor.refreshingrewards.R.drawable.reward_fallback);
        }
        // 0xc is flag 2 or flag 3. The amount is passed as the format argument of
        // R.string.currently_on_card, so a change to the amount alone rewrites only this text.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, mboundView6.getResources().getString(R.string.currently_on_card, onCardRewardAmount));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): addingOffer
        flag 1 (0x2L): offer
        flag 2 (0x4L): onCardRewardAmount
        flag 3 (0x8L): null
    flag mapping end*/
}
