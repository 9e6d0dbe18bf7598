/*
 * Stand-in for io.realm.RealmModel, io.realm.RealmObject, io.realm.RealmList and io.realm.RealmResults
 * (realm-android-library 10.x): the model base types of the in-memory store in Realm.kt. A RealmObject
 * knows the store that manages it (none for a detached copy); lists are plain ArrayLists.
 */
package io.realm

interface RealmModel

abstract class RealmObject : RealmModel {
    /** The store holding this object; null while it is unmanaged (new or copied from the Realm). */
    @Transient
    internal var realmStore: RealmStore? = null
}

/**
 * A RealmList here is a plain ArrayList, while Realm's is managed and writes through to its store.
 */
open class RealmList<E> : ArrayList<E> {
    constructor() : super()
    constructor(vararg objects: E) : super(objects.asList())
}

/** The answer of a query: a snapshot of the matching managed objects. */
class RealmResults<E> internal constructor(items: List<E>) : ArrayList<E>(items)
