/*
 * Stand-in for org.imperiumlabs.geofirestore.util.GeoUtils (geofirestore-android, JitPack only):
 * the great-circle distance between two points, in metres.
 */
package org.imperiumlabs.geofirestore.util

import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

object GeoUtils {
    private const val EARTH_EQ_RADIUS = 6378137.0
    private const val EARTH_POLAR_RADIUS = 6357852.3

    /** Haversine distance in metres over the mean of the Earth's equatorial and polar radii. */
    @JvmStatic
    fun distance(lat1: Double, long1: Double, lat2: Double, long2: Double): Double {
        val radius = (EARTH_EQ_RADIUS + EARTH_POLAR_RADIUS) / 2
        val latDelta = Math.toRadians(lat1 - lat2)
        val lonDelta = Math.toRadians(long1 - long2)
        val a = sin(latDelta / 2) * sin(latDelta / 2) +
            cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) * sin(lonDelta / 2) * sin(lonDelta / 2)
        return radius * 2 * atan2(sqrt(a), sqrt(1 - a))
    }
}
