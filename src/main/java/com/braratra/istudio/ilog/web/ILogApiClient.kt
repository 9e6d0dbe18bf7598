/*
 * Builds and holds one shared Retrofit client for the logging service and wraps its two POST calls
 * in callback-style methods. init must run first: it checks the base URL, builds an OkHttp client
 * with the logging interceptor and a two-minute read timeout, configures Gson's date handling, and
 * creates apis. checkLogSetting and saveLog then enqueue their calls asynchronously and reduce
 * each result to the response body's success flag, with false on any failure.
 */
package com.braratra.istudio.ilog.web

import android.content.Context

import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializer
import com.braratra.istudio.core.IStudioException
import com.braratra.istudio.core.web.response.ErrorResponse
import com.braratra.istudio.ilog.domain.ILogContent
import com.braratra.istudio.ilog.web.request.ILogCheckSettingRequest
import com.braratra.istudio.ilog.web.request.ILogSaveLogRequest
import com.braratra.istudio.ilog.web.response.ILogCheckSettingResponse
import com.braratra.istudio.ilog.web.response.ILogSaveLogResponse
import com.ralvotro.nuicore.util.NUIDateTimeUtil

import java.util.Date
import java.util.concurrent.TimeUnit

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient

import retrofit2.Call
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ILogApiClient {
    companion object {
        private var instance: ILogApiClient? = null

        @JvmStatic
        fun get(): ILogApiClient {
            if (instance == null) {
                instance = ILogApiClient()
            }
            return instance as ILogApiClient
        }
    }

    /**
     * Set only by init; calling checkLogSetting or saveLog before init throws
     * UninitializedPropertyAccessException.
     */
    lateinit var apis: ILogApis

    private lateinit var ilog: ILog
    private lateinit var retrofit: Retrofit

    fun init(context: Context, iLog: ILog) {
        // Check base url
        if (iLog.baseUrl.isBlank()) {
            throw IStudioException("[baseUrl] is missing.")
        }

        this.ilog = iLog

        val builder = OkHttpClient().newBuilder()
        builder.addInterceptor(ILogApiInterceptor(context))

        // Only fields marked with @Expose are written or read, and Date values go through the two
        // adapters below using the pattern yyyy-MM-dd HH:mm:ss.
        val gson =
            GsonBuilder().excludeFieldsWithoutExposeAnnotation().setLenient().setDateFormat("yyyy-MM-dd HH:mm:ss")
                .registerTypeAdapter(Date::class.java, JsonSerializer<Date> { date, type, serializationContext ->
                    JsonPrimitive(NUIDateTimeUtil.dateToString(date!!, "yyyy-MM-dd HH:mm:ss"))
                })
                .registerTypeAdapter(Date::class.java, JsonDeserializer<Date> { json, type, deserializationContext ->
                    if (json == null) {
                        // A null element yields the current time instead of null.
                        return@JsonDeserializer Date()
                    }
                    return@JsonDeserializer NUIDateTimeUtil.stringToDate(json.asString)
                }).create()

        val client = builder.readTimeout(2, TimeUnit.MINUTES).build()

        // The non-null assertion throws if the non-blank base URL still cannot be parsed as an
        // HTTP URL.
        retrofit = Retrofit.Builder().baseUrl(this.ilog.baseUrl.toHttpUrlOrNull()!!)
            .addConverterFactory(
                GsonConverterFactory.create(gson)
            ).client(client).build()

        this.apis = retrofit.create(ILogApis::class.java)
    }


    fun checkLogSetting(
        context: Context,
        callback: (Boolean, ILogCheckSettingResponse?) -> Unit
    ) {
        val request = ILogCheckSettingRequest()
        val call = this.apis.checkSetting(request)

        call.enqueue(object : ILogBaseCallback<ILogCheckSettingResponse>() {
            override val context: Context = context

            override fun onResponse(
                call: Call<ILogCheckSettingResponse>,
                success: Boolean,
                successResponse: Response<ILogCheckSettingResponse>?,
                errorResponse: ErrorResponse?
            ) {
                // Success is the body's success field; a missing response or body counts as false.
                callback.invoke(
                    successResponse?.body()?.success ?: false,
                    successResponse?.body()
                )
            }

            override fun onResponse(
                call: Call<ILogCheckSettingResponse>,
                response: Response<ILogCheckSettingResponse>
            ) {
                // Non-2xx responses carry no parsed body, so they also report false with a null
                // body.
                callback.invoke(
                    response.body()?.success ?: false,
                    response.body()
                )
            }

            override fun onFailure(call: Call<ILogCheckSettingResponse>, t: Throwable) {
                // Network or conversion failures report false with no body.
                callback.invoke(false, null)
            }
        })
    }

    fun saveLog(context: Context, logs: List<ILogContent>, callback: (Boolean) -> Unit) {
        val request = ILogSaveLogRequest()
        // Copies the list so later changes to logs do not alter the request being sent.
        request.list = ArrayList(logs)
        val call = apis.saveLog(request)

        call.enqueue(object : ILogBaseCallback<ILogSaveLogResponse>() {
            override val context: Context = context

            override fun onResponse(
                call: Call<ILogSaveLogResponse>,
                success: Boolean,
                successResponse: Response<ILogSaveLogResponse>?,
                errorResponse: ErrorResponse?
            ) {
                callback.invoke(successResponse?.body()?.success ?: false)
            }

            override fun onResponse(call: Call<ILogSaveLogResponse>, response: Response<ILogSaveLogResponse>) {
                // As in checkLogSetting, an unsuccessful status or an empty body yields false.
                callback.invoke(response.body()?.success ?: false)
            }

            override fun onFailure(call: Call<ILogSaveLogResponse>, t: Throwable) {
                callback.invoke(false)
            }
        })
    }
}
