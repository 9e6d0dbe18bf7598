/*
 * Hides a form widget and clears its compulsory flag, so the hidden field is not required.
 */
package com.ralvivia.HondaTouch.ui.activity

import com.braratra.istudio.iform.json.FormWidget

internal object HideDobField : Function1<FormWidget, Unit> {
    override fun invoke(formWidget: FormWidget) {
        formWidget.show = false
        formWidget.compulsory = false
    }
}
