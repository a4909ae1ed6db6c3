/*
 * Wraps a list of Driver entries, empty when none is given.
 */
package com.braroria.yoyumm.merchant.activity.common.model

data class Data (val listing: List<Driver> = ArrayList())
