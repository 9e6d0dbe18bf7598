/*
 * Gson target for the "Vehicle Properties" array of HCVehicleDetail; the list starts empty, so a
 * reply without that key yields no vehicles rather than null.
 */
package com.ralvivia.HondaTouch.web.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.ralvivia.HondaTouch.data.HCVehicleDetail

class GetHCVehicleListResponse {
    @SerializedName("Vehicle Properties")
    @Expose
    var vehicleList: List<HCVehicleDetail>? = ArrayList()
}
