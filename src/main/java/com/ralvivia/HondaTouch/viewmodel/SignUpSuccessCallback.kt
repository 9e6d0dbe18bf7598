/*
 * Reports sign-up as successful with no error message. The result is passed through unchanged,
 * null included.
 */
package com.ralvivia.HondaTouch.viewmodel

import com.braratra.istudio.iauth.result.SignupResult

internal class SignUpSuccessCallback(
    private val callback: (Boolean, String?, SignupResult?) -> Unit,
    private val data: SignupResult?
) : () -> Unit {
    override fun invoke() {
        callback(true, null, data)
    }
}
