/*
 * Picks a value from ordered condition combinations: the first whose compare passes and whose
 * result is non-null wins, otherwise default is returned, possibly null.
 */
package com.braratra.istudio.imapper.condition

import com.braratra.istudio.imapper.IMapper

class IConditionMatrix {
  var logics: ArrayList<IConditionCombination>? = ArrayList()
  var default: IConditionValue? = null

  fun getConditionResult(map : HashMap<String, IConditionValue> = HashMap(), mapper: IMapper? = null) : IConditionValue? {
    logics?.forEach { match ->
      if(match.compare(map, mapper) && match.result != null) return match.result
    }
    return default
  }
}
