/*
 * Hands the activity's form validation to uiThread so that it runs on the UI thread.
 */
package com.ralvivia.HondaTouch.ui.activity

import com.ralvotro.nuicore.util.uiThread

internal class RunValidationOnUiThread(private val activity: RegistrationPersonalDetailsActivity) : () -> Unit {
    override fun invoke() {
        uiThread(ValidateFormLater(activity))
    }
}
