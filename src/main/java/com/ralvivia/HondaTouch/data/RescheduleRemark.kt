/*
 * RescheduleRemark is a Realm-stored reschedule remark filled from JSON and offered as a
 * FormSelection, with remarkCode as the id and remarkDesc as the caption shown at a fixed 15sp.
 */
package com.ralvivia.HondaTouch.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.braratra.istudio.iform.data.FormSelection
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class RescheduleRemark() : RealmObject(), FormSelection {
    @PrimaryKey
    @SerializedName("remarkCode")
    @Expose
    var remarkCode: String? = null

    @SerializedName("remarkDesc")
    @Expose
    var remarkDesc: String? = null

    @SerializedName("createdDate")
    @Expose
    var createdDate: String? = null

    @SerializedName("modifiedDate")
    @Expose
    var modifiedDate: String? = null

    override val value: String?
        get() = null

    /**
     * id and caption throw if remarkCode or remarkDesc is still null, so a record needs both set
     * before it is offered as a choice.
     */
    override val id: String
        get() = this.remarkCode!!

    override val caption: String
        get() = this.remarkDesc!!

    override val fontSizeSp: Int
        get() = 15

    override val hint: String?
        get() = null

    override var selected: Boolean = false

}
