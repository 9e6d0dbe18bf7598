/*
 * Installs UserProfileActivityInitialize81 as the content check of the form widget it is given.
 */
package com.ralvivia.HondaTouch.ui.activity

import com.braratra.istudio.iform.json.FormWidget

private object UserProfileActivityInitialize8 : Function1<FormWidget, Unit> {
    override fun invoke(it: FormWidget) {
        it.contentCheck = UserProfileActivityInitialize81
    }
}
