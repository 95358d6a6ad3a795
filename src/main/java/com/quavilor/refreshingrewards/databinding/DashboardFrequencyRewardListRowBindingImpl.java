/*
 * Fills one reward row from a Reward: the constructor locates the layout's six views, setReward
 * stores the reward and listens to it, and executeBindings copies its name, image code,
 * description, goal and balance into the views. The shared state is the mDirtyFlags bitmask, read
 * and written under synchronized(this): bit 0x1 means the reward was set or changed, and bit 0x2
 * means everything was invalidated. setReward, onChangeReward and invalidateAll set bits and ask
 * for a rebind; executeBindings takes a snapshot, clears the field and rebuilds every view when
 * either bit was set.
 */
package com.quavilor.refreshingrewards.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavilor.refreshingrewards.R;

public class DashboardFrequencyRewardListRowBindingImpl extends DashboardFrequencyRewardListRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no views found only by id, so all six views are
        // located through their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;

    public DashboardFrequencyRewardListRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a six-element array whose indices match the casts in the private
        // constructor: 0 card, 1 image, 2 progress text, 3 name text, 4 body, 5 dot progress.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DashboardFrequencyRewardListRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, which updateRegistration in setReward fills with the
        // Reward.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (com.quavilor.refreshingrewards.ui.common.DotProgressView) bindings[5]
            );
        this.dashboardFrequencyRewardListRowProgressText.setTag(null);
        this.frequencyRewardRowBody.setTag(null);
        this.frequencyRewardRowProgress.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass fills every view even if no reward is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs; bit 0x2 alone is enough, since executeBindings
                // rebuilds everything when 0x1 or 0x2 is set.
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
        // 19 is the reward variable id, the same id passed to notifyPropertyChanged below; any
        // other id returns false so the caller knows this layout has no such variable.
        if (19 == variableId) {
            setReward((com.quavilor.refreshingrewards.database.Reward) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setReward(@Nullable com.quavilor.refreshingrewards.database.Reward Reward) {
        // Moves the change listener in slot 0 from the previous reward to this one, so property
        // changes on the new reward arrive in onFieldChange with localFieldId 0.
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
        // Only field id 0 marks the row dirty; a change reported under any other id returns false
        // and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock: a change arriving while views are being written
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rewardDescription = null;
        boolean rewardDescriptionNotNull = false;
        java.lang.Integer rewardGoal = null;
        com.quavilor.refreshingrewards.database.Reward reward = mReward;
        boolean rewardGoalNull = false;
        boolean rewardGoalNotNull = false;
        java.lang.Float rewardBalance = null;
        java.lang.String rewardImageCode = null;
        java.lang.String rewardName = null;
        int rewardBalanceInt = 0;
        int rewardDescriptionVisibility = 0;
        int rewardGoalVisibility = 0;
        int rewardGoalInt = 0;
        java.lang.String progressFormatted = null;
        java.lang.String progressPlain = null;
        java.lang.String progressText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null reward every value stays null, so the body and dot progress are
                // hidden, the dot maximum is 0 and the progress text shows "0".
                if (reward != null) {
                    // read reward.description
                    rewardDescription = reward.getDescription();
                    // read reward.goal
                    rewardGoal = reward.getGoal();
                    // read reward.imageCode
                    rewardImageCode = reward.getImageCode();
                    // read reward.name
                    rewardName = reward.getName();
                    // read reward.balance
                    rewardBalance = reward.getBalance();
                }


                // read reward.description != null
                rewardDescriptionNotNull = (rewardDescription) != (null);
                // read reward.goal == null
                rewardGoalNull = (rewardGoal) == (null);
                // read reward.goal != null
                rewardGoalNotNull = (rewardGoal) != (null);
                // read Math.round(reward.balance), a null balance counting as 0
                rewardBalanceInt = java.lang.Math.round(androidx.databinding.ViewDataBinding.safeUnbox(rewardBalance));
            if((dirtyFlags & 0x3L) != 0) {
                if(rewardDescriptionNotNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(rewardGoalNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // A goal selects the formatted progress text through bit 0x80, and no goal selects the
            // plain number through bit 0x40. These bits live only in the local copy and steer the
            // two blocks below.
            if((dirtyFlags & 0x3L) != 0) {
                if(rewardGoalNotNull) {
                        dirtyFlags |= 0x88L;
                }
                else {
                        dirtyFlags |= 0x44L;
                }
            }


                // read reward.description != null ? View.VISIBLE : View.GONE
                rewardDescriptionVisibility = rewardDescriptionNotNull ? android.view.View.VISIBLE : android.view.View.GONE;
                // read reward.goal != null ? View.VISIBLE : View.GONE
                rewardGoalVisibility = rewardGoalNotNull ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // progress text with a goal: formatted "balance of goal"
        if ((dirtyFlags & 0x80L) != 0) {

                // Example: a balance of 3.6 and a goal of 10 pass 4 and 10 as the format arguments
                // of the progress string resource.
                progressFormatted = dashboardFrequencyRewardListRowProgressText.getResources().getString(R.string.dashboard_frequency_rewards_list_row_progress_format, rewardBalanceInt, rewardGoal);
        }
        // progress text without a goal: the balance alone
        if ((dirtyFlags & 0x40L) != 0) {

                // Example: a balance of 7.2 with no goal gives "7".
                progressPlain = java.lang.String.valueOf(rewardBalanceInt);
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // The dot maximum is the goal, or 0 when there is none; the dots are hidden in
                // that case anyway.
                rewardGoalInt = rewardGoalNull ? 0 : rewardGoal;
                // Only the string built in the block chosen above is non-null, and this picks that
                // same one.
                progressText = rewardGoalNotNull ? progressFormatted : progressPlain;
        }
        if ((dirtyFlags & 0x3L) != 0) {
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dashboardFrequencyRewardListRowProgressText, progressText);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.frequencyRewardRowBody, rewardDescription);
            this.frequencyRewardRowBody.setVisibility(rewardDescriptionVisibility);
            this.frequencyRewardRowProgress.setVisibility(rewardGoalVisibility);
            this.frequencyRewardRowProgress.setDotProgress(rewardBalanceInt);
            this.frequencyRewardRowProgress.setDotProgressMax(rewardGoalInt);
                // Passes the image code and the reward_fallback drawable id to the image adapter
                // for the row's icon.
                ImageViewBindingAdapter.loadImageFromUrlWithPlaceholder(this.mboundView1, rewardImageCode, R.drawable.reward_fallback);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, rewardName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
