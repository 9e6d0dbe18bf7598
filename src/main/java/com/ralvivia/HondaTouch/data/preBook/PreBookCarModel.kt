/*
 * Holds one bookable car model type, parsed from JSON by Gson and stored as a Realm record. Each
 * field is filled from the JSON key named in its SerializedName. The class is open because Realm
 * subclasses Kotlin model classes.
 */
package com.ralvivia.HondaTouch.data.preBook

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class PreBookCarModel : RealmObject() {

    /**
     * Primary key: Realm keeps at most one stored record per modelTypeCode value.
     */
    @PrimaryKey
    @SerializedName("modelTypeCode")
    @Expose
    var modelTypeCode: String? = null

    @SerializedName("modelGroupId")
    @Expose
    var modelGroupId: String? = null

    @SerializedName("onlineFlag")
    @Expose
    var onlineFlag: Int = 0

    @SerializedName("allDealers")
    @Expose
    var allDealers: Int? = 0

    @SerializedName("modelGroupDesc")
    @Expose
    var modelGroupDesc: String? = null

    @SerializedName("modelTypeDesc")
    @Expose
    var modelTypeDesc: String? = null

    @SerializedName("make")
    @Expose
    var make: String? = null

    @SerializedName("assemblyType")
    @Expose
    var assemblyType: String? = null

    @SerializedName("dealerInvolved")
    @Expose
    var dealerInvolved: RealmList<String>? = null

    @SerializedName("type")
    @Expose
    var type: String? = null

    @SerializedName("fuel")
    @Expose
    var fuel: String? = null

    @SerializedName("cc")
    @Expose
    var cc: String? = null

    @SerializedName("transmission")
    @Expose
    var transmission: String? = null

    @SerializedName("yearModel")
    @Expose
    var yearModel: String? = null

    @SerializedName("wheelBase")
    @Expose
    var wheelBase: String? = null

    @SerializedName("bodyType")
    @Expose
    var bodyType: String? = null

    @SerializedName("active")
    @Expose
    var active: Boolean = false

    @SerializedName("status")
    @Expose
    var status: Int = 0

    @SerializedName("effectiveDate")
    @Expose
    var effectiveDate: String? = null

    @SerializedName("showStatus")
    @Expose
    var showStatus: Int? = null

    @SerializedName("onlineModelTypeGroup")
    @Expose
    var onlineModelTypeGroup: String? = null

    /**
     * This field lacks Expose, so a Gson built to exclude fields without Expose neither reads nor
     * writes it. Realm still stores it.
     */
    @SerializedName("published")
    var published: Boolean = false


    /**
     * This block runs after the property initializers on every construction, so showStatus starts
     * at 0 rather than null. Gson builds the class through its no-argument constructor, so both
     * fields stay 0 when the JSON omits them.
     */
    init {
        showStatus = 0
        allDealers = 0
    }

}
