/*
 * Stores one income range code and description as a Realm object, with its creation and
 * modification dates kept as plain strings.
 */
package com.ralvivia.HondaTouch.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class IncomeRange : RealmObject() {
    /**
     * Realm primary key, unique per stored range.
     */
    @PrimaryKey
    @Expose
    @SerializedName("incomeCode")
    var incomeCode: String? = null

    @Expose
    @SerializedName("incomeDesc")
    var incomeDesc: String? = null

    @Expose
    @SerializedName("createdDate")
    var createdDate: String? = null

    @Expose
    @SerializedName("modifiedDate")
    var modifiedDate: String? = null
}
