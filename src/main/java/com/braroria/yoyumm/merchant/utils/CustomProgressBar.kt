/*
 * Draws the track as coloured rectangles laid left to right, each as wide as its item's share of
 * the padded width, then lets the seek bar draw its own parts on top.
 */
package com.braroria.yoyumm.merchant.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatSeekBar
import androidx.core.content.ContextCompat

/**
 * Seek bar whose track is drawn as consecutive coloured segments, one per ProgressItem.
 */
class CustomProgressBar(context: Context, attrs: AttributeSet?) : AppCompatSeekBar(context, attrs) {

    private var items: List<ProgressItem> = emptyList()
    private val paint = Paint()

    /**
     * Keeps the list passed in rather than a copy, and does not call invalidate, so new items
     * appear only at the next redraw.
     */
    fun initData(items: ArrayList<ProgressItem>) {
        this.items = items
    }

    override fun onDraw(canvas: Canvas) {
        val trackWidth = width - paddingLeft - paddingRight
        var left = paddingLeft.toFloat()
        for (item in items) {
            // A total of 0 (no orders yet) draws no segment.
            if (item.totalPercentage == 0) continue
            // With a 300 px track and shares of 30 and 70 out of 100, the segments come out 90 px
            // and 210 px wide.
            val right = left + trackWidth * item.progressItemPercentage / item.totalPercentage
            paint.color = ContextCompat.getColor(context, item.color)
            canvas.drawRect(left, paddingTop.toFloat(), right, (height - paddingBottom).toFloat(), paint)
            left = right
        }
        super.onDraw(canvas)
    }
}
