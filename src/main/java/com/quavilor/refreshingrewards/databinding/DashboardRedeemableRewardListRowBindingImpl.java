/*
 * Binds a Reward to a card row showing image, name, balance and expiring text. setReward registers
 * the Reward for observation; like invalidateAll and the whole-object change callback, it only
 * sets bits in mDirtyFlags and requests a rebind. executeBindings copies and clears those bits,
 * reads the reward, and then sets further local bits from 0x4 to 0x800 to record which branch each
 * condition took. Later blocks in the same pass test those bits to decide what to compute, so the
 * blocks must stay in order. All five views are written only when bit 0x1 or 0x2 was pending.
 */
package com.quavilor.refreshingrewards.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavilor.refreshingrewards.R;
import com.quavilor.refreshingrewards.database.Expiration;
import com.quavilor.refreshingrewards.ui.common.StringUtil;

import java.util.List;

public class DashboardRedeemableRewardListRowBindingImpl extends DashboardRedeemableRewardListRowBinding {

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
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public DashboardRedeemableRewardListRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 5 bound views: index 0 is the card, 1 the image, 2 the balance, 3 the name and
        // 4 the expiring text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DashboardRedeemableRewardListRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, slot 0, which setReward fills with the Reward.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            );
        this.dashboardRedeemableRewardListRowBalance.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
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
        if (19 == variableId) {
            setReward((com.quavilor.refreshingrewards.database.Reward) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReward(@Nullable com.quavilor.refreshingrewards.database.Reward Reward) {
        // Points observed slot 0 at this reward, so a later whole-object change on it reaches
        // onFieldChange and marks the row dirty.
        updateRegistration(0, Reward);
        this.mReward = Reward;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeReward((com.quavilor.refreshingrewards.database.Reward) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReward(com.quavilor.refreshingrewards.database.Reward Reward, int fieldId) {
        // field id 0 stands for a change of the whole object
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the caller a rebind is needed; other field ids return false, so
            // a change to a single property does not refresh the row.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a setReward during this pass sets
            // fresh bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavilor.refreshingrewards.database.Reward reward = mReward;
        java.lang.Integer rewardType = null;
        java.lang.String imageCode = null;
        java.lang.String rewardExpiringText = null;
        java.lang.String rewardName = null;
        List<Expiration> rewardExpirations = null;
        boolean rewardTypeNotNull = false;
        boolean rewardExpirationsNotEmpty = false;
        Expiration firstExpiration = null;
        boolean firstExpirationDateNotNull = false;
        boolean rewardTypeFuel = false;
        boolean firstExpirationAmountNotNull = false;
        java.lang.CharSequence fuelBalanceText = null;
        java.lang.CharSequence balanceText = null;
        int expiringTextVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null reward leaves every value read here null: no type, no expirations, null
                // name and expiring text, and a balance later unboxed as 0.
                if (reward != null) {
                    // read reward.rewardType
                    rewardType = reward.getRewardType();
                    // read reward.imageCode
                    imageCode = reward.getImageCode();
                    // read reward.getExpiringText(getRoot().getContext())
                    rewardExpiringText = reward.getExpiringText(getRoot().getContext());
                    // read reward.name
                    rewardName = reward.getName();
                    // read reward.expirations
                    rewardExpirations = reward.getExpirations();
                }


                // read reward.rewardType != null
                rewardTypeNotNull = rewardType != null;
            if((dirtyFlags & 0x3L) != 0) {
                // Bit 0x8 means a type is present and enables the type comparison below; bit 0x4
                // means the type is absent.
                if(rewardTypeNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read !reward.expirations.empty (a missing list counts as not empty)
                rewardExpirationsNotEmpty = !(rewardExpirations != null ? rewardExpirations.isEmpty() : false);
            // Bit 0x20 opens the first-element block below, so an empty list never reaches get(0).
            if((dirtyFlags & 0x3L) != 0) {
                if(rewardExpirationsNotEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {

                // With a null list firstExpiration stays null and the date check yields false
                // without calling get(0).
                if (rewardExpirations != null) {
                    // read reward.expirations.get(0)
                    firstExpiration = rewardExpirations.get(0);
                }

                // read reward.expirations.get(0).expirationDate != null
                firstExpirationDateNotNull = (firstExpiration != null ? firstExpiration.getExpirationDate() : null) != null;
        }
        if ((dirtyFlags & 0x8L) != 0) {
                // read reward.rewardType == 2
                rewardTypeFuel = ViewDataBinding.safeUnbox(rewardType) == 2;
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // Forces both results to false when their blocks were skipped, so bit 0x80 needs a
                // present type equal to 2 and bit 0x200 needs a non-null first expiration date.
                if (!rewardTypeNotNull) {
                    rewardTypeFuel = false;
                }
                if (!rewardExpirationsNotEmpty) {
                    firstExpirationDateNotNull = false;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(rewardTypeFuel) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(firstExpirationDateNotNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        else {
            firstExpirationDateNotNull = false;
            rewardTypeFuel = false;
        }
        // The amount is read only when the first date is non-null, so the expiring text needs both
        // values.
        if ((dirtyFlags & 0x200L) != 0) {

                if (rewardExpirations != null) {
                    // read reward.expirations.get(0)
                    firstExpiration = rewardExpirations.get(0);
                }

                // read reward.expirations.get(0).amount != null
                firstExpirationAmountNotNull = (firstExpiration != null ? firstExpiration.getAmount() : null) != null;
        }
        java.lang.CharSequence quantityText = null;
        // 0xc0 covers both branches of the type test: bit 0x80 builds the text with
        // StringUtil.formatFuelPricePerUnit and bit 0x40 builds it from the quantity format
        // string.
        if ((dirtyFlags & 0xc0L) != 0) {

                // read reward.balance
                float rewardBalance = ViewDataBinding.safeUnbox(reward != null ? reward.getBalance() : null);
                fuelBalanceText = (dirtyFlags & 0x80L) != 0
                        ? StringUtil.formatFuelPricePerUnit(getRoot().getContext(), rewardBalance) : null;
                if ((dirtyFlags & 0x40L) != 0) {
                    Resources resources = this.dashboardRedeemableRewardListRowBalance.getResources();
                    // Math.round turns the float balance into an int for the format, so 2.5
                    // becomes 3 and 2.4 becomes 2; a null reward or balance gives 0.
                    quantityText = resources.getString(R.string.dashboard_redeemable_rewards_row_quantity_format, Math.round(rewardBalance));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // When 0x3 is set exactly one of the two texts was built, and it is the one
                // rewardTypeFuel selects.
                balanceText = rewardTypeFuel ? fuelBalanceText : quantityText;
                if (!firstExpirationDateNotNull) {
                    firstExpirationAmountNotNull = false;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(firstExpirationAmountNotNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                // Example: a list whose first entry has both date and amount set shows the
                // expiring text; a null or empty list, or a first entry missing either value,
                // hides it.
                expiringTextVisibility = firstExpirationAmountNotNull ? android.view.View.VISIBLE : android.view.View.GONE;
        }


        if ((dirtyFlags & 0x3L) != 0) {


            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dashboardRedeemableRewardListRowBalance, balanceText);

            // The reward_fallback drawable is passed along with imageCode, including when
            // imageCode is null.
            ImageViewBindingAdapter.loadImageFromUrlWithPlaceholder(this.mboundView1, imageCode, R.drawable.reward_fallback);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, rewardName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, rewardExpiringText);

            this.mboundView4.setVisibility(expiringTextVisibility);
        }
    }
    /**
     * All bits are set at first; the constructor's invalidateAll overwrites this with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
