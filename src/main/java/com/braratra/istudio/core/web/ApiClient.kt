/*
 * Builds one Retrofit instance for the given base URL with Gson conversion and creates the Apis
 * proxy from it on construction.
 */
package com.braratra.istudio.core.web

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ApiClient(baseUrl: String) {
    private var retrofit: Retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    var apis: Apis = retrofit.create(Apis::class.java)
}
