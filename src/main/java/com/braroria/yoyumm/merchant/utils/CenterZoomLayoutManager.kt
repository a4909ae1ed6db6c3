/*
 * Scales every attached child after each horizontal scroll, according to how far the child's
 * centre is from the list's centre.
 */
package com.braroria.yoyumm.merchant.utils

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import kotlin.math.abs
import kotlin.math.min

/**
 * Horizontal list whose items shrink with their distance from the centre; the scaling is applied
 * on each horizontal scroll.
 */
class CenterZoomLayoutManager(context: Context?, orientation: Int, reverseLayout: Boolean) :
    LinearLayoutManager(context, orientation, reverseLayout) {

    /**
     * Largest shrink: children never scale below 0.85.
     */
    private val shrinkAmount = 0.15f
    /**
     * Fraction of half the width over which the shrink grows.
     */
    private val shrinkDistance = 0.9f

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        val scrolled = super.scrollHorizontallyBy(dx, recycler, state)
        // With width 1000, midpoint is 500 and maxDistance is 450; a child centred at 725 is 225
        // away, giving scale 1 - 0.15 * 225 / 450 = 0.925.
        val midpoint = width / 2f
        val maxDistance = shrinkDistance * midpoint
        for (i in 0 until childCount) {
            val child = getChildAt(i) ?: continue
            val childMidpoint = (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f
            val distance = min(maxDistance, abs(midpoint - childMidpoint))
            // A width of 0 makes maxDistance 0; this check avoids dividing by it and leaves
            // children at full size.
            val scale = if (maxDistance > 0f) 1f - shrinkAmount * distance / maxDistance else 1f
            child.scaleX = scale
            child.scaleY = scale
        }
        return scrolled
    }
}
