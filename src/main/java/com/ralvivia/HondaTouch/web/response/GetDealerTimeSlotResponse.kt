/*
 * Gson target reading the "ListOfAvailableTimeSlot" array into DealerAvailableTime entries, null
 * when the key is missing.
 */
package com.ralvivia.HondaTouch.web.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetDealerTimeSlotResponse {
    @SerializedName("ListOfAvailableTimeSlot")
    @Expose
    var availableTime: List<DealerAvailableTime>? = null

}
