/*
 * Logs each outgoing request's method, URL and body, then forwards it down the chain and logs the
 * response path, status code and body. intercept hands the request to processRequest, which reads
 * the body into a string through getRequestBody before proceeding, and logResponse inspects the
 * response afterwards.
 */
package com.braratra.istudio.ilog.web

import android.content.Context
import android.util.Log

import java.io.IOException
import java.lang.ref.WeakReference

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

import okio.Buffer

class ILogApiInterceptor(context: Context) : Interceptor {
    /**
     * The weak reference lets the context be collected while this interceptor is still alive.
     */
    var weakContext: WeakReference<Context> = WeakReference(context)

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // Process request.
        return processRequest(chain, chain.request())
    }

    @Throws(IOException::class)
    private fun processRequest(chain: Interceptor.Chain, request: Request): Response {
        val requestBody: String = getRequestBody(request)

        // Log request to console
        Log.d(
            "ApiInterceptor",
            "Request: /" + request.method + " " + request.url
        )
        Log.d(
            "ApiInterceptor",
            "Request Body: $requestBody"
        )


        // Proceed request to other interceptors if any.
        val response = chain.proceed(request.newBuilder()
            .build())

        // Log response to console
        logResponse(response)

        // Return response.
        return response
    }

    private fun getRequestBody(request: Request): String {
        // Get request body.
        try {
            val copyRequest = request.newBuilder().build()
            val buffer = Buffer()
            if (copyRequest.body != null) {
                copyRequest.body!!.writeTo(buffer)
                // The body is written into a separate buffer, so the original request can still be
                // sent.
                return buffer.readUtf8()
            }
        } catch (e: IOException) {
            Log.e(
                "ApiInterceptor",
                "Request body : $e")
        }

        // Returned both for requests without a body and when writing the body fails.
        return ""
    }

    private fun context(): Context {
        return weakContext.get()!!
    }

    private fun logResponse(response: Response) {
        // peekBody reads at most 99999 bytes without consuming the response, so callers can still
        // read the full body.
        Log.e(
            "ApiInterceptor",
            "Response Body: ${response.request.url.toUrl().path} (${response.code}) => ${
                response.peekBody(99999)
                    .string()
            }")
    }
}
