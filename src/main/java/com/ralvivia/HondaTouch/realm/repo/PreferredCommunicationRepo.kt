/*
 * Gives access to stored PreferredCommunication objects by binding the generic repository base to
 * that type and to AppRealmModule. It adds no members beyond a shared accessor.
 */
package com.ralvivia.HondaTouch.realm.repo

import com.ralvivia.HondaTouch.data.PreferredCommunication
import com.ralvivia.HondaTouch.realm.AppRealmModule
import com.braratra.istudio.idatabase.realm.IDatabaseRepository

class PreferredCommunicationRepo constructor() : IDatabaseRepository<PreferredCommunication, AppRealmModule>(PreferredCommunication::class.java, AppRealmModule::class.java) {
    companion object {
        private var instance: PreferredCommunicationRepo? = null
        /**
         * Returns one shared repository. The constructor stays public, so code that calls it
         * directly gets a separate object.
         */
        fun get(): PreferredCommunicationRepo {
            if (instance == null) {
                instance = PreferredCommunicationRepo()
            }
            return instance!!
        }
    }
}
