/*
 * Gson model for a OneSignal notification request body, with JSON names set by SerializedName. The
 * type parameter T lets the caller attach any Gson-serializable data payload. Fields left null are
 * left out by Gson's default settings. Targeting is given through segment lists or player id
 * lists.
 */
package com.braratra.istudio.ipush.domain

import com.google.gson.annotations.SerializedName

class IPushOSNotification<T>() {
    @SerializedName("app_id") var appId: String? = null

    @SerializedName("contents")
    var contents: IPushOSEnglishContent? = null

    @SerializedName("headings")
    var headings: IPushOSEnglishContent? = null

    @SerializedName("subtitle")
    var subtitle: IPushOSEnglishContent? = null

    @SerializedName("big_picture")
    var bigPicture: String? = null

    @SerializedName("data")
    var data: T? = null

    @SerializedName("excluded_segments")
    var excludedSegments: List<String>? = null

    @SerializedName("included_segments")
    var includedSegments: List<String>? = null

    @SerializedName("include_player_ids")
    var includePlayerIds: List<String>? = null
}
