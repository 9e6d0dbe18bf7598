/*
 * Stores an occupation as a Realm record keyed on occupationCode and filled from JSON by Gson, and
 * exposes it through FormSelection with its code as id and its description as caption.
 */
package com.ralvivia.HondaTouch.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.braratra.istudio.iform.data.FormSelection
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class Occupation() : RealmObject(), FormSelection {


    @SerializedName("occupationCode")
    @Expose
    @PrimaryKey
    var occupationCode: String? = null

    @SerializedName("occupationDesc")
    @Expose
    var occupationDesc: String? = null

    @SerializedName("createdDate")
    @Expose
    var createdDate: String? = null

    @SerializedName("modifiedDate")
    @Expose
    var modifiedDate: String? = null

    override var selected: Boolean = false

    override val fontSizeSp: Int
        get() = 15

    override val value: String?
        get() = null

    override val hint: String?
        get() = null

    /**
     * Throws NullPointerException if occupationDesc is null; id does the same for a null
     * occupationCode.
     */
    override val caption: String
        get() = this.occupationDesc!!

    override val id: String
        get() = this.occupationCode!!
}
