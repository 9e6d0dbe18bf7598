/*
 * Handles the first step of the username-and-password login. On success it asks the view model for
 * the user's profile details, using a UserDetailsHandler that carries the credentials, callback
 * and login response. On failure it reports directly to the callback.
 */
package com.ralvivia.HondaTouch.viewmodel

import android.content.Context
import com.braratra.istudio.iauth.result.LoginResult
import com.ralvotro.nuicore.util.catch_

/**
 * Class for login result handling
 */
internal class LoginResultHandler(
    private val userVM: UserViewModel,
    private val context: Context,
    private val username: String,
    private val password: String,
    private val callback: (Boolean, String?, LoginResult<Void>?) -> Unit
) : (Boolean, String?, LoginResult<Void>?) -> Unit {
    override fun invoke(logSuccess: Boolean, logMessage: String?, response: LoginResult<Void>?) {
        if (logSuccess) {
            // The callback is not invoked here; it runs only once UserDetailsHandler receives the
            // profile-details reply.
            userVM.getUserProfileDetails(context, UserDetailsHandler(context, username, password, callback, response))
        } else {
            // Failed to login.
            catch_(LoginFailureHandler(callback, logSuccess, logMessage, response))
        }
    }
}
