/*
 * Request body for saving logs: a Gson-mapped list of ILogContent entries under the JSON key
 * "list".
 */
package com.braratra.istudio.ilog.web.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.braratra.istudio.ilog.domain.ILogContent

class ILogSaveLogRequest {

    @Expose
    @SerializedName("list")
    var list = ArrayList<ILogContent>()

}
