/*
 * A single authentication client connects an Android app to a Retrofit-backed server for password
 * login, signup, email verification, password changes and logout, and turns Facebook and Google
 * sign-in into a server SSO exchange. Server tokens are written to preferences through CoreUtils
 * under fixed keys, and getAccessToken, isLoggedIn and headers() read them back from there, so
 * login state lives in storage, not in memory. Builder gathers the base URL, the Google client ID
 * and the Facebook setup, and build() stores the instance in the companion object for get().
 * Facebook and Google sign-in results only arrive when the host forwards its onActivityResult
 * here, and the Google callback waits in a field until then.
 */
package com.braratra.istudio.iauth

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.util.Patterns
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.FacebookSdk
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.braratra.istudio.core.CoreUtils
import com.braratra.istudio.core.IStudioBuilder
import com.braratra.istudio.core.OnResultCallback
import com.braratra.istudio.core.handleErrorResponse
import com.braratra.istudio.core.loge
import com.braratra.istudio.core.result.Result
import com.braratra.istudio.core.web.response.StandardResponse
import com.braratra.istudio.iauth.domain.IAuthAccessToken
import com.braratra.istudio.iauth.domain.UserActivity
import com.braratra.istudio.iauth.result.FacebookLoginResult
import com.braratra.istudio.iauth.result.GoogleLoginResult
import com.braratra.istudio.iauth.result.LoginResult
import com.braratra.istudio.iauth.result.SignupResult
import com.braratra.istudio.iauth.web.ApiClient
import com.braratra.istudio.iauth.web.IAuthException
import com.braratra.istudio.iauth.web.request.ChangePasswordRequest
import com.braratra.istudio.iauth.web.request.ForgotPasswordRequest
import com.braratra.istudio.iauth.web.request.LoginRequest
import com.braratra.istudio.iauth.web.request.SSOSignupRequest
import com.braratra.istudio.iauth.web.request.SignupRequest
import com.braratra.istudio.iauth.web.request.VerifyEmailRequest
import com.braratra.istudio.iauth.web.response.LoginResponse
import java.util.Locale
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The constructor is private, so instances come only from Builder.build(). Construction fails at
 * once if the base URL is blank.
 */
