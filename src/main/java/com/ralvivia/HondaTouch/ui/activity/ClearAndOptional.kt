/*
 * Updates a form widget by emptying its value and marking it not compulsory, leaving other
 * properties untouched.
 */
package com.ralvivia.HondaTouch.ui.activity

import com.braratra.istudio.iform.json.FormWidget

internal object ClearAndOptional : Function1<FormWidget, Unit> {
    override fun invoke(formWidget: FormWidget) {
        formWidget.formValue.value = ""
        formWidget.compulsory = false
    }
}
