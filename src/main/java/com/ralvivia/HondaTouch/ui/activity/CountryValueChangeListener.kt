/*
 * Reacts to a form value change by reading the country spinner again and reshaping the address
 * section to match it. When the country matches "singapore", only the first address line stays
 * visible, and the address, postcode, city and state widgets are reset through the optional
 * updaters. Otherwise every address field is shown, the address and city become compulsory, and
 * the activity reloads the state list.
 */
package com.ralvivia.HondaTouch.ui.activity

import com.ralvotro.nuicore.util.match

internal class CountryValueChangeListener(private val activity: RegistrationPersonalDetailsActivity) : Function3<String, String, Any?, Unit> {
    override fun invoke(id: String, s: String, t: Any?) {
        // The callback's id, value and change arguments are not used; the country is read fresh
        // from the form result map under the spnCountry key.
        val country = activity.iform.getFormResultHashMap(false)["spnCountry"]
        if (country?.value match "singapore") { // singapore is selected
            activity.iform.formView.updateComponentVisibility("spnState", false)
            activity.iform.formView.updateComponentVisibility("txtAddress", true)
            activity.iform.formView.updateComponentVisibility("txtAddress2", false)
            activity.iform.formView.updateComponentVisibility("txtAddress3", false)
            activity.iform.formView.updateComponentVisibility("txtPostalCode", false)
            activity.iform.formView.updateComponentVisibility("spnCity", false)

            // The hidden fields are made optional as well, so validation does not demand input the
            // user cannot see.
            activity.iform.updateComponent("txtAddress", ClearAndOptional)
            activity.iform.updateComponent("txtPostalCode", ClearAndOptionalTwo)
            activity.iform.updateComponent("spnCity", ClearAndOptionalThree)
            activity.iform.updateComponent("spnState", ClearAndOptionalFour)
        } else {
            activity.iform.formView.updateComponentVisibility("txtAddress", true)
            activity.iform.formView.updateComponentVisibility("txtAddress2", true)
            activity.iform.formView.updateComponentVisibility("txtAddress3", true)
            activity.iform.formView.updateComponentVisibility("txtPostalCode", true)
            activity.iform.formView.updateComponentVisibility("spnCity", true)
            activity.iform.formView.updateComponentVisibility("spnState", true)

            // The address text is cleared here, while the city only becomes compulsory and keeps
            // its value.
            activity.iform.updateComponent("txtAddress", ClearAndCompulsory)
            activity.iform.updateComponent("spnCity", ClearAndCompulsoryTwo)
            // State choices are fetched again because the Singapore branch overwrote the state
            // value.
            activity.getStateListFromRealm()
        }

    }

}
