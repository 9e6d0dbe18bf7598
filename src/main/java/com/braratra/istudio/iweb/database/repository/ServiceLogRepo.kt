/*
 * Reads ServiceLog records from the Realm store scoped by IWebRealmModule, using the query helpers
 * inherited from IDatabaseRepository. get() creates one shared instance on first use and returns
 * it after that. Lookups go either by the id field or by a URL filter, with results ordered newest
 * sentDateTime first.
 */
package com.braratra.istudio.iweb.database.repository

import com.braratra.istudio.idatabase.realm.IDatabaseRepository
import com.braratra.istudio.iweb.database.IWebRealmModule
import com.braratra.istudio.iweb.model.ServiceLog
import io.realm.Case
import io.realm.Sort

class ServiceLogRepo: IDatabaseRepository<ServiceLog, IWebRealmModule>(
    ServiceLog::class.java, IWebRealmModule::class.java
) {

    companion object {
        private var instance: ServiceLogRepo? = null

        fun get(): ServiceLogRepo {
            if (instance == null) {
                instance = ServiceLogRepo()
            }
            return instance as ServiceLogRepo
        }
    }

    fun getById(id: String): ServiceLog? {
        return getFirstFilter({ query -> query.equalTo("id", id) })
    }

    /**
     * A null or empty keyword returns every log. Otherwise the match is a case-insensitive
     * substring test on url, so "api" matches ".../API/users". Because sentDateTime is a String,
     * the sort compares text, not parsed dates.
     */
    fun getSorted(keyword: String?) = if (keyword.isNullOrEmpty()) {
        getAll("sentDateTime", Sort.DESCENDING)
    } else {
        getAllFilter({ query -> query.contains("url", keyword, Case.INSENSITIVE) },
        "sentDateTime", Sort.DESCENDING)
    }
}
