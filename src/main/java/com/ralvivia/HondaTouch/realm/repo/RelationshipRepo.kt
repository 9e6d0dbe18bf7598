/*
 * Binds the generic repository base to RelationshipDetails objects stored under AppRealmModule.
 * The class adds only a shared-instance accessor.
 */
package com.ralvivia.HondaTouch.realm.repo

import com.ralvivia.HondaTouch.data.RelationshipDetails
import com.ralvivia.HondaTouch.realm.AppRealmModule
import com.braratra.istudio.idatabase.realm.IDatabaseRepository

class RelationshipRepo constructor() : IDatabaseRepository<RelationshipDetails, AppRealmModule>(RelationshipDetails::class.java, AppRealmModule::class.java) {
    companion object {
        private var instance: RelationshipRepo? = null
        fun get(): RelationshipRepo {
            // Because of the null check, the first get() call builds the repository and later
            // calls reuse it.
            if (instance == null) {
                instance = RelationshipRepo()
            }
            return instance!!
        }
    }
}
