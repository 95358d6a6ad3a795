/*
 * Binds one Reward to a row card in the unclaimed rewards list. It shows the reward's name and
 * image, a claims-left or zero-claims line and an expiration line, shows a checkmark or a progress
 * bar, and switches the card background from white to platinum once the offer limit is used up.
 * setReward registers the reward for change events, sets a dirty bit and requests a rebind.
 * executeBindings later takes and clears the dirty bits, derives every view value from the current
 * reward and writes all seven views. Only bits 0x1 (reward set or changed) and 0x2 (invalidate
 * all) are stored between passes; higher bits are set only on the local copy, to choose which
 * values to compute.
 */
package com.quavilor.refreshingrewards.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavilor.refreshingrewards.R;
import com.quavilor.refreshingrewards.database.Reward;
import com.quavilor.refreshingrewards.ui.common.StringUtil;

import java.util.Date;

public class DashboardUnclaimedRewardListRowBindingImpl extends DashboardUnclaimedRewardListRowBinding  {

    /**
     * Both stay null, so mapBindings gets no included layouts and no extra id map, and only the
     * seven bound views are collected.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final CardView mboundView0;
    /**
     * Views by index: 0 is the card whose color changes, 1 the reward image, 2 the name, 3 the
     * claims line, 4 the expiration line, 5 the checkmark shown when no claim is running, and 6
     * the progress bar shown while one is.
     */
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final ImageView mboundView5;
    @NonNull
    private final ProgressBar mboundView6;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public DashboardUnclaimedRewardListRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the seven views into an array indexed by position, and the private
        // constructor casts them out by that index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DashboardUnclaimedRewardListRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: slot 0 holds the reward.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (CardView) bindings[0];
        // Each view's tag is cleared once the view has been captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ProgressBar) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with 0x2, so the first executeBindings derives
        // every value even before any reward is set.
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
            // Stays true from any setReward, field change or invalidateAll until executeBindings
            // clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19: id of the "reward" binding variable
        if (19 == variableId) {
            setReward((Reward) variable);
        }
        else {
            // Returning false tells the caller this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReward(@Nullable Reward Reward) {
        // Moves change listening to the new reward in slot 0, so its change events reach
        // onFieldChange.
        updateRegistration(0, Reward);
        this.mReward = Reward;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners that variable 19 changed, then schedules executeBindings instead of
        // binding at once.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeReward((Reward) object, fieldId);
        }
        // Only slot 0 exists, so any other id causes no rebind.
        return false;
    }
    private boolean onChangeReward(Reward Reward, int fieldId) {
        // field id 0 means the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true marks the binding for a rebind; when fieldId is not 0, false is
            // returned and no bit is set.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits and brings another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        String rewardName = null;
        String rewardAlternateImageUrl = null;
        Date rewardOfferEndDate = null;
        Integer rewardOfferLimit = null;
        Integer rewardOfferClaimed = null;
        String rewardImageCode = null;
        boolean rewardAlternateImageUrlNull = false;
        boolean hasOfferEndDate = false;
        boolean hasOfferLimit = false;
        boolean hasExpirationAmount = false;
        boolean hasClaimsRemaining = false;
        boolean noClaimsRemaining = false;
        int progressVisibility = 0;
        int checkmarkVisibility = 0;
        int limitVisibility = 0;
        int expirationVisibility = 0;
        int cardViewColor = 0;
        String expirationText = null;
        String limitText = null;
        String claimsText = null;

        // mReward is read once, so every value in this pass comes from the same reward.
        Reward Reward = mReward;

        if ((dirtyFlags & 0x3L) != 0) {
                boolean claimInProgress = false;

                // With a null reward all fields stay null and claimInProgress stays false, so the
                // progress bar is hidden, the checkmark shown and the claims line hidden.
                if (Reward != null) {
                    rewardName = Reward.getName();
                    claimInProgress = Reward.getClaimInProgress();
                    rewardAlternateImageUrl = Reward.getAlternateImageUrl();
                    rewardOfferEndDate = Reward.getOfferEndDate();
                    rewardOfferLimit = Reward.getOfferLimit();
                }

                if(claimInProgress) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }

                boolean notClaimInProgress = !claimInProgress;
                // The checkmark gets the opposite value, so exactly one of the checkmark and the
                // progress bar is visible.
                progressVisibility = claimInProgress ? View.VISIBLE : View.GONE;
                rewardAlternateImageUrlNull = rewardAlternateImageUrl == null;
                hasOfferEndDate = rewardOfferEndDate != null;
                hasOfferLimit = rewardOfferLimit != null;

                if(notClaimInProgress) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
                // image code is only needed when there is no alternate image url
                if(rewardAlternateImageUrlNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
                // expiration amount and expiration text are only needed when there is an end date
                if(hasOfferEndDate) {
                        // 0x80 asks for the expiration amount check and 0x8000 for the expiration
                        // text.
                        dirtyFlags |= 0x8080L;
                }
                else {
                        dirtyFlags |= 0x4040L;
                }
                // claim counts are only needed when there is an offer limit
                if(hasOfferLimit) {
                        // This includes 0x2000 and 0x800000, which enable the two claim-count
                        // comparisons further down.
                        dirtyFlags |= 0xa02000L;
                }
                else {
                        dirtyFlags |= 0x501000L;
                }

                checkmarkVisibility = notClaimInProgress ? View.VISIBLE : View.GONE;
                limitVisibility = hasOfferLimit ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x80L) != 0) {
                // Reached only when an end date exists; the flag is true when getExpirationAmount
                // is not null.
                hasExpirationAmount = (Reward != null ? Reward.getExpirationAmount() : null) != null;
        }
        if ((dirtyFlags & 0x8000L) != 0) {
                String offerEndDateText = StringUtil.dateToString(rewardOfferEndDate, "MM/dd/yyyy");
                // The end date, formatted as MM/dd/yyyy, is put into the expiration format string.
                expirationText = String.format(mboundView4.getResources().getString(R.string.dashboard_unclaimed_rewards_list_row_expiration_format), offerEndDateText);
        }
        if ((dirtyFlags & 0x802000L) != 0) {
            // safeUnbox turns null into 0. For example, limit 5 with 2 claimed gives
            // hasClaimsRemaining true and noClaimsRemaining false, while 5 claimed gives the
            // reverse.
            int offerLimit = ViewDataBinding.safeUnbox(rewardOfferLimit);
            if (Reward != null) {
                rewardOfferClaimed = Reward.getOfferClaimed();
            }
            int offerClaimed = ViewDataBinding.safeUnbox(rewardOfferClaimed);

            if ((dirtyFlags & 0x2000L) != 0) {
                    hasClaimsRemaining = offerClaimed < offerLimit;
            }
            if ((dirtyFlags & 0x800000L) != 0) {
                    noClaimsRemaining = offerClaimed >= offerLimit;
            }
        }
        if ((dirtyFlags & 0x800L) != 0) {
                if (Reward != null) {
                    rewardImageCode = Reward.getImageCode();
                }
        }
        // Fills in defaults for the branches skipped above: no end date means no expiration amount
        // and empty text, no offer limit makes both claim flags false, and a missing alternate URL
        // is replaced by the image code.
        if ((dirtyFlags & 0x3L) != 0) {
                if (!hasOfferEndDate) {
                    hasExpirationAmount = false;
                }
                if (rewardAlternateImageUrlNull) {
                    rewardAlternateImageUrl = rewardImageCode;
                }
                if (!hasOfferLimit) {
                    hasClaimsRemaining = false;
                }
                if (!hasOfferEndDate) {
                    expirationText = "";
                }
                if (!hasOfferLimit) {
                    noClaimsRemaining = false;
                }

            if(hasExpirationAmount) {
                    dirtyFlags |= 0x20000L;
            }
            else {
                    dirtyFlags |= 0x10000L;
            }
            // the limit text is only needed when claims remain
            if(hasClaimsRemaining) {
                    // 0x8 asks for limitText to be built.
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
            if(noClaimsRemaining) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }

                // The expiration line shows only when both an end date and an expiration amount
                // exist.
                expirationVisibility = hasExpirationAmount ? View.VISIBLE : View.GONE;
                // The card turns platinum only when an offer limit exists and is reached; it stays
                // white otherwise, including when there is no limit.
                cardViewColor = noClaimsRemaining ? getColorFromResource(mboundView0, R.color.platinum) : getColorFromResource(mboundView0, R.color.white);
        }
        if ((dirtyFlags & 0x8L) != 0) {
                // For example, limit 5 with 2 claimed gives 3, and the format string receives 3
                // and 5.
                int claimsRemaining = ViewDataBinding.safeUnbox(rewardOfferLimit) - ViewDataBinding.safeUnbox(Reward != null ? Reward.getOfferClaimed() : rewardOfferClaimed);
                limitText = mboundView3.getResources().getString(R.string.dashboard_unclaimed_rewards_list_row_limit_format, Integer.valueOf(claimsRemaining), rewardOfferLimit);
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // When there is no limit, the zero-claims string is chosen, but the line is hidden
                // by limitVisibility.
                claimsText = hasClaimsRemaining ? limitText : mboundView3.getResources().getString(R.string.dashboard_unclaimed_rewards_zero_claims_remaining);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setCardBackgroundColor(cardViewColor);
            // The image source is the alternate URL, or else the image code, with reward_fallback
            // passed as the placeholder.
            ImageViewBindingAdapter.loadImageFromUrlWithPlaceholder(this.mboundView1, rewardAlternateImageUrl, R.drawable.reward_fallback);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, rewardName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, claimsText);
            this.mboundView3.setVisibility(limitVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, expirationText);
            this.mboundView4.setVisibility(expirationVisibility);
            this.mboundView5.setVisibility(checkmarkVisibility);
            this.mboundView6.setVisibility(progressVisibility);
        }
    }
}
