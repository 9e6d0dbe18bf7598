/*
 * Tells Gson to skip every field declared directly on RealmObject itself, while subclass fields
 * are kept and no class is skipped whole.
 */
package com.ralvivia.HondaTouch.web

import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes
import io.realm.RealmObject

class RealmExclusionStrategy : ExclusionStrategy {
    override fun shouldSkipField(f: FieldAttributes): Boolean {
        return f.declaringClass == RealmObject::class.java
    }

    override fun shouldSkipClass(clazz: Class<*>): Boolean {
        return false
    }
}
