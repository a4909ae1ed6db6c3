/*
 * Lists recent orders grouped by restaurant: each row shows a restaurant name and a nested list
 * that AllOrdersAdapter builds from that restaurant's orders. The listener passed to
 * setOrderClickListener is handed to each nested adapter at bind time. It must therefore be set
 * before rows are bound, or those rows' nested adapters receive null.
 */
package com.braroria.yoyumm.merchant.activity.orders.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.braroria.yoyumm.merchant.activity.home.model.NewOrder
import com.braroria.yoyumm.merchant.activity.orders.interfaces.RecentOrderListener
import com.braroria.yoyumm.merchant.activity.orders.model.RecentOrder
import com.braroria.yoyumm.merchant.databinding.LayoutRecentOrdersItemBinding

class RecentOrdersAdapter(private val context: Context,
                          private val recentOrders: List<RecentOrder>) :
        RecyclerView.Adapter<RecentOrdersAdapter.MyViewHolder>() {
    private val mInflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Stays null until setOrderClickListener is called, and is passed on unchanged, even when
     * null.
     */
    private var recentOrderListener: RecentOrderListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = LayoutRecentOrdersItemBinding.inflate(mInflater, parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val order = recentOrders[position]
        holder.binding.tvRestaurantName.text = order.restaurant_name
        // Set to visible on every bind, so no recycled row keeps a hidden header.
        holder.binding.tvRecentOrders.visibility = View.VISIBLE
        val mLayoutManager = LinearLayoutManager(context)
        holder.binding.listOrder.layoutManager = mLayoutManager
        holder.binding.listOrder.isNestedScrollingEnabled = false
        holder.binding.listOrder.setHasFixedSize(true)
        // Copies the orders and appends one empty NewOrder, so the nested list has one more row
        // than the restaurant has orders; for example, three orders give four rows.
        val list = order.restaurant_orders.toMutableList()
        list.add(NewOrder())
        val restaurantOrderList = list.toList()
        // The nested adapter also receives the restaurant_id and the flag true, and it is rebuilt
        // on every bind.
        val adapter = AllOrdersAdapter(context, restaurantOrderList, true, order.restaurant_id)
        adapter.setRecentOrderClickListener(recentOrderListener)
        holder.binding.listOrder.adapter = adapter
    }

    override fun getItemCount(): Int {
        return recentOrders.size
    }

    inner class MyViewHolder(var binding: LayoutRecentOrdersItemBinding) :
            RecyclerView.ViewHolder(binding.root)

    fun setOrderClickListener(recentOrderListener: RecentOrderListener) {
        this.recentOrderListener = recentOrderListener
    }
}
