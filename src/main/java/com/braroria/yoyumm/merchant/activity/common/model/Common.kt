package com.braroria.yoyumm.merchant.activity.common.model

import com.google.gson.annotations.SerializedName

 class Common{

    /**
     * Filled by Gson from the "status" and "msg" keys; readable as fields or through the getters
     * below.
     */
    @SerializedName("status") @JvmField val status = 0
    @SerializedName("msg") @JvmField val msg:String?= null

    fun getStatus(): Int { return status }
    fun getMsg(): String? { return msg }

}
