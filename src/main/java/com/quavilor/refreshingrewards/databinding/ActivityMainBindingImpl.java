/*
 * Implements ActivityMainBinding by mapping the inflated activity_main views into a seven-slot
 * array and passing them to the base constructor. The setters only store the Account or User, and
 * executeBindings only clears mDirtyFlags, so no view is ever updated from these variables.
 * mDirtyFlags, guarded by synchronized(this), is what hasPendingBindings reports.
 */
package com.quavilor.refreshingrewards.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavilor.refreshingrewards.BR;
import com.quavilor.refreshingrewards.R;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewErrors, 4);
        sViewsWithIds.put(R.id.activity_main_fragment_container, 5);
        sViewsWithIds.put(R.id.app_drawer_navigation_view, 6);
    }
    @Nullable
    private final com.quavilor.refreshingrewards.databinding.ViewAppbarBinding mboundView1;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView2;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, matching onFieldChange
        // always returning false. Slots 3 and 4 are bound through their own binding classes only
        // when present, otherwise null.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.google.android.material.navigation.NavigationView) bindings[6]
            , (bindings[4] != null) ? com.quavilor.refreshingrewards.databinding.ViewErrorsBinding.bind((android.view.View) bindings[4]) : null
            );
        // Tags on the views taken from slots 0 to 2 are cleared once they are mapped.
        this.activityMainLinearLayout.setTag(null);
        this.appDrawer.setTag(null);
        this.mboundView1 = (bindings[3] != null) ? com.quavilor.refreshingrewards.databinding.ViewAppbarBinding.bind((android.view.View) bindings[3]) : null;
        this.mboundView2 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The constructor's last call lands here after the field initializer has run,
                // replacing the all-ones start value with 0x4, so hasPendingBindings stays true
                // until executeBindings.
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
        if (BR.user == variableId) {
            setUser((com.quavilor.refreshingrewards.database.User) variable);
        }
        else if (BR.account == variableId) {
            setAccount((com.quavilor.refreshingrewards.database.Account) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.quavilor.refreshingrewards.database.User User) {
        // Only stores the value; no dirty bit is set and no rebind is requested.
        this.mUser = User;
    }

    @Override
    public void setAccount(@Nullable com.quavilor.refreshingrewards.database.Account Account) {
        this.mAccount = Account;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
