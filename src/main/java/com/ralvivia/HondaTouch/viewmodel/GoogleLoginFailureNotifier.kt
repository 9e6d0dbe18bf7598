/*
 * Wraps a Google login failure as a no-argument function that, when invoked, reports the stored
 * message and result to the callback.
 */
package com.ralvivia.HondaTouch.viewmodel

import com.braratra.istudio.iauth.result.GoogleLoginResult
import com.braratra.istudio.iauth.result.LoginResult

/**
 * Class for Google login failure callback
 */
internal class GoogleLoginFailureNotifier(
    private val callback: (Boolean, String, LoginResult<GoogleLoginResult>) -> Unit,
    private val innerMessage: String,
    private val data: LoginResult<GoogleLoginResult>
) : () -> Unit {
    override fun invoke() {
        // Always reports false, whatever the stored message says.
        callback(false, innerMessage, data)
    }
}
