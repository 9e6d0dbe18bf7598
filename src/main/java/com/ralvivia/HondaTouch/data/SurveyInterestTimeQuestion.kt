/*
 * Holds the purchase-timing question text and five fixed answer choices as defaulted properties.
 */
package com.ralvivia.HondaTouch.data

data class SurveyInterestTimeQuestion(
    val purchaseDateText: String = "When do you intend to make your purchase?",
    val purchaseDateSelection1: String = "Within 1-3 months",
    val purchaseDateSelection2: String = "Within 4-6 months",
    val purchaseDateSelection3: String = "Within 6-12 months",
    val purchaseDateSelection4: String = "Within 1-2 years",
    val purchaseDateSelection5: String = "After 2 years"
) {
    companion object SurveyInterestTimeQuestion_3 {
        var isOpen = false
        /**
         * Holds one shared nullable answer rather than a list, and stays null until a time is
         * assigned.
         */
        var selectedTime : String? = null
    }
}
