/*
 * Holds the fixed wording of the purchase-reason question and its six answer choices as defaulted
 * data-class properties, so equality and copies compare these strings.
 */
package com.ralvivia.HondaTouch.data

data class SurveyInterestReasonQuestion(
    /**
     * Header question
     */
    val purchaseReasonText: String = "Why would you like to purchase a new car?",
    /**
     * Selections
     */
    val purchaseReasonSelection1: String = "Better of now economically",
    val purchaseReasonSelection2: String = "Change of family structure",
    val purchaseReasonSelection3: String = "Introduction of new model",
    val purchaseReasonSelection4: String = "Minimize resell value impact",
    val purchaseReasonSelection5: String = "Necessary for work",
    val purchaseReasonSelection6: String = "Previous car problems"
) {
    /**
     * Companion state exists once and is shared by every instance, so the open flag and checked
     * answers persist across instances until code clears them.
     */
    companion object {
        /**
         * What is and isn't open / collapsed.
         */
        var isOpen = false

        /**
         * What the user pressed.
         */
        val checkedAnswers: ArrayList<String> = ArrayList()
    }
}
