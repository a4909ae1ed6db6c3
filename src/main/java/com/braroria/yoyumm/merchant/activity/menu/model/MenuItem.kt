/*
 * Models a merchant menu response that Gson fills from the JSON keys named in SerializedName: a
 * status code, a message, a data wrapper holding menu items, and the merchant's restaurants. Each
 * class is Serializable, and the nested Item holds one product's fields.
 */
package com.braroria.yoyumm.merchant.activity.menu.model

import com.braroria.yoyumm.merchant.activity.home.model.Restaurant
import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

class MenuItem : Serializable {

    @SerializedName("status")
    var status: Int = 0
        private set

    @SerializedName("msg")
    val msg: String = ""

    @SerializedName("data")
    val data: Data = Data()

    @SerializedName("merchant_restaurants")
    val merchant_restaurants: List<Restaurant> = ArrayList()

    class Data : Serializable {
        // Without a SerializedName, Gson matches this field by its own name.
        val menu_items: List<Item> = ArrayList()
    }

    class Item : Serializable {

        @SerializedName("menu_name")
        var menu_name: String? = null
            private set

        /**
         * Unlike most Item fields, this one and product_out_of_stock have public setters, so code
         * outside the class can change them.
         */
        @SerializedName("product_active")
        var product_active: Int? = null

        @SerializedName("product_desc")
        var product_desc: String? = null
            private set

        @SerializedName("product_id")
        val product_id: Int? = 0

        @SerializedName("product_name")
        var product_name: String? = null
            private set

        @SerializedName("product_out_of_stock")
        var product_out_of_stock: Int? = null

        @SerializedName("product_price")
        var product_price: String? = null
            private set

        @SerializedName("product_restmenu_id")
        var product_restmenu_id: String? = null
            private set

        @SerializedName("product_spicy")
        var product_spicy: Int? = null
            private set

        @SerializedName("product_veg_status")
        var product_veg_status: Int? = null
            private set

        @SerializedName("restmenu_active")
        var restmenu_active: Int? = null
            private set

        /**
         * Copied from product_id once, when the object is constructed; later writes to product_id
         * do not change it.
         */
        var viewType: Int? = product_id
    }
}
