/*
 * Marks a widget compulsory and leaves its current form value untouched, unlike the clearing
 * variant.
 */
package com.ralvivia.HondaTouch.ui.activity

import com.braratra.istudio.iform.json.FormWidget

internal object ClearAndCompulsoryTwo : (FormWidget) -> Unit {
    override fun invoke(selectedCity: FormWidget) {
        selectedCity.compulsory = true
    }

}
