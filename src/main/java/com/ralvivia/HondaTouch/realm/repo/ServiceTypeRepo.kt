/*
 * Loads ServiceType objects from AppRealmModule and returns them either with or without PUD
 * entries, depending on the isPUD flag.
 */
package com.ralvivia.HondaTouch.realm.repo

import com.ralvivia.HondaTouch.data.ServiceType
import com.ralvivia.HondaTouch.realm.AppRealmModule
import com.braratra.istudio.idatabase.realm.IDatabaseRepository
import com.ralvotro.nuicore.util.match

class ServiceTypeRepo constructor() : IDatabaseRepository<ServiceType, AppRealmModule>(ServiceType::class.java,
    AppRealmModule::class.java
) {
	fun getAllByType(isPUD: Boolean): MutableList<ServiceType> {
		val list = mutableListOf<ServiceType>()
		// When isPUD is false, every item for which serviceCode match "PUD" is true is dropped.
		// When isPUD is true, the full getAll() result is copied unfiltered.
		if (!isPUD) {
			val filtered = getAll().filter {
				!(it.serviceCode match "PUD")
			}
			list.addAll(filtered)
		} else {
			list.addAll(getAll())
		}

		// Both branches fill a newly created list, so adding or removing items here leaves later
		// getAll() results unaffected.
		return list
	}

	companion object {
		private var instance: ServiceTypeRepo? = null
		fun get(): ServiceTypeRepo {
			if (instance == null) {
				instance = ServiceTypeRepo()
			}
			return instance!!
		}
	}
}
