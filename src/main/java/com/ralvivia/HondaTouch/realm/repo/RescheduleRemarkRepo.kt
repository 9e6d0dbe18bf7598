/*
 * Gives access to RescheduleRemark objects in AppRealmModule through the generic repository base.
 * It adds nothing beyond a shared accessor.
 */
package com.ralvivia.HondaTouch.realm.repo

import com.ralvivia.HondaTouch.data.RescheduleRemark
import com.ralvivia.HondaTouch.realm.AppRealmModule
import com.braratra.istudio.idatabase.realm.IDatabaseRepository

class RescheduleRemarkRepo constructor() : IDatabaseRepository<RescheduleRemark, AppRealmModule>(RescheduleRemark::class.java, AppRealmModule::class.java) {
    companion object {
        private var instance: RescheduleRemarkRepo? = null
        /**
         * The first call builds the repository; later calls skip construction and return the
         * cached object.
         */
        fun get(): RescheduleRemarkRepo {
            if (instance == null) {
                instance = RescheduleRemarkRepo()
            }
            return instance!!
        }
    }
}
