/*
 * Defines the authentication contract: login by password, Facebook or Google, plus signup, email
 * verification, password changes, logout and token access. Asynchronous operations report through
 * an optional OnResultCallback, which defaults to null so callers may omit it. Overriding
 * implementations inherit these defaults and cannot declare their own.
 */
package com.braratra.istudio.iauth

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import com.braratra.istudio.core.OnResultCallback
import com.braratra.istudio.core.result.Result
import com.braratra.istudio.iauth.domain.IAuthAccessToken
import com.braratra.istudio.iauth.domain.UserActivity
import com.braratra.istudio.iauth.result.FacebookLoginResult
import com.braratra.istudio.iauth.result.GoogleLoginResult
import com.braratra.istudio.iauth.result.LoginResult
import com.braratra.istudio.iauth.result.SignupResult

interface IAuthInterface {
    fun isLoggedIn(): Boolean

    /**
     * Facebook and Google login each come in Activity and Fragment overloads, which share the same
     * callback type.
     */
    fun loginWithFacebook(activity: Activity, callback: OnResultCallback<LoginResult<FacebookLoginResult>>? = null)

    fun loginWithFacebook(fragment: Fragment, callback: OnResultCallback<LoginResult<FacebookLoginResult>>? = null)

    fun loginWithGoogle(activity: Activity, callback: OnResultCallback<LoginResult<GoogleLoginResult>>? = null)

    fun loginWithGoogle(fragment: Fragment, callback: OnResultCallback<LoginResult<GoogleLoginResult>>? = null)

    /**
     * Takes the host's activity result as raw request code, result code and intent.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

    /**
     * Password login has no provider-specific payload, so its LoginResult is parameterised with
     * Void.
     */
    fun login(username: String, password: String, callback: OnResultCallback<LoginResult<Void>>? = null)

    fun signup(username: String, password: String, email: String, callback: OnResultCallback<SignupResult>? = null)

    fun resendEmailVerificationCode(callback: OnResultCallback<Result>? = null)

    fun logout(callback: OnResultCallback<Result>? = null)

    fun verifyEmail(code: String, callback: OnResultCallback<Result>? = null)

    /**
     * Takes the new password twice; the trailing comma after the callback is allowed by Kotlin.
     */
    fun changePassword(
        oldPassword: String,
        newPassword: String,
        confirmPassword: String,
        callback: OnResultCallback<Result>? = null,
    )

    fun forgotPassword(email: String, callback: OnResultCallback<Result>? = null)

    /**
     * Token accessors return null when no value is available; the interceptor relies on
     * getAccessToken() for its bearer header.
     */
    fun getAccessToken(): IAuthAccessToken?

    fun getRefreshToken(): String?

    fun getUserId(): String?

    fun logUserActivity(userActivity: UserActivity)

    /**
     * Google logout takes an Activity and reports a plain Result.
     */
    fun logoutFromGoogle(activity: Activity, callback: OnResultCallback<Result>? = null)
}
