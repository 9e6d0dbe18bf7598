/*
 * Realm-stored row for a car brand and model, keyed by uid and mapped from the JSON keys id,
 * carBrand and carModel. Reading caption or id requires carModel and uid to be set, because both
 * are forced non-null.
 */
package com.ralvivia.HondaTouch.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.braratra.istudio.iform.data.FormSelection
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Stored car brand and model that can be shown as a FormSelection, captioned by its model
 * */
open class CarBrandModel() : RealmObject(), FormSelection {

    @PrimaryKey
    @Expose
    @SerializedName("id")
    var uid: String? = null

    @Expose
    @SerializedName("carBrand")
    var carBrand: String? = null

    @Expose
    @SerializedName("carModel")
    var carModel: String? = null

    override val caption: String
        get() = carModel!!

    /**
     * This is the only FormSelection member here that has a backing field; the others are computed
     * on each read.
     */
    override var selected: Boolean = false
    override val fontSizeSp: Int
        get() = 15
    override val hint: String?
        get() = null
    override val id: String
        get() = uid!!
    override val value: String?
        get() = null

}
