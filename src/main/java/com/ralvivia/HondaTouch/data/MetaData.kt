/*
 * Wraps an optional NotificationMeta that Gson maps to the JSON key "meta".
 */
package com.ralvivia.HondaTouch.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class MetaData(

    @Expose
    @SerializedName("meta")
    var meta: NotificationMeta? = null

)
