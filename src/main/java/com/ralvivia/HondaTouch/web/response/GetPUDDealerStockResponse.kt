/*
 * Gson target for a dealer's stock reply, holding the "dealerCode" string and reading "stockList"
 * as one Stock object rather than an array.
 */
package com.ralvivia.HondaTouch.web.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.ralvivia.HondaTouch.data.Stock

class GetPUDDealerStockResponse {
    @SerializedName("dealerCode")
    @Expose
    var dealerCode: String? = null

    @SerializedName("stockList")
    @Expose
    var stockList: Stock? = null

}
