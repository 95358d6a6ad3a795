/*
 * Lists redeemable offers as cards in a RecyclerView, one per entry of the nullable offers list.
 * Each card shows the account's on-card reward amount for that offer's wallet code. A tap on a
 * card goes to the OnItemClicked listener and marks that card's binding as adding.
 */
package com.quavilor.refreshingrewards.ui.main.redeem.points

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.quavilor.refreshingrewards.database.Account
import com.quavilor.refreshingrewards.databinding.ViewRewardCardBinding
import com.quavilor.refreshingrewards.network.api.sale.ItemConfig

class RedeemPointsAdapter(private val account: Account?, private val offers: List<ItemConfig>?, private val listener: OnItemClicked) :
    RecyclerView.Adapter<RedeemPointsAdapter.RewardViewHolder>() {

    inner class RewardViewHolder(val binding: ViewRewardCardBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bindTo(offerItem: ItemConfig?) {
            binding.apply {
                // Each bind resets addingOffer to false, so a notifyDataSetChanged from the owner
                // clears the adding state that a click set.
                addingOffer = false
                offer = offerItem
                // A null account gives a null amount here.
                onCardRewardAmount = this@RedeemPointsAdapter.account?.getCurrentlyOnCardRewards(offerItem?.onCardRewardWalletCode)
                executePendingBindings()

                offerWrap.setOnClickListener {
                    listener.onItemClicked(offerItem)
                    addingOffer = true
                }
            }
        }
    }

    interface OnItemClicked {
        fun onItemClicked(offerItem: ItemConfig?)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RewardViewHolder {
        val binding: ViewRewardCardBinding = ViewRewardCardBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
        return RewardViewHolder(binding)
    }

    /**
     * A null offers list counts as zero items, so onBindViewHolder is never called and its
     * offers?.get never runs on null.
     */
    override fun getItemCount() = offers?.size ?: 0

    override fun onBindViewHolder(holder: RewardViewHolder, position: Int) {
        holder.bindTo(offers?.get(position))
    }
}
