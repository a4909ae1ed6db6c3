/*
 * Payload fields of one notification: display text, title, type and related ids.
 */
package com.braroria.yoyumm.merchant.activity.notifications.model

data class NotiParams(val text: String, val title: String, val type: Int, val order_id: String,
                      val restaurant_id: String, val driver_id: String) {

}
