/*
 * Open state, option strings and chosen answer of the colour question.
 */
package com.ralvivia.HondaTouch.data

class PreBookColourQuestion {
    var isOpen = false

    var questionList: List<String> = ArrayList()

    var canOpen = true

    var selectedAnswer = ""
}
