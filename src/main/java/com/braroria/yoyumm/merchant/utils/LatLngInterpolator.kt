/*
 * Interpolates between two map points; Spherical turns both points into unit vectors and blends
 * them with slerp weights along the great circle.
 */
package com.braroria.yoyumm.merchant.utils

import com.google.android.gms.maps.model.LatLng

import kotlin.math.asin
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Position between a and b at the given fraction (0 gives a, 1 gives b).
 */
interface LatLngInterpolator {
    fun interpolate(fraction: Float, a: LatLng, b: LatLng): LatLng

    /**
     * Moves along the great circle through both points.
     */
    class Spherical : LatLngInterpolator {
        override fun interpolate(fraction: Float, a: LatLng, b: LatLng): LatLng {
            val fromLat = Math.toRadians(a.latitude)
            val fromLng = Math.toRadians(a.longitude)
            val toLat = Math.toRadians(b.latitude)
            val toLng = Math.toRadians(b.longitude)
            // Haversine form of the central angle between the points, in radians.
            val sinHalfLat = sin((toLat - fromLat) / 2)
            val sinHalfLng = sin((toLng - fromLng) / 2)
            val angle = 2 * asin(sqrt(sinHalfLat * sinHalfLat + cos(fromLat) * cos(toLat) * sinHalfLng * sinHalfLng))
            val sinAngle = sin(angle)
            // When the points coincide or are antipodal, sin(angle) is near zero and the weights
            // would divide by it, so the endpoint on the fraction's side is returned instead.
            if (sinAngle < 1E-6) return if (fraction < 0.5f) a else b
            // On a 90-degree arc at fraction 0.5, both weights are sin(45°) / sin(90°), about
            // 0.707.
            val wa = sin((1 - fraction) * angle) / sinAngle
            val wb = sin(fraction * angle) / sinAngle
            val x = wa * cos(fromLat) * cos(fromLng) + wb * cos(toLat) * cos(toLng)
            val y = wa * cos(fromLat) * sin(fromLng) + wb * cos(toLat) * sin(toLng)
            val z = wa * sin(fromLat) + wb * sin(toLat)
            // Converts the blended vector back to degrees; atan2 keeps longitude within -180 to
            // 180.
            return LatLng(Math.toDegrees(atan2(z, sqrt(x * x + y * y))), Math.toDegrees(atan2(y, x)))
        }
    }
}
