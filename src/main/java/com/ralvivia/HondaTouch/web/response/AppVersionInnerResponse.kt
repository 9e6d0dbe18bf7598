/*
 * Nested response part holding one AppVersion record per platform, read from the
 * android_app_versions and ios_app_versions keys. Either field stays null if its key is missing.
 */
package com.ralvivia.HondaTouch.web.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.ralvivia.HondaTouch.data.AppVersion

class AppVersionInnerResponse {

    @SerializedName("android_app_versions")
    @Expose
    var androidAppVersions: AppVersion? = null

    @SerializedName("ios_app_versions")
    @Expose
    var iosAppVersions: AppVersion? = null

}
