/*
 * Holds one service appointment record read from JSON and builds its invoice PDF address from
 * chassisNo, identityNumber and invoiceNo. Constructor arguments only seed the exposed fields.
 */
package com.ralvivia.HondaTouch.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlin.jvm.Transient

class LastOrActiveAppointmentRecord(
    id: String? = null,
    serviceDealerCode: String? = null,
    netTotal: String? = null,
    invoiceNo: String? = null,
    identityNumber: String? = null,
    serviceDate: String? = null,
    serviceMilage: String? = null,
    dealerName: String? = null
) {

    /**
     * Marked transient, so it is skipped by Java serialization and by Gson's default field
     * handling. If it is left null, toString() puts the text "null" into the link.
     */
    @Transient
    var chassisNo : String? = null

    @Expose
    @SerializedName("id")
    var id: String? = id


    @Expose
    @SerializedName("serviceDealerCode")
    var serviceDealerCode: String? = serviceDealerCode


    @Expose
    @SerializedName("netTotal")
    var netTotal: String? = netTotal


    @Expose
    @SerializedName("invoiceNo")
    var invoiceNo: String? = invoiceNo


    @Expose
    @SerializedName("identityNumber")
    var identityNumber: String? = identityNumber


    @Expose
    @SerializedName("serviceDate")
    var serviceDate: String? = serviceDate


    @Expose
    @SerializedName("mileage")
    var serviceMilage: String? = serviceMilage

    @Expose
    @SerializedName("dealerName")
    var dealerName : String? = dealerName

    /**
     * Joins the three values with underscores. For example, chassisNo "C1", identityNumber "I2"
     * and invoiceNo "7" give a link ending in C1_I2_7.pdf. A null invoiceNo throws
     * NullPointerException.
     */
    fun getInvoicePdfLink(): String {
        return "https://portal.example/pdf-tax/" + chassisNo.toString() +
                "_" + identityNumber.toString() +
                "_" + invoiceNo!! + ".pdf"
    }
}
