/*
 * Form change callback that ignores its three arguments and reads the postal code again from the
 * current form results, which it looks up by the key "txtPostalCode".
 */
package com.ralvivia.HondaTouch.ui.activity

import com.braratra.istudio.iform.data.FormValue

private class UserProfileActivityInitialize92(val mActivity: UserProfileActivity) :
    Function3<String, String, Any?, Unit> {
    override fun invoke(id: String, value: String, result: Any?) {
        var postCode: String? = null

        val postCodeValue: FormValue? = mActivity.iform.getFormResultHashMap(false)["txtPostalCode"]
        if (postCodeValue != null) {
            postCode = postCodeValue.value
        }

        // Auto-fills state and city only for a five-character code; a missing field or null value
        // leaves count() null, so nothing is filled.
        if (postCode?.count() == 5) {
            mActivity.autoPopulateStateAndCityBasedOnPostcode(postCode!!)
        }
    }
}
