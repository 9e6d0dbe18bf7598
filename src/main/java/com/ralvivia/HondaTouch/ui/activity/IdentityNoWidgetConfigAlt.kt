/*
 * Marks a form widget compulsory; it becomes read-only once the profile carries a non-empty
 * identity number, and stays editable for null or empty.
 */
package com.ralvivia.HondaTouch.ui.activity

import com.ralvivia.HondaTouch.data.UserProfileDetail
import com.braratra.istudio.iform.json.FormWidget

internal class IdentityNoWidgetConfigAlt(private val data: UserProfileDetail) : (FormWidget) -> Unit {
    override operator fun invoke(target: FormWidget) {
        target.compulsory = true
        target.readOnly = !data.identityNo.isNullOrEmpty()
    }
}
