/*
 * Marks a form widget compulsory; OccupationSelectionChange applies it to txtOccupation when the
 * selection is "OTH".
 */
package com.ralvivia.HondaTouch.ui.activity

import com.braratra.istudio.iform.json.FormWidget

internal object SetOccupationCompulsory : Function1<FormWidget, Unit> {
    override fun invoke(formWidget: FormWidget) {
        formWidget.compulsory = true
    }
}
