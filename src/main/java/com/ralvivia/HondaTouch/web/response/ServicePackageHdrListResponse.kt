/*
 * Wraps the service package header list that Gson reads from servicePackageHdrList; the list stays
 * null if the key is absent.
 */
package com.ralvivia.HondaTouch.web.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.ralvivia.HondaTouch.data.ServicePackageHdr

class ServicePackageHdrListResponse {

    @SerializedName(value = "servicePackageHdrList")
    @Expose
    var servicePackageHdrList: List<ServicePackageHdr>? = null

}
