/*
 * Empties a form widget's value and marks it not compulsory; its body is the same as
 * ClearAndOptional's.
 */
package com.ralvivia.HondaTouch.ui.activity

import com.braratra.istudio.iform.json.FormWidget

internal object ClearAndOptionalSecond : Function1<FormWidget, Unit> {
    override fun invoke(formWidget: FormWidget) {
        formWidget.formValue.value = ""
        formWidget.compulsory = false
    }
}
