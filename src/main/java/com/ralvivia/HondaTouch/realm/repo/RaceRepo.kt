/*
 * Repository for Race objects in AppRealmModule that adds a lookup by name on top of the inherited
 * operations.
 */
package com.ralvivia.HondaTouch.realm.repo

import com.ralvivia.HondaTouch.data.Race
import com.ralvivia.HondaTouch.realm.AppRealmModule
import com.braratra.istudio.idatabase.realm.IDatabaseRepository

class RaceRepo constructor() : IDatabaseRepository<Race, AppRealmModule>(Race::class.java, AppRealmModule::class.java) {
	/**
	 * Passes an equalTo condition on the field "race" to getFirstFilter. The result is nullable,
	 * so callers must handle a name with no match.
	 */
	fun getByName(race: String): Race? {
		return getFirstFilter { query ->
			query.equalTo(
				"race",
				race
			)
		}
	}

	companion object {
		private var instance: RaceRepo? = null
		fun get(): RaceRepo {
			if (instance == null) {
				instance = RaceRepo()
			}
			return instance!!
		}
	}
}
