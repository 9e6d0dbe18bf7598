/*
 * Gson target holding the "chassisNo" string of the remove-vehicle reply, null if absent.
 */
package com.ralvivia.HondaTouch.web.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RemoveVehicleResponse {
    @SerializedName("chassisNo")
    @Expose
    var chassisNo: String? = null
}
