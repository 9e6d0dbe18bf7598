/*
 * Request body for removing a vehicle. It inherits the vehicle fields of VehicleDetailBasic and
 * adds identity, user, reason and extra-content fields under their serialized JSON names.
 */
package com.ralvivia.HondaTouch.web.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.ralvivia.HondaTouch.data.VehicleDetailBasic

class RemoveVehicleRequest : VehicleDetailBasic() {

    @SerializedName("identityType")
    @Expose
    var identityType: String? = null

    @SerializedName("userId")
    @Expose
    var userId: String? = ""

    @SerializedName("reason")
    @Expose
    var reason: String? = ""

    @SerializedName("additionalContent")
    @Expose
    var additionalContent: String? = ""

    /**
     * The Kotlin name identityNo is read and written under the JSON key identityNumber. Like the
     * user, reason and content fields, it starts as an empty string, while identityType starts as
     * null.
     */
    @SerializedName("identityNumber")
    @Expose
    var identityNo: String? = ""
}
