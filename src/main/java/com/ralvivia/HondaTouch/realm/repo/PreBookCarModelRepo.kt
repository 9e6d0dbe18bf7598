/*
 * Serves PreBookCarModel records from AppRealmModule and filters them by dealer. get() returns one
 * repository, created on the first call.
 */
package com.ralvivia.HondaTouch.realm.repo

import com.ralvivia.HondaTouch.data.preBook.PreBookCarModel
import com.ralvivia.HondaTouch.realm.AppRealmModule
import com.braratra.istudio.idatabase.realm.IDatabaseRepository

class PreBookCarModelRepo : IDatabaseRepository<PreBookCarModel, AppRealmModule>(
  PreBookCarModel::class.java,
  AppRealmModule::class.java
) {

    /**
     * Realm's like treats ? and * in dealerCode as wildcards and must match the whole
     * dealerInvolved value. A plain code with no wildcards therefore matches only that exact
     * value.
     */
    fun getByDealer(dealerCode: String) = getAllFilter { query ->
        query.like("dealerInvolved", dealerCode)
    }

    companion object {
        private var instance: PreBookCarModelRepo? = null

        fun get() = instance ?: PreBookCarModelRepo().also {
            instance = it
        }

    }
}
