package com.braratra.istudio.ilog.web.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ILogSaveLogResponse {

    @Expose
    @SerializedName("success")
    var success: Boolean? = null

}
