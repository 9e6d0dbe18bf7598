/*
 * Gson target for a dealer's bookable dates, holding the "ListOfAvailableDate" array and a "Msg"
 * text, each null if absent.
 */
package com.ralvivia.HondaTouch.web.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetDealerAvailableDateResponse {

    @SerializedName("ListOfAvailableDate")
    @Expose
    var availableDate: List<DealerAvailableDate>? = null

    @SerializedName("Msg")
    @Expose
    var msg: String? = null

}
