/*
 * Makes the widget compulsory, and locks it only when the stored profile already has a full name.
 */
package com.ralvivia.HondaTouch.ui.activity

import com.ralvivia.HondaTouch.data.UserProfileDetail
import com.braratra.istudio.iform.json.FormWidget

private class UserProfileActivitySetUIDataWithPreviousDataFromDatabase1(val profileDetail: UserProfileDetail) :
    Function1<FormWidget, Unit> {
    override fun invoke(it: FormWidget) {
        with(it) {
            isCompulsory = true
            // A null or empty full name leaves the widget editable.
            isReadOnly = !profileDetail.fullName.isNullOrEmpty()
        }
    }
}
