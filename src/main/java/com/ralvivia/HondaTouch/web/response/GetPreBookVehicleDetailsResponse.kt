/*
 * Gson target for pre-booking vehicle details, adding price data, colour options and accessories
 * to the fields inherited from CommonResponse.
 */
package com.ralvivia.HondaTouch.web.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.ralvivia.HondaTouch.data.preBook.PreBookCarAccessory
import com.ralvivia.HondaTouch.data.preBook.PreBookCarColour
import com.ralvivia.HondaTouch.web.response.base.CommonResponse

class GetPreBookVehicleDetailsResponse : CommonResponse() {
    /**
     * The selling price and the price list code are kept as strings exactly as sent, with no
     * numeric parsing here.
     */
    @SerializedName("sellingPrice")
    @Expose
    var sellingPrice: String? = null

    @SerializedName("priceListCode")
    @Expose
    var priceListCode: String? = null

    @SerializedName("color")
    @Expose
    var color: List<PreBookCarColour>? = null

    @SerializedName("accessory")
    @Expose
    var accessory: List<PreBookCarAccessory>? = null

}
