/*
 * One key-to-operand entry with an id; IValueMapList turns these entries into the lookup map used
 * for key resolution.
 */
package com.braratra.istudio.imapper.web

import com.braratra.istudio.imapper.condition.IConditionValue

class IMapValue {
    var key : String? = null
    var value : IConditionValue? = null
    var id : String? = null

    constructor()

    constructor(key : String, value : IConditionValue, id: String?){
        this.key = key
        this.value = value
        this.id = id
    }
}
