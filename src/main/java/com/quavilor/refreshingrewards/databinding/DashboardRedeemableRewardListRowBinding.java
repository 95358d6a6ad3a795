/*
 * Declares the data-binding contract for the redeemable reward row: the balance TextView, a
 * bindable Reward and factory methods. Every inflate overload ends in
 * ViewDataBinding.inflateInternal and every bind overload ends in ViewDataBinding.bind, both with
 * the dashboard_redeemable_reward_list_row layout. The variants without a component pass
 * DataBindingUtil.getDefaultComponent(), and the concrete subclass supplies setReward and the view
 * writes.
 */
package com.quavilor.refreshingrewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavilor.refreshingrewards.R;
import com.quavilor.refreshingrewards.database.Reward;

@SuppressWarnings("unused")
public abstract class DashboardRedeemableRewardListRowBinding extends ViewDataBinding {
    @NonNull
    public final TextView dashboardRedeemableRewardListRowBalance;

    /**
     * Holds the last Reward given to setReward, and getReward returns it unchanged; it is null
     * before any set.
     */
    @Bindable
    protected Reward mReward;

    protected DashboardRedeemableRewardListRowBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView dashboardRedeemableRewardListRowBalance) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dashboardRedeemableRewardListRowBalance = dashboardRedeemableRewardListRowBalance;
    }

    public abstract void setReward(@Nullable Reward reward);

    @Nullable
    public Reward getReward() {
        return mReward;
    }

    @NonNull
    public static DashboardRedeemableRewardListRowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DashboardRedeemableRewardListRowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DashboardRedeemableRewardListRowBinding>inflateInternal(inflater, R.layout.dashboard_redeemable_reward_list_row, root, attachToRoot, component);
    }

    @NonNull
    public static DashboardRedeemableRewardListRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DashboardRedeemableRewardListRowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<DashboardRedeemableRewardListRowBinding>inflateInternal(inflater, R.layout.dashboard_redeemable_reward_list_row, null, false, component);
    }

    @NonNull
    public static DashboardRedeemableRewardListRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DashboardRedeemableRewardListRowBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (DashboardRedeemableRewardListRowBinding) bind(component, view, R.layout.dashboard_redeemable_reward_list_row);
    }
}
