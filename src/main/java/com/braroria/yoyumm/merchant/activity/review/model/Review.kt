/*
 * Maps a review listing's JSON to Gson types: the Review envelope carries a status code and
 * message and wraps Data, which holds the Item list and the canEditReview flag. The
 * @SerializedName annotations fix each JSON key, so the Kotlin property names can change but the
 * keys must match the server. All three classes implement Serializable, because Java serialization
 * of a Review also writes its nested Data and Items.
 */
package com.braroria.yoyumm.merchant.activity.review.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class Review : Serializable {
    @SerializedName("status")
    val status: Int? = 0

    @SerializedName("msg")
    val msg: String? = ""

    @SerializedName("data")
    var data: Data? = null
        /**
         * The private setter means only Gson, which sets fields by reflection, fills this, and
         * other code can only read it.
         */
        private set

    class Data : Serializable {
        @SerializedName("reviews")
        val reviews: List<Item> = ArrayList()

        @SerializedName("canEditReview")
        val canEditReview: Int? = 0
    }

    class Item : Serializable {
        @SerializedName("comment_id")
        var comment_id: String? = null
            private set

        @SerializedName("review_id")
        var review_id: Int? = null
            private set

        @SerializedName("review_order_id")
        var review_order_id: String? = null
            private set

        @SerializedName("review_date")
        var review_date: String? = null
            private set

        @SerializedName("comment_date")
        var comment_date: String? = null
            private set

        @SerializedName("user_image")
        var user_image: String? = null
            private set

        @SerializedName("user_name")
        var user_name: String? = null
            private set

        @SerializedName("review_rating")
        var review_rating: Double? = null
            private set

        @SerializedName("review_title")
        val review_title = ""

        @SerializedName("abreport_taken_care")
        var abreport_taken_care = ""

        @SerializedName("review_content")
        val review_content = ""

        @SerializedName("comment")
        var comment: String? = ""

        @SerializedName("review_parent_id")
        var review_parent_id: Int? = null
            private set

        @SerializedName("review_active")
        var review_active: Int? = null
            private set

        @SerializedName("abreport_id")
        var abreport_id: String? = ""
    }
}
