/*
 * Blanks the widget's value and drops its compulsory flag; the country listener applies it to the
 * postal code.
 */
package com.ralvivia.HondaTouch.ui.activity

import com.braratra.istudio.iform.json.FormWidget

internal object ClearAndOptionalTwo : (FormWidget) -> Unit {
    override fun invoke(postbocdeFormWidget: FormWidget) {
        postbocdeFormWidget.formValue.value = ""
        postbocdeFormWidget.compulsory = false
    }
}
