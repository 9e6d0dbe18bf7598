/*
 * Gson request body bounding the event list by a from date and a to date, both given as strings.
 */
package com.ralvivia.HondaTouch.web.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetEventListRequest {

    @Expose
    @SerializedName("fromDate")
    var fromDate: String? = null

    @Expose
    @SerializedName("toDate")
    var toDate: String? = null
}
