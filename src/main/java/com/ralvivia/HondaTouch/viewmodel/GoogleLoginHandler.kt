/*
 * Receives the outcome of a Google sign-in. On success it records the signed-in email and chains a
 * profile-details fetch, whose handler later reports to the caller. On failure it forwards the
 * outcome straight to callback.
 */
package com.ralvivia.HondaTouch.viewmodel

import android.app.Activity
import com.ralvivia.HondaTouch.service.AppService
import com.braratra.istudio.iauth.result.GoogleLoginResult
import com.braratra.istudio.iauth.result.LoginResult
import com.ralvotro.nuicore.util.catch_

/**
 * Handles Google login result
 */
internal class GoogleLoginHandler(
    private val activity: Activity,
    private val userVM: UserViewModel,
    private val callback: (Boolean, String?, LoginResult<GoogleLoginResult>?) -> Unit
) : (Boolean, String?, LoginResult<GoogleLoginResult>?) -> Unit {
    override fun invoke(success: Boolean, errorMsg: String?, result: LoginResult<GoogleLoginResult>?) {
        if (success) {
            // On success, result, its ssoLoginResult and its email must all be non-null, or this
            // line throws before the profile fetch starts.
            AppService.updateLoggedInEmail(result!!.ssoLoginResult!!.email!!, activity)
            // callback is not called on this path; it is handed on to GoogleUserDetailsHandler
            // together with result.
            userVM.getUserProfileDetails(activity, GoogleUserDetailsHandler(activity, result, callback))
        } else {
            catch_ {
                // The failure path passes all three values through unchanged, so result may be
                // null here.
                callback(success, errorMsg, result)
            }
        }
    }
}
