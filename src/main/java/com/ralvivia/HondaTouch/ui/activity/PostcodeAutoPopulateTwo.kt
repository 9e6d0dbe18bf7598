/*
 * Triggers state and city auto-fill from the form's postal code on each value change.
 */
package com.ralvivia.HondaTouch.ui.activity


internal class PostcodeAutoPopulateTwo(private val activity: RegistrationPersonalDetailsActivity) : Function3<String, String, Any?, Unit> {
    override fun invoke(id: String, value: String, change: Any?) {
        val postcode = activity.iform.getFormResultHashMap(false)["txtPostalCode"]?.value
        if (postcode?.length == 5) {
            // A length of 5 already proves postcode is non-null.
            activity.autoPopulateStateAndCityBasedOnPostcode(postcode!!)
        }
    }
}
