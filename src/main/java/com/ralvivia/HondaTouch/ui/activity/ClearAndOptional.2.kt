package com.ralvivia.HondaTouch.ui.activity

import com.braratra.istudio.iform.json.FormWidget

/**
 * Clears the value to an empty string and makes the field optional.
 */
internal object ClearAndOptional : (FormWidget) -> Unit {
    override fun invoke(addressFormWidget: FormWidget) {
        addressFormWidget.formValue.value = ""
        addressFormWidget.compulsory = false
    }

}
