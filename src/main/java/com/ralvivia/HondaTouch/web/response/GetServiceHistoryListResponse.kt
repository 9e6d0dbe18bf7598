/*
 * Gson target extending CommonResponse with the service history, read from the space-separated key
 * "Service History Details" into AppointmentRecord entries.
 */
package com.ralvivia.HondaTouch.web.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.ralvivia.HondaTouch.data.AppointmentRecord
import com.ralvivia.HondaTouch.web.response.base.CommonResponse

class GetServiceHistoryListResponse : CommonResponse() {
    @SerializedName("Service History Details")
    @Expose
    var serviceHistoryList: List<AppointmentRecord>? = null
}
