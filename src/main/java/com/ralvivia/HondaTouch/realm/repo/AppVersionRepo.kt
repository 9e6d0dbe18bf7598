/*
 * Reads the Android app version record from the local Realm store, through one repository instance
 * shared by all callers of get().
 */
package com.ralvivia.HondaTouch.realm.repo

import com.ralvivia.HondaTouch.data.AppVersion
import com.ralvivia.HondaTouch.realm.AppRealmModule
import com.braratra.istudio.idatabase.realm.IDatabaseRepository

class AppVersionRepo : IDatabaseRepository<AppVersion, AppRealmModule>(AppVersion::class.java, AppRealmModule::class.java){

    fun getAndroidVersion(): AppVersion? {
        // Refreshing first moves this Realm to its latest committed state, so versions written
        // elsewhere are visible to the query.
        realm.refresh();
        return getFirstFilter { query ->
            query.equalTo("name", "android_app_versions")
        }
    }

    companion object{
        private var instance :AppVersionRepo? = null
        fun get():AppVersionRepo{
            if(instance == null){
                instance = AppVersionRepo()
            }
            return instance!!
        }

    }
}
