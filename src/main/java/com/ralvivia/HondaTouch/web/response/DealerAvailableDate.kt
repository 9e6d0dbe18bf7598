/*
 * One dealer date entry, where the capitalised Date key maps to availableDate alongside a
 * dateStatus string.
 */
package com.ralvivia.HondaTouch.web.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DealerAvailableDate {

    @SerializedName("Date")
    @Expose
    var availableDate: String? = null

    @SerializedName("dateStatus")
    @Expose
    var dateStatus: String? = null

}
