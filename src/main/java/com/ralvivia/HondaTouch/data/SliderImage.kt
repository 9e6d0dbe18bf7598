/*
 * Maps one slider image entry from JSON through Gson into a Realm-stored object, with separate
 * desktop and mobile image links and an action URL.
 */
package com.ralvivia.HondaTouch.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class SliderImage : RealmObject() {
    /**
     * Primary key, so no two stored images can share an imageId.
     */
    @PrimaryKey
    @Expose @SerializedName("imageId")
    var imageId: String? = null
    @Expose @SerializedName("desktopImage")
    var desktopImage: String? = null
    @Expose @SerializedName("imageActionUrl")
    var imageActionUrl: String? = null
    @Expose @SerializedName("mobileImage")
    var mobileImage: String? = null
}
