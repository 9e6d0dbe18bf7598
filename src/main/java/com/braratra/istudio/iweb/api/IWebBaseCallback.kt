/*
 * Turns Retrofit's two callbacks into one four-argument onResponse that subclasses implement. It
 * carries the call, a success flag, and either the raw response or a parsed error.
 */
package com.braratra.istudio.iweb.api

import android.content.Context

import com.braratra.istudio.iweb.api.response.IWebBaseResponse
import com.braratra.istudio.iweb.api.response.IWebErrorResponse
import com.ralvotro.nuicore.util.catch_
import com.ralvotro.nuicore.util.fromJson
import com.ralvotro.nuicore.util.log

import java.lang.ref.WeakReference

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

abstract class IWebBaseCallback<T : IWebBaseResponse>(context: Context) :
    Callback<T> {

    val weakContext = WeakReference(context)

    abstract fun onResponse(
        call: Call<T>,
        success: Boolean,
        successResponse: Response<T>?,
        errorResponse: IWebErrorResponse?
    )

    override fun onResponse(call: Call<T>, response: Response<T>) {
        val url = call.request().url

        // For a non-2xx status, the error body is parsed into IWebErrorResponse. If that throws,
        // for example with no error body or bad JSON, an empty IWebErrorResponse is passed
        // instead.
        if (!response.isSuccessful()) {
            log(this, "Error body : ${response.errorBody()}")

            try {
                onResponse(
                    call,
                    false,
                    response,
                    fromJson(response.errorBody()!!.string(), IWebErrorResponse::class.java)
                )
            } catch (e: Exception) {
                e.printStackTrace()

                catch_ {
                    onResponse(call, false, response, IWebErrorResponse())
                }
            }

            return
        }

        // A 2xx response must carry a body. success comes from the body's own flag, so a 2xx whose
        // body says false still reports failure, with errorResponse null.
        val body  = response.body()!!
        val success = body.success

        catch_ {
            onResponse(call, success, response, null)
        }
    }

    /**
     * When no response exists, successResponse is null and the error carries the throwable's
     * message, or an empty string.
     */
    override fun onFailure(call: Call<T>, t: Throwable) {
        log(this, "OnFailure : ${t.message}")

        catch_ {
            onResponse(
                call = call,
                success = false,
                successResponse = null,
                errorResponse = IWebErrorResponse().apply {
                    this.message = t.message ?: ""
                }
            )
        }
    }
}
