/*
 * Realm-persisted entry of an appointment's pudList, keyed by pudCode and filled from JSON through
 * Gson. Realm uses the no-argument constructor, while the two-argument constructor sets both
 * fields directly.
 */
package com.ralvivia.HondaTouch.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class AppointmentPUD : RealmObject {

    constructor(pudCode: String, pudDescription: String) : super() {
        this.pudCode = pudCode
        this.pudDescription = pudDescription
    }

    constructor() : super()

    @SerializedName("pudCode")
    @Expose
    @PrimaryKey
    var pudCode: String? = null

    @SerializedName("pudDescription")
    @Expose
    var pudDescription: String? = null
}
