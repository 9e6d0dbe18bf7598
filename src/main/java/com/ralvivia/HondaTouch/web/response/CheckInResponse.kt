/*
 * Reads the SelfCheckIn object into a read-only val, which Gson fills through reflection.
 */
package com.ralvivia.HondaTouch.web.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CheckInResponse {

    @SerializedName("SelfCheckIn")
    @Expose
    val selfCheckInData: SelfCheckInData? = null

}
