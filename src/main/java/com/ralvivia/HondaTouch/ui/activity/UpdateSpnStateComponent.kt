/*
 * UI-thread step, posted by PostcodeAutoPopulate before the city update, that selects the
 * mapping's state code in spnState; it acts on the stored activity and ignores its argument.
 */
package com.ralvivia.HondaTouch.ui.activity

import com.ralvivia.HondaTouch.data.PostcodeCityStateMapping

internal class UpdateSpnStateComponent(
    private val activity: RegistrationPersonalDetailsActivity,
    private val mapping: PostcodeCityStateMapping
) : Function1<RegistrationPersonalDetailsActivity, Unit> {
    override fun invoke(it: RegistrationPersonalDetailsActivity) {
        activity.iform.updateComponent("spnState", SelectStateCode(mapping))
    }
}
