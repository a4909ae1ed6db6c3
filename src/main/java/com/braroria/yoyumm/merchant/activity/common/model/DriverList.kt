/*
 * Pairs a status code and optional message with a required Data payload.
 */
package com.braroria.yoyumm.merchant.activity.common.model

data class DriverList (
    val status: Int = 0,
    val msg: String? = null,
    val data : Data
)
