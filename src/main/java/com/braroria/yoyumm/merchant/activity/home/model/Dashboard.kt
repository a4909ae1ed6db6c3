/*
 * Holds the dashboard response that Gson builds from JSON. At the top level it has a status, a
 * message, the current restaurant and the merchant's restaurants, plus a nested Data block with
 * user details, Reports totals and a list of NewOrder entries. Every class here is Serializable,
 * so instances can travel through Java serialization. Each class has a no-argument constructor, so
 * the initializers act as defaults for keys missing from the JSON.
 */
package com.braroria.yoyumm.merchant.activity.home.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Dashboard : Serializable {
    @SerializedName("current_restaurant")
    val current_restaurant: Int? = null

    @SerializedName("status")
    var status: Int? = 0

    @SerializedName("msg")
    var msg = ""

    @SerializedName("data")
    val data: Data? = null

    @SerializedName("merchant_restaurants")
    val merchant_restaurants: List<Restaurant> = ArrayList()

    class Data : Serializable {
        @SerializedName("user_type")
        var user_type: Int? = 0

        @SerializedName("user_name")
        val user_name: String? = null

        @SerializedName("wallet_balance")
        val wallet_balance: String? = null


        @SerializedName("reports")
        var reports: Reports? = null

        @SerializedName("order_list")
        val order_list: List<NewOrder> = ArrayList()

    }

    class Reports : Serializable {
        @SerializedName("currency_symbol")
        val currency_symbol: String? = null

        /**
         * sale and order are kept as text, unlike the per-status order totals below, which are
         * Doubles.
         */
        @SerializedName("sale")
        val sale: String? = "0"

        @SerializedName("order")
        val order: String? = "0"

        @SerializedName("total_preparing_order")
        val total_preparing_order: Double? = 0.0

        @SerializedName("total_completed_order")
        val total_completed_order: Double? = 0.0

        @SerializedName("total_cancelled_order")
        val total_cancelled_order: Double? = 0.0

        @SerializedName("total_pending_order")
        val total_pending_order: Double? = 0.0
    }
}
