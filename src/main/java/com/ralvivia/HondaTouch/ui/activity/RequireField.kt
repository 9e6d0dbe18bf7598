/*
 * Marks a form widget compulsory without changing its value or visibility.
 */
package com.ralvivia.HondaTouch.ui.activity

import com.braratra.istudio.iform.json.FormWidget

internal object RequireField : Function1<FormWidget, Unit> {
    override fun invoke(formWidget: FormWidget) {
        formWidget.compulsory = true
    }
}
