/*
 * Open response class for a created pre-booking. It holds payment data, the online booking id and
 * review data, the last read from the key review Data, whose name contains a space.
 */
package com.ralvivia.HondaTouch.web.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.ralvivia.HondaTouch.data.preBook.IPay88Data
import com.ralvivia.HondaTouch.data.preBook.ReviewData

open class CreatePreBookingResponse{

    @SerializedName("ipay88Data")
    @Expose
    var ipay88Data: IPay88Data? = null

    @SerializedName("onlineBookingId")
    @Expose
    var onlineBookingId: String? = null

    @SerializedName("review Data")
    @Expose
    var reviewData: ReviewData? = null

    /**
     * Unlike the fields above, these three have no SerializedName or Expose annotations and start
     * null.
     */
    var selectedVehicle:String?=null
    var selectedColour:String?=null
    var selectedAccessoriesString: String?=null
}
