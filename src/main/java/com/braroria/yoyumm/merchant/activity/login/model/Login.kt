/*
 * Gson fills these read-only fields from the login reply's JSON by their @SerializedName keys. A
 * key missing from the reply leaves the field at its initial 0 or null.
 */
package com.braroria.yoyumm.merchant.activity.login.model

import com.google.gson.annotations.SerializedName

/**
 * Reply to the login request; data holds the new session.
 */
class Login {
    @SerializedName("status")
    val status = 0
    @SerializedName("msg")
    val msg: String? = null
    @SerializedName("data")
    val data: Data? = null

    class Data {
        @SerializedName("token")
        val token: String? = null
        @SerializedName("user_name")
        val user_name: String? = null
        @SerializedName("user_id")
        val user_id: Int = 0
    }
}
