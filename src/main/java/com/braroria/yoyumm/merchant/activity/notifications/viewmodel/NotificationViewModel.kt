/*
 * Sends two authenticated merchant API requests: one fetches a page of notifications and one marks
 * a single notification as read. Each call is tagged with an ApiTags value and enqueued with this
 * view model as the Retrofit callback. Each method returns false without sending when
 * checkInternet fails, and true once the call is queued.
 */
package com.braroria.yoyumm.merchant.activity.notifications.viewmodel

import android.app.Application

import com.braroria.yoyumm.merchant.activity.common.CommonViewModel
import com.braroria.yoyumm.merchant.utils.ApiTags
import com.braroria.yoyumm.merchant.utils.Utility

import retrofit2.Call

class NotificationViewModel(application: Application) : CommonViewModel(application) {
    fun getNotificationListing(page: String): Boolean {
        if (!checkInternet()) return false
        (merchantService?.getNotificationListing(
            ApiTags.NOTIFICATION_LIST.toString(),
            Utility.getToken(context),
            page
        ) as Call<Any>).enqueue(this)
        return true
    }

    fun markReadPushNotification(notificationId: String): Boolean {
        if (!checkInternet()) return false
        (merchantService?.markReadPushNotification(
            ApiTags.NOTIFICATION_MARK.toString(),
            Utility.getToken(context),
            notificationId
        ) as Call<Any>).enqueue(this)
        return true
    }
}
