/*
 * A reusable singleton that hides a form widget and sets it not compulsory.
 */
package com.ralvivia.HondaTouch.ui.activity

import com.braratra.istudio.iform.json.FormWidget

internal object HideWidget : (FormWidget) -> Unit {
    override operator fun invoke(target: FormWidget) {
        target.compulsory = false
        target.show = false
    }
}
