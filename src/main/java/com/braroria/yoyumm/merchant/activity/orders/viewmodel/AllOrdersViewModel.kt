/*
 * Starts an asynchronous all-orders request for a restaurant and page, with this view model acting
 * as the Retrofit callback.
 */
package com.braroria.yoyumm.merchant.activity.orders.viewmodel

import android.app.Application

import com.braroria.yoyumm.merchant.activity.common.CommonViewModel
import com.braroria.yoyumm.merchant.utils.ApiTags
import com.braroria.yoyumm.merchant.utils.Utility

import retrofit2.Call

class AllOrdersViewModel(application: Application) : CommonViewModel(application) {
    /**
     * Returns false without sending when checkInternet fails; true only means the call was queued,
     * and the reply arrives later through the inherited callback.
     */
    fun allOrders(resId: String?, page: String?): Boolean {
        if (!checkInternet())
            return false

        (merchantService?.getAllOrders(ApiTags.ALL_ORDERS.toString(), Utility.getToken(context),
                restaurantId = resId, page = page) as Call<Any>).enqueue(this)


        return true
    }
}
