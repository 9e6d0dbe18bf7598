/*
 * Adds fixed device and app headers to each outgoing request, logs the request and response, and
 * records both in a service log through IWebUtil. Subclasses supply extra headers in insertHeaders
 * and receive the response body text in onResponsePeeked. setIWebDetails must run before the first
 * request, because appVersion is lateinit and reading it earlier throws.
 */
package com.braratra.istudio.iweb.api

import android.content.Context
import android.util.Log

import com.braratra.istudio.iweb.model.ServiceLog
import com.braratra.istudio.iweb.util.IWebUtil
import com.ralvotro.nuicore.util.NUIPhoneUtil

import java.io.IOException
import java.lang.ref.WeakReference

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

import okio.Buffer

abstract class IWebApiInterceptor constructor(context: Context) : Interceptor {

    companion object {
        const val HEADER_APP_VERSION = "X-AppVersion"
        const val HEADER_PHONE_OS = "X-DeviceOs"
        const val HEADER_CONTENT_TYPE = "Content-Type"
        const val HEADER_PHONE_MODEL = "X-DeviceModel"
        const val HEADER_ANDROID_VERSION = "X-AndroidVersion"

        const val APP_OS = "android"

        private const val TAG = "IWebApiInterceptor"
    }

    private lateinit var appVersion: String
    /**
     * These flags and the content type keep their defaults until setIWebDetails replaces them.
     */
    private var loggable: Boolean = true
    private var contentType: String = "application/json"
    private var saveServiceLogs: Boolean = true
    private val weakContext = WeakReference(context)


    fun setIWebDetails(
        appVersion: String,
        loggable: Boolean,
        contentType: String,
        saveServiceLogs: Boolean
    ) {
        appVersion.also { this.appVersion = it }
        loggable.also { this.loggable = it }
        contentType.also { this.contentType = it }
        saveServiceLogs.also { this.saveServiceLogs = it }
    }


    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        return processRequest(chain, chain.request())
    }

    abstract fun insertHeaders(requestBuilder: Request.Builder): Request.Builder

    /**
     * The request body is captured first, then headers are added. The service log entry is created
     * before the call and updated with the status and body after the response arrives.
     */
    private fun processRequest(chain: Interceptor.Chain, request: Request): Response {

        val requestBody = getRequestBody(request)

        val builder = insertHeaders(request.newBuilder())

        // addHeader appends rather than replaces, so a name the subclass already set in
        // insertHeaders is sent twice.
        val req = builder
            .addHeader(HEADER_APP_VERSION, appVersion)
            .addHeader(HEADER_PHONE_OS, APP_OS)
            .addHeader(HEADER_CONTENT_TYPE, contentType)
            .addHeader(HEADER_ANDROID_VERSION, NUIPhoneUtil.getOSVersion().toString())
            .addHeader(HEADER_PHONE_MODEL, NUIPhoneUtil.getDeviceName())
            .build()

        var serviceLog: ServiceLog? = null

        if (loggable) {
            Log.d(TAG, "Request URL: /${request.method} ${request.url}")
            Log.d(TAG, "Request Body: $requestBody")
            Log.d(TAG, "Request Headers : ${req.headers}")
        }

        if (saveServiceLogs) {
            serviceLog = IWebUtil.saveServiceLogRequest(
                request.url.toString(),
                req.headers.toString(),
                requestBody
            )
        }

        val result: Response = chain.proceed(req)

        // Log
        if (loggable) {
            logResponse(result)
        }

        // peekBody reads a copy of up to 999999 bytes and leaves the body unconsumed for Retrofit.
        // It is used only when IWebUtil returns null.
        val response = IWebUtil.getResponseBodyFromResponse(result) ?: result.peekBody(999999).string()

        // Hand the response body to the subclass
        onResponsePeeked(response)

        // serviceLog stays null when saving was off at request time, so no update is attempted.
        if (saveServiceLogs && serviceLog != null) {
            IWebUtil.updateServiceLogResponse(
                serviceLog,
                result.code.toString(),
                response,
                result.isSuccessful
            )
        }

        return result
    }

    abstract fun onResponsePeeked(response: String)

    /**
     * Writes the body into an okio Buffer and decodes it as UTF-8. Returns an empty string when
     * there is no body or when writing throws an IOException.
     */
    private fun getRequestBody(request: Request): String {
        var bodyString = ""

        try {
            val copy = request.newBuilder().build()
            val buffer = Buffer()

            if (copy.body != null) {
                copy.body!!.writeTo(buffer)
            } else {
                return bodyString
            }


            bodyString = buffer.readUtf8()

        } catch (e: IOException) {
            Log.d(TAG, "Request body : $e")
        }

        return bodyString
    }

    /**
     * Logs only the URL path, the status code and at most 99999 bytes of the peeked body.
     */
    private fun logResponse(response: Response, encrypted: Boolean = false) {
        Log.d(
            TAG, "Response Body: ${response.request
                .url
                .toUrl()
                .path} (${response.code}) => ${response.peekBody(99999).string()}"
        )
    }

}
