/*
 * Fills an occupation form widget's displayed value and form value. With a given Occupation, both
 * get its description and the code gets its occupation code. With null, both fall back to the
 * profile's occupation text and the code is set to "other".
 */
package com.ralvivia.HondaTouch.ui.activity

import com.ralvivia.HondaTouch.data.Occupation
import com.ralvivia.HondaTouch.data.UserProfileDetail
import com.braratra.istudio.iform.json.FormWidget

internal class OccupationWidget(
    private val occupation: Occupation?,
    private val data: UserProfileDetail
) : (FormWidget) -> Unit {

    override operator fun invoke(target: FormWidget) {
        if (occupation == null) {
            target.value = data.occupation
            target.formValue.value = data.occupation
            target.formValue.code = "other"
        } else {
            target.value = occupation.occupationDesc
            target.formValue.value = occupation.occupationDesc
            target.formValue.code = occupation.occupationCode
        }
    }
}
