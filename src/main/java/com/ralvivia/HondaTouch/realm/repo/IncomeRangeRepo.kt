/*
 * Finds IncomeRange records in AppRealmModule through one cached repository from get(). Lookups go
 * by income code.
 */
package com.ralvivia.HondaTouch.realm.repo

import com.ralvivia.HondaTouch.data.IncomeRange
import com.ralvivia.HondaTouch.realm.AppRealmModule
import com.braratra.istudio.idatabase.realm.IDatabaseRepository

class IncomeRangeRepo : IDatabaseRepository<IncomeRange, AppRealmModule>(IncomeRange::class.java,
  AppRealmModule::class.java) {

  /**
   * Code may be null and is passed unchanged into the equalTo filter on incomeCode. Only the first
   * matching record is returned.
   */
  fun getByCode(code: String?) = getFirstFilter { query ->
    query.equalTo("incomeCode", code)
  }

  companion object {
    private var instance: IncomeRangeRepo? = null

    fun get() = instance ?: IncomeRangeRepo().also {
      instance = it
    }

  }
}
