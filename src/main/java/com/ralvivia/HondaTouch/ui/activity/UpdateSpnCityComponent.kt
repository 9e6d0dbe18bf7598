/*
 * UI-thread step, posted by PostcodeAutoPopulate after the state update, that selects the
 * mapping's city code in spnCity; it acts on the stored activity and ignores its argument.
 */
package com.ralvivia.HondaTouch.ui.activity

import com.ralvivia.HondaTouch.data.PostcodeCityStateMapping

internal class UpdateSpnCityComponent(
    private val activity: RegistrationPersonalDetailsActivity,
    private val mapping: PostcodeCityStateMapping
) : Function1<RegistrationPersonalDetailsActivity, Unit> {
    override fun invoke(it: RegistrationPersonalDetailsActivity) {
        activity.iform.updateComponent("spnCity", SelectCityCode(mapping))
    }
}
