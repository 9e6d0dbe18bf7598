/*
 * Defers a username-and-password login failure report: when invoked, it passes the stored flag,
 * message and response to the callback.
 */
package com.ralvivia.HondaTouch.viewmodel

import com.braratra.istudio.iauth.result.LoginResult

/**
 * Class to handle login failure
 */
internal class LoginFailureHandler(
    private val callback: (Boolean, String?, LoginResult<Void>?) -> Unit,
    private val success: Boolean,
    private val message: String?,
    private val response: LoginResult<Void>?
) : () -> Unit {
    override fun invoke() {
        // No default text is supplied here, so a null message reaches the callback as null.
        callback(success, message, response)
    }
}
