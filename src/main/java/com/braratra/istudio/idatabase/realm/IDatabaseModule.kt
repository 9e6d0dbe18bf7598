/*
 * Realm library module covering all model classes, used by getRealmConfig when the database module
 * is null.
 */
package com.braratra.istudio.idatabase.realm

import io.realm.annotations.RealmModule

@RealmModule(allClasses = true, library = true)
class IDatabaseModule
