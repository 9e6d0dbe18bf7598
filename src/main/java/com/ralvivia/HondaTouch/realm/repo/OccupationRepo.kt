/*
 * Finds Occupation records in AppRealmModule by occupation code through a single repository that
 * get() creates once and then reuses.
 */
package com.ralvivia.HondaTouch.realm.repo

import com.ralvivia.HondaTouch.data.Occupation
import com.ralvivia.HondaTouch.realm.AppRealmModule
import com.braratra.istudio.idatabase.realm.IDatabaseRepository

class OccupationRepo : IDatabaseRepository<Occupation, AppRealmModule>(Occupation::class.java,
  AppRealmModule::class.java) {

  /**
   * A nullable code goes straight into the occupationCode equality filter, and only the first
   * match comes back.
   */
  fun findByCode(code: String?) = getFirstFilter { query ->
    query.equalTo("occupationCode", code)
  }

  companion object {
    private var instance: OccupationRepo? = null

    fun get() = instance ?: OccupationRepo().also {
      instance = it
    }

  }
}
