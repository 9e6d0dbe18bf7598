/*
 * Receives iPay88 payment callbacks and records the outcome as a code and message. Both values
 * live in the companion object, so every instance shares them and each callback overwrites
 * whatever the previous one stored. Each callback logs, then sets resultMessage and resultCode
 * together, so readers should treat the pair as the latest outcome only. The class implements
 * Serializable alongside the delegate interface.
 */
package com.ralvivia.HondaTouch.data.preBook

import android.util.Log
import com.ipay.IPayIHResultDelegate
import java.io.Serializable

class IPay88ResultDelegate : IPayIHResultDelegate, Serializable {

    companion object {
        /**
         * Callbacks set 1 succeeded, 0 canceled, -1 failed, -2 connection error, 3 re-queried; 0
         * is also the starting value, so 0 alone cannot tell a cancel from no callback yet.
         */
        var resultCode = 0
        var resultMessage: String? = null
    }

    var transId: String? = null
    var refNo: String? = null
    var amount: String? = null
    var remark: String? = null
    var authCode: String? = null


    override fun onPaymentCanceled(transId: String?, refNo: String?, amount: String?, remark: String?, authCode: String?) {
        Log.e("IPay", "Payment canceled")
        resultMessage = "Payment canceled"
        resultCode = 0
    }

    override fun onConnectionError(merchantCode: String?, merchantKey: String?, refNo: String?, amount: String?, remark: String?, lang: String?, country: String?) {
        Log.e("IPay", "Connection error")
        resultMessage = "Connection error"
        resultCode = -2
    }

    override fun onPaymentSucceeded(transId: String?, refNo: String?, amount: String?, remark: String?, authCode: String?) {
        Log.e("IPay", "Payment succeeded")
        resultMessage = "Payment succeeded"
        resultCode = 1
    }

    /**
     * Sets code 3 whatever the result argument holds.
     */
    override fun onRequeryResult(merchantCode: String?, refNo: String?, amount: String?, result: String?) {
        Log.e("IPay", "Payment re-queried")
        resultMessage = "Payment re-queried"
        resultCode = 3
    }

    override fun onPaymentFailed(transId: String?, refNo: String?, amount: String?, remark: String?, authCode: String?) {
        Log.e("IPay", "Payment failed")
        resultMessage = "Payment failed"
        resultCode = -1
    }
}
