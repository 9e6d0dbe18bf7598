/*
 * Generic holder that maps the JSON key "master data" to masterData, which stays null when the key
 * is absent.
 */
package com.ralvivia.HondaTouch.web.response.base

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class PreBookMasterDataWrapper<T> {
    @Expose
    @SerializedName("master data")
    var masterData : T? = null
}
