/*
 * Holds the upload result under the upper-case URL key and property; it is null if the key is
 * absent.
 */
package com.ralvivia.HondaTouch.web.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UploadImageResponse {

    @SerializedName(value = "URL")
    @Expose
    var URL: String? = null

}
