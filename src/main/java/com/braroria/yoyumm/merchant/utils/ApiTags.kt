package com.braroria.yoyumm.merchant.utils

/**
 * Request ids: each request carries one as its Retrofit tag string, and CommonViewModel reads it
 * back with toInt(), so observers can tell the results apart.
 */
object ApiTags {
    /**
     * Each value must stay unique. It is the only thing that tells two results apart after the
     * round trip through the tag string.
     */
    const val LOGIN = 1
    const val CHECK_SUBSCRIPTION = 2
    const val DASHBOARD = 3
    const val SWITCH_RESTAURANT = 4
    const val SAVE_FCM = 5
    const val LOGOUT = 6
    const val NOTIFICATION_LIST = 7
    const val NOTIFICATION_MARK = 8
    const val ORDERS = 9
    const val ALL_ORDERS = 10
    const val ORDER_STATUS = 11
    const val ORDER_CANCEL = 12
    const val ORDER_DETAILS = 13
    const val RESTAURANT_STAFF_LIST = 14
    const val ASSIGN_ORDER_TO_DRIVER = 15
    const val ORDER_DELIVER_STATUS = 16
    const val REVIEW_LIST = 17
    const val MENU_ITEMS = 18
    const val POST_REPLY = 19
    const val MENU_ITEM_STATUS = 20
    const val MARK_ABUSE = 21
    const val DELETE_REPLY = 22
    const val PROFILE = 23
    const val RESTAURANT_STATUS = 24
    const val WALLET_TRANSACTIONS = 25
    const val WITHDRAW_AMOUNT = 26
}
