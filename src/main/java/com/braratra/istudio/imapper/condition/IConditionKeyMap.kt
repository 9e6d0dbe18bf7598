/*
 * Plain holder whose fields stay null until they are set.
 */
package com.braratra.istudio.imapper.condition

/**
 * One named condition matrix of IConditionKeyMapList: {"key": "...", "matrix": {...}}.
 */
class IConditionKeyMap {
  var key: String? = null
  var matrix: IConditionMatrix? = null
}
