/*
 * Gson target extending CommonResponse with the "serviceBookletDetails" array, read into
 * ServiceBookletDetails entries and null when absent.
 */
package com.ralvivia.HondaTouch.web.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.ralvivia.HondaTouch.web.response.base.CommonResponse

class GetServiceBookletResponse : CommonResponse() {
    @SerializedName("serviceBookletDetails")
    @Expose
    var serviceBookletDetails: List<ServiceBookletDetails>? = null
}
