/*
 * Stand-in for io.realm.kotlin's RealmModel extensions (realm-android-kotlin-extensions 10.x):
 * deleteFromRealm over the in-memory store of io.realm.Realm.
 */
package io.realm.kotlin

import io.realm.RealmModel
import io.realm.RealmObject

/** Removes this managed object from its store; needs the store's write transaction on this thread. */
fun RealmModel.deleteFromRealm() {
    val store = (this as? RealmObject)?.realmStore
        ?: throw IllegalArgumentException("Object not managed by Realm, so it cannot be removed.")
    check(store.isWriter()) { "Cannot modify managed objects outside of a write transaction." }
    // The removed object's fields stay readable, whereas a deleted Realm object throws on access.
    store.remove(this)
    (this as RealmObject).realmStore = null
}
