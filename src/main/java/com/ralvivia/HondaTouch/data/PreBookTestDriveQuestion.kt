/*
 * Row model whose title and isSelected only read back question and selected.
 */
package com.ralvivia.HondaTouch.data

/**
 * The optional test-drive switch of pre-booking step 3; question is its title.
 */
class PreBookTestDriveQuestion(val question: String) {
    val title: String
        get() = question

    var selected = false

    val isSelected: Boolean
        get() = selected
}
