/*
 * Location fix with coordinates, a timestamp and an accuracy that defaults to zero.
 */
package com.ralvotro.nuicore.data

import java.util.Date

class LocationUpdate(val latitude: Double, val longitude: Double, val time: Date, val accuracy: Float = 0f)
