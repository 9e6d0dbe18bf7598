/*
 * Declares a Realm module that includes every Realm model class available to the build.
 */
package com.ralvivia.HondaTouch.realm

import io.realm.annotations.RealmModule

@RealmModule(allClasses = true)
class AppRealmModule
