/*
 * Holds a vehicle's license and chassis numbers, which Gson maps to JSON keys of the same names.
 */
package com.ralvivia.HondaTouch.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

open class VehicleDetailBasic : Serializable{
    @SerializedName(value = "licenseNo")
    @Expose
    var licenseNo: String? = null

    @SerializedName(value = "chassisNo")
    @Expose
    var chassisNo: String? = null
}
