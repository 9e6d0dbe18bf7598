package com.braratra.istudio.iauth.web.request

/**
 * grantType "password" sends username and password; "refresh_token" sends refreshToken.
 */
class LoginRequest(
    var username: String? = null,
    var password: String? = null,
    var grantType: String? = null,
    var refreshToken: String? = null
)
