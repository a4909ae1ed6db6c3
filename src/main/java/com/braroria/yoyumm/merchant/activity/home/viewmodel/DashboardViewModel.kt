/*
 * Queues a dashboard request carrying the token from Utility.getToken and an optional fcmToken,
 * with this view model as the Retrofit callback, so results arrive there. The Boolean only reports
 * whether a request was sent, and it is false when checkInternet fails.
 */
package com.braroria.yoyumm.merchant.activity.home.viewmodel

import android.app.Application

import com.braroria.yoyumm.merchant.activity.common.CommonViewModel
import com.braroria.yoyumm.merchant.utils.ApiTags
import com.braroria.yoyumm.merchant.utils.Utility

import retrofit2.Call

class DashboardViewModel(application: Application) : CommonViewModel(application) {
    fun dashboard(): Boolean {
        return dashboard(null)
    }

    /*
     * Getting my dashboard information
     * */
    fun dashboard(fcmToken: String?): Boolean {
        if (!checkInternet()) {
            return false
        }

        val call =
            merchantService?.dashboard(
                ApiTags.DASHBOARD.toString(),
                Utility.getToken(context),
                fcmToken
            )
        (call as Call<Any>).enqueue(this)
        return true
    }
}
