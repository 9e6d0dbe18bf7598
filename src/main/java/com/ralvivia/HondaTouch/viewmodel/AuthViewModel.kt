/*
 * Handles sign-in, sign-up, email verification, password, email update and logout requests by
 * handing each one to the IAuth client or to the ApisImpl backend, with a handler object that
 * passes the outcome to a caller-supplied callback. Token state is shared through preferences:
 * saveNewSessionToken and saveNewRefreshToken write prefixed values to the "myHonda" store and
 * mirror the bare values into CoreUtils, while iStudioLogout deletes the stored keys.
 * getAccessToken reads the stored session token, so a token must be saved before it is called. The
 * AndGetUserDetails methods chain a login with a UserViewModel created for that call.
 */
package com.ralvivia.HondaTouch.viewmodel

import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.lifecycle.ViewModel
import com.facebook.login.LoginManager
import com.ralvivia.HondaTouch.service.AppService
import com.ralvivia.HondaTouch.utils.WebUtil
import com.ralvivia.HondaTouch.web.ApisImpl
import com.ralvivia.HondaTouch.web.request.ChangePasswordRequest
import com.ralvivia.HondaTouch.web.request.ForgotPasswordRequest
import com.ralvivia.HondaTouch.web.request.LoginRequest
import com.ralvivia.HondaTouch.web.response.BaseMessageResponse
import com.ralvivia.HondaTouch.web.response.GetAccessTokenResponse
import com.ralvivia.HondaTouch.web.response.RegisterNewResponse
import com.ralvivia.HondaTouch.web.response.ResponseWrapper
import com.ralvivia.HondaTouch.web.response.UpdateEmailResponse
import com.ralvivia.HondaTouch.web.response.base.BaseEmptyResponse
import com.braratra.istudio.core.CoreUtils
import com.braratra.istudio.iauth.IAuth
import com.braratra.istudio.iauth.result.FacebookLoginResult
import com.braratra.istudio.iauth.result.GoogleLoginResult
import com.braratra.istudio.iauth.result.LoginResult
import com.braratra.istudio.iauth.result.SignupResult
import com.ralvotro.nuicore.util.NUIContextUtil
import com.ralvotro.nuicore.util.NUIPrivatePreferenceUtil
import com.ralvotro.nuicore.util.catch_
import retrofit2.Response

class AuthViewModel : ViewModel() {
    /**
     * The Google callback handler gets this view model and the activity along with the caller's
     * callback.
     */
    fun continueWithGoogle(
        activity: Activity,
        callback: (Boolean, String, LoginResult<GoogleLoginResult>?) -> Unit
    ) {
        IAuth.get()
            .loginWithGoogle(activity, GoogleLoginCallback(callback, this, activity))
    }

    /**
     * Private, so within this class it is reached only through loginWithFacebookAndGetUserDetails,
     * which supplies the callback that stores the token.
     */
    private fun continueWithFacebook(
        activity: Activity,
        callback: (success: Boolean, message: String?, loginResult: LoginResult<FacebookLoginResult>?) -> Unit
    ) {
        IAuth.get()
            .loginWithFacebook(activity, FacebookLoginCallback(callback, this, activity))
    }

    fun signUp(
        context: Context,
        userName: String,
        password: String,
        email: String,
        callback: (Boolean, String?, SignupResult?) -> Unit
    ) {
        IAuth.get().signup(
            userName,
            password,
            email,
            SignUpCallback(callback, this, context)
        )
    }

    fun verify(
        context: Context,
        code: String,
        callback: (Boolean, String?) -> Unit
    ) {
        IAuth.get().verifyEmail(code, VerifyCallback(callback))
    }

    /**
     * fromRegistration and disableLogin are only forwarded to LoginCallback, together with the
     * credentials, context and this view model; disableLogin defaults to false.
     */
    fun login(
        context: Context,
        username: String,
        password: String,
        grantType: String?,
        fromRegistration: Boolean,
        callback: (Boolean, String?, LoginResult<Void>?) -> Unit,
        disableLogin: Boolean = false
    ) {
        val request = LoginRequest()
        request.username = username
        request.password = password
        request.grantType = grantType
        Log.e(
            "AuthViewModel",
            "Logging in with username : $username"
        )
        IAuth.get().login(
            username,
            password,
            LoginCallback(
                callback,
                context,
                username,
                fromRegistration,
                password,
                this,
                disableLogin
            )
        )
    }

