/*
 * Sets a form widget's caption to the given age plus "years old", e.g. 30 gives "30 years old".
 */
package com.ralvivia.HondaTouch.ui.activity

import com.braratra.istudio.iform.json.FormWidget

internal class AgeCaptionUpdate(private val age: Int) : Function1<FormWidget, Unit> {
    override fun invoke(decorator: FormWidget) {
        decorator.caption = "$age years old"
    }

}
