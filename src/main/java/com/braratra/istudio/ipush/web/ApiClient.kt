/*
 * Builds a Retrofit instance for the given base URL with Gson conversion and exposes the generated
 * Apis implementation through apis. Retrofit rejects a base URL whose path does not end in a
 * slash, so construction throws in that case.
 */
package com.braratra.istudio.ipush.web

import com.braratra.istudio.core.iAuthExists
import com.braratra.istudio.iauth.IAuthInterceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ApiClient(baseUrl: String) {
    private var retrofit: Retrofit
    var apis: Apis

    init {
        val builder = Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())

        // Attach the auth interceptor only when the auth module is present
        if (iAuthExists()) {
            // When the auth module is absent, no client is set and Retrofit uses its own default
            // OkHttpClient, so requests go out without IAuthInterceptor.
            builder.client(
                OkHttpClient.Builder()
                    .addInterceptor(IAuthInterceptor())
                    .build()
            )
        }

        this.retrofit = builder.build()

        this.apis = this.retrofit.create(Apis::class.java)
    }
}
