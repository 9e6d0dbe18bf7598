/*
 * Marks a form widget compulsory; its body is identical to that of RequireField.
 */
package com.ralvivia.HondaTouch.ui.activity

import com.braratra.istudio.iform.json.FormWidget

internal object RequireFieldSecond : Function1<FormWidget, Unit> {
    override fun invoke(formWidget: FormWidget) {
        formWidget.compulsory = true
    }
}
