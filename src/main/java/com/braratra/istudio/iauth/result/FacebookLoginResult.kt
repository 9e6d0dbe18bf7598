/*
 * Mutable holder for a Facebook login outcome: the access token with its nested source, the email,
 * and the recently granted and denied permission sets, all defaulting to empty values.
 */
package com.braratra.istudio.iauth.result

import java.util.Date

class FacebookLoginResult {
    var accessToken: AccessToken
    var email: String = ""

    var recentlyGrantedPermissions: Set<String> = setOf()
    var recentlyDeniedPermissions: Set<String> = setOf()

    /**
     * Starts with an empty token whose date fields are set to construction time.
     */
    init {
        accessToken = AccessToken()
    }

    class AccessToken(
        var applicationId: String = "",
        var dataAccessExpirationTime: Date = Date(),
        var declinedPermissions: Set<String> = setOf(),
        var expiredPermissions: Set<String> = setOf(),
        var expires: Date = Date(),
        var isDataAccessExpired: Boolean = false,
        var isExpired: Boolean = false,
        var lastRefresh: Date = Date(),
        var permissions: Set<String> = setOf(),
        var token: String = "",
        var accessTokenSource: AccessTokenSource = AccessTokenSource(),
        var userId: String = ""
    )

    class AccessTokenSource(
        var name: String = ""
    )
}
