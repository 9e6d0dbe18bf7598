/*
 * Realm record of one web service call: its URL, request body and headers, response body and code,
 * send and receive times stored as strings, and a success flag. Gson maps each field by the same
 * name through SerializedName. The class is open and every field has a default, so Realm can
 * subclass and instantiate it. Every field is nullable, and the detail dialog treats a null
 * responseCode, responseBody or receivedDateTime as a call still awaiting its response. Callers
 * use the explicit get/set pairs instead of the properties.
 */
package com.braratra.istudio.iweb.model

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class ServiceLog: RealmObject() {
    // Each field is read both as a property and through its getX()/setX() below; the JvmNames keep the two apart.
    @PrimaryKey
    @SerializedName("id") @get:JvmName("getIdValue") @set:JvmName("setIdValue") var id: String? = null
    @SerializedName("url") @get:JvmName("getUrlValue") @set:JvmName("setUrlValue") var url: String? = null
    @SerializedName("requestBody") @get:JvmName("getRequestBodyValue") @set:JvmName("setRequestBodyValue") var requestBody: String? = null
    @SerializedName("requestHeader") @get:JvmName("getRequestHeaderValue") @set:JvmName("setRequestHeaderValue") var requestHeader: String? = null
    @SerializedName("responseBody") @get:JvmName("getResponseBodyValue") @set:JvmName("setResponseBodyValue") var responseBody: String? = null
    @SerializedName("responseCode") @get:JvmName("getResponseCodeValue") @set:JvmName("setResponseCodeValue") var responseCode: String? = null
    /**
     * The detail dialog parses this with stringToDate, and the repository sorts on it as text.
     */
    @SerializedName("sentDateTime") @get:JvmName("getSentDateTimeValue") @set:JvmName("setSentDateTimeValue") var sentDateTime: String? = null
    @SerializedName("receivedDateTime") @get:JvmName("getReceivedDateTimeValue") @set:JvmName("setReceivedDateTimeValue") var receivedDateTime: String? = null
    /**
     * Boxed, so an unset flag (null) stays distinct from false.
     */
    @SerializedName("success") @get:JvmName("getSuccessValue") @set:JvmName("setSuccessValue") var success: Boolean? = null

    /**
     * Plain accessors over the properties. IWebServiceLogDetailDialog reads the log through these.
     */
    fun getId() = id
    fun getUrl() = url
    fun getRequestBody() = requestBody
    fun getRequestHeader() = requestHeader
    fun getResponseBody() = responseBody
    fun getResponseCode() = responseCode
    fun getSentDateTime() = sentDateTime
    fun getReceivedDateTime() = receivedDateTime
    fun getSuccess() = success

    /**
     * Setters paired with the getters above; each one only assigns its property.
     */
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
