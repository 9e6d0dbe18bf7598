/*
 * Holds keyed condition matrices and returns the matrix of the first entry whose key matches, or
 * null; getAllKeys throws if any key is null.
 */
package com.braratra.istudio.imapper.condition

import com.ralvotro.nuicore.util.NUIStringUtil

class IConditionKeyMapList {
  var matrixContent: ArrayList<IConditionKeyMap> = ArrayList()

  fun getConditionMapping(key: String): IConditionMatrix? {
      return (matrixContent.firstOrNull { NUIStringUtil.match(key, it.key) }?.matrix)
  }

  fun getAllKeys(): List<String> {
      val array = ArrayList<String>()
      matrixContent.forEach {
          array.add(it.key!!)
      }
      return array
  }
}
