/*
 * Race is a Realm-stored record, filled from JSON through its Gson field names, that also serves
 * as a FormSelection choice whose id comes from raceId and whose caption comes from race, drawn at
 * a fixed 15sp.
 */
package com.ralvivia.HondaTouch.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.braratra.istudio.iform.data.FormSelection
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class Race() : RealmObject(), FormSelection {
    @PrimaryKey
    @SerializedName("raceId")
    @Expose
    var raceId: String? = null

    @SerializedName("race")
    @Expose
    var race: String? = null

    @SerializedName("createdDate")
    @Expose
    var createdDate: String? = null

    @SerializedName("modifiedDate")
    @Expose
    var modifiedDate: String? = null

    /**
     * value and hint are always null here, so id and caption alone carry the choice.
     */
    override val value: String?
        get() = null
    /**
     * Requires raceId to be set; reading id while it is still null throws.
     */
    override val id: String
        get() = this.raceId!!
    override val caption: String
        get() = this.race!!
    override val hint: String?
        get() = null
    override var selected: Boolean = false
    override val fontSizeSp: Int
        get() = 15

}
