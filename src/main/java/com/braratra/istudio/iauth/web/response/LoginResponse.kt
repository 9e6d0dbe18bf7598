package com.braratra.istudio.iauth.web.response

/**
 * expiresIn is the token's lifetime in seconds.
 */
class LoginResponse(var accessToken: String = "", var refreshToken: String = "", var expiresIn: Long = 0)
