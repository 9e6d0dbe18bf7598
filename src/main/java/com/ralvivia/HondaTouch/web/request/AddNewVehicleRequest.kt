/*
 * Gson request body for adding a vehicle, extending VehicleDetailBasic with identity, model group,
 * user and document fields. @Expose only filters fields when Gson is built with
 * excludeFieldsWithoutExposeAnnotation.
 */
package com.ralvivia.HondaTouch.web.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.ralvivia.HondaTouch.data.VehicleDetailBasic

class AddNewVehicleRequest: VehicleDetailBasic() {

    /**
     * Sent under the JSON key "identityNumber", not the property name.
     */
    @Expose
    @SerializedName("identityNumber")
    var identityNo: String? = null

    @Expose
    @SerializedName("identityType")
    var identityType: String? = null

    @Expose
    @SerializedName("modelGroupId")
    var modelGroupId: String? = null

    @Expose
    @SerializedName("userId")
    var userId: String? = null

    @Expose
    @SerializedName("vocDoc")
    var vocDoc: String? = null
}
