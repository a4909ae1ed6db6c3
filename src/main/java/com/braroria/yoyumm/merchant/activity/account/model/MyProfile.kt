/*
 * Holds the profile reply that Gson fills from JSON: a numeric status, a message, the selected
 * restaurant id and a nested Data block. Data carries the user's name, email and image, two wallet
 * balances kept as strings, and recent orders. Private setters leave only reflection to fill
 * values, and Serializable lets the object be put in a Bundle.
 */
package com.braroria.yoyumm.merchant.activity.account.model

import com.braroria.yoyumm.merchant.activity.orders.model.RecentOrder
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class MyProfile: Serializable {
    @SerializedName("status")
    var status: Int=0
        private set
    @SerializedName("data")
    var data: Data? = null
        private set

    @SerializedName("current_restaurant")
    var current_restaurant:Int?=null
        private set

    @SerializedName("msg")
    val msg: String = ""


    class Data : Serializable {
        @SerializedName("user_name")
        var user_name: String? = null
            private set
        @SerializedName("user_email")
        var user_email: String? = null
            private set
        @SerializedName("user_image")
        var user_image: String? = null
            private set
        @SerializedName("wallet_balance")
        var wallet_balance: String? = null
            private set
        @SerializedName("restaurant_wallet_balance")
        var restaurant_wallet_balance: String? = null
            private set
        /**
         * Starts as an empty list, so it stays empty rather than null when the key is absent from
         * the reply.
         */
        @SerializedName("order_list")
        val order_list: List<RecentOrder>? = ArrayList()
    }

}
