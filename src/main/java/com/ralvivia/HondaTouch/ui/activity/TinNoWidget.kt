/*
 * Copies the profile's TIN into the widget's displayed value and into its form value and code, and
 * sets a fixed font hex colour.
 */
package com.ralvivia.HondaTouch.ui.activity

import com.ralvivia.HondaTouch.data.UserProfileDetail
import com.braratra.istudio.iform.json.FormWidget

internal class TinNoWidget(private val data: UserProfileDetail) : (FormWidget) -> Unit {
    override operator fun invoke(target: FormWidget) {
        target.value = data.tinNo
        target.formValue.value = data.tinNo
        target.formValue.code = data.tinNo
        target.fontHexColor = "919191"
    }
}
