/*
 * Binds the generic repository base to Status objects in AppRealmModule, adding only an accessor
 * for one shared instance.
 */
package com.ralvivia.HondaTouch.realm.repo

import com.ralvivia.HondaTouch.data.Status
import com.ralvivia.HondaTouch.realm.AppRealmModule
import com.braratra.istudio.idatabase.realm.IDatabaseRepository

class StatusRepo constructor() : IDatabaseRepository<Status, AppRealmModule>(Status::class.java,
    AppRealmModule::class.java
) {
	companion object {
		private var instance: StatusRepo? = null
		/**
		 * Creates the repository on first use and reuses it afterwards.
		 */
		fun get(): StatusRepo {
			if (instance == null) {
				instance = StatusRepo()
			}
			return instance!!
		}
	}
}
