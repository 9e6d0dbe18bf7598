/*
 * Turns a list of entries into the lookup map that IConditionValue getters resolve keys against.
 */
package com.braratra.istudio.imapper.web

import com.braratra.istudio.imapper.condition.IConditionValue

class IValueMapList {
    var values : ArrayList<IMapValue>? = arrayListOf()

    fun toMap() : HashMap<String, IConditionValue> {
        val map = hashMapOf<String, IConditionValue>()
        // A null list gives an empty map.
        for(value in this.values ?: arrayListOf()){
            // A later duplicate key overwrites an earlier one, and a null key or value throws.
            map[value.key!!] = value.value!!
        }
        return map
    }
}
