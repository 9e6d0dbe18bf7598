/*
 * Holds one payment history row built in code, with no Gson annotations; type defaults to service
 * payment and noDivider to false.
 */
package com.ralvivia.HondaTouch.data

class PaymentHistory{
    var invoiceNo: String? = null
    var dealerName: String? = null
    var paymentDate: String? = null
    var paymentAmount: Double? = null
    var paymentStatus: String? = null
    var trackingRefNo: String? = null
    var dealerState: String? = null
    var id: String? = null
    var type: PaymentHistoryType = PaymentHistoryType.SERVICE_PAYMENT

    var noDivider: Boolean = false
}
