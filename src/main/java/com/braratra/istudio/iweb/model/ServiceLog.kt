package com.braratra.istudio.iweb.model

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Open because Realm subclasses its model classes.
 */
open class ServiceLog: RealmObject() {
    /**
     * Primary key, so it must be unique per log; getById looks logs up by it.
     */
    @PrimaryKey
    @SerializedName("id") private var id: String? = null
    @SerializedName("url") private var url: String? = null
    @SerializedName("requestBody") private var requestBody: String? = null
    @SerializedName("requestHeader") private var requestHeader: String? = null
    @SerializedName("responseBody") private var responseBody: String? = null
    /**
     * A null or empty code is shown as pending in the detail dialog.
     */
    @SerializedName("responseCode") private var responseCode: String? = null
    /**
     * Timestamps are kept as strings. The repo sorts on sentDateTime as text, and the detail
     * dialog parses both fields with stringToDate.
     */
    @SerializedName("sentDateTime") private var sentDateTime: String? = null
    @SerializedName("receivedDateTime") private var receivedDateTime: String? = null
    /**
     * Nullable, so an unset value stays distinct from false.
     */
    @SerializedName("success") private var success: Boolean? = null

    fun getId() = id
    fun getUrl() = url
    fun getRequestBody() = requestBody
    fun getRequestHeader() = requestHeader
    fun getResponseBody() = responseBody
    fun getResponseCode() = responseCode
    fun getSentDateTime() = sentDateTime
    fun getReceivedDateTime() = receivedDateTime
    fun getSuccess() = success

    fun setId(id: String?) { this.id = id }
    fun setUrl(url: String?) { this.url = url}
    fun setRequestBody(requestBody: String?) { this.requestBody = requestBody }
    fun setRequestHeader(requestHeader: String?) { this.requestHeader = requestHeader }
    fun setResponseBody(responseBody: String?) { this.responseBody = responseBody }
    fun setResponseCode(responseCode: String?) { this.responseCode = responseCode }
    fun setSentDateTime(sentDateTime: String?) { this.sentDateTime = sentDateTime }
    fun setReceivedDateTime(receivedDateTime: String?) { this. receivedDateTime = receivedDateTime }
    fun setSuccess(success: Boolean?) { this.success = success }
}
