/*
 * A communication choice stored in Realm, parsed from JSON by Gson, and shown as a FormSelection
 * option whose caption and id come from its stored type and code.
 */
package com.ralvivia.HondaTouch.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.braratra.istudio.iform.data.FormSelection

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class PreferredCommunication : RealmObject(), FormSelection {
    @PrimaryKey()
    @field:Expose
    @field:SerializedName("communicationCode")
    var communicationCode : String? = null

    @field:Expose
    @field:SerializedName("communicationType")
    var communicationType : String? = null

    @field:Expose
    @field:SerializedName("createdDate")
    var createdDate : String? = null

    @field:Expose
    @field:SerializedName("modifiedDate")
    var modifiedDate : String? = null

    /**
     * These getter-only overrides have no backing field, so Realm stores none of them.
     */
    override val fontSizeSp: Int
        get() = 15
    override val hint: String?
        get() = null
    override val value: String?
        get() = null
    /**
     * Caption and id use !!, so reading either throws NullPointerException while communicationType
     * or communicationCode is null.
     */
    override val caption: String
        get() = communicationType!!
    override val id: String
        get() = communicationCode!!

    override var selected = false
}
