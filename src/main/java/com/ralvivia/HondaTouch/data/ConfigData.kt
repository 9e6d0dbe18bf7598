/*
 * Holds one configuration entry, keyed in Realm by configName and mapped from JSON by Gson using
 * the serialized names, with created and modified dates kept as raw strings.
 */
package com.ralvivia.HondaTouch.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class ConfigData(
    @PrimaryKey
    @Expose
    @SerializedName("configName")
    var configName: String? = null,

    @Expose
    @SerializedName("configDesc")
    var configDesc: String? = null,


    @Expose
    @SerializedName("createdDate")
    var createdDate: String? = null,

    @Expose
    @SerializedName("modifiedDate")
    var modifiedDate: String? = null
) : RealmObject(){
}
