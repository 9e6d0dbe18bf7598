/*
 * Describes one choosable option with a caption, an optional value and a mutable selected flag.
 * Defaults give 15sp text in colour 3B353F, no font style or hint, a vertical layout for other
 * input, and selectable always true.
 */
package com.braratra.istudio.iform.data

import com.braratra.istudio.iform.data.constants.FontStyle
import com.braratra.istudio.iform.data.constants.LinearLayoutType

interface FormSelection {

    val id: String
    val caption: String
    val value: String?
    var selected: Boolean
    val fontHexColor: String
        get() = "3B353F"
    val fontSizeSp: Int
        get() = 15
    val fontStyle: FontStyle?
        get() = null
    val hint: String?
        get() = null
    val otherInputLayout: LinearLayoutType
        get() = LinearLayoutType.VERTICAL

    fun selectable(): Boolean {
        return true
    }
}
