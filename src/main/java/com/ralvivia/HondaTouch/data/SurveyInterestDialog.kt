/*
 * Pairs the purchase-interest question, which defaults to a fixed prompt, with the chosen answer.
 */
package com.ralvivia.HondaTouch.data

data class SurveyInterestDialog (
    val text : String = "Are you considering to purchase Honda as your next car?" ,
    val answer : String
)
