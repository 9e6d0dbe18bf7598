/*
 * Gson body for a pre-booking: model, variant and colour, plus a testDrive flag that stays null,
 * not false, while unset.
 */
package com.ralvivia.HondaTouch.web.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PreBookingRequest {
    @SerializedName("interestedModel")
    @Expose
    var interestedModel: String? = null

    @SerializedName("variant")
    @Expose
    var variant: String? = null

    @SerializedName("colour")
    @Expose
    var colour: String? = null

    @SerializedName("testDrive")
    @Expose
    var testDrive: Boolean? = null
}
