/*
 * Wraps a Facebook login success as a no-argument function that, when invoked, reports the stored
 * message and result to the callback.
 */
package com.ralvivia.HondaTouch.viewmodel

import com.braratra.istudio.iauth.result.FacebookLoginResult
import com.braratra.istudio.iauth.result.LoginResult

/**
 * Class for Facebook login success callback
 */
internal class FacebookLoginSuccessNotifier(
    private val callback: (Boolean, String, LoginResult<FacebookLoginResult>) -> Unit,
    private val innerMessage: String,
    private val data: LoginResult<FacebookLoginResult>
) : () -> Unit {
    override fun invoke() {
        // Always reports true, whatever the stored message says.
        callback(true, innerMessage, data)
    }
}
