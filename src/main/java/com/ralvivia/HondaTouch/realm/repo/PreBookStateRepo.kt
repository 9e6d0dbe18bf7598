/*
 * Exposes stored PreBookState objects through the generic repository base for AppRealmModule. All
 * reads and writes are inherited unchanged.
 */
package com.ralvivia.HondaTouch.realm.repo

import com.ralvivia.HondaTouch.data.preBook.PreBookState
import com.ralvivia.HondaTouch.realm.AppRealmModule
import com.braratra.istudio.idatabase.realm.IDatabaseRepository

class PreBookStateRepo constructor() : IDatabaseRepository<PreBookState, AppRealmModule>(PreBookState::class.java, AppRealmModule::class.java) {
    companion object {
        private var instance: PreBookStateRepo? = null
        fun get(): PreBookStateRepo {
            // The instance is created lazily, so nothing is constructed until a caller first asks
            // for it.
            if (instance == null) {
                instance = PreBookStateRepo()
            }
            return instance!!
        }
    }
}
