/*
 * A Realm-stored cancel remark, read from JSON by Gson, that also serves as a form selection item.
 */
package com.ralvivia.HondaTouch

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.braratra.istudio.iform.data.FormSelection
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Cancel remark offered as a form selection with cancelCode as id and cancelDesc as caption.
 */
open class CancelRemark() : RealmObject(), FormSelection {
    @PrimaryKey
    @SerializedName("cancelCode")
    @Expose
    var cancelCode: String? = null

    @SerializedName("cancelDesc")
    @Expose
    var cancelDesc: String? = null

    @SerializedName("createdDate")
    @Expose
    var createdDate: String? = null

    @SerializedName("modifiedDate")
    @Expose
    var modifiedDate: String? = null

    /**
     * No separate value: the selection is identified by its id alone.
     */
    override val value: String?
        get() = null

    /**
     * Throws if cancelCode is null, so only records with a code can be shown as selections.
     */
    override val id: String
        get() = this.cancelCode!!

    /**
     * Likewise, a remark with no description throws when its caption is read.
     */
    override val caption: String
        get() = this.cancelDesc!!

    override val fontSizeSp: Int
        get() = 15

    override val hint: String?
        get() = null

    /**
     * Every loaded record starts unselected.
     */
    override var selected: Boolean = false

}
