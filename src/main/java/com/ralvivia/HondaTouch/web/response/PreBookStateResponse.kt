/*
 * Gson target reading the "state" array into PreBookState entries, left null when the reply has no
 * such key.
 */
package com.ralvivia.HondaTouch.web.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.ralvivia.HondaTouch.data.preBook.PreBookState

class PreBookStateResponse {
    @SerializedName("state")
    @Expose
    var state: List<PreBookState>? = null


}
