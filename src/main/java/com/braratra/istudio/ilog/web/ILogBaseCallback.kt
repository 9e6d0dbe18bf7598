package com.braratra.istudio.ilog.web

import android.content.Context

import com.google.gson.GsonBuilder
import com.braratra.istudio.core.web.response.ErrorResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Base class to handle callback data.
 * */
abstract class ILogBaseCallback<T> : Callback<T> {
    /**
     * Supplied by each subclass for use while handling the response.
     */
    abstract val context: Context

    /**
     * Handles the response together with the parsed error, if any.
     *
     * @param call  T call result.
     */
    abstract fun onResponse(
        call: Call<T>,
        success: Boolean,
        successResponse: Response<T>?,
        errorResponse: ErrorResponse?
    )

    /**
     * Abstract method implementation from callback interface.
     *
     * @param response  T response.
     */
    override fun onResponse(call: Call<T>, response: Response<T>) {
        // Parse using gson.
        val gson = GsonBuilder().create()

        // Response validation.
        if (!response.isSuccessful) {
            // For a non-2xx status the error body is parsed as ErrorResponse. A missing body or
            // invalid JSON falls back to an empty ErrorResponse.
            run {
                try {
                    // Get response as ErrorResponse instance.
                    onResponse(
                        call, false,
                        response, gson.fromJson(
                            response.errorBody()!!.string(),
                            ErrorResponse::class.java
                        )
                    )
                } catch (exception: Exception) {
                    // Cannot get response as ErrorResponse instance.
                    exception.printStackTrace()
                    onResponse(call, false, response, ErrorResponse())
                }
            }
        } else {
            // For a 2xx status the error argument is always null.
            onResponse(call, true, response, null)
        }
    }

    /**
     * Abstract method implementation from callback interface.
     *
     * @param t Throwable from failure.
     */
    override fun onFailure(call: Call<T>, t: Throwable) {
        // No HTTP response exists here, so an empty ErrorResponse is passed with a null response.
        onResponse(call, false, null, ErrorResponse())
    }
}
