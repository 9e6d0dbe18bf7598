/*
 * Empties a widget's form value and marks it compulsory, so the field must be filled again.
 */
package com.ralvivia.HondaTouch.ui.activity

import com.braratra.istudio.iform.json.FormWidget

internal object ClearAndCompulsory : (FormWidget) -> Unit {
    override fun invoke(selectedCity: FormWidget) {
        selectedCity.formValue.value = ""
        selectedCity.compulsory = true
    }

}
