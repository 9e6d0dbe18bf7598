/*
 * Extends Appointment with fuller details of one booking: who created and last modified it and
 * when, the dealer name, the reason for an action, a reference number and the sender's name and
 * contact number. It inherits all status logic unchanged. The JSON key additionalContent fills
 * additionalRemark.
 */
package com.ralvivia.HondaTouch.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AppointmentDetails : Appointment() {

    @SerializedName("additionalContent")
    @Expose
    var additionalRemark: String? = null

    @SerializedName("createdBy")
    @Expose
    var createdBy: String? = null

    @SerializedName("createdDate")
    @Expose
    var createdDate: String? = null

    @SerializedName("dealerName")
    @Expose
    var dealerName: String? = null

    @SerializedName("modifiedBy")
    @Expose
    var modifiedBy: String? = null

    @SerializedName("modifiedDate")
    @Expose
    var modifiedDate: String? = null

    @SerializedName("reasonForAction")
    @Expose
    var reasonForAction: String? = null

    @SerializedName("refNo")
    @Expose
    var refNo: String? = null

    @SerializedName("senderContactNo")
    @Expose
    var senderContactNo: String? = null

    @SerializedName("senderName")
    @Expose
    var senderName: String? = null

}
