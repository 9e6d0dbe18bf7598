/*
 * Each extension only reads or assigns one property of the widget or value, with no checks or
 * conversion. A null or empty argument is therefore stored exactly as given, and the getters
 * return the nullable fields unchanged.
 */
package com.ralvivia.HondaTouch.ui.activity

import com.braratra.istudio.iform.data.FormValue
import com.braratra.istudio.iform.json.FormWidget

/*
 * The screens set form widgets in Java's accessor form (setReadOnly(true), isCompulsory = true ...);
 * these forward to the widget's own properties.
 */
fun FormWidget.setReadOnly(readOnly: Boolean) { this.readOnly = readOnly }
fun FormWidget.setCompulsory(compulsory: Boolean) { this.compulsory = compulsory }
var FormWidget.isCompulsory: Boolean
    get() = compulsory
    @JvmName("setIsCompulsory") set(value) { compulsory = value }
fun FormWidget.setEditable(editable: Boolean) { this.editable = editable }
/**
 * Renamed for the same reason as isCompulsory, since the default setter name setEditable is
 * already taken by the function above.
 */
var FormWidget.isEditable: Boolean
    get() = editable
    @JvmName("setIsEditable") set(value) { editable = value }
fun FormWidget.setCaption(caption: String) { this.caption = caption }
fun FormWidget.setShow(show: Boolean) { this.show = show }
fun FormWidget.setValidateErrMsg(validateErrMsg: String?) { this.validateErrMsg = validateErrMsg }
fun FormWidget.setValue(value: String?) { this.value = value }
fun FormWidget.setContentCheck(contentCheck: (String) -> Boolean) { this.contentCheck = contentCheck }
fun FormWidget.setOnValueChange(onValueChange: (String, String, Any?) -> Unit) { this.onValueChange = onValueChange }
fun FormWidget.setOnWholeIconClick(onWholeIconClick: () -> Unit) { this.onWholeIconClick = onWholeIconClick }
fun FormWidget.setOnRightIconClick(onRightIconClick: () -> Unit) { this.onRightIconClick = onRightIconClick }
fun FormWidget.setOnClick(onClick: (String) -> Unit) { this.onClick = onClick }
fun FormValue.getValue(): String? = value
fun FormValue.getCode(): String? = code
