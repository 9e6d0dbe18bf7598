/*
 * Decodes a JWT access token, kept with its refresh token, to read the user ID.
 */
package com.braratra.istudio.iauth.domain

import com.auth0.android.jwt.JWT

/**
 * 安全访问令牌内容
 */
class IAuthAccessToken(val token: String, val refreshToken: String) : JWT(token) {
    /**
     * Read once at construction from the "user" claim; getUserId takes its "id" key.
     */
    var payload: HashMap<*, *>? = getClaim("user").asObject<HashMap<*, *>>(HashMap::class.java)

    /**
     * 用户Id
     * @return 用户Id
     */
    fun getUserId(): String? = payload?.get("id")?.toString()
}
