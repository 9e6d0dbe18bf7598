/*
 * Holds a finished Facebook login so that a later no-argument call reports success with a fixed
 * message and the stored result.
 */
package com.ralvivia.HondaTouch.viewmodel

import com.braratra.istudio.iauth.result.FacebookLoginResult
import com.braratra.istudio.iauth.result.LoginResult

internal class FacebookLoginResultCallback(
    private val callback: (Boolean, String, LoginResult<FacebookLoginResult>) -> Unit,
    private val data: LoginResult<FacebookLoginResult>
) : () -> Unit {
    override fun invoke() {
        callback(true, "Facebook login successful", data)
    }
}
