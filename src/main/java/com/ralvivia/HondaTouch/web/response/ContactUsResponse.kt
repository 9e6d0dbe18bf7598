/*
 * One contact-us record from the server, with an id, user id, outlet, comment type and text. Its
 * created and modified dates are kept as unparsed strings, and every field defaults to null.
 */
package com.ralvivia.HondaTouch.web.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ContactUsResponse {
    @SerializedName("additionalContent")
    @Expose
    var additionalContent: String? = null

    @SerializedName("createdDate")
    @Expose
    var createdDate: String? = null

    @SerializedName("id")
    @Expose
    var id: String? = null

    @SerializedName("modifiedDate")
    @Expose
    var modifiedDate: String? = null

    @SerializedName("outlet")
    @Expose
    var outlet: String? = null

    @SerializedName("typeOfComment")
    @Expose
    var typeOfComment: String? = null

    @SerializedName("userId")
    @Expose
    var userId: String? = null

}
