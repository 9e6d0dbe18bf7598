// Stand-in for the iPay88 SDK (com.ipay, a vendor jar served by no repository): the payment
// request the app fills in before checkout (Java-style setters, as the SDK's callers use them).
package com.ipay

import java.io.Serializable

class IPayIHPayment : Serializable {
    private val fields = HashMap<String, String?>()

    fun setMerchantKey(value: String?) { fields["merchantKey"] = value }
    fun setMerchantCode(value: String?) { fields["merchantCode"] = value }
    fun setPaymentId(value: String?) { fields["paymentId"] = value }
    fun setCurrency(value: String?) { fields["currency"] = value }
    fun setRefNo(value: String?) { fields["refNo"] = value }
    fun setAmount(value: String?) { fields["amount"] = value }
    fun setProdDesc(value: String?) { fields["prodDesc"] = value }
    fun setUserName(value: String?) { fields["userName"] = value }
    fun setUserEmail(value: String?) { fields["userEmail"] = value }
    fun setRemark(value: String?) { fields["remark"] = value }
    fun setLang(value: String?) { fields["lang"] = value }
    fun setCountry(value: String?) { fields["country"] = value }
    fun setBackendPostURL(value: String?) { fields["backendPostURL"] = value }
    fun setResponseURL(value: String?) { fields["responseURL"] = value }

    val merchantCode: String? get() = fields["merchantCode"]
    val refNo: String? get() = fields["refNo"]
    val amount: String? get() = fields["amount"]
    val remark: String? get() = fields["remark"]
}
