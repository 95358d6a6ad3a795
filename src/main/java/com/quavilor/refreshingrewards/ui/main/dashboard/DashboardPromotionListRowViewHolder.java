/*
 * Holds one promotion row built from generated data binding. The create factory inflates the row
 * layout, and bindPromotion pushes a Promotion into the binding.
 */
package com.quavilor.refreshingrewards.ui.main.dashboard;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quavilor.refreshingrewards.database.Promotion;
import com.quavilor.refreshingrewards.databinding.DashboardPromotionListRowBinding;

public class DashboardPromotionListRowViewHolder extends RecyclerView.ViewHolder {

    private DashboardPromotionListRowBinding mBinding;

    public DashboardPromotionListRowViewHolder(@NonNull DashboardPromotionListRowBinding binding, DashboardPromotionListAdapter.OnItemClickListener listener) {
        super(binding.getRoot());
        mBinding = binding;
        // The whole row is the click target. It reports both the adapter position and the layout
        // position, which can differ while the list is changing.
        mBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(v, getAdapterPosition(), getLayoutPosition());
            }
        });
    }

    public static DashboardPromotionListRowViewHolder create(LayoutInflater inflater, ViewGroup parent, DashboardPromotionListAdapter.OnItemClickListener listener) {
        DashboardPromotionListRowBinding binding = DashboardPromotionListRowBinding.inflate(inflater, parent, false);

        return new DashboardPromotionListRowViewHolder(binding, listener);
    }

    public void bindPromotion(Promotion promotion) {
        mBinding.setPromotion(promotion);
        // Runs the binding at once rather than on the next frame, so the row shows the new
        // promotion before it is measured.
        mBinding.executePendingBindings();
    }
}
