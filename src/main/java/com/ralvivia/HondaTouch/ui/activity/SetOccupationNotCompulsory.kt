/*
 * Marks a form widget optional; it is applied to txtOccupation for any selection other than "OTH".
 */
package com.ralvivia.HondaTouch.ui.activity

import com.braratra.istudio.iform.json.FormWidget

internal object SetOccupationNotCompulsory : Function1<FormWidget, Unit> {
    override fun invoke(formWidget: FormWidget) {
        formWidget.compulsory = false
    }
}
