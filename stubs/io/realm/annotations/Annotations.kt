/*
 * Stand-in for io.realm.annotations (realm-annotations 10.x): the markers the in-memory store in
 * io.realm.Realm reads at run time (@PrimaryKey for upserts, @Ignore for fields it does not keep).
 */
package io.realm.annotations

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
annotation class PrimaryKey

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
annotation class Ignore

/**
 * Realm's RealmModule also takes a list of classes; this one does not.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class RealmModule(val library: Boolean = false, val allClasses: Boolean = false)
