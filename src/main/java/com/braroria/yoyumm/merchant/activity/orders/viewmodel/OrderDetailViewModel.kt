/*
 * Queues an order-details request for one order id, sending the token from Utility.getToken and
 * receiving the reply through this view model's inherited Retrofit callback.
 */
package com.braroria.yoyumm.merchant.activity.orders.viewmodel

import android.app.Application

import com.braroria.yoyumm.merchant.activity.common.CommonViewModel
import com.braroria.yoyumm.merchant.utils.ApiTags
import com.braroria.yoyumm.merchant.utils.Utility

import retrofit2.Call

class OrderDetailViewModel(application: Application) : CommonViewModel(application) {
    /**
     * A false return means checkInternet failed and nothing was sent.
     */
    fun orderDetails(orderId:String):Boolean{
        if (!checkInternet())
            return false

        (merchantService?.getOrderDetails(ApiTags.ORDER_DETAILS.toString(),orderId = orderId,token = Utility.getToken(context)) as Call<Any>).enqueue(this)

        return true
    }


}
