/*
 * Holds one country record that Gson maps from JSON and Realm stores keyed by id; as a
 * FormSelection its id comes straight from the primary key and its caption from name.
 */
package com.ralvivia.HondaTouch.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.braratra.istudio.iform.data.FormSelection
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class Country(
    @PrimaryKey
    @Expose
    @SerializedName("id")
    override var id: String = "",

    @Expose
    @SerializedName("countryCode")
    var countryCode: String? = null,

    @Expose
    @SerializedName("name")
    var name: String? = null,

    @Expose
    @SerializedName("status")
    var status: String? = null,

    @Expose
    @SerializedName("createdDate")
    var createdDate: String? = null,

    @Expose
    @SerializedName("modifiedDate")
    var modifiedDate: String? = null

) : RealmObject(), FormSelection {
    override var selected: Boolean = false

    /**
     * Throws when name is null because of the !! operator; hint and value are always null.
     */
    override val caption: String
        get() = name!!

    override val fontSizeSp: Int
        get() = 15

    override val hint: String?
        get() = null

    override val value: String?
        get() = null


}
