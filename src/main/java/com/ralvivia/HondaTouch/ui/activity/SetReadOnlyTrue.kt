/*
 * Sets a form widget's read-only flag, leaving its value and compulsory state unchanged.
 */
package com.ralvivia.HondaTouch.ui.activity

import com.braratra.istudio.iform.json.FormWidget

internal object SetReadOnlyTrue : Function1<FormWidget, Unit> {
    override fun invoke(formWidget: FormWidget) {
        formWidget.readOnly = true
    }
}
