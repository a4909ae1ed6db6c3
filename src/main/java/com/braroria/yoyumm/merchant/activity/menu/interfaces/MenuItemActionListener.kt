/*
 * Callbacks a menu screen uses to toggle an item's stock status, filter items by availability and
 * search them.
 */
package com.braroria.yoyumm.merchant.activity.menu.interfaces

import com.braroria.yoyumm.merchant.activity.menu.model.MenuItem

interface MenuItemActionListener {
    fun onStockStatusChange(item: MenuItem.Item?, pos: Int)
    fun onFilterAvailable(reset: Boolean)
    fun onFilterUnavailable(reset: Boolean)
    fun onSearchItem(q: String?)
}
