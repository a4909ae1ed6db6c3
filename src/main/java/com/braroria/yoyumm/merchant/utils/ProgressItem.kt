package com.braroria.yoyumm.merchant.utils

import androidx.annotation.ColorRes

/**
 * One coloured segment of a CustomProgressBar: its share is progressItemPercentage out of
 * totalPercentage.
 */
class ProgressItem {
    /**
     * A colour resource id, not a colour value. The default 0 names no resource.
     */
    @ColorRes
    var color: Int = 0
    var progressItemPercentage: Float = 0f
    var totalPercentage: Int = 0
}
