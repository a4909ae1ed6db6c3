/*
 * Response envelope holding a status, a message and a notification list that defaults to empty.
 */
package com.braroria.yoyumm.merchant.activity.notifications.model

data class NotificationResponse(val status: Int = 0, val msg: String,
                                val data: List<NotificationData> = arrayListOf())
