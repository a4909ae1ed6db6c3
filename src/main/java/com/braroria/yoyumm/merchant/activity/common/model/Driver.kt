/*
 * Holds a user's id, optional name and active value alongside a restaurant id.
 */
package com.braroria.yoyumm.merchant.activity.common.model

data class Driver(
    val user_id: Int = 0,
    val user_name:String?=null,
    val user_active: Int = 0 ,
    val restaurant_id: Int = 0
)
