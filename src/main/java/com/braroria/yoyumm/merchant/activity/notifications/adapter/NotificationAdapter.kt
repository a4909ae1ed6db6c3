/*
 * Shows a list of notifications as RecyclerView rows and forwards row taps to an optional
 * listener. onCreateViewHolder inflates a row binding, and onBindViewHolder fills it from the item
 * at that position. When a row is tapped, its ViewHolder looks the item up again by its current
 * adapter position, so taps resolve against the list as it is now.
 */
package com.braroria.yoyumm.merchant.activity.notifications.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.braroria.yoyumm.merchant.R
import com.braroria.yoyumm.merchant.activity.notifications.interfaces.NotificationListener
import com.braroria.yoyumm.merchant.activity.notifications.model.NotificationData
import com.braroria.yoyumm.merchant.databinding.LayoutNotificationRowBinding

/**
 * The list is only read here; if the caller changes it, the caller must also notify the adapter so
 * that item counts and rows stay in step.
 */
class NotificationAdapter(
    val activity: FragmentActivity,
    val notificationList: List<NotificationData>
) : RecyclerView.Adapter<NotificationAdapter.ViewHolder>() {

    private val mInflater: LayoutInflater = LayoutInflater.from(activity)
    /**
     * Stays null until setNotificationListener runs, and the safe call in onClick turns any
     * earlier taps into no-ops.
     */
    private var listener: NotificationListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LayoutNotificationRowBinding.inflate(mInflater, parent, false)
        return ViewHolder(binding)
    }

    /**
     * Both colour branches set all three views, since a recycled holder would otherwise keep the
     * colours of the row it showed before.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = notificationList[position]
        holder.binding.tvTitle.text = data.appnotification_params.title
        holder.binding.tvMessage.text = data.appnotification_params.text
        holder.binding.tvDate.text = data.appnotification_date
        // An order_id of 1024 shows as #1024.
        holder.binding.tvOrderId.text = "#${data.appnotification_params.order_id}"

        // Read notifications are shown in a muted colour
        if (data.appnotification_is_read == 1) {
            holder.binding.tvTitle.setTextColor(ContextCompat.getColor(activity, R.color.cancelled_order))
            holder.binding.tvMessage.setTextColor(ContextCompat.getColor(activity, R.color.cancelled_order))
            holder.binding.tvOrderId.setTextColor(ContextCompat.getColor(activity, R.color.cancelled_order))
        } else {
            holder.binding.tvTitle.setTextColor(ContextCompat.getColor(activity, R.color.black))
            holder.binding.tvMessage.setTextColor(ContextCompat.getColor(activity, R.color.black))
            holder.binding.tvOrderId.setTextColor(ContextCompat.getColor(activity, R.color.black))
        }
    }

    override fun getItemCount(): Int {
        return notificationList.size
    }

    inner class ViewHolder(layoutNotificationRowBinding: LayoutNotificationRowBinding) :
        RecyclerView.ViewHolder(layoutNotificationRowBinding.root), View.OnClickListener {
        val binding: LayoutNotificationRowBinding = layoutNotificationRowBinding

        init {
            // Set once per holder at creation rather than on each bind, so the click handler reads
            // the position at tap time.
            layoutNotificationRowBinding.root.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            // A tap while the next page is being added has no position, and is dropped.
            if (adapterPosition == RecyclerView.NO_POSITION) return
            // pos is the same index used to read the item from notificationList.
            listener?.onNotificationClick(notificationList[adapterPosition], adapterPosition)
        }
    }

    fun setNotificationListener(listener: NotificationListener) {
        this.listener = listener
    }
}
