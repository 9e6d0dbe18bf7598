/*
 * Realm-stored avatar, unique by id, whose three exposed fields map by name to the JSON keys id,
 * avatarUrl and avatarName through Gson.
 */
package com.ralvivia.HondaTouch.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class Avatar() : RealmObject() {
    @PrimaryKey
    @Expose
    @SerializedName("id")
    var id: String? = null
    @Expose
    @SerializedName("avatarUrl")
    var avatarUrl: String? = null
    @Expose
    @SerializedName("avatarName")
    var avatarName: String? = null

}
