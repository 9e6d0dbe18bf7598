/*
 * Request body that adds an insurance renewal date string, defaulting to empty, to the inherited
 * VehicleDetailBasic fields.
 */
package com.ralvivia.HondaTouch.web.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.ralvivia.HondaTouch.data.VehicleDetailBasic

class UpdateInsuranceRenewalRequest : VehicleDetailBasic() {
    @SerializedName("insuranceRenewalDate")
    @Expose
    var insuranceRenewalDate: String? = ""
}
