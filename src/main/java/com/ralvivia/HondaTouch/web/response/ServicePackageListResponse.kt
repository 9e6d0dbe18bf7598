/*
 * Wraps the service package items that Gson reads from servicePackageList; the property stays null
 * if that key is missing.
 */
package com.ralvivia.HondaTouch.web.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.ralvivia.HondaTouch.data.ServicePackageItem

class ServicePackageListResponse {

    @SerializedName(value = "servicePackageList")
    @Expose
    var servicePackageList: List<ServicePackageItem>? = null

}
