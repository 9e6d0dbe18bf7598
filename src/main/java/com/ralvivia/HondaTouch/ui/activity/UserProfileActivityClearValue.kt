/*
 * Single stateless callback that blanks a widget's form value, leaving its display value and its
 * code as they were.
 */
package com.ralvivia.HondaTouch.ui.activity

import com.braratra.istudio.iform.json.FormWidget

internal object UserProfileActivityClearValue : Function1<FormWidget, Unit> {
    override fun invoke(it: FormWidget) {
        // Clears the stored value to an empty string, leaving it non-null.
        it.formValue.value = ""
    }
}