    /**
     * Chains Facebook sign-in with a profile fetch: the token and email are stored before the
     * profile request, and the caller's callback is reached only through the success or failure
     * handler.
     */
    fun loginWithFacebookAndGetUserDetails(
        context: Activity,
        callback: (Boolean, String, LoginResult<FacebookLoginResult>?) -> Unit
    ) {
        val userVM = UserViewModel()
        continueWithFacebook(context) { success, message, result ->
            if (success == true) {
                saveNewSessionToken(result!!.accessToken, context)
                AppService.updateLoggedInEmail(
                    result.ssoLoginResult!!.email, context
                )
                userVM.getUserProfileDetails(
                    context,
                    FacebookUserDetailsHandler(context, result, callback)
                )
            } else {
                // A failure skips the token and profile steps and goes through catch_, with a
                // handler that keeps the original flag, message and result.
                catch_(FacebookLoginFailureHandler(callback, success, message, result))
            }
        }
    }

    fun loginWithGoogleAndGetUserDetails(
        context: Activity,
        callback: (Boolean, String?, LoginResult<GoogleLoginResult>?) -> Unit
    ) {
        val userVM = UserViewModel()
        continueWithGoogle(
            context,
            GoogleLoginHandler(context, userVM, callback)
        )
    }

    /**
     * Uses the fixed grantType "password" unless told otherwise and always passes fromRegistration
     * as false; the caller's callback is wrapped so the handler also sees the credentials.
     */
    fun loginAndGetUserDetails(
        context: Context,
        username: String,
        password: String,
        grantType: String = "password",
        callback: (Boolean, String?, LoginResult<Void>?) -> Unit
    ) {
        val userVM = UserViewModel()
        login(
            context,
            username,
            password,
            grantType,
            false,
            LoginResultHandler(userVM, context, username, password, callback)
        )
    }

    fun resendEmailVerificationCode(context: Context, callback: (Boolean, String) -> Unit) {
        IAuth.get().resendEmailVerificationCode(ResendEmailVerificationCallback(callback))
    }

    fun changePassword(
        context: Context,
        currPassword: String,
        newPassword: String,
        callback: (Boolean, String, BaseEmptyResponse?) -> Unit
    ) {
        val request = ChangePasswordRequest()
        request.currPassword = currPassword
        request.newPassword = newPassword
        ApisImpl.get()
            .changePassword(context, request, ChangePasswordResponseHandler(context, callback))
    }

    fun forgetPassword(
        context: Context,
        identityNumber: String,
        callback: (Boolean, String, BaseEmptyResponse?) -> Unit
    ) {
        val request = ForgotPasswordRequest()
        request.identityNumber = identityNumber
        ApisImpl.get()
            .forgotPassword(context, request, ForgetPasswordResponseHandler(context, callback))
    }

    /**
     * The caller chooses flag here, and it is passed unchanged to the backend along with the
     * identity number.
     */
    fun checkSocialLoginByIdentityNumber(
        context: Context, identityNumber: String,
        flag: Boolean,
        callback: (Boolean, String, BaseMessageResponse?) -> Unit
    ) {
        ApisImpl.get().checkSocialLoginByIdentityNumber(
            context, identityNumber, flag, CheckSocialLoginHandler(
                context, callback
            )
        )
    }

    fun updateEmail(
        context: Context,
        email: String,
        password: String,
        callback: (Boolean, String, UpdateEmailResponse?) -> Unit
    ) {
        ApisImpl.get().updateEmail(context, email, password, UpdateEmailResponseHandler(context, callback))
    }

    fun checkUpdatedEmail(
        context: Context,
        callback: (Boolean, String, BaseEmptyResponse?) -> Unit
    ) {
        ApisImpl.get().checkUpdatedEmail(context, CheckUpdatedEmailHandler(context, callback))
    }

    fun checkGoogleLogin(
        context: Context,
        email: String,
        flag: Boolean,
        callback: (Boolean, String) -> Unit
    ) {
        ApisImpl.get().checkGoogleLogin(context, email, flag, CheckGoogleLoginHandler(callback))
    }

    fun updateVerifyEmail(
        context: Context,
        code: String,
        token: String,
        callback: (Boolean, String) -> Unit
    ) {
        // The fourth argument is fixed to true, unlike checkGoogleLogin and
        // checkSocialLoginByIdentityNumber, where the caller supplies the flag.
        ApisImpl.get().updateVerifyEmail(
            context,
            code,
            token,
            true,
            VerifyEmailUpdateHandler(callback)
        )
    }

    /**
     * Clears local session state: four keys are deleted from the "myHonda" store, stored Realm
     * data is cleared through AppService, and then the user is signed out of Google through IAuth
     * and of Facebook through LoginManager.
     */
    fun iStudioLogout(context: Context) {
        NUIPrivatePreferenceUtil.deletePreference(
            "myHonda", context, "logged_in_email"
        )
        NUIPrivatePreferenceUtil.deletePreference(
            "myHonda",
            context,
            "pref_token"
        )
        NUIPrivatePreferenceUtil.deletePreference(
            "myHonda",
            context,
            "logged_in"
        )
        NUIPrivatePreferenceUtil.deletePreference(
            "myHonda",
            context,
            "masterLastSyncDate"
        )
        AppService.clearAllRealmData()
        IAuth.get()
            .logoutFromGoogle(NUIContextUtil.getActivityFromContext(context),
                IStudioLogoutCallback())
        LoginManager.getInstance().logOut()
    }

