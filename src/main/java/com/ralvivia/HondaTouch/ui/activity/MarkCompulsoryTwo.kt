/*
 * Sets the compulsory flag on a widget and leaves its value as is.
 */
package com.ralvivia.HondaTouch.ui.activity

import com.braratra.istudio.iform.json.FormWidget

internal object MarkCompulsoryTwo : Function1<FormWidget, Unit> {
    override fun invoke(addressFormWidget: FormWidget) {
        addressFormWidget.compulsory = true
    }

}
