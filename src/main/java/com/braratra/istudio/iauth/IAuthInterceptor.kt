/*
 * Works as an OkHttp interceptor that adds bearer authorization to outgoing requests. Requests
 * whose path contains any excluded fragment pass through untouched. For all others it reads the
 * current token from IAuth, refreshes it first if the token reports expiry, and stores the
 * refreshed data. It then notifies the change listener and finally rewrites the request headers.
 */
package com.braratra.istudio.iauth

import com.braratra.istudio.core.logd
import com.braratra.istudio.iauth.web.request.LoginRequest
import okhttp3.Interceptor
import okhttp3.Response

class IAuthInterceptor(val excludes: List<String> = listOf()) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val url = chain.request().url.toUrl()
        val urlPath = url.path
        // Matching is by substring, so an exclude of "login" also skips any path merely containing
        // it; an empty list excludes nothing.
        for (exclude in excludes) {
            if (urlPath.contains(exclude)) {
                return chain.proceed(chain.request())
            }
        }

        val auth = IAuth.get()
        var accessToken = auth.getAccessToken()
        if (accessToken != null) {
            // When the token is not expired, or there is none, no refresh is attempted.
            if (accessToken.isExpired(0)) {
                logd("Access token expired, proceed to refresh token")
                // The refresh runs synchronously with execute() on the interceptor's thread, so
                // the original request waits for it.
                val tResponse = auth.apiClient.apis.refreshToken(
                    LoginRequest(
                        grantType = "refresh_token",
                        refreshToken = accessToken.refreshToken
                    )
                ).execute()
                // If the refresh is unsuccessful or has no body, the token read before the refresh
                // is kept and used below.
                if (tResponse.isSuccessful) {
                    val loginResponse = tResponse.body()
                    if (loginResponse != null) {
                        logd("Token refreshed")
                        auth.saveLoginResponseData(loginResponse)
                        accessToken = auth.getAccessToken()
                        // The listener fires only after a successful save that still yields a
                        // non-null token.
                        if (auth.mAccessTokenChangeListener != null && accessToken != null) {
                            auth.mAccessTokenChangeListener?.invoke(accessToken)
                        }
                    }
                }
            }
        }

        val builder = chain.request().newBuilder()
        // A missing token still produces a header, "Bearer no-token"; header() replaces any
        // existing Authorization or Content-Type value rather than adding a second.
        val request = builder.header("Authorization", "Bearer ${accessToken?.token ?: "no-token"}")
            .header("Content-Type", "application/json")
            .build()
        return chain.proceed(request)
    }
}
