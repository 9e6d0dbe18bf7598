/*
 * Holds the purchase-factor question and its nine answer labels as defaults, while shared
 * companion state records which labels are checked and whether the question is open.
 */
package com.ralvivia.HondaTouch.data

data class SurveyInterestFactorQuestion (
    val purchaseFactorText : String = "What are the factors of your purchase?",
    val purchaseFactorSelection1 : String = "After sales service",
    val purchaseFactorSelection2 : String = "Attractive design",
    val purchaseFactorSelection3 : String = "Brand reputation",
    val purchaseFactorSelection4 : String = "Affordable car price range",
    val purchaseFactorSelection5 : String = "Car feature",
    val purchaseFactorSelection6 : String = "Car performance",
    val purchaseFactorSelection7 : String = "Car quality",
    val purchaseFactorSelection8 : String = "Fitting social class status",
    val purchaseFactorSelection9 : String = "Promotion (monthly discount)"
){
    /**
     * Kept on the companion, so every instance and caller share one list and one flag for the life
     * of the process.
     */
    companion object{
        /**
         * Holds checked label strings; nothing here stops the same label being added twice.
         */
        val checkedAnswers = kotlin.collections.ArrayList<String>()
        var isOpen = false
    }
}
