/*
 * Runs form validation; RunValidationOnUiThread schedules it onto the UI thread.
 */
package com.ralvivia.HondaTouch.ui.activity

internal class ValidateFormLater(private val activity: RegistrationPersonalDetailsActivity) : () -> Unit {
    override fun invoke() {
        activity.iform.validate(false)
    }

}
