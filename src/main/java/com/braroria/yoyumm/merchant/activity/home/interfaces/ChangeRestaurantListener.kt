/*
 * Single-method callback passing a Restaurant that may be null.
 */
package com.braroria.yoyumm.merchant.activity.home.interfaces

import com.braroria.yoyumm.merchant.activity.home.model.Restaurant

interface ChangeRestaurantListener {
    fun onChangeRestaurant(item: Restaurant?)
}
