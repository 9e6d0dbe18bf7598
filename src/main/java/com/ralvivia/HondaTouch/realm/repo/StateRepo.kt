/*
 * Repository for State objects in AppRealmModule that adds a lookup by state code on top of the
 * inherited operations.
 */
package com.ralvivia.HondaTouch.realm.repo

import com.ralvivia.HondaTouch.data.State
import com.ralvivia.HondaTouch.realm.AppRealmModule
import com.braratra.istudio.idatabase.realm.IDatabaseRepository

class StateRepo constructor() : IDatabaseRepository<State, AppRealmModule>(State::class.java,
    AppRealmModule::class.java
) {
	/**
	 * Passes an equalTo condition on the field "stateCode" to getFirstFilter. The return is
	 * nullable, so callers must handle an unknown code.
	 */
	fun getByStateCode(stateCode: String): State? {
		return getFirstFilter { query ->
			query.equalTo(
				"stateCode",
				stateCode
			)
		}
	}

	companion object {
		private var instance: StateRepo? = null
		fun get(): StateRepo {
			if (instance == null) {
				instance = StateRepo()
			}
			return instance!!
		}
	}
}
