/*
 * Captions a form widget with the held age, so 30 becomes "30 years old".
 */
package com.ralvivia.HondaTouch.ui.activity

import com.braratra.istudio.iform.json.FormWidget

internal class AgeCaptionWidget(private val age: Int) : (FormWidget) -> Unit {
    override operator fun invoke(target: FormWidget) {
        target.caption = "$age years old"
    }
}
