/*
 * Sends order-related requests: listing orders, changing process or delivery status, cancelling
 * with a reason, assigning a driver and listing a restaurant's delivery staff. Each method follows
 * the same steps. It returns false without a request when checkInternet fails. Otherwise it builds
 * the call from merchantService with its own ApiTags entry and the token from Utility.getToken,
 * enqueues it with this view model as the Retrofit callback and returns true. Responses are
 * handled by that callback, not returned here.
 */
package com.braroria.yoyumm.merchant.activity.home.viewmodel

import android.app.Application

import com.braroria.yoyumm.merchant.activity.common.CommonViewModel
import com.braroria.yoyumm.merchant.utils.ApiTags
import com.braroria.yoyumm.merchant.utils.Utility

import retrofit2.Call

class TodayOrderViewModel(application: Application) : CommonViewModel(application) {
    /*
     * Getting order listing information
     * */
    fun getOrders(): Boolean {
        if (!checkInternet()) {
            return false
        }

        // The cast to Call<Any> makes the call's type match this object, which serves as the
        // callback for every request.
        val call = merchantService?.getOrders(
            ApiTags.ORDERS.toString(),
            Utility.getToken(context)
        )
        (call as Call<Any>).enqueue(this)

        return true
    }

    /** change order status */
    fun changeOrderStatus(orderId: String?, status: String?): Boolean {
        if (!checkInternet()) {
            return false
        }

        // orderId and status are passed straight through, so null values go to merchantService
        // unchanged.
        val call = merchantService?.changeOrderStatus(
                ApiTags.ORDER_STATUS.toString(),
                Utility.getToken(context),
                orderId,
                status
        )
        (call as Call<Any>).enqueue(this)

        return true
    }

    /** order cancel */
    fun orderCancel(orderId: String?, status: String?, reason: String?): Boolean {
        if(!checkInternet()) {
            return false
        }
        // A cancel request sends a caller-chosen status alongside the reason.
        val call = merchantService?.orderCancel(ApiTags.ORDER_CANCEL.toString(), Utility.getToken(context), orderId, status, reason)
        (call as Call<Any>).enqueue(this)
        return true
    }

    /** order deliver status */
    fun changeOrderDeliveryStatus(orderId: String?, status: String?): Boolean {
        if(!checkInternet()) {
            return false
        }
        val call = merchantService?.changeOrderDeliveryStatus(ApiTags.ORDER_DELIVER_STATUS.toString(), Utility.getToken(context), orderId, status)
        (call as Call<Any>).enqueue(this)
        return true
    }

    /** assign order to driver */
    fun assignOrderToDriver(orderId: String?, staffID: String?): Boolean {
        if(!checkInternet()) {
            return false
        }
        val call  = merchantService?.assignOrderToDriver(ApiTags.ASSIGN_ORDER_TO_DRIVER.toString(), Utility.getToken(context), orderId, staffID)
        (call as Call<Any>).enqueue(this)
        return true
    }

    /** get restaurant delivery staff */
    fun getRestaurantDeliveryStaff(resID: String?): Boolean {
        if(!checkInternet()) {
            return false
        }
        // resID selects the restaurant whose delivery staff is requested.
        val call  = merchantService?.getRestaurantDeliveryStaff(ApiTags.RESTAURANT_STAFF_LIST.toString(), Utility.getToken(context), resID)
        (call as Call<Any>).enqueue(this)

        return true
    }

}
