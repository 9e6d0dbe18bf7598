/*
 * Exposes stored Country records through the generic Realm repository with no extra queries, and
 * get() creates one instance lazily and reuses it.
 */
package com.ralvivia.HondaTouch.realm.repo

import com.ralvivia.HondaTouch.data.Country
import com.ralvivia.HondaTouch.realm.AppRealmModule
import com.braratra.istudio.idatabase.realm.IDatabaseRepository

class CountryRepo : IDatabaseRepository<Country, AppRealmModule>(Country::class.java, AppRealmModule::class.java){

    companion object{
        private var instance :CountryRepo? = null
        fun get():CountryRepo{
            if(instance == null){
                instance = CountryRepo()
            }
            return instance!!
        }

    }
}
