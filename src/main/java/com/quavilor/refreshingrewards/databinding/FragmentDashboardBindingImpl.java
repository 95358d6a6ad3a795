/*
 * Binds the dashboard layout, whose own job is to pass its four variables on to an included header
 * binding. Each setter stores its value, sets one dirty bit and requests a rebind. executeBindings
 * then forwards only the changed variables to the header and immediately runs the header's pending
 * bindings. Invalidation, the pending-bindings check and the lifecycle owner are all passed down
 * to the header as well.
 */
package com.quavilor.refreshingrewards.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.quavilor.refreshingrewards.R;
import com.quavilor.refreshingrewards.database.Account;
import com.quavilor.refreshingrewards.database.Location;
import com.quavilor.refreshingrewards.database.User;
import com.quavilor.refreshingrewards.ui.main.dashboard.DashboardFragment;

public class FragmentDashboardBindingImpl extends FragmentDashboardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eight view slots in all; the header layout is included inside slot 1, and its binding
        // takes slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"dashboard_header"},
            new int[] {2},
            new int[] {R.layout.dashboard_header});
        // Views without binding expressions are found by id and placed in slots 3 to 7, which the
        // constructor passes to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainNestedScrollLView, 3);
        sViewsWithIds.put(R.id.scroll, 4);
        sViewsWithIds.put(R.id.fragment_dashboard_reward_list_recycler_view, 5);
        sViewsWithIds.put(R.id.fragment_dashboard_promotion_list_recycler_view, 6);
        sViewsWithIds.put(R.id.fragment_dashboard_reward_list_tab_layout, 7);
    }

    // views
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final DashboardHeaderBinding mboundView11;

    /**
     * Bits: 0x1 user, 0x2 eventHandlers, 0x4 location, 0x8 account, 0x10 full rebind. The starting
     * value of -1 marks all of them pending.
     */
    private long mDirtyFlags = -1;

    public FragmentDashboardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the eight-slot array using the include and id tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentDashboardBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                         @NonNull View root,
                                         @NonNull Object[] bindings) {

        // A local field count of 0 means nothing here is observed, so onFieldChange always returns
        // false.
        super(bindingComponent, root, 0,
                (CoordinatorLayout) bindings[0],
                (RecyclerView) bindings[6],
                (RecyclerView) bindings[5],
                (TabLayout) bindings[7],
                (NestedScrollView) bindings[3],
                (NestedScrollView) bindings[4]);

        fragmentDashboardLayout.setTag(null);
        mboundView1 = (LinearLayout) bindings[1];
        mboundView1.setTag(null);
        // Slot 2 holds the header's own binding object rather than a view.
        mboundView11 = (DashboardHeaderBinding) bindings[2];

        // Registers the header as a child binding of this one.
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {

        synchronized(this) {
            mDirtyFlags = 0x10L;
        }

        // The header is invalidated too, so its views are refreshed even when none of the
        // forwarded values changed.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized(this) {

            if (mDirtyFlags != 0) {
                return true;
            }
        }

        // Pending work in the header counts as pending here, so callers see the pair as a single
        // binding.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        // The ids 22, 5, 12 and 1 match those that the setters pass to notifyPropertyChanged; any
        // other id returns false.
        boolean variableSet = true;

        // 22: user, 5: eventHandlers, 12: location, 1: account
        if (22 == variableId) {
            setUser((User) variable);
        } else if (5 == variableId) {
            setEventHandlers((DashboardFragment) variable);
        } else if (12 == variableId) {
            setLocation((Location) variable);
        } else if (1 == variableId) {
            setAccount((Account) variable);
        } else {
            return false;
        }

        return variableSet;

    }

    @Override
    public void setUser(@Nullable User User) {

        mUser = User;

        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }

        notifyPropertyChanged(22);

        super.requestRebind();
    }
    @Override
    public void setEventHandlers(@Nullable DashboardFragment EventHandlers) {

        mEventHandlers = EventHandlers;

        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }

        notifyPropertyChanged(5);

        super.requestRebind();
    }
    @Override
    public void setLocation(@Nullable Location Location) {

        mLocation = Location;

        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }

        notifyPropertyChanged(12);

        super.requestRebind();
    }
    @Override
    public void setAccount(@Nullable Account Account) {

        mAccount = Account;

        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }

        notifyPropertyChanged(1);

        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {

        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the header binding follows the same lifecycle as this one.
        mboundView11.setLifecycleOwner(lifecycleOwner);

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;
    }

    @Override
    protected void executeBindings() {

        long localDirtyFlags;
        // Flags are copied and zeroed under the lock, so changes that arrive during this pass are
        // kept for the next one.
        synchronized(this) {
            localDirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        User user = mUser;
        DashboardFragment eventHandlers = mEventHandlers;
        Location location = mLocation;
        Account account = mAccount;

        // Each mask is one variable's bit plus 0x10. Example: setLocation alone leaves 0x4, so
        // only location is true and the header gets only setLocation. After invalidateAll (0x10),
        // all four values are forwarded.
        boolean bindingShouldInvalidateEventHandlers = ((localDirtyFlags & 0x12) != 0);
        boolean bindingShouldInvalidateLocation = ((localDirtyFlags & 0x14) != 0);
        boolean bindingShouldInvalidateAccount = ((localDirtyFlags & 0x18) != 0);
        boolean bindingShouldInvalidateUser = ((localDirtyFlags & 0x11) != 0);

        if (bindingShouldInvalidateAccount) {
                mboundView11.setAccount(account);
        }
        if (bindingShouldInvalidateEventHandlers) {
                mboundView11.setEventHandlers(eventHandlers);
        }
        if (bindingShouldInvalidateLocation) {
                mboundView11.setLocation(location);
        }
        if (bindingShouldInvalidateUser) {
                mboundView11.setUser(user);
        }

        // Runs the header's bindings now, in this same pass, rather than waiting for the header's
        // own scheduled rebind.
        executeBindingsOn(mboundView11);
    }

}
