/*
 * Gson model of an accessory's part number, description and retail price.
 */
package com.ralvivia.HondaTouch.data.preBook

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * An accessory offered with a pre-booked car; isSelected is the user's choice, not sent by the
 * server.
 */
class PreBookCarAccessory {
    @Expose
    @SerializedName("partNumber")
    var partNumber: String? = null

    @Expose
    @SerializedName("description")
    var description: String? = null

    @Expose
    @SerializedName("retailPrice")
    var retailPrice: Double? = null

    var isSelected = false
}
