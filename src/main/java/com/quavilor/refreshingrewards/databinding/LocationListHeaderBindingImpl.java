/*
 * Implements the header binding so that the CardView in the header is visible only when count is
 * zero and is gone otherwise. sViewsWithIds maps the three id-bearing child views to slots 2 to 4
 * of the bindings array; slots 0 and 1 are the LinearLayout root and the CardView, found by tag.
 * Dirty bit 0x1 marks count and 0x2 means everything is invalid. setCount sets its bit and
 * requests a rebind, and executeBindings takes the mask and applies the visibility.
 */
package com.quavilor.refreshingrewards.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavilor.refreshingrewards.R;

public class LocationListHeaderBindingImpl extends LocationListHeaderBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These slot numbers must match the indexes the constructor casts, so changing one means
        // changing both.
        sViewsWithIds.put(R.id.frequency_reward_row_image, 2);
        sViewsWithIds.put(R.id.frequency_reward_row_title, 3);
        sViewsWithIds.put(R.id.frequency_reward_row_body, 4);
    }

    @NonNull
    private final LinearLayout mboundView0;

    @NonNull
    private final CardView mboundView1;

    private long mDirtyFlags = -1L;

    public LocationListHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Five slots: the root, the card, and the three id-mapped children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LocationListHeaderBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slots are reordered into the base constructor's order of body, image, title.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (CardView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidate bit is set; the 0x3 checks in executeBindings include it, so
                // visibility is reapplied.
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
        if (3 == variableId) {
            // The Integer cast is unboxed for setCount, so a null variable throws
            // NullPointerException.
            setCount((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCount(int Count) {
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int count = mCount;
        boolean countIsZero = false;
        int ViewVisibilityGone = 0;

        // 0x3 is the count bit 0x1 or the invalidate bit 0x2.
        if ((dirtyFlags & 0x3L) != 0) {

                countIsZero = (count) == (0);
            if((dirtyFlags & 0x3L) != 0) {
                if(countIsZero) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // The header card is only shown when the count is zero
                if (!countIsZero) {
                        // 8 is the value of View.GONE, and the default 0 is View.VISIBLE. For
                        // example, count 3 leaves 8 and hides the card, while count 0 keeps 0 and
                        // shows it.
                        ViewVisibilityGone = 8;
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Only the CardView changes visibility; the root LinearLayout always stays visible.
            this.mboundView1.setVisibility(ViewVisibilityGone);
        }
    }
}