class IAuth private constructor(
    private val baseUrl: String,
    context: Context,
    private val mGoogleApiClientId: String,
    accessTokenChangeListener: ((IAuthAccessToken) -> Unit)?
) : IAuthInterface {

    /**
     * One Facebook callback manager serves the whole instance. onActivityResult feeds it, and
     * registerFacebookCallback attaches the current login's callback to it.
     */
    private val fbCallbackManager = CallbackManager.Factory.create()
    /**
     * Only the most recent loginWithGoogle callback is kept. A second call before the result
     * arrives replaces the first, and the field is not cleared after use.
     */
    private var mGoogleSignInCallback: OnResultCallback<LoginResult<GoogleLoginResult>>? = null
    internal val mContext = context
    internal var mAccessTokenChangeListener = accessTokenChangeListener
    internal lateinit var apiClient: ApiClient

    init {
        // Validation runs before the ApiClient is built, so a blank URL throws IAuthException and
        // no client is created.
        sdkValidation()
        apiClient = ApiClient(baseUrl)

        // Lifecycle callbacks are registered only when the given context is an Application. An
        // Activity or other context skips the registration.
        if (mContext is Application) {
            (mContext.applicationContext as Application)
                .registerActivityLifecycleCallbacks(IAuthActivityLifecycleCallbacks())
        }
    }

    private fun sdkValidation() {
        // isBlank catches both empty and whitespace-only URLs. Builder's default baseUrl is "", so
        // building without setBaseUrl ends here.
        if (baseUrl.isBlank()) {
            throw IAuthException("Missing property [baseUrl]. Set it with Builder.setBaseUrl()")
        }
    }

    /**
     * The Authorization value is a string template over getAccessToken(), so it carries
     * IAuthAccessToken's string form, or the text null when no token is stored.
     */
    private fun headers(): HashMap<String, String> {
        return hashMapOf(
            Pair("Authorization", "Bearer ${getAccessToken()}"),
            Pair("Content-Type", "application/json")
        )
    }

    override fun login(
        username: String,
        password: String,
        callback: OnResultCallback<LoginResult<Void>>?
    ) {
        val body = LoginRequest(username, password, "password")
        // The request is asynchronous. LoginCallback gets both the caller's callback and this
        // instance.
        apiClient.getApis()
            .login(body)
            .enqueue(LoginCallback(callback, this))
    }

    /**
     * The Google path calls this too, after a successful exchange. getAccessToken and
     * getRefreshToken read the first two keys back, and expiresIn is stored as text, so 3600
     * becomes "3600".
     */
    internal fun saveLoginResponseData(body: LoginResponse) {
        CoreUtils.setPreference(mContext, "istudio_access_token", body.accessToken)
        CoreUtils.setPreference(mContext, "istudio_refresh_token", body.refreshToken)
        CoreUtils.setPreference(mContext, "istudio_expires_in", "${body.expiresIn}")
    }

    override fun loginWithFacebook(
        activity: Activity, callback: OnResultCallback<LoginResult<FacebookLoginResult>>?
    ) {
        // The application ID comes from Builder.initFacebookSDK. Without it the call throws
        // synchronously and no callback is ever invoked.
        if (FacebookSdk.getApplicationId().isBlank()) {
            throw IllegalStateException("Missing Facebook application_id. Set it with IAuth.initFacebookSDK")
        }

        // The callback must be attached before logIn, because the result reaches fbCallbackManager
        // through onActivityResult.
        registerFacebookCallback(callback)

        // Only the email permission is requested. The Graph request in ssoSignUpWithFacebook reads
        // that email.
        LoginManager.getInstance().logIn(activity, listOf("email"))
    }

    override fun loginWithFacebook(
        fragment: Fragment, callback: OnResultCallback<LoginResult<FacebookLoginResult>>?
    ) {
        if (FacebookSdk.getApplicationId().isBlank()) {
            throw IllegalStateException("Missing Facebook application_id. Set it with IAuth.initFacebookSDK")
        }

        registerFacebookCallback(callback)

        LoginManager.getInstance().logIn(fragment, listOf("email"))
    }

    /**
     * Unregistering first ties the manager only to the callback passed in this login call.
     */
    private fun registerFacebookCallback(callback: OnResultCallback<LoginResult<FacebookLoginResult>>?) {
        LoginManager.getInstance().unregisterCallback(fbCallbackManager)
        LoginManager.getInstance()
            .registerCallback(fbCallbackManager, object :
                FacebookCallback<com.facebook.login.LoginResult> {
                override fun onSuccess(result: com.facebook.login.LoginResult) {
                    // The Facebook token is written under the SSO token key before the server
                    // exchange. If callback is null, no server exchange is made
                    // at all.
                    CoreUtils.setPreference(mContext, "istudio_sso_access_token", result.accessToken.token)

                    callback?.let { ssoSignUpWithFacebook(result, it) }
                }

                override fun onCancel() {
                    // A cancellation is reported as a failure with no throwable.
                    callback?.onFailure("Facebook Login cancelled by user.", null)
                }

                override fun onError(error: FacebookException) {
                    // An exception without a message is reported with an empty string.
                    callback?.onFailure(error.message ?: "", error)
                }
            })
    }

    private fun ssoSignUpWithFacebook(
        fbResult: com.facebook.login.LoginResult,
        callback: OnResultCallback<LoginResult<FacebookLoginResult>>
    ) {
        // If the Graph response has an error, the failure is reported and the lambda returns, so
        // no server exchange happens. Otherwise optString returns "" when the email field is
        // absent. A null object also leads to "" being sent.
        val request = GraphRequest.newMeRequest(fbResult.accessToken) { `object`, response ->
            val email = if (response?.error != null) {
                callback.onFailure(response.error?.errorMessage ?: "", null)
                return@newMeRequest
            } else {
                `object`?.optString("email")
            }

            // The server exchange sends provider "fb", the Facebook token and the email. The
            // Facebook result and email also go to the response callback.
            apiClient.getApis()
                .ssoLogin(SSOSignupRequest("fb", fbResult.accessToken.token, email ?: ""))
                .enqueue(
                    SsoSignUpWithFacebookCallback(
                        callback, this, fbResult, email ?: ""
                    )
                )
        }

        // The fields parameter names the profile fields the me request asks for, including the
        // email read above.
        val parameters = bundleOf("fields" to "id,name,email")
        request.parameters = parameters
        // executeAsync does not block the caller. The lambda above runs when the Graph response
        // arrives.
        request.executeAsync()
    }

    /**
     * Copies Facebook's token data into the library's own result type. filterNotNull drops null
     * permission entries before building the sets, and the token source enum is carried over by
     * its name.
     */
    internal fun createFacebookLoginResult(
        fbResult: com.facebook.login.LoginResult, email: String?
    ): FacebookLoginResult {

        val result = FacebookLoginResult()

        result.email = email ?: ""
        result.recentlyDeniedPermissions = fbResult.recentlyDeniedPermissions
        result.recentlyGrantedPermissions = fbResult.recentlyGrantedPermissions

        result.accessToken = FacebookLoginResult.AccessToken(
            fbResult.accessToken.applicationId,
            fbResult.accessToken.dataAccessExpirationTime,
            fbResult.accessToken.declinedPermissions.filterNotNull().toSet(),
            fbResult.accessToken.expiredPermissions.filterNotNull().toSet(),
            fbResult.accessToken.expires,
            fbResult.accessToken.isDataAccessExpired,
            fbResult.accessToken.isExpired,
            fbResult.accessToken.lastRefresh,
            fbResult.accessToken.permissions.filterNotNull().toSet(),
            fbResult.accessToken.token,
            FacebookLoginResult.AccessTokenSource(fbResult.accessToken.source.name),
            fbResult.accessToken.userId
        )
        return result
    }

    override fun loginWithGoogle(
        activity: Activity,
        callback: OnResultCallback<LoginResult<GoogleLoginResult>>?
    ) {
        // The callback is stored before the client ID check, so the stored callback is replaced
        // even when the call then throws.
        mGoogleSignInCallback = callback

        if (mGoogleApiClientId.isBlank()) {
            throw IllegalStateException("Missing Google API Client ID. Initialize it with Builder.initGoogleAuth().")
        }

        // requestIdToken and requestEmail make the returned account carry the ID token and email
        // that handleGoogleSignInResult requires before it contacts the server.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(mGoogleApiClientId)
            .requestEmail()
            .build()

        // Build a GoogleSignInClient with the options
        val mGoogleSignInClient = GoogleSignIn.getClient(mContext, gso)

        val signInIntent = mGoogleSignInClient.signInIntent
        // The result comes back to the activity with RC_SIGN_IN, and the activity must pass it to
        // onActivityResult.
        activity.startActivityForResult(signInIntent, IAuth.RC_SIGN_IN)
    }

    override fun loginWithGoogle(
        fragment: Fragment,
        callback: OnResultCallback<LoginResult<GoogleLoginResult>>?
    ) {
        mGoogleSignInCallback = callback

        if (mGoogleApiClientId.isBlank()) {
            throw IllegalStateException("Missing Google API Client ID. Initialize it with Builder.initGoogleAuth().")
        }

        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(mGoogleApiClientId)
            .requestEmail()
            .build()

        // Build a GoogleSignInClient with the options
        val mGoogleSignInClient = GoogleSignIn.getClient(mContext, gso)

        val signInIntent = mGoogleSignInClient.signInIntent
        // Here the fragment receives the result, so the fragment's onActivityResult must forward
        // it.
        fragment.startActivityForResult(signInIntent, IAuth.RC_SIGN_IN)
    }

    override fun logoutFromGoogle(activity: Activity, callback: OnResultCallback<Result>?) {

        if (mGoogleApiClientId.isBlank()) {
            throw IllegalStateException("Missing Google API Client ID. Initialize it with Builder.initGoogleAuth().")
        }

        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(mGoogleApiClientId)
            .requestEmail()
            .build()

        // Build a GoogleSignInClient with the options
        val mGoogleSignInClient = GoogleSignIn.getClient(mContext, gso)

        // Success and failure both report through onResult, never through onFailure. Callers can
        // tell them apart only by the message text.
        mGoogleSignInClient.signOut().addOnSuccessListener {
            callback?.onResult(Result("Logout from google successful"))
        }.addOnFailureListener {
            callback?.onResult(Result("Failed to logout from google"))
        }
    }

    override fun signup(
        username: String,
        password: String,
        email: String,
        callback: OnResultCallback<SignupResult>?
    ) {
        val body = SignupRequest(username, password, email)

        // SignupCallback receives this instance along with the caller's callback.
        apiClient.getApis()
            .signup(body)
            .enqueue(SignupCallback(callback, this))
    }

    override fun verifyEmail(code: String, callback: OnResultCallback<Result>?) {
        // Verification depends on a signup token already stored under istudio_signup_token. A null
        // or blank token throws IAuthException before any request is made.
        val token = CoreUtils.getPreference(mContext, "istudio_signup_token")

        if (token.isNullOrBlank()) {
            throw IAuthException("Invalid Sign-up token")
        }

        val body =
            VerifyEmailRequest(code, token)
        apiClient.getApis()
            .verifyEmail(body)
            .enqueue(VerifyEmailCallback(callback))
    }

    override fun resendEmailVerificationCode(callback: OnResultCallback<Result>?) {
        val token = CoreUtils.getPreference(mContext, "istudio_signup_token")

        if (token.isNullOrBlank()) {
            throw IAuthException("Invalid Sign-up token")
        }

        // Only the signup token is passed by name, so VerifyEmailRequest's other fields take their
        // defaults.
        val body =
            VerifyEmailRequest(
                signupToken = token
            )
        apiClient.getApis()
            .resendEmailVerificationCode(body)
            .enqueue(ResendEmailVerificationCodeCallback(callback))
    }

    override fun changePassword(
        oldPassword: String, newPassword: String, confirmPassword: String,
        callback: OnResultCallback<Result>?
    ) {
        val body =
            ChangePasswordRequest(oldPassword, newPassword, confirmPassword)

        // Among the calls in this class, only changePassword and checkTokenValidity send the
        // bearer headers.
        apiClient.getApis()
            .changePassword(headers(), body)
            .enqueue(ChangePasswordCallback(callback))
    }

    override fun forgotPassword(email: String, callback: OnResultCallback<Result>?) {


        // The email is checked before sending. A blank string or one that fails Android's email
        // pattern throws IllegalArgumentException synchronously. Because `or` does not
        // short-circuit, the pattern is evaluated even for blank input.
        if (email.isBlank() or !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            throw IllegalArgumentException("iStudio Exception: Invalid email address ($email)")
        }

        val body = ForgotPasswordRequest(email)

        apiClient.getApis()
            .forgotPassword(body)
            .enqueue(ForgotPasswordCallback(callback))
    }

    /**
     * Only the access token is deleted, and it is deleted before the request. isLoggedIn turns
     * false at once, while the refresh token, expiry and SSO token stay in storage. The logout
     * request itself sends no headers.
     */
    override fun logout(callback: OnResultCallback<Result>?) {
        // clear data
        CoreUtils.deletePreference(mContext, "istudio_access_token")

        // logout
        apiClient.getApis().logout()
            .enqueue(LogoutCallback(callback))
    }

    /**
     * Returns null when no token is stored, and also when building IAuthAccessToken throws, so an
     * unreadable token reads as logged out. A missing refresh token becomes "".
     */
    override fun getAccessToken(): IAuthAccessToken? {
        val accessToken = CoreUtils.getPreference(mContext, "istudio_access_token")
        return if (accessToken == null) {
            null
        } else {
            try {
                IAuthAccessToken(
                    accessToken,
                    getRefreshToken() ?: ""
                )
            } catch (e: Exception) {
                null
            }
        }
    }

    override fun getRefreshToken(): String? {
        return CoreUtils.getPreference(mContext, "istudio_refresh_token")
    }

    override fun getUserId(): String? {
        // The user ID is derived from the stored access token, so it is null whenever
        // getAccessToken returns null.
        return getAccessToken()?.getUserId()
    }

    /**
     * Property forms of getUserId() and getAccessToken(), as the app reads them.
     */
    val userId: String? @JvmName("userIdValue") get() = getUserId()
    val accessToken: IAuthAccessToken? @JvmName("accessTokenValue") get() = getAccessToken()

    override fun isLoggedIn(): Boolean {
        val accessToken = getAccessToken()
        // With a null token, null == false is false, so the result is not logged in. Only a token
        // whose isExpired(0) returns false counts as logged in.
        return accessToken?.isExpired(0) == false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        // Every result goes to the Facebook manager first. The Google branch then runs only for
        // RC_SIGN_IN.
        fbCallbackManager.onActivityResult(requestCode, resultCode, data)

        if (requestCode == IAuth.RC_SIGN_IN) {
            // When data is null or the sign-in failed, the task carries an ApiException, which
            // handleGoogleSignInResult catches.
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            handleGoogleSignInResult(task)
        }
    }

    override fun logUserActivity(userActivity: UserActivity) {
        apiClient.getApis().logUserActivity(userActivity)
            .enqueue(LogUserActivityCallback())
    }

    private fun handleGoogleSignInResult(task: Task<GoogleSignInAccount>) {
        try {
            // getResult rethrows the task's ApiException, which sends control to the catch at the
            // end of this method.
            val account = task.getResult(ApiException::class.java)
            account?.let {

                // Both values are sent to the server, so either one missing ends the flow with a
                // failure before any request.
                if (account.idToken == null || account.email == null) {
                    mGoogleSignInCallback?.onFailure(
                        "Unable to obtain Google sign-in token or email.",
                        null
                    )
                    return@let
                }

                apiClient.getApis().ssoLogin(
                    SSOSignupRequest("google", account.idToken ?: "", account.email ?: "")
                ).enqueue(object : Callback<LoginResponse> {
                        override fun onFailure(call: Call<LoginResponse>, t: Throwable) {
                            mGoogleSignInCallback?.onFailure(
                                "There seems to be an issue logging in. Please try again",
                                t
                            )
                        }

                        override fun onResponse(
                            call: Call<LoginResponse>,
                            response: Response<LoginResponse>
                        ) {
                            // A non-2xx response is handed to handleErrorResponse together with
                            // the stored Google callback.
                            if (response.isSuccessful.not()) {
                                response.handleErrorResponse(mGoogleSignInCallback)
                                return
                            }

                            // A successful response with an empty body returns here, and no
                            // callback is invoked.
                            val body = response.body() ?: return
                            val loginResult = GoogleLoginResult().also {
                                loginResult ->
                                loginResult.account = GoogleLoginResult.Account(
                                    account.account?.name ?: "",
                                    account.account?.type ?: ""
                                )
                                loginResult.idToken = account.idToken
                                loginResult.id = account.id
                                loginResult.displayName = account.displayName
                                loginResult.email =
                                    account.email
                                loginResult.familyName = account.familyName
                                loginResult.givenName = account.givenName
                                loginResult.expired = account.isExpired
                                loginResult.grantedScopes = account.grantedScopes
                                loginResult.photoUrl = account.photoUrl
                                loginResult.requestedScopes = account.requestedScopes
                                loginResult.serverAuthCode = account.serverAuthCode
                            }

                            // The Google ID token goes under the same SSO key the Facebook path
                            // writes, so the key holds whichever provider signed in last.
                            CoreUtils.setPreference(
                                mContext,
                                "istudio_sso_access_token",
                                account.idToken ?: ""
                            )

                            // Tokens are saved before onResult, so getAccessToken already returns
                            // the new token inside the caller's callback.
                            saveLoginResponseData(body)

                            mGoogleSignInCallback?.onResult(
                                LoginResult(
                                    body.accessToken,
                                    body.refreshToken,
                                    body.expiresIn,
                                    loginResult
                                )
                            )
                        }
                    })
            }
        } catch (e: ApiException) {
            val error = e.message ?: "Google Sign-in failed."
            loge(error, e)
            mGoogleSignInCallback?.onFailure(error, e)
        }
    }

    /**
     * Returns the Call without executing it, leaving the caller to decide whether to run it
     * synchronously or enqueue it.
     */
    internal fun checkTokenValidity() = apiClient.getApis().checkTokenValidity(headers())

    internal fun updateUserStatus(status: String) {
        var callType: Call<StandardResponse<Result>>? = null

        // Nothing is sent while logged out.
        if (isLoggedIn().not()) return

        // Matching ignores case, so "Idle" becomes "idle" and selects updateUserStatusIdle. Any
        // value other than the three cases leaves callType null, and no request is sent.
        val resolvedStatus = status.lowercase(Locale.getDefault())

        when (resolvedStatus) {
            "offline" -> {
                callType = apiClient.getApis().updateUserStatusOffline()
            }

            "online" -> {
                callType = apiClient.getApis().updateUserStatusOnline()
            }

            "idle" -> {
                callType = apiClient.getApis().updateUserStatusIdle()
            }
        }

        callType?.enqueue(UpdateUserStatusCallback())
    }

    /**
     * Collects configuration and creates an IAuth only when build() is called. The context given
     * here becomes the instance's mContext.
     */
    class Builder(private val mContext: Context) : IStudioBuilder {
        private var baseUrl = ""
        private var mGoogleApiClientId = ""
        private var mAccessTokenChangeListener: ((IAuthAccessToken) -> Unit)? = null

        override fun setBaseUrl(url: String): Builder {
            // Retrofit requires a base URL that ends in a slash. One is appended when it is
            // missing, and a URL already ending in / is kept unchanged.
            baseUrl = if (url.endsWith("/")) {
                url
            } else {
                "$url/"
            }
            return this
        }

        override fun getBaseUrl(): String {
            return baseUrl
        }

        /**
         * Configures the global Facebook SDK immediately, not at build(). loginWithFacebook later
         * checks the application ID set here.
         */
        fun initFacebookSDK(applicationId: String, clientToken: String): Builder {
            FacebookSdk.setApplicationId(applicationId)
            FacebookSdk.setClientToken(clientToken)
            FacebookSdk.sdkInitialize(mContext)
            return this
        }

        /**
         * The Google client ID defaults to "", and every Google method throws until this is
         * called.
         */
        fun initGoogleAuth(clientId: String): Builder {
            mGoogleApiClientId = clientId
            return this
        }

        fun setAccessTokenChangeListener(listener: (IAuthAccessToken) -> Unit): Builder {
            mAccessTokenChangeListener = listener
            return this
        }

        /**
         * Each build creates a new instance and replaces the stored one. The result is reachable
         * only through IAuth.get().
         */
        override fun build() {
            synchronized(IAuth::class.java) {
                set(IAuth(baseUrl, mContext, mGoogleApiClientId, mAccessTokenChangeListener))
            }
        }
    }

    companion object {
        @Volatile
        private var iauth: IAuth? = null

        /**
         * This request code launches the Google sign-in intent, and onActivityResult matches it to
         * recognise the result.
         */
        private const val RC_SIGN_IN = 20010
        internal const val IDLE_LEEWAY = 5000L
        internal const val OFFLINE_LEEWAY = 30000L

        internal fun set(iAuth: IAuth) {
            iauth = iAuth
        }

        /**
         * Throws until Builder.build() has run at least once.
         */
        fun get(): IAuth {
            if (iauth == null) {
                throw IllegalStateException("IAuth has not been initialized. Call IAuth.Builder.build() to complete initialization.")
            }
            return iauth!!
        }
    }
}
