/*
 * Declares the IAuth server's endpoints for Retrofit; each returns a Call that the caller enqueues
 * with a matching callback. Token-issuing calls return a bare LoginResponse and the rest a
 * StandardResponse envelope, which is why IAuthCallback checks success only on the envelope.
 * PUBLIC_PATHS lists the paths the interceptor sends without the stored token.
 */
package com.braratra.istudio.iauth.web

import com.braratra.istudio.core.result.Result
import com.braratra.istudio.core.web.response.StandardResponse
import com.braratra.istudio.iauth.domain.UserActivity
import com.braratra.istudio.iauth.result.SignupResult
import com.braratra.istudio.iauth.web.request.ChangePasswordRequest
import com.braratra.istudio.iauth.web.request.ForgotPasswordRequest
import com.braratra.istudio.iauth.web.request.LoginRequest
import com.braratra.istudio.iauth.web.request.SSOSignupRequest
import com.braratra.istudio.iauth.web.request.SignupRequest
import com.braratra.istudio.iauth.web.request.VerifyEmailRequest
import com.braratra.istudio.iauth.web.response.LoginResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT

interface Apis {
    @POST("auth/login")
    fun login(@Body body: LoginRequest): Call<LoginResponse>

    /**
     * Shares LoginRequest with login; the two are told apart by grantType.
     */
    @POST("auth/token")
    fun refreshToken(@Body body: LoginRequest): Call<LoginResponse>

    @POST("auth/sso")
    fun ssoLogin(@Body body: SSOSignupRequest): Call<LoginResponse>

    @POST("auth/signup")
    fun signup(@Body body: SignupRequest): Call<StandardResponse<SignupResult>>

    @POST("auth/verify-email")
    fun verifyEmail(@Body body: VerifyEmailRequest): Call<StandardResponse<Result>>

    @POST("auth/verify-email/resend")
    fun resendEmailVerificationCode(@Body body: VerifyEmailRequest): Call<StandardResponse<Result>>

    /**
     * The caller supplies headers for each call, and this path is not in PUBLIC_PATHS.
     */
    @POST("auth/password/change")
    fun changePassword(@HeaderMap headers: Map<String, String>, @Body body: ChangePasswordRequest): Call<StandardResponse<Result>>

    @POST("auth/password/forgot")
    fun forgotPassword(@Body body: ForgotPasswordRequest): Call<StandardResponse<Result>>

    /**
     * No body; the user is identified only through the request's headers.
     */
    @POST("auth/logout")
    fun logout(): Call<StandardResponse<Result>>

    @POST("auth/user-activity")
    fun logUserActivity(@Body body: UserActivity): Call<StandardResponse<Result>>

    /**
     * A GET whose headers are supplied by the caller.
     */
    @GET("auth/token/check")
    fun checkTokenValidity(@HeaderMap headers: Map<String, String>): Call<StandardResponse<Result>>

    /**
     * The three status calls have no body: the path alone carries the status.
     */
    @PUT("auth/status/offline")
    fun updateUserStatusOffline(): Call<StandardResponse<Result>>

    @PUT("auth/status/online")
    fun updateUserStatusOnline(): Call<StandardResponse<Result>>

    @PUT("auth/status/idle")
    fun updateUserStatusIdle(): Call<StandardResponse<Result>>

    companion object {
        /**
         * Paths sent without the stored token: they log in, sign up or renew the token.
         */
        val PUBLIC_PATHS = listOf(
            "auth/login", "auth/token", "auth/sso", "auth/signup", "auth/verify-email", "auth/password/forgot"
        )
    }
}
