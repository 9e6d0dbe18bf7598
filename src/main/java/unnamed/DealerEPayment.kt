/*
 * Holds one dealer payment option that Gson fills from JSON keys of the same names, and offers it
 * as an entry in a FormSelection list.
 */
package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.braratra.istudio.iform.data.FormSelection
import com.braratra.istudio.iform.data.constants.FontStyle
import com.braratra.istudio.iform.data.constants.LinearLayoutType

class DealerEPayment(
    @SerializedName("dealerCode")
    @Expose
    var dealerCode: String?=null,


    @SerializedName("grandTotal")
    @Expose
    var grandTotal: Double? = null,

    @SerializedName("paymentId")
    @Expose
    var paymentId: String?=null,

    @SerializedName("paymentMethod")
    @Expose
    var paymentMethod: String?=null,

    @SerializedName("paymentSource")
    @Expose
    var paymentSource: String?=null,

    @SerializedName("netAmount")
    @Expose
    var netAmount: Double? = null,

    @SerializedName("minAmount")
    @Expose
    var minAmount: Double? = null,

    @SerializedName("mdrRate")
    @Expose
    var mdrRate: Double? = null,

    @SerializedName("mdrRateAmount")
    @Expose
    var mdrRateAmount: Double? = null,

    @SerializedName("mdrSst")
    @Expose
    var mdrSst: Double? = null,

    @SerializedName("mdrSstAmount")
    @Expose
    var mdrSstAmount: Double? = null,

    @SerializedName("transactionFee")
    @Expose
    var transactionFee: Double? = null

) : FormSelection {
    /**
     * Selection state kept in memory for the form list; it carries no Expose annotation, so Gson
     * leaves it out when configured to read only exposed fields.
     */
    override var selected: Boolean =false
    /**
     * Both value and id return paymentId, so reading either while paymentId is null throws a
     * NullPointerException.
     */
    override val value: String
        get() = paymentId!!
    override val id: String
        get() = paymentId!!
    /**
     * The caption shows paymentMethod, which must likewise be non-null when read.
     */
    override val caption: String
        get() = paymentMethod!!
    override val hint: String?
        get() = null
    override val fontSizeSp: Int
        get() = 15
}
