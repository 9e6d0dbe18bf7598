/*
 * Holds one status code and its description, read from JSON by Gson and kept in Realm with created
 * and modified dates as plain strings.
 */
package com.ralvivia.HondaTouch.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class Status : RealmObject() {
    @Expose @SerializedName("modifiedDate")
    var modifiedDate: String? = null
    @Expose @SerializedName("createdDate")
    var createdDate: String? = null
    @Expose @SerializedName("statusDesc")
    var statusDesc: String? = null
    /**
     * Primary key, so each stored status has a distinct code.
     */
    @Expose @SerializedName("statusCode")
    @PrimaryKey
    var statusCode: String? = null
}
