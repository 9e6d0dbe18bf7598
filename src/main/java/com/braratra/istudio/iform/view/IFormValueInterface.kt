package com.braratra.istudio.iform.view

import com.braratra.istudio.iform.data.FormValue

/**
 * Contract for a form input: its current value, validation, and focus/value change callbacks.
 */
interface IFormValueInterface {
    val value : String
    val formValue : FormValue
    var onFocusChange : (Boolean)-> Unit
    var onValueChange : (String)-> Unit
    fun validate() : Boolean
    fun quietValidate() : Boolean
}
