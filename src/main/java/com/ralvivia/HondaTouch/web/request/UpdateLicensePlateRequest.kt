/*
 * Request body for a licence plate update, extending VehicleDetailBasic with identity, document,
 * user, reason and extra-content fields.
 */
package com.ralvivia.HondaTouch.web.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.ralvivia.HondaTouch.data.VehicleDetailBasic

class UpdateLicensePlateRequest : VehicleDetailBasic() {

    @SerializedName("identityType")
    @Expose
    var identityType: String? = null

    @SerializedName("vocDoc")
    @Expose
    var vocDoc: String? = null

    @SerializedName("userId")
    @Expose
    var userId: String? = ""

    /**
     * The Kotlin name identityNo is serialized as identityNumber. This field and the user, reason
     * and content fields start empty rather than null.
     */
    @SerializedName("identityNumber")
    @Expose
    var identityNo: String? = ""

    @SerializedName("reason")
    @Expose
    var reason: String? = ""

    @SerializedName("additionalContent")
    @Expose
    var additionalContent: String? = ""
}
