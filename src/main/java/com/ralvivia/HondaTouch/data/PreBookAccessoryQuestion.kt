/*
 * One accessory question: a title, its accessory options, a status held as a companion constant,
 * and a flag saying whether it may open.
 */
package com.ralvivia.HondaTouch.data

import com.ralvivia.HondaTouch.data.preBook.PreBookCarAccessory

class PreBookAccessoryQuestion(
    val title: String,
    var accessoryList: List<PreBookCarAccessory>
) {
    /**
     * 0: not filled
     * 1: open
     * 2: filled
     * */
    var currentStatus = STATUS_UNFILLED

    /**
     * Starts false, unlike the colour and variant questions.
     */
    var canOpen = false

    companion object {
        const val STATUS_UNFILLED = 0
        const val STATUS_OPEN = 1
        const val STATUS_FILLED = 2
    }
}
