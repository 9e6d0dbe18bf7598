/*
 * Holds one dealer's hours for a single day, stored by Realm and mapped from JSON by Gson. Each
 * record carries dealerCode and dealerInfoId, and DealerInfo keeps these records in its dealerTime
 * list. The starting and ending hours are kept as text.
 */
package com.ralvivia.HondaTouch.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class DealerTime : RealmObject() {

    @PrimaryKey
    @Expose
    @SerializedName("dealerTimeId")
    var dealerTimeId: String? = null

    @Expose
    @SerializedName("dealerCode")
    var dealerCode: String? = null

    @Expose
    @SerializedName("dealerInfoId")
    var dealerInfoId: String? = null

    @Expose
    @SerializedName("startingHours")
    var startingHours: String? = null

    @Expose
    @SerializedName("endingHours")
    var endingHours: String? = null

    @Expose
    @SerializedName("dayOfWeek")
    var dayOfWeek: String? = null

    /**
     * Unlike status in DealerInfo, this status is numeric.
     */
    @Expose
    @SerializedName("status")
    var status: Int? = null

    @Expose
    @SerializedName("createdDate")
    var createdDate: String? = null

    @Expose
    @SerializedName("modifiedDate")
    var modifiedDate: String? = null
}
