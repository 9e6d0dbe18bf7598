package com.braratra.istudio.iform.view

import com.braratra.istudio.iform.data.FormValue

/**
 * Contract for a form input: its current value, validation, and focus/value change callbacks.
 */
interface IFormValueInterface {
    fun getValue() : String?
    fun getFormValue() : FormValue?
    var onFocusChange : (Boolean)-> Unit
    var onValueChange : (String)-> Unit
    fun validate() : Boolean
    fun quietValidate() : Boolean
}

/**
 * Property forms of getValue() and getFormValue(), as the form views read them.
 */
val IFormValueInterface.value: String? get() = getValue()
val IFormValueInterface.formValue: FormValue? get() = getFormValue()
