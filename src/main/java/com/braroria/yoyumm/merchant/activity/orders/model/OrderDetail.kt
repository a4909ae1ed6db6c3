/*
 * Gson model for an order-detail response: a status code and message wrap one Data record, which
 * holds the order's header fields plus nested lists of products, add-ons, extra charges and
 * charge-type key/value pairs. Each class here has a no-argument constructor, so Gson keeps the
 * initial values written here for any key missing from the JSON.
 */
package com.braroria.yoyumm.merchant.activity.orders.model

import com.google.gson.annotations.SerializedName

class OrderDetail {
    /**
     * Stays null when the response has no data key, so read it with a null check.
     */
    @SerializedName("data")
    val data: Data? = null

    @SerializedName("status")
    val status = 0

    @SerializedName("msg")
    val msg = ""

    class Data {

        @SerializedName("order_date")
        val order_date : Long=0

        @SerializedName("order_id")
        val order_id : String?=null

        @SerializedName("customer_name")
        val customer_name : String?=null

        @SerializedName("address")
        val address : String?=null

        @SerializedName("restaurant_name")
        val restaurant_name : String ?=null

        /**
         * Arrives as text, unlike Product.unit_price which is a Double, so any arithmetic must
         * parse it first.
         */
        @SerializedName("amount")
        val amount : String?=null

        @SerializedName("order_payment_status")
        val order_payment_status : String? =null

        @SerializedName("order_payment_method")
        val order_payment_method : String?=null

        @SerializedName("delivery_staff")
        val delivery_staff : String?=null

        @SerializedName("currency_symbol")
        val currency_symbol : String?=null

        @SerializedName("order_shipping_type")
        val order_shipping_type : Int=0


        /**
         * Nullable but starts at 0: it reads 0 when the key is missing and null only when the JSON
         * sends an explicit null.
         */
        @SerializedName("delivery_type")
        val delivery_type : Int?=0

        @SerializedName("order_notes")
        val order_notes : String? = null

        /**
         * These lists start empty, so loops need no null check when a key is absent; an explicit
         * JSON null would still set them to null despite the non-null type.
         */
        @SerializedName("product_lists")
        val product_lists: List<Product> = ArrayList()

        @SerializedName("addon")
        val addon: List<Addon> = ArrayList()

        @SerializedName("extra_charges")
        val extra_charges: List<ExtraCharge> = ArrayList()

        @SerializedName("ordercharge_type_arr")
        val ordercharge_type_arr: List<ChargeType> = ArrayList()
    }

    /**
     * One entry of ordercharge_type_arr; both fields stay null when missing.
     */
    class ChargeType {
        @SerializedName("key")
        val key : Int?=null

        @SerializedName("value")
        val value : String?=null
    }

    /**
     * Amounts are strings, while ordercharge_type is an Int? of the same type as ChargeType.key.
     */
    class ExtraCharge {

        @SerializedName("ordercharge_id")
        val ordercharge_id : String?=null

        @SerializedName("ordercharge_order_id")
        val ordercharge_order_id : String?=null

        @SerializedName("ordercharge_code")
        val ordercharge_code : String?=null

        @SerializedName("ordercharge_desc")
        val ordercharge_desc : String?=null

        @SerializedName("ordercharge_amount")
        val ordercharge_amount : String?=null


        @SerializedName("ordercharge_type")
        val ordercharge_type : Int ?=null
    }

    class Addon {

        @SerializedName("opadd_id")
        val opadd_id : String?=null

        /**
         * Unlike the other models, these fields are var, so code may change them after parsing.
         */
        @SerializedName("opadd_op_id")
        var opadd_op_id : Int?=null

        @SerializedName("opadd_name")
        var opadd_name : String?=null

        @SerializedName("opadd_qty")
        var opadd_qty : Int ?=null

        @SerializedName("opadd_unit_price")
        var opadd_unit_price : Double ?=null
    }

    /**
     * Every field is nullable, so a line total such as unit_price 2.5 times qty 4 = 10.0 must
     * handle null in both.
     */
    class Product {
        @SerializedName("op_id")
        val op_id : Int?=null

        @SerializedName("name")
        val name : String?=null

        @SerializedName("unit_price")
        val unit_price : Double?=null

        @SerializedName("qty")
        val qty : Int?=null


        @SerializedName("product_size")
        val product_size : String?=null
    }
}
