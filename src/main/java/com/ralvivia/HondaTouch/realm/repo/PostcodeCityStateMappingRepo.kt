/*
 * Maps postcodes to city and state records in AppRealmModule. Callers can fetch the single entry
 * for one postcode or every entry under one state. get() supplies one lazily created shared
 * repository.
 */
package com.ralvivia.HondaTouch.realm.repo

import com.ralvivia.HondaTouch.data.PostcodeCityStateMapping
import com.ralvivia.HondaTouch.realm.AppRealmModule
import com.braratra.istudio.idatabase.realm.IDatabaseRepository

class PostcodeCityStateMappingRepo : IDatabaseRepository<PostcodeCityStateMapping, AppRealmModule>(
  PostcodeCityStateMapping::class.java,
  AppRealmModule::class.java) {

  /**
   * Exact match on postCode, first hit only, so a postcode stored twice yields just one record.
   */
  fun getByPostCode(postcode: String) = getFirstFilter { query ->
    query.equalTo("postCode", postcode)
  }

  /**
   * Returns all mappings whose stateCode equals the argument, for example to list the postcodes of
   * one state.
   */
  fun getAllByStateCode(stateCode: String) = getAllFilter { query ->
    query.equalTo("stateCode", stateCode)
  }

  companion object {
    private var instance: PostcodeCityStateMappingRepo? = null

    fun get() = instance ?: PostcodeCityStateMappingRepo().also {
      instance = it
    }

  }
}
