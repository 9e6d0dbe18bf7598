/*
 * Turns a location fix's accuracy into a geofence radius kept within fixed bounds.
 */
package com.ralvivia.HondaTouch.utils

/**
 * Geofence radius (metres) for a location fix: never tighter than the fix's own accuracy, and never
 * wider than the 3 km that LocationForegroundService treats as "at the dealer".
 */
object GeoFencingUtil {
    private const val MIN_RADIUS = 100
    private const val MAX_RADIUS = 3000

    /**
     * For example, 40 gives 100, 850 stays 850 and 5000 gives 3000; any negative value gives 100.
     */
    fun calculateBestRadius(accuracy: Int): Int = accuracy.coerceIn(MIN_RADIUS, MAX_RADIUS)
}
