/*
 * Realm library module that takes in every Realm model class of this library, such as ServiceLog.
 */
package com.braratra.istudio.iweb.database

import io.realm.annotations.RealmModule

@RealmModule(library = true, allClasses = true)
class IWebRealmModule {
}
