/*
 * Groups every Realm model class of this library into one library module.
 */
package com.braratra.istudio.ilog.realm

import io.realm.annotations.RealmModule

@RealmModule(library = true, allClasses = true)
class ILogRealmModule
