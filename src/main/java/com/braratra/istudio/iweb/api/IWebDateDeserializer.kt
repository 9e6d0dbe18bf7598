/*
 * Parses a JSON value into a Date with stringToDate. It works on the element's JSON text, which
 * for a string value includes the surrounding quotes. A null element gives a null Date.
 */
package com.braratra.istudio.iweb.api

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.ralvotro.nuicore.util.stringToDate

import java.lang.reflect.Type
import java.util.Date

class IWebDateDeserializer : JsonDeserializer<Date> {
    override fun deserialize(
        json: JsonElement?, typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Date? {

        if (json == null) {
            return null
        }

        // Strip the quotes of the JSON string before parsing
        return stringToDate(json.toString().replace("\"", ""))
    }
}
