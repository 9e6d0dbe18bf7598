/*
 * Reason wraps a single reason string as a FormSelection, using the same text for both the id and
 * the displayed caption.
 */
package com.ralvivia.HondaTouch.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.braratra.istudio.iform.data.FormSelection
import io.realm.annotations.PrimaryKey

class Reason(reason: String? = "") : FormSelection {
    override val value: String?
        get() = null
    /**
     * A null reason gives an empty id and caption instead of throwing.
     */
    override val id: String
        get() = reason ?: ""
    override val caption: String
        get() = reason ?: ""
    override val hint: String?
        get() = null
    override var selected: Boolean = false
    override val fontSizeSp: Int
        get() = 15

    @PrimaryKey
    @SerializedName("reason")
    @Expose
    var reason: String? = reason
}
