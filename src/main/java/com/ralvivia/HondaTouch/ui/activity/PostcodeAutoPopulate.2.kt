package com.ralvivia.HondaTouch.ui.activity

import com.braratra.istudio.iform.data.FormValue

/**
 * Reads txtPostalCode from the form; the callback arguments are not used.
 */
internal class PostcodeAutoPopulate(private val activity: RegistrationPersonalDetailsActivity) : Function3<String, String, Any?, Unit> {
    override fun invoke(id: String, value: String, change: Any?) {
        val postcode = (activity.iform.getFormResultHashMap(false)["txtPostalCode"] as FormValue?)?.value
        // Auto-fill runs only at exactly five characters, so null or shorter input does nothing.
        if (postcode?.length == 5) {
            activity.autoPopulateStateAndCityBasedOnPostcode(postcode!!)
        }
    }
}
