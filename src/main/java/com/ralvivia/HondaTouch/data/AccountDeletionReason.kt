/*
 * Holds one account-deletion reason, read from JSON through Gson, stored in Realm under its
 * numeric id, and shown as an option in a form selection list. The form sees the record only
 * through the FormSelection members at the bottom of the class. Those members read the
 * description, so a reason needs a non-null deletionDesc before it is listed. The selected flag
 * has no @Expose and no serialized name, so it is not read from the server's JSON when Gson maps
 * only exposed fields.
 */
package com.ralvivia.HondaTouch.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.braratra.istudio.iform.data.FormSelection
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class AccountDeletionReason : RealmObject(), FormSelection {

    /**
     * The Realm primary key comes from the JSON "id", so each stored reason needs a distinct
     * value.
     */
    @PrimaryKey
    @Expose
    @SerializedName("id")
    private var reasonId: Int? = null

    @Expose
    @SerializedName("deletionCode")
    private var deletionCode: String? = null

    @Expose
    @SerializedName("deletionDesc")
    private var deletionDesc: String? = null

    @Expose
    @SerializedName("userType")
    private var userType: String? = null

    @Expose
    @SerializedName("createdDate")
    private var createdDate: String? = null

    @Expose
    @SerializedName("modifiedDate")
    private var modifiedDate: String? = null

    /**
     * Selection state that the form toggles; it is kept on the Realm object rather than in the
     * JSON.
     */
    override var selected = false

    // Numeric primary key; getId() is taken by FormSelection and returns the description
    fun getReasonId(): Int? {
        return reasonId
    }

    /**
     * Writes reasonId; the read-only id property below returns the description instead.
     */
    fun setId(id: Int?) {
        this.reasonId = id
    }

    fun getDeletionCode(): String? {
        return deletionCode
    }

    fun setDeletionCode(deletionCode: String?) {
        this.deletionCode = deletionCode
    }

    fun getDeletionDesc(): String? {
        return deletionDesc
    }

    fun setDeletionDesc(deletionDesc: String?) {
        this.deletionDesc = deletionDesc
    }

    fun getUserType(): String? {
        return userType
    }

    fun setUserType(userType: String?) {
        this.userType = userType
    }

    fun getCreatedDate(): String? {
        return createdDate
    }

    fun setCreatedDate(createdDate: String?) {
        this.createdDate = createdDate
    }

    fun getModifiedDate(): String? {
        return modifiedDate
    }

    fun setModifiedDate(modifiedDate: String?) {
        this.modifiedDate = modifiedDate
    }

    /**
     * Both caption and id force-unwrap deletionDesc, so either throws NullPointerException for a
     * reason with no description.
     */
    override val caption: String get() {
        return deletionDesc!!
    }

    override val id: String get() {
        return deletionDesc!!
    }

    /**
     * Every reason is drawn at a fixed 15 sp.
     */
    override val fontSizeSp: Int get() {
        return 15
    }

    /**
     * Reasons supply no hint and no separate value.
     */
    override val hint: String? get() {
        return null
    }

    override val value: String? get() {
        return null
    }

}
