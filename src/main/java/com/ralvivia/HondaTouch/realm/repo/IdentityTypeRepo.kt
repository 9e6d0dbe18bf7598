/*
 * Supplies one shared repository for IdentityType records in AppRealmModule. get() builds it on
 * the first call and returns the cached instance afterwards.
 */
package com.ralvivia.HondaTouch.realm.repo

import com.ralvivia.HondaTouch.data.IdentityType
import com.ralvivia.HondaTouch.realm.AppRealmModule
import com.braratra.istudio.idatabase.realm.IDatabaseRepository

class IdentityTypeRepo : IDatabaseRepository<IdentityType, AppRealmModule>(IdentityType::class.java,
  AppRealmModule::class.java) {

  companion object {
    private var instance: IdentityTypeRepo? = null

    fun get() = instance ?: IdentityTypeRepo().also {
      instance = it
    }

  }
}
