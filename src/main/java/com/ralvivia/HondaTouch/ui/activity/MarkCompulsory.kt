/*
 * Marks the given form widget compulsory without changing its value.
 */
package com.ralvivia.HondaTouch.ui.activity

import com.braratra.istudio.iform.json.FormWidget

internal object MarkCompulsory : (FormWidget) -> Unit {
    override fun invoke(selectedState: FormWidget) {
        selectedState.compulsory = true
    }

}
