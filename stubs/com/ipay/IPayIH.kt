// Stand-in for the iPay88 SDK (com.ipay, a vendor jar served by no repository): the checkout
// entry point. No payment gateway can be reached here, so every checkout ends unpaid (the payer
// cancels and nothing is charged), unless a test's own call to approveNextPayment() lets the
// next checkout (SDK or the stand-in server's web payment page) succeed. Nothing in the app
// ever calls approveNextPayment().
package com.ipay

import android.content.Context
import android.content.Intent

class IPayIH private constructor() {

    private var approvedTransId: String? = null

    /** For tests only: the next checkout succeeds with this transaction id; one use. */
    fun approveNextPayment(transId: String) {
        approvedTransId = transId
    }

    /**
     * For the stand-in server's payment page (the web checkout that IPayPaymentActivity opens):
     * the transaction id of a payment a test approved, consumed by this call, or null (unpaid).
     */
    fun takeApproval(): String? {
        val transId = approvedTransId
        approvedTransId = null
        return transId
    }

    /**
     * Checks the payment out and reports its outcome to [delegate] before the returned Intent
     * (the SDK's payment screen, here with nothing to show) is started.
     */
    fun checkout(payment: IPayIHPayment, context: Context, delegate: IPayIHResultDelegate, type: Int): Intent {
        val transId = takeApproval()
        if (payment.merchantCode.isNullOrEmpty() || payment.refNo.isNullOrEmpty() || payment.amount.isNullOrEmpty()) {
            delegate.onPaymentFailed(null, payment.refNo, payment.amount, "Incomplete payment request", null)
        } else if (transId != null) {
            delegate.onPaymentSucceeded(transId, payment.refNo, payment.amount, payment.remark, "STANDIN")
        } else {
            delegate.onPaymentCanceled(null, payment.refNo, payment.amount, "Unpaid", null)
        }
        return Intent(ACTION_CHECKOUT)
            .setPackage(context.packageName)
            .putExtra("refNo", payment.refNo)
            .putExtra("amount", payment.amount)
            .putExtra("type", type)
    }

    companion object {
        const val ACTION_CHECKOUT = "com.ipay.CHECKOUT"
        private val instance = IPayIH()

        @JvmStatic
        fun getInstance(): IPayIH = instance
    }
}
