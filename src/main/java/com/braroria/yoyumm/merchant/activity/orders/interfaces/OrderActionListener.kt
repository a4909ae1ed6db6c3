/*
 * Callbacks an order list raises to its host: status actions pass a position along with the order,
 * while opening, assigning, tracking and refresh do not; every order argument is nullable.
 */
package com.braroria.yoyumm.merchant.activity.orders.interfaces

import com.braroria.yoyumm.merchant.activity.home.model.NewOrder

interface OrderActionListener {
    fun onOrderAccept(pos: Int, newOrder:NewOrder?)
    fun onOrderReject(pos: Int, newOrder:NewOrder?)
    fun onMealReady(pos: Int, newOrder:NewOrder?)
    fun onOrderDeliver(pos: Int, newOrder:NewOrder?)
    fun onOrderCancel(pos: Int, newOrder:NewOrder?)
    fun onOrderClick(newOrder: NewOrder?)
    fun onAssignOrder(newOrder: NewOrder?)
    fun onTrackDriver(newOrder: NewOrder?)
    fun onRefreshList()
}
