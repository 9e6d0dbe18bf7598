/*
 * Keeps the full RealmList<Any> type, which erasure would otherwise drop, for Gson.
 */
package com.ralvivia.HondaTouch.web

import com.google.gson.reflect.TypeToken
import io.realm.RealmList

class RealmListTypeToken : TypeToken<RealmList<Any>>()
