package com.braroria.yoyumm.merchant.activity.home.model

/**
 * View-side card built from Dashboard.Reports; type selects which layout the card shows.
 */
class DashboardCard {
    var type: Int? = 0 // variable to show sales details or order related details

    var currencySymbol:String? = null
    var sale: String? = "0"
    var orders: String? = "0"
    /**
     * Kept as Double to match Reports, so values copy across without conversion.
     */
    var totalPreparingOrder: Double? = 0.0
    var totalCompletedOrder: Double? = 0.0
    var totalCancelledOrder: Double? = 0.0
    var totalPendingOrder: Double? = 0.0

}
