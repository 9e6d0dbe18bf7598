/*
 * Stores and loads RemoveReason objects through the inherited repository operations for
 * AppRealmModule, with no extra queries.
 */
package com.ralvivia.HondaTouch.realm.repo

import com.ralvivia.HondaTouch.data.RemoveReason
import com.ralvivia.HondaTouch.realm.AppRealmModule
import com.braratra.istudio.idatabase.realm.IDatabaseRepository

class RemoveReasonRepo constructor() : IDatabaseRepository<RemoveReason, AppRealmModule>(RemoveReason::class.java, AppRealmModule::class.java) {
    companion object {
        private var instance: RemoveReasonRepo? = null
        /**
         * Hands out the same RemoveReasonRepo each time, creating it only while the stored
         * instance is still null.
         */
        fun get(): RemoveReasonRepo {
            if (instance == null) {
                instance = RemoveReasonRepo()
            }
            return instance!!
        }
    }
}
