/*
 * Gives a form widget fixed settings: the caption "Full Name", compulsory, and always editable.
 */
package com.ralvivia.HondaTouch.ui.activity

import com.braratra.istudio.iform.json.FormWidget

internal object FullNameWidget : (FormWidget) -> Unit {
    override operator fun invoke(target: FormWidget) {
        target.caption = "Full Name"
        target.compulsory = true
        target.readOnly = false
    }
}
