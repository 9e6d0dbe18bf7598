/*
 * Stores one identity type, with local and English descriptions, as a Realm object keyed by
 * identityCode and filled by Gson from matching JSON keys.
 */
package com.ralvivia.HondaTouch.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class IdentityType : RealmObject() {
    /**
     * Realm primary key, unique among stored identity types.
     */
    @PrimaryKey
    @Expose
    @SerializedName("identityCode")
    var identityCode: String? = null

    @Expose
    @SerializedName("identityDesc")
    var identityDesc: String? = null

    @Expose
    @SerializedName("identityDescEng")
    var identityDescEng: String? = null

    @Expose
    @SerializedName("createdDate")
    var createdDate: String? = null

    @Expose
    @SerializedName("modifiedDate")
    var modifiedDate: String? = null
}
