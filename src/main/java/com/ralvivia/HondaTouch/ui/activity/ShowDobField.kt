/*
 * Shows a form widget and makes it compulsory, the reverse of both changes HideDobField makes.
 */
package com.ralvivia.HondaTouch.ui.activity

import com.braratra.istudio.iform.json.FormWidget

internal object ShowDobField : Function1<FormWidget, Unit> {
    override fun invoke(formWidget: FormWidget) {
        formWidget.show = true
        formWidget.compulsory = true
    }
}
