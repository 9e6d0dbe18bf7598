/*
 * Response from adding a vehicle, holding a message, a model group and a stock list. All three are
 * kept as plain strings that default to null.
 */
package com.ralvivia.HondaTouch.web.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AddNewVehicleResponse {

    @SerializedName("message")
    @Expose
    var message: String? = null

    @SerializedName("modelGroup")
    @Expose
    var modelGroup: String? = null

    @SerializedName("stockList")
    @Expose
    var stockList: String? = null
}
