/*
 * Gson request body that selects pre-booking master data by dealer code, model group, model type
 * and online model type group.
 */
package com.ralvivia.HondaTouch.web.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetPreBookMasterDataRequest {

    @Expose
    @SerializedName("dealerCode")
    var dealerCode: String? = null

    @Expose
    @SerializedName("modelGroup")
    var modelGroup: String? = null

    @Expose
    @SerializedName("modelType")
    var modelType: String? = null

    /**
     * Nullable like the others, so any filter left null is omitted from the JSON by default Gson.
     */
    @Expose
    @SerializedName("onlineModelTypeGroup")
    var onlineModelTypeGroup: String? = null
}
