/*
 * Gson target for the "Vehicle Properties" array of VehicleDetailFull; it starts as an empty list
 * and may hold null entries.
 */
package com.ralvivia.HondaTouch.web.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.ralvivia.HondaTouch.data.VehicleDetailFull

class GetVehicleListResponse {
    @SerializedName("Vehicle Properties")
    @Expose
    var vehicleList: List<VehicleDetailFull?>? = ArrayList()
}
