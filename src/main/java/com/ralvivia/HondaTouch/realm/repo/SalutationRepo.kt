/*
 * Repository for Salutation objects in AppRealmModule that adds a lookup by salutation name on top
 * of the inherited operations.
 */
package com.ralvivia.HondaTouch.realm.repo

import com.ralvivia.HondaTouch.data.Salutation
import com.ralvivia.HondaTouch.realm.AppRealmModule
import com.braratra.istudio.idatabase.realm.IDatabaseRepository

class SalutationRepo constructor() : IDatabaseRepository<Salutation, AppRealmModule>(Salutation::class.java,
    AppRealmModule::class.java
) {
	/**
	 * Builds an equalTo condition on the field "salutationName" and hands it to getFirstFilter.
	 * The nullable result covers a name that is not stored.
	 */
	fun getByName(salutation: String): Salutation? {
		return getFirstFilter { query ->
			query.equalTo(
				"salutationName",
				salutation
			)
		}
	}

	companion object {
		private var instance: SalutationRepo? = null
		fun get(): SalutationRepo {
			if (instance == null) {
				instance = SalutationRepo()
			}
			return instance!!
		}
	}
}
