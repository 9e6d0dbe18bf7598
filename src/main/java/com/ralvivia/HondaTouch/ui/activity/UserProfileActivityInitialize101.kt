/*
 * Callback for a form widget that makes it editable by clearing its read-only flag.
 */
package com.ralvivia.HondaTouch.ui.activity

import com.braratra.istudio.iform.json.FormWidget

private object UserProfileActivityInitialize101 : Function1<FormWidget, Unit> {
    override fun invoke(it: FormWidget) {
        it.isReadOnly = false
    }
}
