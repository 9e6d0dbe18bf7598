/*
 * Stores UserProfileDetail objects in AppRealmModule and overrides save so that each save first
 * clears the stored entries. All other operations are inherited.
 */
package com.ralvivia.HondaTouch.realm.repo

import com.ralvivia.HondaTouch.data.UserProfileDetail
import com.ralvivia.HondaTouch.realm.AppRealmModule
import com.braratra.istudio.idatabase.realm.IDatabaseRepository

class UserProfileDetailRepo constructor() : IDatabaseRepository<UserProfileDetail, AppRealmModule>(UserProfileDetail::class.java,
    AppRealmModule::class.java
) {
	// Only a single profile is kept: previous entries are cleared before saving.
	override fun save(data: UserProfileDetail) {
		// Clearing must come before super.save, or the new profile would be wiped along with the
		// old ones.
		clear()
		super.save(data)
	}

	companion object {
		private var instance: UserProfileDetailRepo? = null
		/**
		 * Returns the one shared repository, building it on the first call.
		 */
		fun get(): UserProfileDetailRepo {
			if (instance == null) {
				instance = UserProfileDetailRepo()
			}
			return instance!!
		}
	}
}
