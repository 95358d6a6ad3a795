/*
 * Adapts a list of Promotion objects for a RecyclerView, one row per promotion, with each row
 * built and bound by DashboardPromotionListRowViewHolder.
 */
package com.quavilor.refreshingrewards.ui.main.dashboard;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quavilor.refreshingrewards.database.Promotion;

import java.util.List;

class DashboardPromotionListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<Promotion> mPromotionList;

    /**
     * Handed to each row holder when it is created, so it must be set before rows are created.
     * Later changes do not reach rows already made.
     */
    private OnItemClickListener mOnClickListRowListener;

    DashboardPromotionListAdapter(List<Promotion> promotionList) {
        mPromotionList = promotionList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return DashboardPromotionListRowViewHolder.create(LayoutInflater.from(parent.getContext()), parent, mOnClickListRowListener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates this holder type.
        DashboardPromotionListRowViewHolder rowViewHolder = (DashboardPromotionListRowViewHolder) holder;
        rowViewHolder.bindPromotion(mPromotionList.get(position));
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int adapterPosition, int layoutPosition);
    }

    @Override
    public int getItemCount() {
        // Reads the list passed to the constructor, not a copy, so changes to that list show once
        // the adapter is notified.
        return mPromotionList.size();
    }

    public void setOnClickListRowListener(OnItemClickListener onClickListRowListener) {
        mOnClickListRowListener = onClickListRowListener;
    }
}
