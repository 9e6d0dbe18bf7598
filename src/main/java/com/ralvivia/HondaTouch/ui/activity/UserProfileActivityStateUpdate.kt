/*
 * Callback that selects, on whatever form widget it is given, the state code from the postcode
 * mapping it was built with.
 */
package com.ralvivia.HondaTouch.ui.activity

import com.ralvivia.HondaTouch.data.PostcodeCityStateMapping
import com.braratra.istudio.iform.json.FormWidget

internal class UserProfileActivityStateUpdate(
    val postcodeCityStateMapping: PostcodeCityStateMapping
) : Function1<FormWidget, Unit> {
    override fun invoke(it: FormWidget) {
        // Throws if stateCode is null, so the mapping passed in must carry a state code.
        it.selectValue(postcodeCityStateMapping.stateCode!!)
    }
}
