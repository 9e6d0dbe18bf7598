/*
 * Describes one service booklet entry, with its dealer, invoice, payment and service details, as
 * Gson parses it from the keys in each @SerializedName. Every constructor parameter is nullable
 * and defaults to null, so any key absent from the JSON leaves that property null. Entries can be
 * nested through serviceList. copy gives a fresh entry that shares the scalar values but starts
 * with no children.
 */
package com.ralvivia.HondaTouch.web.response

import com.google.gson.annotations.SerializedName
import com.ralvivia.HondaTouch.data.preBook.IPay88Data

open class ServiceBookletDetails(

    @SerializedName("id") val id: String? = null,

    @SerializedName("serviceDealerCode") val serviceDealerCode: String? = null,

    @SerializedName("dealerName") val dealerName: String? = null,

    @SerializedName("dealerEmail") val dealerEmail: String? = null,

    @SerializedName("netTotal") val netTotal: String? = null,

    @SerializedName("invoiceNo") val invoiceNo: String? = null,

    @SerializedName("serviceNo") val serviceNo: String? = null,

    @SerializedName("identityNumber") val identityNumber: String? = null,

    @SerializedName("serviceDate") val serviceDate: String? = null,

    @SerializedName("mileage") val mileage: String? = null,

    @SerializedName("paymentStatus") val paymentStatus: String? = null,

    @SerializedName("paymentCode") val paymentCode: String? = null,

    @SerializedName("paymentMethod") val paymentMethod: String? = null,

    @SerializedName("dealerState") val dealerState: String? = null,

    @SerializedName("isActiveRecord") val isActiveRecord: Boolean? = null,

    @SerializedName("displayDigitalReceipt") val displayDigitalReceipt: Boolean? = null,

    @SerializedName("isPaymentAllowed") val isPaymentAllowed: Boolean? = null,

    @SerializedName("ipay88Data") val ipay88Data: IPay88Data? = null,

    @SerializedName("freeServiceInd") val freeServiceInd: String? = null,

    @SerializedName("servicePackage") val servicePackage: String? = null,

    @SerializedName("description") val description: String? = null,

    @SerializedName("lvMainType") val lvMainType: String? = null,

    @SerializedName("serviceMileage") val serviceMileage: Int? = null

) {
    // This list sits in the class body rather than in the constructor, which is why copy cannot
    // pass it on. It is mutable so that child entries can be added after construction.
    val serviceList: MutableList<ServiceBookletDetails> = ArrayList()

    // New instance with the same values and an empty service list
    fun copy(): ServiceBookletDetails {
        // Passes all 23 constructor values by position in declaration order, so any new parameter
        // must be added here as well, or copy leaves it at its null default. ipay88Data is passed
        // as the same reference, not as a duplicate. mileage stays a String and serviceMileage an
        // Int?, exactly as declared.
        return ServiceBookletDetails(
            id, serviceDealerCode, dealerName, dealerEmail, netTotal, invoiceNo, serviceNo,
            identityNumber, serviceDate, mileage, paymentStatus, paymentCode, paymentMethod, dealerState,
            isActiveRecord, displayDigitalReceipt, isPaymentAllowed, ipay88Data, freeServiceInd, servicePackage,
            description, lvMainType, serviceMileage
        )
    }

}
