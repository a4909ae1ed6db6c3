package com.braroria.yoyumm.merchant.activity.common.model

import com.google.gson.annotations.SerializedName

 class Common{

    /**
     * Filled by Gson from the "status" and "msg" keys; the vals are only readable through the
     * getters below.
     */
    @SerializedName("status") private val status = 0
    @SerializedName("msg") private val msg:String?= null

    fun getStatus(): Int { return status }
    fun getMsg(): String? { return msg }

}
