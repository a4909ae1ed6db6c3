/*
 * Gson model for an order-list response whose data wraps a mutable list of NewOrder.
 */
package com.braroria.yoyumm.merchant.activity.orders.model

import com.braroria.yoyumm.merchant.activity.home.model.NewOrder
import com.google.gson.annotations.SerializedName

class OrderListing {
    /**
     * isExpanded and restaurantName have no SerializedName, so they keep false and null unless a
     * key with that exact name appears or code sets them.
     */
    var isExpanded = false
    @SerializedName("data")
    val data: Data? = null
    @SerializedName("status")
    val status = 0
    @SerializedName("msg")
    val msg: String?=null
    @SerializedName("current_restaurant")
    val current_restaurant: Int=0
    var restaurantName: String? = null

    class Data {
        @SerializedName("order_list")
        var order_list: MutableList<NewOrder> = ArrayList()

    }

}
