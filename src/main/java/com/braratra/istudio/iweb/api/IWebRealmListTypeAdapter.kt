/*
 * Reads a JSON array into a RealmList whose items are Gson JsonElement trees, one per array entry.
 * A null reader gives an empty list.
 */
package com.braratra.istudio.iweb.api

import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

import io.realm.RealmList

class IWebRealmListTypeAdapter : TypeAdapter<RealmList<Any>>() {

    override fun read(`in`: JsonReader?): RealmList<Any> {
        if (`in` == null) {
            return RealmList()
        }

        val list = RealmList<Any>()
        // beginArray throws if the next token is not an array.
        `in`.beginArray()
        while (`in`.hasNext()) {
            list.add(JsonParser().parse(`in`))
        }

        `in`.endArray()
        return list
    }

    override fun write(out: JsonWriter?, value: RealmList<Any>?) {

    }
}
