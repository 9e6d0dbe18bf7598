/*
 * Gson model of a notification-send response holding the id, recipient count and external id. Its
 * errors field is typed by T, so a caller can bind it to, for example, ErrorPlayerIdsResponse to
 * read lists of invalid ids.
 */
package com.braratra.istudio.ipush.domain

import com.google.gson.annotations.SerializedName

class IPushOSResponse<T>() {

    class ErrorPlayerIdsResponse() {

        @SerializedName("invalid_external_user_ids")
        var invalidExternalPlayerIds: List<String>? = null

        @SerializedName("invalid_player_ids")
        var invalidPlayerIds: List<String>? = null
    }

    @SerializedName("external_id")
    var externalId: String? = null

    @SerializedName("recipients")
    var recipients: Int? = null

    @SerializedName("id")
    var id: String? = null

    @SerializedName("errors")
    var errors: T? = null
}
