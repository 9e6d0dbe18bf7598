/*
 * Makes Gson skip fields declared by RealmObject itself, while fields of its subclasses, and every
 * class, are still handled normally.
 */
package com.braratra.istudio.iweb.api

import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes

import io.realm.RealmObject

class IWebRealmExclusionStrategy : ExclusionStrategy {
    override fun shouldSkipField(f: FieldAttributes): Boolean {
        return f.declaringClass == RealmObject::class.java
    }

    override fun shouldSkipClass(clazz: Class<*>): Boolean {
        return false
    }
}
