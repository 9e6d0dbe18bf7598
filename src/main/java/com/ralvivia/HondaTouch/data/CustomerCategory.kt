/*
 * Holds one customer category, keyed in Realm by categoryCode and filled by Gson from the
 * serialized names, with created and modified dates kept as raw strings.
 */
package com.ralvivia.HondaTouch.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class CustomerCategory(
    @PrimaryKey
    @Expose
    @SerializedName("categoryCode")
    var categoryCode: String? = null,

    @Expose
    @SerializedName("categoryDesc")
    var categoryDesc: String? = null,


    @Expose
    @SerializedName("createdDate")
    var createdDate: String? = null,

    @Expose
    @SerializedName("modifiedDate")
    var modifiedDate: String? = null
) : RealmObject(){
}
