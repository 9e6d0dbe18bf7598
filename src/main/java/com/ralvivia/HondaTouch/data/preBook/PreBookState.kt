/*
 * Describes a state parsed from JSON and stored in Realm, and lists it as a form choice through
 * FormSelection, with stateId as id and stateName as caption. Both must be non-null before either
 * is read.
 */
package com.ralvivia.HondaTouch.data.preBook

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.braratra.istudio.iform.data.FormSelection

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class PreBookState : RealmObject(), FormSelection {

    override val id: String
        get() = stateId!!

    override val caption: String
        get() = stateName!!

    /**
     * Always null; the JSON "value" key fills stateName, not this property.
     */
    override val value: String?
        get() = null

    @PrimaryKey
    @SerializedName("id")
    @Expose
    var stateId: String? = null

    @SerializedName("value")
    @Expose
    var stateName: String? = null

    @SerializedName("extra")
    @Expose
    var extra: String? = null

    @SerializedName("type")
    @Expose
    var type: String? = null

    @SerializedName("createdDate")
    @Expose
    var createdDate: String? = null

    @SerializedName("modifiedDate")
    @Expose
    var modifiedDate: String? = null

    @SerializedName("status")
    @Expose
    var status: Int = 0

    override var selected: Boolean = false

}
