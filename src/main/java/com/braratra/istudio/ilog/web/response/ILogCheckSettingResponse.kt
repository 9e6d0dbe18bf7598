/*
 * Gson model of the check-setting reply: a success flag, two error objects, the last sync date,
 * ILogSetting entries and a session id, each nullable and left null when absent.
 */
package com.braratra.istudio.ilog.web.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.braratra.istudio.ilog.domain.ILogErrorResponse
import com.braratra.istudio.ilog.domain.ILogSetting
import java.util.Date

class ILogCheckSettingResponse {

    @Expose
    @SerializedName("success")
    var success: Boolean? = null

    @Expose
    @SerializedName("error")
    var error: ILogErrorResponse? = null

    @Expose
    @SerializedName("appVersionOutdated")
    var appVersionOutDated: ILogErrorResponse? = null

    @Expose
    @SerializedName("lastSyncDate")
    var lastSyncDate: Date? = null

    @Expose
    @SerializedName("data")
    var data: List<ILogSetting>? = null

    @Expose
    @SerializedName("sessionId")
    var sessionId: String? = null

}
