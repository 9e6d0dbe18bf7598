/*
 * Holds one city record that Gson fills from JSON by the serialized names and Realm stores keyed
 * by cityCode; it also serves as a FormSelection, so a form list can show and pick it.
 */
package com.ralvivia.HondaTouch.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.braratra.istudio.iform.data.FormSelection
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class City(
    @PrimaryKey
    @Expose
    @SerializedName("cityCode")
    var cityCode: String? = null,

    @Expose
    @SerializedName("cityDesc")
    var cityDesc: String? = null,

    @Expose
    @SerializedName("createdDate")
    var createdDate: String? = null,

    @Expose
    @SerializedName("modifiedDate")
    var modifiedDate: String? = null

) : RealmObject(), FormSelection {
    override var selected: Boolean = false

    /**
     * Both id and caption use !!, so reading either one throws when cityCode or cityDesc is null.
     */
    override val id: String
        get() = cityCode!!

    override val caption: String
        get() = cityDesc!!

    override val fontSizeSp: Int
        get() = 15

    override val hint: String?
        get() = null

    override val value: String?
        get() = null

}
