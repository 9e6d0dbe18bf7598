/*
 * Describes a dealer parsed from JSON and stored in Realm, and offers it as a form choice through
 * FormSelection, with dealerCode as id and name as caption.
 */
package com.ralvivia.HondaTouch.data.preBook

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.braratra.istudio.iform.data.FormSelection

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class PreBookDealer : RealmObject(), FormSelection {

    /**
     * The dealerCode and name must be set before id or caption is read, because both use !! and
     * throw on null.
     */
    override val id: String
        get() = dealerCode!!

    override val caption: String
        get() = name!!

    override val value: String?
        get() = null

    @PrimaryKey
    @SerializedName("dealerCode")
    @Expose
    var dealerCode: String? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("address")
    @Expose
    var address: String? = null

    @SerializedName("city")
    @Expose
    var city: String? = null

    @SerializedName("state")
    @Expose
    var state: String? = null

    @SerializedName("tel")
    @Expose
    var tel: String? = null

    @SerializedName("latitude")
    @Expose
    var latitude: String? = null

    @SerializedName("longitude")
    @Expose
    var longitude: String? = null

    override var selected: Boolean = false

    /**
     * Lowercases state before matching, so "Sabah" gives "Sabah & Sarawak". Any state not matched,
     * such as "Selangor", falls to "Peninsular Malaysia", and a null state throws.
     */
    fun locationArea(): String {
        return when (state!!.toLowerCase()) {
            "wp labuan" -> "Labuan"
            "sabah", "sarawak" -> "Sabah & Sarawak"
            else -> "Peninsular Malaysia"
        }
    }
}
