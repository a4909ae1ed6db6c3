/*
 * One restaurant as Gson reads it from JSON: id, contact details, description, address,
 * coordinates and integer flags. Only restaurant_is_online is a var, so it alone can be changed
 * after loading; the other fields are read-only to Kotlin callers.
 */
package com.braroria.yoyumm.merchant.activity.home.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Restaurant : Serializable {
    @SerializedName("restaurant_id")
    val restaurant_id: Int? = 0

    @SerializedName("restaurant_name")
    val restaurant_name: String? = null

    @SerializedName("restaurant_email")
    val restaurant_email: String? = null

    @SerializedName("restaurant_phone")
    val restaurant_phone: String? = null

    @SerializedName("restaurant_description")
    val restaurant_description: String? = null

    @SerializedName("restaurant_address")
    val restaurant_address: String? = null

    @SerializedName("restaurant_delivery_by")
    val restaurant_delivery_by: Int = 0

    @SerializedName("restaurant_active")
    val restaurant_active: Int? = 0

    @SerializedName("restaurant_is_online")
    var restaurant_is_online: Int? = 0

    /**
     * Coordinates default to 0.0 when the JSON omits them.
     */
    @SerializedName("restaurant_latitude")
    val restaurant_latitude: Double = 0.0

    @SerializedName("restaurant_longitude")
    val restaurant_longitude: Double = 0.0
}
