/*
 * Binds a Promotion to a card row: its text goes into frequencyRewardRowTitle and its image string
 * goes into the ImageView, and each view is shown or hidden by whether its value is null.
 * setPromotion and invalidateAll only set bits in mDirtyFlags under the object's lock and request
 * a rebind. executeBindings later copies those bits, clears them and writes the views in one pass.
 * Construction maps the three tagged views and then calls invalidateAll, so the first pass runs
 * even when no promotion has been set.
 */
package com.quavilor.refreshingrewards.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DashboardPromotionListRowBindingImpl extends DashboardPromotionListRowBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public DashboardPromotionListRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array: index 0 is the card root, 1 is the image and 2 is
        // the title handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DashboardPromotionListRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields means the Promotion itself is not watched, so changes inside
        // it show up only after setPromotion or invalidateAll.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.frequencyRewardRowTitle.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones field value with 0x2, so the first pass binds whatever mPromotion
        // holds, which is null at first.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x2 alone is enough: every view write is gated
                // on the 0x3 mask, which covers both this bit and the setPromotion bit.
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
        // Any id other than 18 returns false, which tells the caller the value was not applied.
        if (18 == variableId) {
            setPromotion((com.quavilor.refreshingrewards.database.Promotion) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPromotion(@Nullable com.quavilor.refreshingrewards.database.Promotion Promotion) {
        this.mPromotion = Promotion;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a setPromotion that races with
            // this pass sets fresh bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavilor.refreshingrewards.database.Promotion promotion = mPromotion;

        java.lang.String promotionText = null;
        java.lang.String promotionImage = null;
        int promotionTextVisibility = 0;
        boolean promotionImageEmpty = false;
        boolean promotionTextNotNull = false;
        int promotionImageVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null promotion leaves text and image null, so both views end up GONE and the
                // title is set to null.
                if (promotion != null) {
                    // read promotion.text
                    promotionText = promotion.getText();
                    // read promotion.image
                    promotionImage = promotion.getImage();
                }


                // read promotion.text != null
                promotionTextNotNull = (promotionText) != (null);
                // read promotion.image == null
                promotionImageEmpty = (promotionImage) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(promotionTextNotNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(promotionImageEmpty) {
                        dirtyFlags |= 0x4L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // read promotion.text != null ? View.VISIBLE : View.GONE
            promotionTextVisibility = ((promotionTextNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read promotion.image == null ? View.GONE : View.VISIBLE
            promotionImageVisibility = ((promotionImageEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: text "Half off" with a null image gives a visible title showing that text and a
        // GONE image view, and loadImageFromUrl is still called with null.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.frequencyRewardRowTitle, promotionText);
            this.frequencyRewardRowTitle.setVisibility(promotionTextVisibility);
            this.mboundView1.setVisibility(promotionImageVisibility);
            ImageViewBindingAdapter.loadImageFromUrl(this.mboundView1, promotionImage);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll overwrites it with 0x2 before any
     * pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
