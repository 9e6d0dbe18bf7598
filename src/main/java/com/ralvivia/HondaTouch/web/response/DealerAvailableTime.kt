/*
 * One dealer time slot, where the timeSlot key maps to availableTime alongside a status string.
 */
package com.ralvivia.HondaTouch.web.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DealerAvailableTime {

    @SerializedName("timeSlot")
    @Expose
    var availableTime: String? = null

    @SerializedName("status")
    @Expose
    var status: String? = null

}
