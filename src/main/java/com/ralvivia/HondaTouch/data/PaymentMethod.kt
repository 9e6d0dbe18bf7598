/*
 * Stores a payment method as a Realm record filled from JSON by Gson. It is also Serializable, so
 * instances can pass through Java serialization.
 */
package com.ralvivia.HondaTouch.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import java.io.Serializable

open class PaymentMethod(
) : RealmObject(), Serializable {

    /**
     * Not marked PrimaryKey, so Realm does not enforce unique ids.
     */
    @SerializedName("id")
    @Expose
    var id: String? = null

    @SerializedName("paymentId")
    @Expose
    var paymentId: String? = null

    @SerializedName("paymentMethod")
    @Expose
    var paymentMethod: String? = null

    @SerializedName("paymentSource")
    @Expose
    var paymentSource: String? = null

    @SerializedName("createdDate")
    @Expose
    var createdDate: String? = null

    @SerializedName("modifiedDate")
    @Expose
    var modifiedDate: String? = null

}
