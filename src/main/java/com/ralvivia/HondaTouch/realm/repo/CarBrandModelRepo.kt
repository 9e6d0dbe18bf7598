/*
 * Reads CarBrandModel records from Realm, either all the models of one brand or a list of distinct
 * brands derived from the models.
 */
package com.ralvivia.HondaTouch.realm.repo

import com.ralvivia.HondaTouch.data.CarBrand
import com.ralvivia.HondaTouch.data.CarBrandModel
import com.ralvivia.HondaTouch.realm.AppRealmModule
import com.braratra.istudio.idatabase.realm.IDatabaseRepository

class CarBrandModelRepo : IDatabaseRepository<CarBrandModel, AppRealmModule>(CarBrandModel::class.java, AppRealmModule::class.java){

    /**
     * Keeps the first model for each carBrand in getAll() order, with the map used as a seen-set.
     * For example, models X and Y of brand A and model Z of brand B give two brands, built from X
     * and Z.
     */
    fun getAllCarBrands():List<CarBrand>{
        var set = mutableListOf<CarBrand>()
        var m = HashMap<String, String>()
        getAll().forEach { model ->
            if(!m.containsKey(model.carBrand!!)){
                set.add(CarBrand(model))
                m[model!!.carBrand!!] = model!!.carBrand!!
            }
        }
        return set
    }

    fun getAllByBrand(brand: String):List<CarBrandModel>{
        return getAllFilter { query ->
            query.equalTo("carBrand", brand)
        }
    }

    companion object{
        private var instance :CarBrandModelRepo? = null
        fun get():CarBrandModelRepo{
            if(instance == null){
                instance = CarBrandModelRepo()
            }
            return instance!!
        }

    }
}
