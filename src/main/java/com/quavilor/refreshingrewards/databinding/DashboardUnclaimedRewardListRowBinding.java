/*
 * Declares the data-binding contract for the unclaimed reward row: a bindable Reward and factory
 * methods, with no view fields exposed. Every inflate overload goes through
 * ViewDataBinding.inflateInternal and every bind overload through ViewDataBinding.bind, using the
 * dashboard_unclaimed_reward_list_row layout. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent(), and the subclass implements setReward.
 */
package com.quavilor.refreshingrewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavilor.refreshingrewards.R;
import com.quavilor.refreshingrewards.database.Reward;

@SuppressWarnings("unused")
public abstract class DashboardUnclaimedRewardListRowBinding extends ViewDataBinding {
    /**
     * Set by the subclass's setReward; getReward returns this field, which is null until a reward
     * is set.
     */
    @Bindable
    protected Reward mReward;

    protected DashboardUnclaimedRewardListRowBinding(Object _bindingComponent, View _root,
        int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setReward(@Nullable Reward reward);

    @Nullable
    public Reward getReward() {
        return mReward;
    }

    @NonNull
    public static DashboardUnclaimedRewardListRowBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the row is added to root; when it is false root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DashboardUnclaimedRewardListRowBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return ViewDataBinding.<DashboardUnclaimedRewardListRowBinding>inflateInternal(inflater, R.layout.dashboard_unclaimed_reward_list_row, root, attachToRoot, component);
    }

    @NonNull
    public static DashboardUnclaimedRewardListRowBinding inflate(
        @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DashboardUnclaimedRewardListRowBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DashboardUnclaimedRewardListRowBinding>inflateInternal(inflater, R.layout.dashboard_unclaimed_reward_list_row, null, false, component);
    }

    @NonNull
    public static DashboardUnclaimedRewardListRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DashboardUnclaimedRewardListRowBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (DashboardUnclaimedRewardListRowBinding) bind(component, view, R.layout.dashboard_unclaimed_reward_list_row);
    }
}
