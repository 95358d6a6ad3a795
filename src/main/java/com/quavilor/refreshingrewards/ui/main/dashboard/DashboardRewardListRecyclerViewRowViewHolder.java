/*
 * Wraps a horizontally scrolling RecyclerView that shows one list of rewards inside a single row
 * of the outer dashboard list. bindRewardList builds a fresh DashboardRewardListAdapter for the
 * given rewards and passes along the click listener this holder was created with.
 */
package com.quavilor.refreshingrewards.ui.main.dashboard;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.quavilor.refreshingrewards.R;
import com.quavilor.refreshingrewards.database.Reward;

import java.util.List;

public class DashboardRewardListRecyclerViewRowViewHolder extends RecyclerView.ViewHolder {

    private RecyclerView mRecyclerView;
    private DashboardRewardListAdapter.OnItemClickListener mListener;

    private DashboardRewardListRecyclerViewRowViewHolder(@NonNull View itemView, DashboardRewardListAdapter.OnItemClickListener listener) {
        super(itemView);
        mRecyclerView = itemView.findViewById(R.id.dashboard_reward_list_recyclerview);
        mListener = listener;

        LinearLayoutManager layoutManager = new LinearLayoutManager(mRecyclerView.getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(layoutManager);
        // Turning off nested scrolling keeps this inner list out of its parent's nested-scroll
        // handling.
        mRecyclerView.setNestedScrollingEnabled(false);

        // The snap helper makes a fling settle with one item aligned, giving page-by-page
        // movement.
        new PagerSnapHelper().attachToRecyclerView(mRecyclerView);
    }

    public static DashboardRewardListRecyclerViewRowViewHolder create(LayoutInflater inflater, ViewGroup parent, DashboardRewardListAdapter.OnItemClickListener listener) {
        View layout = inflater.inflate(R.layout.dashboard_reward_list_recyclerview, parent, false);

        return new DashboardRewardListRecyclerViewRowViewHolder(layout, listener);
    }

    void bindRewardList(List<Reward> rewardList, DashboardRewardType rewardType) {
        // A new adapter is made on every bind, so a recycled holder drops its previous list. The
        // list is used as given, not copied.
        DashboardRewardListAdapter adapter = new DashboardRewardListAdapter(rewardList, rewardType, mListener);
        mRecyclerView.setAdapter(adapter);
    }
}
