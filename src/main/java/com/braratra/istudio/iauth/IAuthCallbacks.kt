/*
 * Turns Retrofit replies from IAuth's server calls into OnResultCallback results. IAuthCallback
 * holds the shared checks and calls the subclass's onSuccess only for a usable body. Login-type
 * subclasses store the tokens through IAuth before answering. SignupCallback keeps the sign-up
 * token in preferences. ResultCallback and its subclasses differ only in their error text. The
 * last two pass fixed logging listeners, so their outcome never reaches a caller.
 */
package com.braratra.istudio.iauth

import com.braratra.istudio.core.CoreUtils
import com.braratra.istudio.core.OnResultCallback
import com.braratra.istudio.core.PREF_SIGNUP_TOKEN
import com.braratra.istudio.core.handleErrorResponse
import com.braratra.istudio.core.logd
import com.braratra.istudio.core.loge
import com.braratra.istudio.core.result.Result
import com.braratra.istudio.core.web.response.StandardResponse
import com.braratra.istudio.iauth.result.FacebookLoginResult
import com.braratra.istudio.iauth.result.LoginResult
import com.braratra.istudio.iauth.result.SignupResult
import com.braratra.istudio.iauth.web.response.LoginResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Retrofit callbacks of IAuth's calls: a reply that is not 2xx, or an envelope whose success is
 * false, goes to onFailure with the server's message, no reply at all with the call's fixed error text.
 */
internal abstract class IAuthCallback<B, R>(
    private val callback: OnResultCallback<R>?,
    private val errorMessage: String
) : Callback<B> {

    /**
     * Called only with a 2xx, non-null body whose envelope, if it has one, reported success; it
     * may save state before returning the value passed to onResult.
     */
    abstract fun onSuccess(body: B): R?

    override fun onResponse(call: Call<B>, response: Response<B>) {
        val body = response.body()
        // A 2xx reply with an empty body also goes to handleErrorResponse.
        if (!response.isSuccessful || body == null) {
            response.handleErrorResponse(callback)
            return
        }
        // Only StandardResponse bodies carry a success flag; LoginResponse bodies skip this check.
        if (body is StandardResponse<*> && !body.success) {
            callback?.onFailure(body.message ?: errorMessage, null)
            return
        }
        // The safe call evaluates onSuccess only when callback is non-null, so with a null
        // callback no tokens or sign-up token are stored.
        callback?.onResult(onSuccess(body))
    }

    /**
     * Reached when no reply arrived: the error is logged and the fixed text is reported along with
     * the throwable.
     */
    override fun onFailure(call: Call<B>, t: Throwable) {
        loge(errorMessage, t)
        callback?.onFailure(errorMessage, t)
    }
}

/**
 * Saves the tokens of a login reply and tells the access token change listener.
 */
private fun IAuth.saveLogin(body: LoginResponse) {
    // The listener gets the token as read back after saving, and is skipped when getAccessToken()
    // returns null.
    saveLoginResponseData(body)
    getAccessToken()?.let { token -> mAccessTokenChangeListener?.invoke(token) }
}

internal class LoginCallback(callback: OnResultCallback<LoginResult<Void>>?, private val iAuth: IAuth) :
    IAuthCallback<LoginResponse, LoginResult<Void>>(callback, Errors.GENERAL_LOGIN_ERROR) {
    override fun onSuccess(body: LoginResponse): LoginResult<Void> {
        iAuth.saveLogin(body)
        return LoginResult(body.accessToken, body.refreshToken, body.expiresIn)
    }
}

internal class SsoSignUpWithFacebookCallback(
    callback: OnResultCallback<LoginResult<FacebookLoginResult>>?,
    private val iAuth: IAuth,
    private val fbResult: com.facebook.login.LoginResult,
    private val email: String
) : IAuthCallback<LoginResponse, LoginResult<FacebookLoginResult>>(callback, Errors.GENERAL_LOGIN_ERROR) {
    override fun onSuccess(body: LoginResponse): LoginResult<FacebookLoginResult> {
        iAuth.saveLogin(body)
        // The Facebook part is built from the provider's result and the email passed in, not from
        // the server's reply.
        return LoginResult(body.accessToken, body.refreshToken, body.expiresIn, iAuth.createFacebookLoginResult(fbResult, email))
    }
}

/**
 * Keeps the sign-up token that verifyEmail and resendEmailVerificationCode send.
 */
internal class SignupCallback(callback: OnResultCallback<SignupResult>?, private val iAuth: IAuth) :
    IAuthCallback<StandardResponse<SignupResult>, SignupResult>(callback, Errors.GENERAL_SIGNUP_ERROR) {
    override fun onSuccess(body: StandardResponse<SignupResult>): SignupResult {
        // A missing data block becomes a default SignupResult, and its signupToken is stored
        // anyway, replacing any earlier token.
        val result = body.data ?: SignupResult()
        CoreUtils.setPreference(iAuth.mContext, PREF_SIGNUP_TOKEN, result.signupToken)
        return result
    }
}

internal open class ResultCallback(callback: OnResultCallback<Result>?, errorMessage: String) :
    IAuthCallback<StandardResponse<Result>, Result>(callback, errorMessage) {
    /**
     * With no data, the server's message becomes the Result, or an empty string when there is no
     * message.
     */
    override fun onSuccess(body: StandardResponse<Result>): Result = body.data ?: Result(body.message ?: "")
}

internal class VerifyEmailCallback(callback: OnResultCallback<Result>?) : ResultCallback(callback, Errors.VERIFY_EMAIL_ERROR)

internal class ResendEmailVerificationCodeCallback(callback: OnResultCallback<Result>?) :
    ResultCallback(callback, Errors.RESEND_SIGNUP_CODE_ERROR)

internal class ChangePasswordCallback(callback: OnResultCallback<Result>?) : ResultCallback(callback, Errors.CHANGE_PASSWORD_ERROR)

internal class ForgotPasswordCallback(callback: OnResultCallback<Result>?) : ResultCallback(callback, Errors.FORGOT_PASSWORD_ERROR)

internal class LogoutCallback(callback: OnResultCallback<Result>?) : ResultCallback(callback, Errors.GENERAL_LOGOUT_ERROR)

/**
 * User activity and status updates report nothing back; the outcome is only logged.
 */
internal class LogUserActivityCallback : ResultCallback(object : OnResultCallback<Result> {
    /**
     * Because these listeners are fixed, a transport failure is logged twice: once by
     * IAuthCallback.onFailure and again here.
     */
    override fun onResult(data: Result?) = logd("IAuth -> user activity logged")
    override fun onFailure(errorMessage: String, t: Throwable?) = loge("IAuth -> log user activity failed : $errorMessage", t)
}, "Failed to log user activity")

internal class UpdateUserStatusCallback : ResultCallback(object : OnResultCallback<Result> {
    override fun onResult(data: Result?) = logd("IAuth -> user status updated")
    override fun onFailure(errorMessage: String, t: Throwable?) = loge("IAuth -> update user status failed : $errorMessage", t)
}, "Failed to update user status")
