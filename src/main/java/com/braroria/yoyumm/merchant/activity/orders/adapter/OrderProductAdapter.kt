/*
 * Shows one row per ordered product with its name and size, unit price, line total and quantity,
 * plus a nested list of that product's add-ons when any match. The adapter holds every add-on of
 * the order. On each bind it keeps only those whose opadd_op_id equals the product's op_id and
 * hands them to OrderAddonAdapter in the row's inner list.
 */
package com.braroria.yoyumm.merchant.activity.orders.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.annimon.stream.Collectors
import com.annimon.stream.Stream
import com.braroria.yoyumm.merchant.activity.orders.model.OrderDetail
import com.braroria.yoyumm.merchant.databinding.LayoutOrderItemBinding
import com.braroria.yoyumm.merchant.utils.Utility

class OrderProductAdapter(private val context: Context,
                          private val currencySymbol: String,
                          private val menuItems: List<OrderDetail.Product>,
                          private val addons: List<OrderDetail.Addon>) :
    RecyclerView.Adapter<OrderProductAdapter.MyViewHolder>() {
    private val mInflater: LayoutInflater = LayoutInflater.from(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // attachToParent is false because RecyclerView attaches the row view itself.
        val layoutOrderItemBinding = LayoutOrderItemBinding.inflate(mInflater, parent, false)
        return MyViewHolder(layoutOrderItemBinding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val product = menuItems[position]
        holder.layoutOrderItemBinding.tvItemName.text = "${product.name} (${product.product_size})"
        holder.layoutOrderItemBinding.tvPrice.text = Utility.getFormattedPrice(currencySymbol, "${product.unit_price}")
        // The line total is unit_price times qty, so 2.5 with qty 3 gives 7.5 before formatting.
        // qty must be non-null here or the bind throws.
        holder.layoutOrderItemBinding.tvTotalPrice.text = Utility.getFormattedPrice(currencySymbol, "${product.unit_price?.times(product.qty!!)}")
        holder.layoutOrderItemBinding.tvQty.text = "${product.qty}"
        // Both no-add-on branches hide llAddon explicitly, because a recycled holder may still
        // show the panel from an earlier product.
        if (addons.isNotEmpty()) {
            val addOnItems = getAddOnItems(product.op_id, addons)
            if (addOnItems.isNotEmpty()) {
                holder.layoutOrderItemBinding.llAddon.visibility = View.VISIBLE
                // A new layout manager and adapter are set on every bind, so the inner list only
                // ever shows the current product's add-ons.
                val mLayoutManager = LinearLayoutManager(context)
                holder.layoutOrderItemBinding.listAddon.layoutManager = mLayoutManager
                holder.layoutOrderItemBinding.listAddon.isNestedScrollingEnabled = false
                holder.layoutOrderItemBinding.listAddon.setHasFixedSize(true)
                val adapter = OrderAddonAdapter(context, currencySymbol, addOnItems)
                holder.layoutOrderItemBinding.listAddon.adapter = adapter
            } else {
                holder.layoutOrderItemBinding.llAddon.visibility = View.GONE
            }
        } else {
            holder.layoutOrderItemBinding.llAddon.visibility = View.GONE
        }
        // The last row drops its separator line; a recycled holder gets it back on other rows.
        if (menuItems.size - 1 == position) {
            holder.layoutOrderItemBinding.line.visibility = View.GONE
        } else {
            holder.layoutOrderItemBinding.line.visibility = View.VISIBLE
        }
    }

    /**
     * Keeps matching add-ons in their original order. A null opId matches only add-ons with a null
     * opadd_op_id, and no match yields an empty list.
     */
    private fun getAddOnItems(opId: Int?, items: List<OrderDetail.Addon>): MutableList<OrderDetail.Addon> {
        return Stream.of(items).filter { it.opadd_op_id == opId }.collect(Collectors.toList())!!
    }

    override fun getItemCount(): Int {
        return menuItems.size
    }

    inner class MyViewHolder(var layoutOrderItemBinding: LayoutOrderItemBinding) :
        RecyclerView.ViewHolder(layoutOrderItemBinding.root)
}
