/*
 * Reads HCVehicleDetail records from AppRealmModule through one repository that get() creates on
 * first use and then reuses.
 */
package com.ralvivia.HondaTouch.realm.repo

import com.ralvivia.HondaTouch.data.HCVehicleDetail
import com.ralvivia.HondaTouch.realm.AppRealmModule
import com.braratra.istudio.idatabase.realm.IDatabaseRepository
import io.realm.Sort

class HCVehicleRepo : IDatabaseRepository<HCVehicleDetail, AppRealmModule>(HCVehicleDetail::class.java,
  AppRealmModule::class.java) {

  /**
   * Fetches the records sorted by licenseNo in ascending order, so lists built from it follow
   * licence number.
   */
  fun getAllHC() = getAll(
    sortField = "licenseNo",
    sortType = Sort.ASCENDING
  )

  companion object {
    private var instance: HCVehicleRepo? = null

    fun get() = instance ?: HCVehicleRepo().also {
      instance = it
    }

  }
}
