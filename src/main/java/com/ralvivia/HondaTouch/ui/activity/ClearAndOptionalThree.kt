/*
 * Empties a widget's form value and makes it optional, so validation no longer requires it.
 */
package com.ralvivia.HondaTouch.ui.activity

import com.braratra.istudio.iform.json.FormWidget

internal object ClearAndOptionalThree : (FormWidget) -> Unit {
    override fun invoke(selectedCity: FormWidget) {
        selectedCity.formValue.value = ""
        selectedCity.compulsory = false
    }

}
