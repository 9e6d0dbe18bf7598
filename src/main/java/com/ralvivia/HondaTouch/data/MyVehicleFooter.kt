/*
 * Holds the footer text for a vehicle list, which defaults to a prompt.
 */
package com.ralvivia.HondaTouch.data

data class MyVehicleFooter(
    val text1: String = "Do you own any other Honda car?"
)
