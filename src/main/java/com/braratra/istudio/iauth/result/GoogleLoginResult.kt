/*
 * Plain holder of a Google sign-in's account data, filled field by field. The defaults (empty
 * account, empty scope sets, expired false) remain until each field is set.
 */
package com.braratra.istudio.iauth.result

import android.net.Uri
import com.google.android.gms.common.api.Scope

/**
 * The Google account that signed in, copied from GoogleSignInAccount.
 */
class GoogleLoginResult {
    var account: Account = Account()
    var idToken: String? = null
    var id: String? = null
    var displayName: String? = null
    var email: String? = null
    var familyName: String? = null
    var givenName: String? = null
    var expired: Boolean = false
    var grantedScopes: Set<Scope> = setOf()
    var photoUrl: Uri? = null
    var requestedScopes: Set<Scope> = setOf()
    var serverAuthCode: String? = null

    /**
     * Name and type default to empty strings, never null.
     */
    class Account(var name: String = "", var type: String = "")
}
