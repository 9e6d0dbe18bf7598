/*
 * Carries one service appointment or invoice record, filled from JSON by Gson through the
 * annotated constructor properties, plus screen-side fields that are set afterwards. A record can
 * also act as a group header, because add() appends child records to its serviceList. copy()
 * rebuilds a record from the constructor values alone, so the copy keeps the body fields and the
 * children at their defaults.
 */
package com.ralvivia.HondaTouch.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.ralvivia.HondaTouch.data.preBook.IPay88Data
import java.util.ArrayList
import java.util.Date

open class AppointmentRecord(
    @field:Expose
    @field:SerializedName("id")
    var id: String? = null,

    @field:Expose
    @field:SerializedName("serviceDealerCode")
    var serviceDealerCode: String? = null,

    @field:Expose
    @field:SerializedName("netTotal")
    var netTotal: String? = null,

    @field:Expose
    @field:SerializedName("invoiceNo")
    var invoiceNo: String? = null,

    @field:Expose
    @field:SerializedName("serviceNo")
    var serviceNo: String? = null,

    @field:Expose
    @field:SerializedName("identityNumber")
    var identityNumber: String? = null,

    @field:Expose
    @field:SerializedName("serviceDate")
    var displayDate: String? = null,

    @field:Expose
    @field:SerializedName("mileage")
    var serviceMilage: String? = null,

    // booking detail
    @field:Expose
    @field:SerializedName("dealerName")
    var dealerName: String? = null,

    @field:Expose
    @field:SerializedName("paymentStatus")
    var paymentStatus: String? = null,

    @field:Expose
    @field:SerializedName(value = "paymentStatuspaymentCode", alternate = ["paymentCode"])
    var paymentCode: String? = null,

    @field:Expose
    @field:SerializedName("isPaymentAllowed")
    var isPaymentAllowed: Boolean = false,

    @field:Expose
    @field:SerializedName("ipay88Data")
    var ipay88Data: IPay88Data? = null,

    @field:Expose
    @field:SerializedName("displayDigitalReceipt")
    var displayDigitalReceipt: Boolean? = null,

    @field:Expose
    @field:SerializedName("dealerState")
    var dealerState: String? = null,

    @field:Expose
    @field:SerializedName("isActiveRecord")
    var isActive: Boolean = false,


    @field:Expose
    @field:SerializedName("dealerEmail")
    var dealerEmail: String? = null,

    var contactNo: String? = null,

    var ePaymentStatus: String? = null,
    var isBodyClickable  :Boolean = false,
    var transactionID :String? = null,
    var paymentMethod :String? = null

) {
    // These four are declared in the body rather than the constructor, so copy() does not carry
    // them over.
    var chassisNo: String? = null    // not in appointment object
    var displayDateCalendar: Date? = null
    var noDivider: Boolean = false
    var state: String? = null

    val serviceList: MutableList<AppointmentRecord> = ArrayList()

    // The link is built fresh on each read, and a null part prints as the text null. For example,
    // a null chassisNo gives a file name that starts with null_.
    val invoicePdfLink: String
        get() = "https://app.example/pdf-tax/${chassisNo}_${identityNumber}_${invoiceNo}.pdf"

    // ipay88Data is passed by reference, so the copy shares that object with the source record.
    fun copy(): AppointmentRecord {
        return AppointmentRecord(
            id, serviceDealerCode, netTotal, invoiceNo, serviceNo, identityNumber, displayDate,
            serviceMilage, dealerName, paymentStatus, paymentCode, isPaymentAllowed, ipay88Data,
            displayDigitalReceipt, dealerState, isActive, dealerEmail, contactNo, ePaymentStatus,
            isBodyClickable, transactionID, paymentMethod
        )
    }

    fun add(appointmentRecord: AppointmentRecord) {
        serviceList.add(appointmentRecord)
    }
}
