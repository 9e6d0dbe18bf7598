/*
 * Looks up City records in the Realm store by their cityCode, through one repository instance
 * created on the first call to get().
 */
package com.ralvivia.HondaTouch.realm.repo

import com.ralvivia.HondaTouch.data.City
import com.ralvivia.HondaTouch.realm.AppRealmModule
import com.braratra.istudio.idatabase.realm.IDatabaseRepository

class CityRepo : IDatabaseRepository<City, AppRealmModule>(City::class.java, AppRealmModule::class.java){

    /**
     * Returns the first record whose cityCode equals the argument exactly, or null when none
     * matches.
     */
    fun getByCityCode(cityCode:String):City?{
        return getFirstFilter { query ->
            query.equalTo("cityCode", cityCode)
        }
    }

    companion object{
        private var instance :CityRepo? = null
        fun get():CityRepo{
            if(instance == null){
                instance = CityRepo()
            }
            return instance!!
        }

    }

}
