/*
 * Runs the activity's form validation directly on the caller's thread.
 */
package com.ralvivia.HondaTouch.ui.activity

internal class ValidateForm(private val activity: RegistrationPersonalDetailsActivity) : () -> Unit {
    override fun invoke() {
        activity.iform.validate(false)
    }

}
