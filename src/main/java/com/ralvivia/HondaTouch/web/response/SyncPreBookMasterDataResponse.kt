/*
 * Collects pre-booking master data from one reply. Cars and dealers arrive as plain lists, while
 * model and state come as their own response objects. Each property stays null if its key is
 * missing, so callers must check all four.
 */
package com.ralvivia.HondaTouch.web.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.ralvivia.HondaTouch.data.preBook.PreBookCar
import com.ralvivia.HondaTouch.data.preBook.PreBookDealer

class SyncPreBookMasterDataResponse {

    @SerializedName(value = "car")
    @Expose
    var car: List<PreBookCar>? = null

    @SerializedName(value = "model")
    @Expose
    var model: PreBookCarModelResponse? = null

    @SerializedName(value = "state")
    @Expose
    var state: PreBookStateResponse? = null

    @SerializedName(value = "dealer")
    @Expose
    var dealer: List<PreBookDealer>? = null

}
