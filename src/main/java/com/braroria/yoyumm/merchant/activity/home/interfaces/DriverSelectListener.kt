package com.braroria.yoyumm.merchant.activity.home.interfaces

import com.braroria.yoyumm.merchant.activity.common.model.Driver

/**
 * Callback for choosing a driver; the Driver argument may be null.
 */
interface DriverSelectListener {
    fun onDriverSelect(driver: Driver?)
}
