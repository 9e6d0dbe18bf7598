package com.ralvivia.HondaTouch.data

/**
 * One choice of when the service package is picked ("Select Now", "Select at Dealer").
 */
class ServicePackageSelection(val name: String)
