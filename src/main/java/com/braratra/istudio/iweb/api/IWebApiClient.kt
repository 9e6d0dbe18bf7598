/*
 * Builds a Retrofit client whose service proxy of type T is exposed as apis, and sends calls made
 * from it asynchronously. Construction copies timeouts, extra interceptors and the date pattern
 * from the IWeb settings. init then wires an OkHttp client, a Gson converter and the base URL
 * together. send enqueues a call and routes its outcome through IWebSendCallback into a plain
 * lambda.
 */
package com.braratra.istudio.iweb.api

import android.content.Context

import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.braratra.istudio.iweb.IWeb
import com.braratra.istudio.iweb.api.response.IWebBaseResponse
import com.braratra.istudio.iweb.api.response.IWebErrorResponse
import com.ralvotro.nuicore.util.NUIDateTimeUtil

import java.lang.reflect.Type
import java.util.Date
import java.util.concurrent.TimeUnit

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient

import retrofit2.Call
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class IWebApiClient<T : Any>(iweb: IWeb<T>, val classOfT: Class<T>) {

    companion object {
        const val IWEB_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss"
    }

    private val readTimeOutMinutes: Long = iweb.readTimeOutMinutes.toLong()
    private val writeTimeOutMinutes: Long = iweb.writeTimeOutMinutes.toLong()
    private val interceptors = iweb.interceptors
    private val dateTimeFormat = iweb.dateFormat

    private lateinit var retrofit: Retrofit

    lateinit var apis: T
        private set

    init {
        init(iweb)
    }

    /**
     * Can be called again to rebuild retrofit and apis. Timeouts, extra interceptors and the date
     * pattern stay those captured at construction; only apiInterceptor and baseUrl are read from
     * the iweb passed here.
     */
    fun init(iweb: IWeb<T>) {

        val httpClientBuilder = OkHttpClient().newBuilder()
        // OkHttp runs interceptors in the order added, so apiInterceptor sees each request before
        // the extra interceptors and sees the response after them.
        httpClientBuilder.addInterceptor(iweb.apiInterceptor)

        for (interceptor in interceptors) {
            httpClientBuilder.addInterceptor(interceptor)
        }

        // Only fields marked with Gson's Expose annotation are read or written. Dates are written
        // with the configured pattern and read through IWebDateDeserializer.
        val gsonBuilder = GsonBuilder()
            .excludeFieldsWithoutExposeAnnotation()
            .setLenient()
            .setDateFormat(dateTimeFormat)
            .registerTypeAdapter(Date::class.java, object : JsonSerializer<Date> {
                override fun serialize(
                    src: Date?, typeOfSrc: Type?,
                    context: JsonSerializationContext?
                ): JsonElement {
                    val dateString: String = NUIDateTimeUtil.dateToString(src!!, dateTimeFormat)
                    return JsonPrimitive(dateString)
                }
            })
            .registerTypeAdapter(Date::class.java, IWebDateDeserializer())
            .setExclusionStrategies(IWebRealmExclusionStrategy())
            .registerTypeAdapter(IWebRealmListTypeToken().type, IWebRealmListTypeAdapter())
            .create()

        val client: OkHttpClient = httpClientBuilder
            .readTimeout(readTimeOutMinutes, TimeUnit.MINUTES)
            .writeTimeout(writeTimeOutMinutes, TimeUnit.MINUTES)
            .build()

        retrofit = Retrofit.Builder()
            .baseUrl("${iweb.baseUrl}/".toHttpUrlOrNull())
            .addConverterFactory(GsonConverterFactory.create(gsonBuilder))
            .client(client)
            .build()

        // classOfT must be an interface, since Retrofit only builds proxies for interfaces.
        apis = retrofit.create(classOfT)
    }

    fun <R : IWebBaseResponse> send(
        context: Context,
        call: Call<R>,
        callback: (call: Call<R>, success: Boolean, successResponse: Response<R>?, errorResponse: IWebErrorResponse?) -> Unit
    ) {
        call.enqueue(IWebSendCallback(context, callback))
    }
}
