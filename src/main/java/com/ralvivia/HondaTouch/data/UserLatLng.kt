/*
 * Immutable latitude and longitude pair stored as single-precision floats.
 */
package com.ralvivia.HondaTouch.data

class UserLatLng(val latitude: Float, val longitude: Float)
