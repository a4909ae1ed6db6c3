package com.braroria.yoyumm.merchant.utils

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.animation.AccelerateDecelerateInterpolator

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker

import kotlin.math.min

object MarkerAnimation {

    /**
     * A Float, so the elapsed milliseconds divide to a fraction rather than an integer.
     */
    private const val DURATION_MS = 2000f

    /**
     * Moves the marker from where it is to finalPosition over two seconds, frame by frame on the
     * main thread (a Handler, so it needs no property animator). A null marker is left alone.
     */
    fun animateMarkerToGB(marker: Marker?, finalPosition: LatLng, latLngInterpolator: LatLngInterpolator) {
        if (marker == null) return
        val startPosition = marker.position
        val handler = Handler(Looper.getMainLooper())
        val start = SystemClock.uptimeMillis()
        val interpolator = AccelerateDecelerateInterpolator()
        handler.post(object : Runnable {
            override fun run() {
                // 1000 ms in gives t = 0.5. The clamp makes the last frame land exactly on
                // finalPosition.
                val t = min((SystemClock.uptimeMillis() - start) / DURATION_MS, 1f)
                marker.position = latLngInterpolator.interpolate(interpolator.getInterpolation(t), startPosition, finalPosition)
                // About 60 frames a second. Nothing is posted once t reaches 1, which ends the
                // loop.
                if (t < 1f) handler.postDelayed(this, 16)
            }
        })
    }
}
