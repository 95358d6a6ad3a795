/*
 * Implements the safety overview binding, whose only data-driven output is a colour scheme chosen
 * by whether the shared preferences report a pro driver. setSharedPref ORs bit 0x1 into
 * mDirtyFlags and requests a rebind, and invalidateAll sets 0x2. executeBindings then takes a
 * snapshot of the mask, clears it, and recolours the root background and the skip text when either
 * bit is set. The remaining views are only located and exposed through the base class.
 */
package com.quavilor.refreshingrewards.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.quavilor.refreshingrewards.R;

public class FragmentSafetyOverviewBindingImpl extends FragmentSafetyOverviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids get fixed slots 2 to 5 in the bindings array. Index 0 is the root, and
        // index 1, the skip text, has no id entry and is found through its binding tag, which is
        // why its tag is cleared below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pager, 2);
        sViewsWithIds.put(R.id.tabLayout, 3);
        sViewsWithIds.put(R.id.tabLayoutPro, 4);
        sViewsWithIds.put(R.id.nextImage, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentSafetyOverviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover the root, the skip text and the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSafetyOverviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array indices here must agree with sViewsWithIds: nextImage is 5, pager 2, skip 1,
        // tabLayout 3 and tabLayoutPro 4.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.skip.setTag(null);
        setRootTag(root);
        // The initial invalidation makes the first pass apply colours even if setSharedPref is
        // never called, in which case the non-pro colours are used.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 20 is the same id setSharedPref passes to notifyPropertyChanged; any other id is
        // rejected with false.
        if (20 == variableId) {
            setSharedPref((com.quavilor.refreshingrewards.ui.common.SharedPreferencesUtil) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSharedPref(@Nullable com.quavilor.refreshingrewards.ui.common.SharedPreferencesUtil SharedPref) {
        this.mSharedPref = SharedPref;
        synchronized(this) {
            // Together with 0x2 this bit forms the 0x3 mask that gates every colour update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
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
            // Zeroing the shared mask under the lock lets a setter called during this pass
            // schedule a fresh rebind instead of being absorbed into this one.
            mDirtyFlags = 0;
        }
        com.quavilor.refreshingrewards.ui.common.SharedPreferencesUtil sharedPref = mSharedPref;
        boolean sharedPrefIsProDriverJavaLangObjectNull = false;
        int rootViewContextGetColorRContColorHunterAndRootViewContextGetColorRContColorWhiteRContColorWhite = 0;
        int skipContextGetColorRContColorWhiteAndSkipContextGetColorRContColorHunterRContColorWhite = 0;


        if((dirtyFlags & 0x3L) != 0) {

                    // A null sharedPref leaves the flag false, so it gets the same colours as a
                    // non-pro driver.
                    if(sharedPref != null) {
                        // read sharedPref.isProDriver()
                        sharedPrefIsProDriverJavaLangObjectNull = (sharedPref.isProDriver());
                    }
            if((dirtyFlags & 0x3L) != 0) {
                        if(sharedPrefIsProDriverJavaLangObjectNull) {
                                dirtyFlags |= 0x8L;
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x4L;
                                dirtyFlags |= 0x10L;
                        }
            }
                // read sharedPref.isProDriver()? @color/hunter : @color/white
                rootViewContextGetColorRContColorHunterAndRootViewContextGetColorRContColorWhiteRContColorWhite = ((sharedPrefIsProDriverJavaLangObjectNull) ? getColorFromResource(mboundView0, R.color.hunter) : getColorFromResource(mboundView0, R.color.white));
                // read sharedPref.isProDriver()? @color/white : @color/hunter
                skipContextGetColorRContColorWhiteAndSkipContextGetColorRContColorHunterRContColorWhite = ((sharedPrefIsProDriverJavaLangObjectNull) ? getColorFromResource(skip, R.color.white) : getColorFromResource(skip, R.color.hunter));
        }
        // Example: isProDriver true gives a hunter background with white skip text, while false or
        // no preferences gives a white background with hunter skip text. getColorFromResource
        // resolves each colour through its target view's context.
        if ((dirtyFlags & 0x3L) != 0) {

            // The colour int is wrapped as a drawable because setBackground takes a Drawable.
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(rootViewContextGetColorRContColorHunterAndRootViewContextGetColorRContColorWhiteRContColorWhite));
            this.skip.setTextColor(skipContextGetColorRContColorWhiteAndSkipContextGetColorRContColorHunterRContColorWhite);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
