/*
 * Receives the profile-details reply that follows a username-and-password login. On success it
 * saves the credentials, owner flag and identity fields into the local registration, then reports
 * success. Otherwise it reports failure. In both cases the details message and the original login
 * response are passed through to the callback by way of a notifier handed to catch_.
 */
package com.ralvivia.HondaTouch.viewmodel

import android.content.Context
import com.ralvivia.HondaTouch.data.UserProfileDetail
import com.ralvivia.HondaTouch.service.RegistrationService
import com.braratra.istudio.iauth.result.LoginResult
import com.ralvotro.nuicore.util.catch_
import com.ralvotro.nuicore.util.contains

/**
 * Class to handle user profile details callback
 */
internal class UserDetailsHandler(
    private val context: Context,
    private val username: String,
    private val password: String,
    private val callback: (Boolean, String?, LoginResult<Void>?) -> Unit,
    private val response: LoginResult<Void>?
) : (Boolean, String, UserProfileDetail?) -> Unit {
    override fun invoke(
        detailsSuccess: Boolean,
        detailsMessage: String,
        userDetails: UserProfileDetail?
    ) {
        // All three checks must hold; for example, a successful reply whose message contains
        // "invalid token" still takes the failure branch.
        if (detailsSuccess && userDetails != null && !detailsMessage.contains("invalid token")) {
            // Store the credentials and profile details in the local registration
            val userRegistration = RegistrationService.getUserRegistration(context)
            // Unlike the Facebook and Google handlers, this stores the typed username and password
            // plus the identity number and type, not just the e-mail and owner flag.
            userRegistration.email = username
            userRegistration.password = password
            userRegistration.existingHondaUser = userDetails.isHondaOwner
            userRegistration.identityNo = userDetails.identityNo
            userRegistration.identityType = userDetails.identityType

            // The edited registration is saved first, then the overload taking the profile details
            // is called, and both run before the callback.
            RegistrationService.updateUserRegistration(userRegistration, context)
            RegistrationService.updateUserRegistration(context, userDetails)

            catch_(LoginSuccessNotifier(callback, detailsMessage, response))
        } else {
            // The failure branch leaves the local registration untouched.
            catch_(LoginFailureNotifier(callback, detailsMessage, response))
        }
    }
}
