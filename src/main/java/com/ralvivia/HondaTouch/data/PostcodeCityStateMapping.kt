/*
 * Stores one postcode's city and state codes and names as a Realm row, filled from JSON through
 * Gson.
 */
package com.ralvivia.HondaTouch.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class PostcodeCityStateMapping : RealmObject() {
    /**
     * Realm primary key, so only one row per postcode can exist; inserting a duplicate with
     * copyToRealm throws, while copyToRealmOrUpdate replaces the stored row.
     */
    @PrimaryKey()
    @field:Expose
    @field:SerializedName("postCode")
    var postCode: String? = null

    @field:Expose
    @field:SerializedName("stateCode")
    var stateCode: String? = null

    @field:Expose
    @field:SerializedName("stateName")
    var stateName: String? = null

    @field:Expose
    @field:SerializedName("cityCode")
    var cityCode: String? = null

    @field:Expose
    @field:SerializedName("cityName")
    var cityName: String? = null
}
