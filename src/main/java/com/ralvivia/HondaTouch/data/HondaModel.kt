/*
 * Stores one car model's name, image address and status as a Realm object keyed by modelGroupId.
 */
package com.ralvivia.HondaTouch.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.UUID

open class HondaModel : RealmObject() {
    @PrimaryKey
    @Expose
    @SerializedName("modelGroupId")
    var modelGroupId: String? = null

    @Expose
    @SerializedName("modelName")
    var modelName: String? = null

    @Expose
    @SerializedName("modelUrl")
    var modelUrl: String? = null

    @Expose
    @SerializedName("status")
    var status: String? = null

    /**
     * Gives each new instance a distinct random primary key, which stays unless modelGroupId is
     * assigned later.
     */
    init {
        modelGroupId = UUID.randomUUID().toString()
    }
}
