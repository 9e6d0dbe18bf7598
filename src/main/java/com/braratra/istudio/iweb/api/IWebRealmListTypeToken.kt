/*
 * Captures the generic type RealmList<Any> so a Gson adapter can be registered for it.
 */
package com.braratra.istudio.iweb.api

import com.google.gson.reflect.TypeToken

import io.realm.RealmList

class IWebRealmListTypeToken : TypeToken<RealmList<Any>>()
