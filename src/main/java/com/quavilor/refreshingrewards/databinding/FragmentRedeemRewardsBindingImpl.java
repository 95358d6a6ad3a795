/*
 * Shows the bound Account's Pro Driver points as a formatted balance string; the offer list and
 * empty state are only exposed, not bound. setAccount marks bit 0x1 and requests a rebind, and
 * executeBindings takes and clears the flags, formats the string from a resource and sets it on
 * the balance text. No observables are watched, so the balance changes only when setAccount is
 * called again.
 */
package com.quavilor.refreshingrewards.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.quavilor.refreshingrewards.R;

/**
 * Binds the redeem rewards layout: the account's Pro Driver points balance goes into the
 * balance text.
 */
public class FragmentRedeemRewardsBindingImpl extends FragmentRedeemRewardsBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // The offer list and the empty state are found by id into slots 2 and 3; slots 0 and 1 are
    // matched through binding tags.
    sViewsWithIds.put(R.id.offersRecyclerView, 2);
    sViewsWithIds.put(R.id.emptyState, 3);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;

  public FragmentRedeemRewardsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 4 slots: the root, the balance text, the offer list and the empty state.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentRedeemRewardsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // 0 observable fields: the account is read on each pass, not watched for changes.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (RecyclerView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the invalidate-all bit. The mask 0x3 covers it plus the account bit 0x1.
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
    // 1: account
    if (1 == variableId) {
      setAccount((com.quavilor.refreshingrewards.database.Account) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setAccount(@Nullable com.quavilor.refreshingrewards.database.Account Account) {
    this.mAccount = Account;
    synchronized(this) {
      // 0x1 lies inside mask 0x3, so the next pass re-formats the balance.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With nothing registered there is no local field to handle, so no field change ever marks the
    // binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Taken and cleared together under the lock, so a setAccount made during this pass schedules
      // another pass.
      mDirtyFlags = 0;
    }
    com.quavilor.refreshingrewards.database.Account account = mAccount;
    java.lang.String accountProDriverPoints = null;
    java.lang.String balanceText = null;

    if ((dirtyFlags & 0x3L) != 0) {

      // A null account shows no balance.
      if (account != null) {
        // read account.proDriverPoints
        accountProDriverPoints = account.getProDriverPoints();
        // The points string is passed as the format argument of the balance resource; the text is
        // built with the balance view's own resources.
        balanceText = mboundView1.getResources().getString(R.string.redeem_points_balance_format, accountProDriverPoints);
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // With no account, balanceText is null, which empties the balance text.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, balanceText);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

}