    /**
     * Only signs out of Facebook; stored tokens and the login flag are left as they are.
     */
    fun facebookLogout(context: Context) {
        LoginManager.getInstance().logOut()
    }

    /**
     * Only the backend logout call is made here; local preferences are cleared by iStudioLogout.
     */
    fun logout(
        context: Context,
        callback: (Boolean, String) -> Unit
    ) {
        ApisImpl.get().logout(context, LogoutHandler(callback))
    }

    /**
     * Saves the token with a "Bearer " prefix, then reads it back and strips every "Bearer " so
     * CoreUtils holds the bare value. For example, abc is stored as "Bearer abc" under pref_token
     * and as "abc" under istudio_access_token.
     */
    fun saveNewSessionToken(token: String, context: Context) {
        NUIPrivatePreferenceUtil.savePreference(
            "myHonda",
            context,
            "pref_token",
            "Bearer $token"
        )
        CoreUtils.setPreference(
            context,
            "istudio_access_token",
            (NUIPrivatePreferenceUtil.getPreference(
                "myHonda",
                context,
                "pref_token",
                ""
            ) as String)
                .replace("Bearer ", "")
        )
    }

    fun saveNewRefreshToken(refreshToken: String, context: Context) {
        NUIPrivatePreferenceUtil.savePreference(
            "myHonda",
            context,
            "refresh_token",
            "Bearer $refreshToken"
        )
        // The stored session token is read here but not used
        val sessionToken = NUIPrivatePreferenceUtil.getPreference(
            "myHonda",
            context,
            "pref_token",
            ""
        ) as String
        // Here the argument is stripped directly, not read back. For example, xyz ends up as
        // "Bearer xyz" in refresh_token and "xyz" in istudio_refresh_token.
        CoreUtils.setPreference(
            context,
            "istudio_refresh_token",
            refreshToken
                .replace("Bearer ", "")
        )
    }

    fun updateLoginStatus(isLoggedIn: Boolean, context: Context) {
        AppService.updateLoginStatus(isLoggedIn, context)
    }

    fun isUserLoggedIn(context: Context): Boolean {
        return AppService.isUserLoggedIn(context)
    }

    /**
     * Separate from forgetPassword: this path uses IAuth with an email, while forgetPassword calls
     * ApisImpl with an identity number.
     */
    fun forgotPassword(context: Context, email: String, callback: (Boolean, String) -> Unit) {
        IAuth.get().forgotPassword(email, ForgotPasswordCallback(callback))
    }

    fun getAccessToken(
        context: Context, callback: (Boolean,
                                     String, Response<ResponseWrapper<GetAccessTokenResponse>>?
        ) -> Unit
    ) {
        // Falls back to an empty string when no session token is stored.
        var token =
            NUIPrivatePreferenceUtil.getPreference(
                "myHonda",
                context,
                "pref_token",
                ""
            ) as String

        // Keeps the text after the prefix, so "Bearer abc" gives "abc". If no prefixed token is
        // stored, split returns a single element and index 1 throws IndexOutOfBoundsException.
        token = token.split("Bearer ")[1]
        ApisImpl.get().getAccessToken(context, token) { response, url ->
            if (response?.body() != null) {
                // A reply without a token or refreshToken, such as an error wrapper, keeps the
                // stored one.
                response.body()?.data?.token?.let { saveNewSessionToken(it, context) }
                response.body()?.data?.refreshToken?.let { saveNewRefreshToken(it, context) }
                // The callback gets the body's own success flag and message, so a body reporting
                // success false still comes through this branch.
                callback(response!!.body()!!.success, response.body()!!.message, response)
            } else {
                // When there is no body, the last JSON response recorded for this url is looked up
                // and reported through GetAccessTokenResultAction via catch_.
                val lastResponseObject = WebUtil.getRequestLastJSONResponse(context, url)
                catch_(GetAccessTokenResultAction(callback, lastResponseObject))
            }
        }
    }

    fun registerNew(
        context: Context,
        callback: (Boolean, String, Response<ResponseWrapper<RegisterNewResponse>>?) -> Unit
    ) {
        ApisImpl.get().registerNew(context, RegisterNewResponseHandler(callback, context))
    }

    fun confirmPassword(
        context: Context,
        password: String,
        callback: (Boolean, String) -> Unit
    ) {
        ApisImpl.get().confirmPassword(context, password, ConfirmPasswordHandler(callback, context))
    }
}
