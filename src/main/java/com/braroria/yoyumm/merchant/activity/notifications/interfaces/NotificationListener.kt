/*
 * Callback a screen implements to receive the tapped notification and its list index.
 */
package com.braroria.yoyumm.merchant.activity.notifications.interfaces

import com.braroria.yoyumm.merchant.activity.notifications.model.NotificationData

interface NotificationListener {
    fun onNotificationClick(notification: NotificationData, pos: Int)
}
