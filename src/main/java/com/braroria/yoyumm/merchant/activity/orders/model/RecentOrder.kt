/*
 * Groups one restaurant's name and id with its orders; as a Serializable it can be written out
 * whole, but only if every NewOrder in the list is Serializable too.
 */
package com.braroria.yoyumm.merchant.activity.orders.model

import com.braroria.yoyumm.merchant.activity.home.model.NewOrder
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class RecentOrder : Serializable {
    @SerializedName("restaurant_name")
    val restaurant_name: String?=null
    @SerializedName("restaurant_id")
    val restaurant_id: String?=null
    @SerializedName("restaurant_orders")
    var restaurant_orders: MutableList<NewOrder> = ArrayList()
}
