/*
 * Builds the Retrofit client for IAuth's Apis. Gson converts the bodies, and one OkHttp client
 * runs IAuthInterceptor, given the public paths, on every request.
 */
package com.braratra.istudio.iauth.web

import com.braratra.istudio.iauth.IAuthInterceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The IAuth server's client. Every call except the ones that get or renew a token carries the
 * stored access token through IAuthInterceptor (which refreshes it first when it has expired).
 */
class ApiClient(baseUrl: String) {
    private val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .addConverterFactory(GsonConverterFactory.create())
        .client(OkHttpClient.Builder().addInterceptor(IAuthInterceptor(Apis.PUBLIC_PATHS)).build())
        .build()

    @JvmField
    val apis: Apis = retrofit.create(Apis::class.java)

    /**
     * Returns the same instance as the apis field.
     */
    fun getApis(): Apis = apis
}
