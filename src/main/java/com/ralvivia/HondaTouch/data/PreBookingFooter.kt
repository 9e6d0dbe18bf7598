/*
 * Empty class with no fields or methods; its instances hold no data.
 */
package com.ralvivia.HondaTouch.data

class PreBookingFooter {}
