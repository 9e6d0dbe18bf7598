/*
 * Carries both tokens, expiry and an optional SSO result of type T.
 */
package com.braratra.istudio.iauth.result

class LoginResult<T : Any>(val accessToken: String, val refreshToken: String, val expiresIn: Long, val ssoLoginResult: T? = null)
