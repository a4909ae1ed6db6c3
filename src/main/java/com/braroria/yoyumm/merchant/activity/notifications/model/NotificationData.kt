/*
 * One notification record; appnotification_is_read is a var so it can be changed in place, and the
 * adapter treats 1 as read.
 */
package com.braroria.yoyumm.merchant.activity.notifications.model

data class NotificationData (val appnotification_id: Int = 0,
                             val appnotification_user_id: String, val appnotification_type: Int,
                             val appnotification_message: String, val appnotification_params: NotiParams,
                             val appnotification_date: String, var appnotification_is_read: Int){}
