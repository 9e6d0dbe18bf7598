/*
 * Holds a dealer record that Gson maps from JSON and Realm stores keyed by dealerId, with its info
 * entries in a nested list. prepareForRealm fills dealerCodes and gives each entry its parent's
 * id, so it must run before those values are read or stored; the has methods scan the same list to
 * tell which kinds of work the dealer offers.
 */
package com.ralvivia.HondaTouch.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.ralvivia.HondaTouch.data.enums.DealerType
import com.ralvotro.nuicore.util.match
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class Dealer(
    @PrimaryKey
    @Expose
    @SerializedName("dealerId")
    var dealerId: String? = null,

    @Expose
    @SerializedName("dealerName")
    var dealerName: String? = null,

    @Expose
    @SerializedName("state")
    var state: String? = null,

    @Expose
    @SerializedName("dealerLocationAddress")
    var dealerLocationAddress: String? = null,

    @Expose
    @SerializedName("salesAvail")
    var salesAvail: Int? = null,

    @Expose
    @SerializedName("bodyPaintAvail")
    var bodyPaintAvail: Int? = null,

    @Expose
    @SerializedName("serviceAvail")
    var serviceAvail: Int? = null,


    @Expose
    @SerializedName("dealerInfo")
    var dealerInfo: RealmList<DealerInfo>? = null

) : RealmObject(){
    /**
     * Carries no Gson annotations and is built only by prepareForRealm; for entries with codes A
     * and B it ends as "A B".
     */
    var dealerCodes: String? = ""

    // Joins the dealer codes with spaces and links each info entry to this dealer
    fun prepareForRealm() {
        dealerInfo?.let {
            for (item in it) {
                if (dealerCodes.isNullOrEmpty()) {
                    dealerCodes = item.dealerCode
                } else {
                    dealerCodes += " ${item.dealerCode}"
                }

                // Copies the parent key onto each entry so each stored entry records which dealer
                // it belongs to.
                item.dealerId = this.dealerId
            }
        }
    }

    /**
     * Returns false for a null or empty list, else true on the first entry whose type matches the
     * SERVICE value; hasSales and hasBodyPaint do the same for their types.
     */
    fun hasService(): Boolean {
        if(dealerInfo.isNullOrEmpty()) {
            return false
        } else {
            dealerInfo?.let {
                for (item in it) {
                    if(match(item.type, DealerType.SERVICE.value)) return true
                }
            }

            return false
        }
    }

    fun hasSales(): Boolean {
        if(dealerInfo.isNullOrEmpty()) {
            return false
        } else {
            dealerInfo?.let {
                for (item in it) {
                    if(match(item.type, DealerType.SALES.value)) return true
                }
            }

            return false
        }
    }

    fun hasBodyPaint(): Boolean {
        if(dealerInfo.isNullOrEmpty()) {
            return false
        } else {
            dealerInfo?.let {
                for (item in it) {
                    if(match(item.type, DealerType.BODY_PAINT.value)) return true
                }
            }

            return false
        }
    }
}
