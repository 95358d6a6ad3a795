package com.quavilor.refreshingrewards.ui.main.locations

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quavilor.refreshingrewards.R
import com.quavilor.refreshingrewards.databinding.ViewFilterHeaderBinding
import com.quavilor.refreshingrewards.databinding.ViewFilterItemBinding
import com.quavilor.refreshingrewards.network.api.store.FilterItem

/**
 * [RecyclerView] adapter for the list of fuel types and amenities available to filter by.
 */
class LocationListFilterAdapter(
    context: Context,
    private val data: List<FilterItem>,
    private val listener: OnItemClicked
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val layoutInflater: LayoutInflater = LayoutInflater.from(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return if (viewType == HEADER) {
            val view: View = layoutInflater.inflate(R.layout.view_filter_header, parent, false)
            HeaderViewHolder(view)
        } else {
            val view: View = layoutInflater.inflate(R.layout.view_filter_item, parent, false)
            ItemViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HeaderViewHolder) {
            val binding = ViewFilterHeaderBinding.bind(holder.itemView)

            holder.bindTo(binding, position)
        } else if (holder is ItemViewHolder) {
            val binding = ViewFilterItemBinding.bind(holder.itemView)

            holder.bindTo(binding, position)
        }
    }

    override fun getItemCount() = data.size

    /**
     * Rows with no filterType are items. Headers are built with filterType 0, which matches
     * HEADER. Any other value falls into the item branch of onCreateViewHolder.
     */
    override fun getItemViewType(position: Int) = data[position].filterType ?: ITEM

    inner class HeaderViewHolder(item: View) : RecyclerView.ViewHolder(item) {

        fun bindTo(binding: ViewFilterHeaderBinding, position: Int) {
            binding.header.text = data[position].name
        }
    }

    inner class ItemViewHolder(item: View) : RecyclerView.ViewHolder(item) {

        fun bindTo(binding: ViewFilterItemBinding, position: Int) {
            val itemData = data[position]
            binding.itemTitle.text = itemData.name
            // Detach the listener of a recycled row so restoring the state does not report a click
            binding.itemCheck.setOnCheckedChangeListener(null)
            binding.itemCheck.isChecked = itemData.checked
            // Tapping anywhere on the row flips the checkbox. That fires the checked listener
            // below, so row taps and checkbox taps report the same way.
            binding.itemWrap.setOnClickListener {
                binding.itemCheck.isChecked = !binding.itemCheck.isChecked
            }
            // Attached only after the stored state is restored, so only user changes reach the
            // callback. The new state is written back to the shared list so it survives recycling.
            binding.itemCheck.setOnCheckedChangeListener { _, isChecked ->
                data[position].checked = isChecked
                listener.onItemClicked(data[position])
            }
        }
    }

    /**
     * The callback for a filter item being checked/unchecked.
     */
    interface OnItemClicked {

        /**
         * A method indicating a checkbox has been checked or unchecked. It is the
         * responsibility of whatever object implements this to determine what the previous
         * and current states are.
         * @param filterItem The [FilterItem] that was clicked.
         */
        fun onItemClicked(filterItem: FilterItem)
    }

    companion object {

        /**
         * Must stay 0, because the fragment marks header rows with filterType = 0.
         */
        private const val HEADER = 0
        private const val ITEM = 1
    }
}
