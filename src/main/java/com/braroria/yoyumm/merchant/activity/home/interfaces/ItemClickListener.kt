/*
 * Single-method callback for a clicked Restaurant; the argument is nullable.
 */
package com.braroria.yoyumm.merchant.activity.home.interfaces

import com.braroria.yoyumm.merchant.activity.home.model.Restaurant

interface ItemClickListener {
    fun onItemClick(item: Restaurant?)
}
