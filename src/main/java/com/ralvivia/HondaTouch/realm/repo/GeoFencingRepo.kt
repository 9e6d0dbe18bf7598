/*
 * Holds the app's one shared repository for GeoFencing records stored in AppRealmModule. The first
 * get() call creates it, and later calls return that same object.
 */
package com.ralvivia.HondaTouch.realm.repo

import com.ralvivia.HondaTouch.data.GeoFencing
import com.ralvivia.HondaTouch.realm.AppRealmModule
import com.braratra.istudio.idatabase.realm.IDatabaseRepository

class GeoFencingRepo : IDatabaseRepository<GeoFencing, AppRealmModule>(GeoFencing::class.java,
  AppRealmModule::class.java) {

  companion object {
    private var instance: GeoFencingRepo? = null

    fun get() = instance ?: GeoFencingRepo().also {
      instance = it
    }

  }
}
