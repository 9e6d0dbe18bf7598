/*
 * Stores and queries Dealer records in Realm and reaches DealerInfo records through a nested
 * repository. The sync method writes a list of dealers, optionally wiping the table first, and the
 * lookups return the first exact match or null.
 */
package com.ralvivia.HondaTouch.realm.repo

import com.ralvivia.HondaTouch.data.Dealer
import com.ralvivia.HondaTouch.data.DealerInfo
import com.ralvivia.HondaTouch.realm.AppRealmModule
import com.braratra.istudio.idatabase.realm.IDatabaseRepository

class DealerRepo : IDatabaseRepository<Dealer, AppRealmModule>(Dealer::class.java, AppRealmModule::class.java){

    /**
     * A null list leaves the store untouched, even when clearPrevious is true, because the null
     * check runs before clear().
     */
    fun sync(data : List<Dealer>?, clearPrevious:Boolean = false){
        if(data == null){
            return
        }
        if(clearPrevious){
            clear()
        }
        data.forEach({
            it.prepareForRealm()
            save(it)
        })
    }

    fun getByOutletByDealerCode(dealerId: String): Dealer?{
        // Only an exact id matches.
        return getFirstFilter { query ->
            query.equalTo("dealerId", dealerId)
        }
    }

    /**
     * Builds a fresh DealerInfoRepo on every call instead of keeping one, then queries DealerInfo
     * by dealerCode.
     */
    fun getOutletByDealerCode(dealerCode:String):DealerInfo?{
        return DealerInfoRepo().getOutletByDealerCode(dealerCode)
    }

    companion object{
        private var instance :DealerRepo? = null
        fun get():DealerRepo{
            if(instance == null){
                instance = DealerRepo()
            }
            return instance!!
        }

    }

    inner class DealerInfoRepo : IDatabaseRepository<DealerInfo, AppRealmModule>(DealerInfo::class.java, AppRealmModule::class.java){

        fun getOutletByDealerCode(dealerCode: String): DealerInfo?{
            return getFirstFilter { query ->
                query.equalTo("dealerCode", dealerCode)
            }
        }
    }
}
