/*
 * Wraps a username-and-password login failure as a no-argument function that reports false with
 * the stored message and response.
 */
package com.ralvivia.HondaTouch.viewmodel

import com.braratra.istudio.iauth.result.LoginResult

/**
 * Class for login failure callback
 */
internal class LoginFailureNotifier(
    private val callback: (Boolean, String?, LoginResult<Void>?) -> Unit,
    private val innerMessage: String,
    private val response: LoginResult<Void>?
) : () -> Unit {
    override fun invoke() {
        callback(false, innerMessage, response)
    }
}
