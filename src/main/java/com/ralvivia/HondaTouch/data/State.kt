/*
 * Stores a state record read from JSON in Realm and lets it act as one choice in a form selection
 * list, with its caption and id taken from stateName and stateCode.
 */
package com.ralvivia.HondaTouch.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.braratra.istudio.iform.data.FormSelection
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class State : RealmObject(),
        FormSelection {
    /**
     * Throws if stateName is null, so every state offered as a selection needs a name.
     */
    override val caption: String
        get() = stateName!!
    /**
     * value and hint are always null, and the font size is fixed at 15.
     */
    override val value: String ?
        get() = null
    /**
     * Also throws on a null stateCode, which is the primary key as well.
     */
    override val id: String
        get() = stateCode!!
    override val hint: String?
        get() = null
    override val fontSizeSp: Int
        get() = 15
    override var selected = false

    @Expose @SerializedName("modifiedDate")
    var modifiedDate: String? = null
    @PrimaryKey @Expose @SerializedName("stateCode")
    var stateCode: String? = null
    @Expose @SerializedName("stateName")
    var stateName: String? = null
    @Expose @SerializedName("createdDate")
    var createdDate: String? = null

}
