/*
 * Immutable holder bundling an icon, background, greeting text and label colour as one value.
 */
package com.ralvivia.HondaTouch.data

class WeatherData(
    val icon: Int,
    val background: Int,
    val greetingText: String,
    val labelColor: Int
)
