/*
 * Response wrapping a list of DealerEPayment entries read from the dealerEPayments key. The list
 * is null when that key is absent.
 */
package com.ralvivia.HondaTouch.web.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import unnamed.DealerEPayment

class DealerEPaymentListResponse {

    @SerializedName("dealerEPayments")
    @Expose
    var dealerEPayments: List<DealerEPayment>? = null
}
