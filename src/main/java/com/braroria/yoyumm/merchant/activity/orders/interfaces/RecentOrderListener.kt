/*
 * Callbacks for recent-order taps; onViewAll has an empty default, so implementers may skip it.
 */
package com.braroria.yoyumm.merchant.activity.orders.interfaces

import com.braroria.yoyumm.merchant.activity.home.model.NewOrder

interface RecentOrderListener {
    fun onOrderClick(order:NewOrder?)
    fun onViewAll(resId:String?){}
}
