/*
 * Holds one reward row whose layout depends on DashboardRewardType. It therefore keeps the binding
 * as the general ViewDataBinding type and sets the reward by variable id rather than through a
 * typed setter.
 */
package com.quavilor.refreshingrewards.ui.main.dashboard;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.quavilor.refreshingrewards.BR;

import com.quavilor.refreshingrewards.database.Reward;

class DashboardRewardListRowViewHolder extends RecyclerView.ViewHolder {

    private ViewDataBinding mBinding;

    private DashboardRewardListRowViewHolder(@NonNull ViewDataBinding binding, DashboardRewardListAdapter.OnItemClickListener listener) {
        super(binding.getRoot());
        mBinding = binding;

        // With no listener, the row gets no click handler, so taps on REDEEMABLE and FREQUENCY
        // rows reach no listener from here.
        if (listener != null) {
            mBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(v, getAdapterPosition(), getLayoutPosition());
                }
            });
        }
    }

    public static DashboardRewardListRowViewHolder create(LayoutInflater inflater, ViewGroup parent, DashboardRewardType rewardType) {
        return create(inflater, parent, rewardType, null);
    }

    public static DashboardRewardListRowViewHolder create(LayoutInflater inflater, ViewGroup parent, DashboardRewardType rewardType, DashboardRewardListAdapter.OnItemClickListener listener) {
        // The inflated layout is whatever the given type's getRowLayoutId returns.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, rewardType.getRowLayoutId(), parent, false);
        return new DashboardRewardListRowViewHolder(binding, listener);
    }

    void bindReward(Reward reward) {
        // Each layout that getRowLayoutId can return must declare a variable named reward;
        // otherwise setVariable returns false and the row gets no reward.
        mBinding.setVariable(BR.reward, reward);
        mBinding.executePendingBindings();
    }
}
