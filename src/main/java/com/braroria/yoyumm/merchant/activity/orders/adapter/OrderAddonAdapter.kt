/*
 * Shows each add-on of an order as a row with its name and a line total, priced with the currency
 * symbol given at construction. The list and symbol are fixed for the adapter's lifetime, with no
 * method to replace them.
 */
package com.braroria.yoyumm.merchant.activity.orders.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.braroria.yoyumm.merchant.activity.orders.model.OrderDetail
import com.braroria.yoyumm.merchant.databinding.LayoutAddonItemBinding
import com.braroria.yoyumm.merchant.utils.Utility

class OrderAddonAdapter(
    context: Context,
    private val currencySymbol: String,
    private val addonItems: List<OrderDetail.Addon>
) : RecyclerView.Adapter<OrderAddonAdapter.MyViewHolder>() {
    private val mInflater: LayoutInflater = LayoutInflater.from(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding: LayoutAddonItemBinding =
            LayoutAddonItemBinding.inflate(mInflater, parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val mAddon = addonItems[position]
        val binding: LayoutAddonItemBinding = holder.layoutAddonItemBinding
        binding.tvItemName.text = mAddon.opadd_name
        // The line total is unit price times quantity, turned into a string and then formatted by
        // Utility: unit price 4 and quantity 3 give "12". opadd_qty must be non-null, and a null
        // unit price makes the string "null".
        binding.tvTotalPrice.text =
            (Utility.getFormattedPrice(currencySymbol,mAddon.opadd_unit_price?.times(mAddon.opadd_qty!!).toString()))
    }

    override fun getItemCount(): Int {
        return addonItems.size
    }

    inner class MyViewHolder(var layoutAddonItemBinding: LayoutAddonItemBinding) :
        RecyclerView.ViewHolder(layoutAddonItemBinding.root) {
    }

}
