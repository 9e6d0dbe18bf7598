/*
 * Open state, option strings and chosen answer of the variant question.
 */
package com.ralvivia.HondaTouch.data

class PreBookVariantQuestion {
    var isOpen = false

    var questionList: List<String> = ArrayList()

    var canOpen = true

    var selectedAnswer = ""
}
