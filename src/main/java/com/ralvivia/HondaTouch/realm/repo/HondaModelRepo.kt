/*
 * Looks up HondaModel records in AppRealmModule by model group, by name or by active status. One
 * cached repository serves all callers, and get() creates it on the first call.
 */
package com.ralvivia.HondaTouch.realm.repo

import com.ralvivia.HondaTouch.data.HondaModel
import com.ralvivia.HondaTouch.realm.AppRealmModule
import com.braratra.istudio.idatabase.realm.IDatabaseRepository
import com.ralvotro.nuicore.util.contains
import com.ralvotro.nuicore.util.log

class HondaModelRepo : IDatabaseRepository<HondaModel, AppRealmModule>(HondaModel::class.java,
  AppRealmModule::class.java) {

  /**
   * Matches modelGroupId exactly and gives back only the first hit, so other models in the same
   * group are not returned.
   */
  fun getByModelGroupId(modelGroupId: String) = getFirstFilter { query ->
    query.equalTo("modelGroupId", modelGroupId)
  }

  // Returns the first model whose name is contained in the given name
  fun getByName(name: String): HondaModel? = getAll().forEach {
    (it.modelName ?: "").let { modelName ->
      modelName.log()
      // This return exits getByName itself, because forEach is inline. The first match in getAll
      // order wins, and when nothing matches the loop finishes and run yields null.
      if (name contains it.modelName) return it
    }
  }.run { null }

  /**
   * Status is stored and compared as the string "1", not as a number.
   */
  fun getAllValid() = getAllFilter { query ->
    query.equalTo("status", "1")
  }

  companion object {
    private var instance: HondaModelRepo? = null

    fun get() = instance ?: HondaModelRepo().also {
      instance = it
    }

  }
}
