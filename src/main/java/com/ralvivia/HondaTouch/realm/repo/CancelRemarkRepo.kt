/*
 * Exposes stored CancelRemark records through the generic Realm repository and adds no queries of
 * its own, while get() creates one instance lazily and reuses it.
 */
package com.ralvivia.HondaTouch.realm.repo

import com.ralvivia.HondaTouch.CancelRemark
import com.ralvivia.HondaTouch.realm.AppRealmModule
import com.braratra.istudio.idatabase.realm.IDatabaseRepository

class CancelRemarkRepo : IDatabaseRepository<CancelRemark, AppRealmModule>(CancelRemark::class.java, AppRealmModule::class.java){

    companion object{
        private var instance :CancelRemarkRepo? = null
        fun get():CancelRemarkRepo{
            if(instance == null){
                instance = CancelRemarkRepo()
            }
            return instance!!
        }

    }
}
