/*
 * Receives the profile-details reply that follows a Google login. On success it saves the login
 * e-mail and owner flag into the local registration, then reports the outcome through the
 * callback. Both outcomes are wrapped in a notifier and passed to catch_, with the details message
 * forwarded unchanged.
 */
package com.ralvivia.HondaTouch.viewmodel

import android.app.Activity
import com.ralvivia.HondaTouch.data.UserProfileDetail
import com.ralvivia.HondaTouch.service.RegistrationService
import com.braratra.istudio.iauth.result.GoogleLoginResult
import com.braratra.istudio.iauth.result.LoginResult
import com.ralvotro.nuicore.util.catch_
import com.ralvotro.nuicore.util.contains

/**
 * Class to handle Google user profile details callback
 */
internal class GoogleUserDetailsHandler(
    private val context: Activity,
    private val data: LoginResult<GoogleLoginResult>,
    private val callback: (Boolean, String, LoginResult<GoogleLoginResult>) -> Unit
) : (Boolean, String, UserProfileDetail?) -> Unit {
    override fun invoke(
        detailsSuccess: Boolean,
        detailsMessage: String,
        userDetails: UserProfileDetail?
    ) {
        // All three checks must hold; for example, a successful reply whose message contains
        // "invalid token" still takes the failure branch.
        if (detailsSuccess && userDetails != null && !detailsMessage.contains("invalid token")) {
            // Store the Google e-mail and profile details in the local registration
            val userRegistration = RegistrationService.getUserRegistration(context)
            // Both ssoLoginResult and its email must be non-null, or this throws
            // NullPointerException.
            userRegistration.email = data.ssoLoginResult!!.email!!
            userRegistration.existingHondaUser = userDetails.isHondaOwner

            // The edited registration is saved first, then the overload taking the profile details
            // is called, and both run before the callback.
            RegistrationService.updateUserRegistration(userRegistration, context)
            RegistrationService.updateUserRegistration(context, userDetails)

            catch_(GoogleLoginSuccessNotifier(callback, detailsMessage, data))
        } else {
            catch_(GoogleLoginFailureNotifier(callback, detailsMessage, data))
        }
    }
}
