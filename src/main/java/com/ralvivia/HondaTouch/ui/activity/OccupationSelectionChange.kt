/*
 * Selection-change listener that toggles the txtOccupation field, changing visibility through the
 * form view and the compulsory flag through updateComponent.
 */
package com.ralvivia.HondaTouch.ui.activity

internal class OccupationSelectionChange(
    private val activity: RegistrationPersonalDetailsActivity
) : Function3<String, String, Any?, Unit> {
    override fun invoke(id: String, key: String, formWidget: Any?) {
        // Only the exact id "OTH" shows and requires the field; any other id hides it and makes it
        // optional.
        if (id == "OTH") {
            activity.iform.formView.updateComponentVisibility("txtOccupation", true)
            activity.iform.updateComponent("txtOccupation", SetOccupationCompulsory)
        } else {
            activity.iform.formView.updateComponentVisibility("txtOccupation", false)
            activity.iform.updateComponent("txtOccupation", SetOccupationNotCompulsory)
        }
    }
}
