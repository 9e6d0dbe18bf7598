/*
 * Holds a form field's value, possibly with nested child values. Through FormValueItem,
 * getItemValue and getItemData both return the same value string.
 */
package com.braratra.istudio.iform.data

class FormValue : FormValueItem {

    var id: String? = null
    var code: String? = null
    var value: String? = null
    var validated: Boolean = false
    var values: List<FormValue> = ArrayList()

    override fun getItemId(): String? {
        return this.id
    }
    override fun getItemValue(): String? {
        return this.value
    }
    override fun getItemData(): Any? {
        return this.value
    }

    /**
     * Children are rendered recursively, each in braces and separated by commas. For example, one
     * child with id a gives childValues : [{id : a, value : ...}]. The code field is not printed.
     */
    override fun toString(): String {

        var formValuesStr = ""
        for (item in values) {
            formValuesStr += if (formValuesStr.isEmpty()) {
                "{$item}"
            } else {
                ", {$item}"
            }
        }

        return "id : $id, value : $value, validated : $validated, childValues : [$formValuesStr]"
    }
}
