/*
 * Fills a form widget's value with the fixed text "Singapore" and marks the widget not compulsory.
 */
package com.ralvivia.HondaTouch.ui.activity

import com.braratra.istudio.iform.json.FormWidget

internal object SetSingaporeOptional : Function1<FormWidget, Unit> {
    override fun invoke(formWidget: FormWidget) {
        formWidget.formValue.value = "Singapore"
        formWidget.compulsory = false
    }
}
