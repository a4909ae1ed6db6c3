/*
 * One order as Gson reads it from JSON, with identifiers, customer, amount, address and status
 * codes. The var fields, such as process_status and delivery_status, can be changed locally after
 * loading. viewType carries no SerializedName annotation and starts at -1.
 */
package com.braroria.yoyumm.merchant.activity.home.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class NewOrder : Serializable, Cloneable {
    @SerializedName("order_id")
    var order_id: String? = null

    @SerializedName("customer_name")
    val customer_name: String? = null

    @SerializedName("order_date")
    val order_date: Long? = null

    @SerializedName("order_amount")
    val order_amount: String? = null

    @SerializedName("products_name")
    val products_name: String? = null

    @SerializedName("order_shipping_type")
    val order_shipping_type = 0

    @SerializedName("payment_status")
    var payment_status: String? = null

    @SerializedName("order_zipcode")
    val order_zipcode: String? = null

    @SerializedName("order_address")
    var order_address: String? = null

    @SerializedName("delivery_staff_id")
    var delivery_staff_id: String? = null

    @SerializedName("delivery_type")
    val delivery_type: Int? = 0

    @SerializedName("process_status")
    var process_status: Int? = 0

    @SerializedName("delivery_status")
    var delivery_status: Int? = 0

    var viewType:Int = -1 // variable to check type of view

    /**
     * Object.clone makes a shallow field-by-field copy, so a copy's status fields can be changed
     * without touching the original.
     */
    @Throws(CloneNotSupportedException::class)
    override fun clone(): Any {
        return super.clone()
    }
}
