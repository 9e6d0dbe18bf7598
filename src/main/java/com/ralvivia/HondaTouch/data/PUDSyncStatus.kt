/*
 * Holds a vehicle's PUD sync result from JSON: whether an appointment exists, its PUD entries and
 * its chassis number.
 */
package com.ralvivia.HondaTouch.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PUDSyncStatus {

    @Expose
    @SerializedName("appointmentExists")
    var appointmentExists: Boolean? = null

    @Expose
    @SerializedName("pudInfo")
    var pudInfo: List<PUDInfo>? = null

    @Expose
    @SerializedName("chassisNo")
    var chassisNo: String? = null

}
