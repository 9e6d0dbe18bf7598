/*
 * Reads a JSON array into a RealmList for Gson, taking each element as a string.
 */
package com.ralvivia.HondaTouch.web

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import io.realm.RealmList
import java.io.IOException

class RealmListTypeAdapter : TypeAdapter<RealmList<Any>>() {
    override fun write(out: JsonWriter?, value: RealmList<Any>?) {
    }

    @Throws(IOException::class)
    override fun read(reader: JsonReader?): RealmList<Any> {
        return if (reader == null) {
            // A null reader yields an empty list instead of failing.
            RealmList<Any>()
        } else {
            val list = RealmList<Any>()
            reader.beginArray()
            while (reader.hasNext()) {
                // nextString also accepts numbers, returning their text, but throws on nested
                // arrays, objects or nulls.
                list.add(reader.nextString())
            }
            reader.endArray()
            return list
        }
    }
}
