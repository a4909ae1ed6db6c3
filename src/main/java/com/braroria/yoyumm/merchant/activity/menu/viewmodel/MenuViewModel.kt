/*
 * Sends menu requests through the inherited merchantService and enqueues each call with this view
 * model as its callback, tagging it with an ApiTags value. Each method checks connectivity first
 * and returns false without sending anything when offline.
 */
package com.braroria.yoyumm.merchant.activity.menu.viewmodel

import android.app.Application

import com.braroria.yoyumm.merchant.activity.common.CommonViewModel
import com.braroria.yoyumm.merchant.activity.common.model.Common
import com.braroria.yoyumm.merchant.utils.ApiTags
import com.braroria.yoyumm.merchant.utils.Utility

import retrofit2.Call

class MenuViewModel(application: Application) : CommonViewModel(application) {

    /**
     * Requests one page of menu items for a restaurant; page is passed through as a string.
     */
    fun menuItems(restaurantId: String?, page: String): Boolean {
        if (!checkInternet()) return false
        (merchantService?.getMenuItems(
            ApiTags.MENU_ITEMS.toString(), Utility.getToken(context),
            restaurantId, page
        ) as Call<Any>).enqueue(this)
        // True means only that the call was queued, not that it succeeded; the result arrives
        // later through this view model's callback.
        return true
    }

    /**
     * A true markOutOfStock calls the out-of-stock endpoint, false the in-stock one; both use the
     * same MENU_ITEM_STATUS tag, so the response cannot tell them apart.
     */
    fun markMenuAvailable(productId: String, markOutOfStock: Boolean): Boolean {
        if (!checkInternet()) return false

        var call: Call<Common>? = null
        if (markOutOfStock) {
            call = merchantService?.menuOutofStock(
                ApiTags.MENU_ITEM_STATUS.toString(),
                Utility.getToken(context), productId
            )
        } else {
            call = merchantService?.menuInStock(
                ApiTags.MENU_ITEM_STATUS.toString(),
                Utility.getToken(context), productId
            )
        }
        (call as Call<Any>).enqueue(this)
        return true
    }
}
