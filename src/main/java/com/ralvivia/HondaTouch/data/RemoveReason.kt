/*
 * RemoveReason stores one removal code with its description as a Realm record keyed by
 * removalCode, filled from JSON whose field names match the properties, plus created and modified
 * timestamps kept as strings.
 */
package com.ralvivia.HondaTouch.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class RemoveReason() : RealmObject() {
    @PrimaryKey
    @SerializedName("removalCode")
    @Expose
    var removalCode: String? = null

    @SerializedName("removalDesc")
    @Expose
    var removalDesc: String? = null

    @SerializedName("createdDate")
    @Expose
    var createdDate: String? = null

    @SerializedName("modifiedDate")
    @Expose
    var modifiedDate: String? = null

}
