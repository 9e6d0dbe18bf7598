/*
 * Makes a form widget compulsory, and locks it read-only only when the profile's date of birth is
 * non-null and non-empty.
 */
package com.ralvivia.HondaTouch.ui.activity

import com.ralvivia.HondaTouch.data.UserProfileDetail
import com.braratra.istudio.iform.json.FormWidget

internal class DateOfBirthWidget(private val data: UserProfileDetail) : (FormWidget) -> Unit {
    override operator fun invoke(target: FormWidget) {
        target.compulsory = true
        target.readOnly = !data.dateOfBirth.isNullOrEmpty()
    }
}
