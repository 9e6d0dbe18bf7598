package com.google.android.gms.auth.api.signin

import android.content.Intent
import com.google.android.gms.common.api.Status
import org.json.JSONArray
import org.json.JSONObject

/**
 * Stands in for Google's sign-in screen (Play services' SignInHubActivity, which cannot run
 * here): builds the result Intent that screen hands back once a user has picked an account. The
 * host (the start command or a test) returns it to the activity that started the sign-in; the
 * real GoogleSignIn.getSignedInAccountFromIntent then reads it as it reads a device's answer.
 */
object GoogleSignInStandIn {

    fun signInResult(
        email: String,
        idToken: String,
        displayName: String? = null,
        givenName: String? = null,
        familyName: String? = null
    ): Intent {
        // The id here comes from the email's hash, whereas a real sign-in gives the account's own
        // Google user id.
        val json = JSONObject()
            .put("id", email.hashCode().toString())
            .put("tokenId", idToken)
            .put("email", email)
            .put("displayName", displayName)
            .put("givenName", givenName)
            .put("familyName", familyName)
            .put("expirationTime", (System.currentTimeMillis() / 1000 + 3600).toString())
            .put("obfuscatedIdentifier", email)
            .put("grantedScopes", JSONArray().put("email").put("profile").put("openid"))
        val account = GoogleSignInAccount.zaa(json.toString())
        return Intent()
            .putExtra("googleSignInAccount", account)
            .putExtra("googleSignInStatus", Status.RESULT_SUCCESS)
    }

    /**
     * The answer of a sign-in the user cancelled.
     */
    fun cancelledResult(): Intent = Intent().putExtra("googleSignInStatus", Status.RESULT_CANCELED)
}
