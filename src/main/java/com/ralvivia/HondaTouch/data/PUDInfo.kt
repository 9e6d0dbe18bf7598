/*
 * Holds one PUD entry from JSON: a status, a description and a number, each null when its key is
 * absent.
 */
package com.ralvivia.HondaTouch.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PUDInfo {

    @Expose
    @SerializedName("status")
    var status: String? = null

    @Expose
    @SerializedName("pudDescription")
    var pudDescription: String? = null

    @Expose
    @SerializedName("pudNo")
    var pudNo: String? = null

}
