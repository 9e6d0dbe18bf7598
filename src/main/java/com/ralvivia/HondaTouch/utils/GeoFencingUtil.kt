package com.ralvivia.HondaTouch.utils

/**
 * Geofence radius for a location fix.
 */
object GeoFencingUtil {
    /** Smallest radius, in metres, sent for a geofence check. */
    private const val MIN_RADIUS_METERS = 100

    /**
     * The radius in metres that covers the fix's accuracy circle, never below MIN_RADIUS_METERS;
     * e.g. an accuracy of 13 m gives 100, an accuracy of 250 m gives 250.
     */
    fun calculateBestRadius(accuracy: Int): Int = maxOf(accuracy, MIN_RADIUS_METERS)
}
