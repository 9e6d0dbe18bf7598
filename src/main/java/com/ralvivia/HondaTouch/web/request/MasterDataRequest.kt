/*
 * Gson request body for master data, carrying the last sync date as a string.
 */
package com.ralvivia.HondaTouch.web.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MasterDataRequest {

    @Expose
    @SerializedName("lastSyncDate")
    var lastSyncDate: String? = null
}
