/*
 * Bundles zero-state text, type and titles. Only zeroStateType has no default.
 */
package com.ralvivia.HondaTouch.data

data class DealerZeroState(
    val text : String = "No dealers available",
    val zeroStateType: ZeroStateType,
    val zeroStateTitle: String = "",
    val zeroStateSubTitle: String = "",
)
