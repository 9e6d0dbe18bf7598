/*
 * Binds the generic repository base to PreBookDealer objects in AppRealmModule. It adds no queries
 * or writes of its own.
 */
package com.ralvivia.HondaTouch.realm.repo

import com.ralvivia.HondaTouch.data.preBook.PreBookDealer
import com.ralvivia.HondaTouch.realm.AppRealmModule
import com.braratra.istudio.idatabase.realm.IDatabaseRepository

class PreBookDealerRepo constructor() : IDatabaseRepository<PreBookDealer, AppRealmModule>(PreBookDealer::class.java, AppRealmModule::class.java) {
    companion object {
        private var instance: PreBookDealerRepo? = null
        fun get(): PreBookDealerRepo {
            // The instance is built on the first get() call, and every later call returns that
            // same instance.
            if (instance == null) {
                instance = PreBookDealerRepo()
            }
            return instance!!
        }
    }
}
