/*
 * Builds a lenient Gson that writes Date values as "yyyy-MM-dd HH:mm:ss" text. It reads them back
 * through NUIDateTimeUtil's format detection, so dates in other layouts can still parse. fromJson,
 * toJson and the extension all go through it, and @JvmName keeps the extension from clashing on
 * the JVM with the top-level toJson(Any).
 */
package com.ralvotro.nuicore.util

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializer
import java.util.Date

object NUIGsonUtil {

    /**
     * A new Gson is built on every call, so each fromJson or toJson pays the builder cost again.
     */
    fun getGeneralGson(): Gson
        = GsonBuilder()
        .setLenient()
        .setDateFormat("yyyy-MM-dd HH:mm:ss")
        .registerTypeAdapter(Date::class.java, JsonSerializer<Date> { src, typeOfSrc, context ->
            JsonPrimitive(NUIDateTimeUtil.dateToString(src!!,"yyyy-MM-dd HH:mm:ss"))
        })
        .registerTypeAdapter(Date::class.java, JsonDeserializer<Date> { json, typeOfT, context ->
            if(json == null) {
                null
            } else {
                NUIDateTimeUtil.stringToDate(json.asString, NUIDateTimeUtil.detectStringFormat(json.asString))
            }
        })
        .create()

    fun <T> fromJson(json: String, classOfT: Class<T>): T {
        return getGeneralGson().fromJson(json, classOfT)
    }
    fun toJson(data: Any): String
            = getGeneralGson().toJson(data)

}

fun <T> fromJson(json: String, classOfT: Class<T>): T {
    return NUIGsonUtil.fromJson(json, classOfT)
}

fun toJson(data: Any): String {
    return NUIGsonUtil.toJson(data)
}

/** Any object as JSON through NUIGsonUtil, as the log lines write it: data.toJson(). */
@JvmName("toJsonOf")
fun Any.toJson(): String = NUIGsonUtil.toJson(this)
