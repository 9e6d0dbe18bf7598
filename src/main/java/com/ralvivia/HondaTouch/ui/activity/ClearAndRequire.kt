/*
 * Empties a form widget's value and then marks the widget compulsory; other properties stay
 * unchanged.
 */
package com.ralvivia.HondaTouch.ui.activity

import com.braratra.istudio.iform.json.FormWidget

internal object ClearAndRequire : Function1<FormWidget, Unit> {
    override fun invoke(formWidget: FormWidget) {
        formWidget.formValue.value = ""
        formWidget.compulsory = true
    }
}
