/*
 * Sets a widget's form value to "Singapore" and makes it optional, so it needs no user input.
 */
package com.ralvivia.HondaTouch.ui.activity

import com.braratra.istudio.iform.json.FormWidget

internal object ClearAndOptionalFour : (FormWidget) -> Unit {
    override fun invoke(selectedState: FormWidget) {
        selectedState.formValue.value = "Singapore"
        selectedState.compulsory = false
    }

}
