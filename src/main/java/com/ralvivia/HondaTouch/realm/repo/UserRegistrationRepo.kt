/*
 * Stores UserRegistration objects in AppRealmModule and overrides save to clear existing entries
 * first. Reads and other writes come from the base class.
 */
package com.ralvivia.HondaTouch.realm.repo

import com.ralvivia.HondaTouch.data.UserRegistration
import com.ralvivia.HondaTouch.realm.AppRealmModule
import com.braratra.istudio.idatabase.realm.IDatabaseRepository

class UserRegistrationRepo constructor() : IDatabaseRepository<UserRegistration, AppRealmModule>(UserRegistration::class.java,
    AppRealmModule::class.java
) {
	// Only a single registration is kept: previous entries are cleared before saving.
	override fun save(data: UserRegistration) {
		// The order matters: swapping these two calls would delete the registration that was just
		// saved.
		clear()
		super.save(data)
	}

	companion object {
		private var instance: UserRegistrationRepo? = null
		/**
		 * Lazily builds the shared repository and returns it on each call.
		 */
		fun get(): UserRegistrationRepo {
			if (instance == null) {
				instance = UserRegistrationRepo()
			}
			return instance!!
		}
	}
}
