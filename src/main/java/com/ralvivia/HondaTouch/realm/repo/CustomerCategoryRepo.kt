/*
 * Exposes stored CustomerCategory records through the generic Realm repository with no queries of
 * its own, and get() creates a single instance on its first call and then reuses it.
 */
package com.ralvivia.HondaTouch.realm.repo

import com.ralvivia.HondaTouch.data.CustomerCategory
import com.ralvivia.HondaTouch.realm.AppRealmModule
import com.braratra.istudio.idatabase.realm.IDatabaseRepository

class CustomerCategoryRepo : IDatabaseRepository<CustomerCategory, AppRealmModule>(CustomerCategory::class.java, AppRealmModule::class.java){

    companion object{
        private var instance :CustomerCategoryRepo? = null
        fun get():CustomerCategoryRepo{
            if(instance == null){
                instance = CustomerCategoryRepo()
            }
            return instance!!
        }

    }
}
