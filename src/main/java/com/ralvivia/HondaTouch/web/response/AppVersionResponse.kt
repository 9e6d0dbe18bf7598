/*
 * Top-level version response. Its JSON key, App Versions, contains a space, so the SerializedName
 * mapping is needed to read it.
 */
package com.ralvivia.HondaTouch.web.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AppVersionResponse {

    @SerializedName("App Versions")
    @Expose
    var appVersions: AppVersionInnerResponse? = null

}
