/*
 * Lists the three kinds of dashboard reward list, each carrying the layout resource for its rows
 * and one for an optional tout.
 */
package com.quavilor.refreshingrewards.ui.main.dashboard;

import com.quavilor.refreshingrewards.R;

public enum DashboardRewardType {

    /**
     * REDEEMABLE and UNCLAIMED pass 0 as the tout id, which getToutLayoutId returns unchanged.
     */
    REDEEMABLE(R.layout.dashboard_redeemable_reward_list_row, 0),
    FREQUENCY(R.layout.dashboard_frequency_reward_list_row, R.layout.dashboard_frequency_reward_list_tout),
    UNCLAIMED(R.layout.dashboard_unclaimed_reward_list_row, 0);

    int mRowLayoutId;
    int mToutLayoutId;

    DashboardRewardType(int rowLayoutId, int toutLayoutId) {
        mRowLayoutId = rowLayoutId;
        mToutLayoutId = toutLayoutId;
    }

    public int getRowLayoutId() {
        return mRowLayoutId;
    }

    public int getToutLayoutId() {
        return mToutLayoutId;
    }
}
