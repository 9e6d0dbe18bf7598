/*
 * Gives the app one shared repository for PreBookCar records in AppRealmModule. get() creates it
 * on first use and returns it on every later call.
 */
package com.ralvivia.HondaTouch.realm.repo

import com.ralvivia.HondaTouch.data.preBook.PreBookCar
import com.ralvivia.HondaTouch.realm.AppRealmModule
import com.braratra.istudio.idatabase.realm.IDatabaseRepository

class PreBookCarRepo : IDatabaseRepository<PreBookCar, AppRealmModule>(PreBookCar::class.java,
  AppRealmModule::class.java) {

  companion object {
    private var instance: PreBookCarRepo? = null

    fun get() = instance ?: PreBookCarRepo().also {
      instance = it
    }

  }
}
