/*
 * Feeds Reward rows to a RecyclerView, with the row layout chosen by DashboardRewardType.
 * FREQUENCY and UNCLAIMED show plain rows only. For REDEEMABLE, the last position is always a
 * non-row item; when unclaimed rewards exist, position 0 also holds a horizontal nested list of
 * them. isRow and isHeader map positions to roles, and getItemViewType, getItemCount and
 * onBindViewHolder all rely on them agreeing.
 */
package com.quavilor.refreshingrewards.ui.main.dashboard;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quavilor.refreshingrewards.database.Reward;

import java.util.List;

class DashboardRewardListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final int VIEW_TYPE_ROW = 0;
    private final int VIEW_TYPE_HEADER = 1;

    private List<Reward> mRewardList;
    private List<Reward> mUnclaimedRewardList;
    private DashboardRewardType mRewardType;
    private OnItemClickListener mOnItemClickListener;

    DashboardRewardListAdapter(List<Reward> rewardList, List<Reward> unclaimedRewardList, DashboardRewardType rewardType, OnItemClickListener onItemClickListener) {
        mRewardList = rewardList;
        mUnclaimedRewardList = unclaimedRewardList;
        mRewardType = rewardType;
        mOnItemClickListener = onItemClickListener;
    }

    DashboardRewardListAdapter(List<Reward> rewardList, DashboardRewardType rewardType) {
        // Passes a null unclaimed list, so this form suits FREQUENCY or UNCLAIMED only, because
        // the REDEEMABLE paths call isEmpty on that list.
        this(rewardList, null, rewardType, null);
    }

    DashboardRewardListAdapter(List<Reward> rewardList, DashboardRewardType rewardType, OnItemClickListener onItemClickListener) {
        this(rewardList, null, rewardType, onItemClickListener);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        switch (viewType) {
            case VIEW_TYPE_HEADER:
                // A REDEEMABLE header position gets a holder wrapping a nested list. Other types
                // never produce header positions, because isRow is true for all their positions.
                if (mRewardType == DashboardRewardType.REDEEMABLE) {
                    return DashboardRewardListRecyclerViewRowViewHolder.create(inflater, parent, mOnItemClickListener);
                }
                return null;
            case VIEW_TYPE_ROW:
                // Only UNCLAIMED rows receive the click listener. REDEEMABLE and FREQUENCY rows
                // are created without one.
                if (mRewardType == DashboardRewardType.UNCLAIMED) {
                    return DashboardRewardListRowViewHolder.create(inflater, parent, mRewardType, mOnItemClickListener);
                } else {
                    return DashboardRewardListRowViewHolder.create(inflater, parent, mRewardType);
                }
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (isRow(position)) {
            // The unclaimed rewards header occupies the first position
            if (mRewardType == DashboardRewardType.REDEEMABLE && !mUnclaimedRewardList.isEmpty()) {
                // Example: with 3 rewards and 2 unclaimed, positions 1 to 3 are rows and map to
                // rewards 0 to 2.
                --position;
            }

            Reward reward = mRewardList.get(position);

            ((DashboardRewardListRowViewHolder) holder).bindReward(reward);
        } else if (isHeader(position)) {
            if (holder instanceof DashboardRewardListRecyclerViewRowViewHolder) {
                DashboardRewardListRecyclerViewRowViewHolder rowViewHolder = (DashboardRewardListRecyclerViewRowViewHolder) holder;
                // Only position 0 is bound here. The trailing REDEEMABLE position passes neither
                // isRow nor isHeader, so its holder is left as inflated.
                rowViewHolder.bindRewardList(mUnclaimedRewardList, DashboardRewardType.UNCLAIMED);
            }
        }
    }

    @Override
    public int getItemCount() {
        int count = 0;

        switch (mRewardType) {
            case REDEEMABLE:
                if (mUnclaimedRewardList.isEmpty()) {
                    count = mRewardList.size() + 1;
                } else {
                    // Example: 3 rewards plus 2 unclaimed gives 5 positions, with the header at 0,
                    // rows at 1 to 3 and the trailing item at 4. With no unclaimed rewards it
                    // gives 4.
                    count = mRewardList.size() + 2;
                }
                break;
            case FREQUENCY:
            case UNCLAIMED:
                count = mRewardList.size();
                break;
        }

        return count;
    }

    @Override
    public int getItemViewType(int position) {
        return isRow(position) ? VIEW_TYPE_ROW : VIEW_TYPE_HEADER;
    }

    private boolean isRow(int position) {
        boolean isRow = true;

        switch (mRewardType) {

            case REDEEMABLE:
                if (mUnclaimedRewardList.isEmpty()) {
                    // Calls getItemCount, which makes the same empty check, so here the last index
                    // is the only non-row position.
                    if (position >= (getItemCount() - 1)) {
                        isRow = false;
                    }
                } else {
                    if (position <= 0 || position >= (getItemCount() - 1)) {
                        isRow = false;
                    }
                }
            // REDEEMABLE falls through into default, which only breaks, so the result is
            // unchanged.
            default:
                break;
        }

        return isRow;
    }

    private boolean isHeader(int position) {
        boolean isHeader = false;

        switch (mRewardType) {

            case REDEEMABLE:
                if (!mUnclaimedRewardList.isEmpty() && position == 0) {
                    isHeader = true;
                }
            default:
                break;
        }

        return isHeader;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int adapterPosition, int layoutPosition);
    }

    public List<Reward> getRewardList() {
        return mRewardList;
    }
}
