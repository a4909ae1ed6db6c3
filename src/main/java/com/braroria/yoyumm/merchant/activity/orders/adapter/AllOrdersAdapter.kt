/*
 * Binds a list of NewOrder records to order-card rows showing id, optional address, amount, a
 * colored status label, date and item count. The four-argument constructor can turn on a mode in
 * which the final row becomes a view-all entry instead of an order. Taps go to a
 * RecentOrderListener registered through setRecentOrderClickListener. The view-all row reports the
 * stored resId, and any other row reports the order at its current adapter position. Until a
 * listener is set, taps are ignored.
 */
package com.braroria.yoyumm.merchant.activity.orders.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.braroria.yoyumm.merchant.R
import com.braroria.yoyumm.merchant.activity.home.model.NewOrder
import com.braroria.yoyumm.merchant.activity.orders.interfaces.RecentOrderListener
import com.braroria.yoyumm.merchant.databinding.LayoutAllOrdersItemBinding
import com.braroria.yoyumm.merchant.utils.Utility

class AllOrdersAdapter : RecyclerView.Adapter<AllOrdersAdapter.MyViewHolder> {
    /**
     * Nullable, but getItemCount dereferences it with !!, so the list must be non-null by the time
     * the RecyclerView asks for a count.
     */
    private val orderListings: List<NewOrder>?
    private val mInflater: LayoutInflater
    private var recentOrderListener: RecentOrderListener? = null
    private var context: Context
    /**
     * When true, the row at itemCount-1 becomes the view-all entry; only the four-argument
     * constructor sets it.
     */
    private var type : Boolean = false
    /**
     * Handed unchanged to onViewAll when the view-all entry is tapped.
     */
    private var resId : String?=null


    constructor(context: Context, orderListings: List<NewOrder>?): super() {
        this.orderListings = orderListings
        mInflater = LayoutInflater.from(context)
        this.context = context
    }

    constructor(context: Context, orderListings: List<NewOrder>?,value:Boolean,resId: String?) : this(context,orderListings) {
        this.type = value
        this.resId = resId
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding: LayoutAllOrdersItemBinding =
            LayoutAllOrdersItemBinding.inflate(mInflater, parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val order = orderListings?.get(position)
        val binding: LayoutAllOrdersItemBinding = holder.layoutAllOrdersItemBinding
        // When enabled, the last row is shown as the "view all" entry
        if(type == true && position == itemCount-1) {
            // With three listings and the mode on, positions 0 and 1 show orders and position 2
            // shows only the view-all entry, so the order at that index is not displayed.
            binding.llOrders.visibility = View.GONE
            binding.llOrderViewAll.visibility = View.VISIBLE
        }
        else {
            // A holder that showed the view-all row before is turned back into an order card.
            binding.llOrders.visibility = View.VISIBLE
            binding.llOrderViewAll.visibility = View.GONE
            binding.tvOrderNumber.text = "#" + order?.order_id
            val address = binding.tvAddress
            // A null or empty address hides the field instead of leaving a blank line.
            if ((order?.order_address?.length ?: 0) > 0) {
                address.visibility = View.VISIBLE
                address.text = order?.order_address
            } else {
                address.visibility = View.GONE
            }

            binding.tvPrice.text = order?.order_amount
            binding.tvStatus.text = getStatus(order?.process_status)
            // Both order and order_date must be non-null here, or the !! throws.
            binding.tvDateTime.text =
                context.getString(R.string.on) + " " + Utility.getDate(order?.order_date!!)

            // Product names are joined by '+', so the count is the number of parts:
            // "Pizza+Cola+Fries" gives "3 items", and a name without '+' gives 1 with the singular
            // string.
            val products = order!!.products_name?.split("+")
            if (products != null && products.size==1) binding.tvItems.text = "${products.size} ${context.getString(R.string.item)}"
            else binding.tvItems.text = "${products?.size} ${context.getString(R.string.items)}"
            setStatusBg(binding.tvStatus, order.process_status)
        }
    }

    /**
     * Maps process_status codes 0, 1, 3 and 4 to labels; any other code, including null, returns
     * null, which leaves the TextView empty.
     */
    private fun getStatus(status: Int?): String? {
        return when (status) {
            0 -> {
                context.getString(R.string.pending)
            }
            1 -> {
                context.getString(R.string.in_process)
            }
            3 -> {
                context.getString(R.string.delivered)
            }
            4 -> {
                context.getString(R.string.cancelled)
            }
            else -> {
                null
            }
        }
    }

    /**
     * Uses the same codes as getStatus so label and color agree; for any other code the color int
     * 0 is fully transparent, so no background shows.
     */
    private fun setStatusBg(tvStatus: TextView, status: Int?) {
        val colorCode = when (status) {
            0 -> {
                ContextCompat.getColor(context, R.color.color_waiting)
            }
            1 -> {
                ContextCompat.getColor(context, R.color.color_preparing)
            }
            3 -> {
                ContextCompat.getColor(context, R.color.color_completed)
            }
            4 -> {
                ContextCompat.getColor(context, R.color.color_cancelled)
            }
            else -> {
                0
            }
        }
        tvStatus.setBackgroundColor(colorCode)
    }

    override fun getItemCount(): Int {
        return orderListings!!.size
    }


    fun setRecentOrderClickListener(recentOrderListener: RecentOrderListener?) {
        this.recentOrderListener = recentOrderListener
    }

    /**
     * Both the whole card and the view-all container send taps to this one onClick, which tells
     * them apart by view id.
     */
    inner class MyViewHolder(var layoutAllOrdersItemBinding: LayoutAllOrdersItemBinding) :
        RecyclerView.ViewHolder(layoutAllOrdersItemBinding.root), View.OnClickListener {

        init {
            layoutAllOrdersItemBinding.root.setOnClickListener(this)
            layoutAllOrdersItemBinding.llOrderViewAll.setOnClickListener(this)
        }

        override fun onClick(view: View) {
            if(view.getId() == R.id.llOrderViewAll){
                recentOrderListener?.onViewAll(resId)
            }else if (adapterPosition != RecyclerView.NO_POSITION) {
                // adapterPosition can be NO_POSITION during a layout change, when the tap is
                // dropped, as get(-1) would throw.
                recentOrderListener?.onOrderClick(orderListings?.get(adapterPosition))
            }
        }
    }

}
