/*
 * Clears the widget's compulsory flag so validation stops requiring it; the value stays unchanged.
 */
package com.ralvivia.HondaTouch.ui.activity

import com.braratra.istudio.iform.json.FormWidget

internal object MarkOptional : (FormWidget) -> Unit {
    override fun invoke(postbocdeFormWidget: FormWidget) {
        postbocdeFormWidget.compulsory = false
    }
}
