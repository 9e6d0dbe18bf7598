/*
 * Carries one dealer stock line from JSON; it is not a Realm object, and the quantity arrives as
 * text that getStockInt turns into a number.
 */
package com.ralvivia.HondaTouch.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Stock {
    @Expose @SerializedName("dealerCode")
    var dealerCode: String? = null
    @Expose @SerializedName("stockNo")
    var stockNo: String? = null
    @Expose @SerializedName("pudNo")
    var pudNo: String? = null
    @Expose @SerializedName("stockQty")
    var stockQty: String? = null
    @Expose @SerializedName("stockName")
    var stockName: String? = null

    /**
     * Drops spaces and any ".000", so " 12.000" gives 12; a null or blank quantity, or another
     * decimal such as "1.5", throws and yields 0.
     */
    fun getStockInt(): Int {
        return try {
            val qtyString = stockQty!!.replace(" ", "")
            qtyString.replace(".000", "").toInt()
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
    }
}
