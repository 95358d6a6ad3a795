/*
 * Shows a list of FuelPrice rows, each with a favourite toggle that is on when the row's type
 * equals the default type. setAdapterItems replaces both the list and the default type and redraws
 * every row. onCreateViewHolder gives each new holder the listener and default type held at that
 * moment, and onBindViewHolder fills the row. A tap on a row's toggle reports that row's FuelPrice
 * to the listener.
 */
package com.quavilor.refreshingrewards.ui.main.dashboard.fuel_prices

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quavilor.refreshingrewards.database.FuelPrice
import com.quavilor.refreshingrewards.databinding.DashboardFuelPriceListRowBinding

class MyFuelPricesAdapter : RecyclerView.Adapter<MyFuelPricesAdapter.FuelPriceViewHolder>() {

    private var mDefaultType: String? = null

    private var mFuelPrices: List<FuelPrice> = emptyList()
    private var mOnClickLister: OnItemClickListener? = null

    override fun getItemCount() = mFuelPrices.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FuelPriceViewHolder {
        val binding: DashboardFuelPriceListRowBinding = DashboardFuelPriceListRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The holder keeps the listener and default type it is built with, so
        // setOnClickListRowListener must be called before rows are created for them to receive
        // clicks.
        return FuelPriceViewHolder(binding, mOnClickLister, mDefaultType)
    }

    override fun onBindViewHolder(holder: FuelPriceViewHolder, position: Int) {
        holder.bind(mFuelPrices[position])
        // Runs after bind and uses the adapter's current default type. So after setAdapterItems
        // changes it, a reused holder still shows the right toggle state even though its own
        // defaultType is older.
        holder.binding.addToFav.toggle = mFuelPrices[position].type == mDefaultType
    }

    class FuelPriceViewHolder(val binding: DashboardFuelPriceListRowBinding, val listener: OnItemClickListener?, private val defaultType: String?) : RecyclerView.ViewHolder(binding.root) {

        fun bind(fuelPrice: FuelPrice) {

            binding.price = fuelPrice
            binding.executePendingBindings()
            if (fuelPrice.type == defaultType) {
                binding.addToFav.toggle = true

            } else {
                binding.addToFav.toggle = false

            }


            binding.addToFav.setOnClickListener {
                listener?.onItemClick(fuelPrice)
            }

        }
    }

    interface OnItemClickListener {
        fun onItemClick(fuelPrice: FuelPrice)
    }

    fun setOnClickListRowListener(onClickListRowListener: OnItemClickListener) {
        mOnClickLister = onClickListRowListener
    }

    fun setAdapterItems(fuelPrices: List<FuelPrice>, defaultType: String) {
        mFuelPrices = fuelPrices
        mDefaultType = defaultType
        notifyDataSetChanged()
    }
}
