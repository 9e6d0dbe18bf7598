/*
 * Callback holding a picked income label and id, written into the form widget it is invoked on.
 */
package com.ralvivia.HondaTouch.ui.activity

import com.braratra.istudio.iform.json.FormWidget

internal class UserProfileActivityIncomeResultUpdate(val value: String, val id: String) :
    Function1<FormWidget, Unit> {
    override fun invoke(widget: FormWidget) {
        // The display text and the form value get the same text, and id becomes the code.
        widget.value = value
        widget.formValue.value = value
        widget.formValue.code = id
    }
}
