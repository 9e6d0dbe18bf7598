/*
 * Request body holding a single pre-booking id, which Gson maps to and from the JSON key
 * preBookingId.
 */
package com.ralvivia.HondaTouch.web.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ProcessPreBookPaymentRequest {

    @SerializedName("preBookingId")
    @Expose
    var preBookingId: String? = null
}
