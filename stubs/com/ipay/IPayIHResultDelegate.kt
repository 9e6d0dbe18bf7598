// Stand-in for the iPay88 SDK (com.ipay, a vendor jar served by no repository): the result
// callbacks the SDK makes when a checkout ends.
package com.ipay

import java.io.Serializable

interface IPayIHResultDelegate : Serializable {
    fun onPaymentSucceeded(transId: String?, refNo: String?, amount: String?, remark: String?, authCode: String?)
    fun onPaymentFailed(transId: String?, refNo: String?, amount: String?, remark: String?, authCode: String?)
    fun onPaymentCanceled(transId: String?, refNo: String?, amount: String?, remark: String?, authCode: String?)
    fun onRequeryResult(merchantCode: String?, refNo: String?, amount: String?, result: String?)
    fun onConnectionError(merchantCode: String?, merchantKey: String?, refNo: String?, amount: String?, remark: String?, lang: String?, country: String?)
}
