/*
 * Turns a JSON date value into a java.util.Date for Gson, letting NUIDateTimeUtil detect the
 * text's format and then parse it with that format.
 */
package com.ralvivia.HondaTouch.web

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.ralvotro.nuicore.util.NUIDateTimeUtil
import java.lang.reflect.Type
import java.util.Date

class GsonDateDeserializer : JsonDeserializer<Date> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Date? {
        json?:return null
        var dateString = json.toString()
        // A JSON string element prints with its surrounding quotes, and every double quote is
        // stripped.
        dateString = dateString.replace("\"", "") // remove quotes just in case its given in JSON format

        // Format detection and parsing both run on the quote-free text.
        return NUIDateTimeUtil.stringToDate(dateString, NUIDateTimeUtil.detectStringFormat(json.toString().replace("\"", "")))
    }

}
