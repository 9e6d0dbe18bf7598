/*
 * Holds footer text, defaulting to a notice that images may differ.
 */
package com.ralvivia.HondaTouch.data

data class AppointmentFooter(
    val text : String = "Actual model, features and specifications may vary in detail from image shown"
)
