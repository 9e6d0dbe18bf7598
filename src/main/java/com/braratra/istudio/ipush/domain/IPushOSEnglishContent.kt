/*
 * Gson model for a localized text map that is serialized with only the "en" key.
 */
package com.braratra.istudio.ipush.domain

import com.google.gson.annotations.SerializedName

class IPushOSEnglishContent(
    @SerializedName("en") var text: String?,
)
