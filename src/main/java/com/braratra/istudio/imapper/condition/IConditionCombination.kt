/*
 * Evaluates a list of IConditionCompare checks joined by AND or OR, optionally chained to a nested
 * combination; IConditionMatrix reads result when compare returns true.
 */
package com.braratra.istudio.imapper.condition

import com.braratra.istudio.imapper.IMapper

class IConditionCombination {
  var comparisons: ArrayList<IConditionCompare>? = ArrayList()
  var logic: String? = IConditionalOperator.AND.value
  var subComparison: IConditionCombination? = null //Is null when no need to check further
  var result: IConditionValue? = null

  fun compare(
    map: HashMap<String, IConditionValue> = HashMap(),
    mapper: IMapper? = null
  ): Boolean {
    // Both branches short-circuit: AND checks subComparison only after all comparisons pass, OR
    // only after none pass; an empty comparisons list gives true for AND and false for OR, and any
    // other logic value, null included, throws.
    return when (logic) {
      IConditionalOperator.AND.value -> {
        val firstComparisonsResult = comparisons?.all { it.compare(map, mapper) } ?: true
        if (subComparison != null) {
          firstComparisonsResult && (subComparison?.compare(map, mapper) ?: true)
        } else {
          firstComparisonsResult
        }
      }
      IConditionalOperator.OR.value -> {
        val firstComparisonsResult = comparisons?.any { it.compare(map, mapper) } ?: false
        if (subComparison != null) {
          firstComparisonsResult || (subComparison?.compare(map, mapper) ?: true)
        } else {
          firstComparisonsResult
        }
      }
      else -> error("IConditionCombination -> Invalid condition operator found : $logic")
    }
  }
}
