/*
 * Realm-stored, Gson-mapped record of a model group offered for pre-booking, keyed by
 * modelGroupId. The class is open because Realm extends model classes with generated subclasses.
 * Only @Expose fields are mapped when Gson is set to require that annotation.
 */
package com.ralvivia.HondaTouch.data.preBook

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.UUID

open class PreBookCar(

        @PrimaryKey
        @Expose
        @SerializedName("modelGroupId")
        var modelGroupId: String? = null,

        @Expose
        @SerializedName("image")
        var image: String? = null,

        @Expose
        @SerializedName("modelGroupDesc")
        var modelGroupDesc: String? = null,

        @Expose
        @SerializedName("brochureLink")
        var brochureLink: String? = null,

        @Expose
        @SerializedName("effectiveDate")
        var effectiveDate: String? = null,

        @Expose
        @SerializedName("published")
        var published: Boolean = false,

        @Expose
        @SerializedName("imageUrl")
        var imageUrl: String? = null,

        @Expose
        @SerializedName("status")
        var status: Int = 0,

        @Expose
        @SerializedName("active")
        var active: Boolean = false) : RealmObject() {

    /**
     * Runs after the constructor assigns its properties, so each new instance gets a random UUID
     * key that replaces any modelGroupId passed in; Gson, which sets fields after construction,
     * can then overwrite it from JSON.
     */
    init {
        modelGroupId = UUID.randomUUID().toString()
    }
}
