/*
 * Gson target reading the "PUDList" array into PUDSyncStatus entries; the Kotlin property keeps
 * the same capitalised name.
 */
package com.ralvivia.HondaTouch.web.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.ralvivia.HondaTouch.data.PUDSyncStatus

class GetPUDListResponse {

    @SerializedName("PUDList")
    @Expose
    var PUDList: List<PUDSyncStatus>? = null
}
