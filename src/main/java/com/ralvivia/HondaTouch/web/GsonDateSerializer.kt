/*
 * Converts each Date that Gson serializes into a JSON string by passing the date and a fixed
 * pattern to NUIDateTimeUtil.dateToString.
 */
package com.ralvivia.HondaTouch.web

import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.ralvotro.nuicore.util.NUIDateTimeUtil
import java.lang.reflect.Type
import java.util.Date

class GsonDateSerializer : JsonSerializer<Date> {

    override fun serialize(
        src: Date?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        // Year-month-day with 24-hour time to the second; every serialized Date uses this one
        // pattern.
        val dateFormat = "yyyy-MM-dd HH:mm:ss"
        return JsonPrimitive(NUIDateTimeUtil.dateToString(src!!, dateFormat))
    }
}
