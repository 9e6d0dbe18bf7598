/*
 * Defers a Facebook login failure report: when invoked, it hands the stored success flag, message
 * and result to the callback.
 */
package com.ralvivia.HondaTouch.viewmodel

import com.braratra.istudio.iauth.result.FacebookLoginResult
import com.braratra.istudio.iauth.result.LoginResult

/**
 * Class to handle Facebook login failure
 */
internal class FacebookLoginFailureHandler(
    private val callback: (Boolean, String, LoginResult<FacebookLoginResult>?) -> Unit,
    private val success: Boolean,
    private val message: String?,
    private val data: LoginResult<FacebookLoginResult>?
) : () -> Unit {
    override fun invoke() {
        // The callback needs a non-null message, so a null message becomes the fixed retry text;
        // any other message passes through unchanged.
        callback(success, message ?: "Failed to login with Facebook. Please try again!", data)
    }
}
