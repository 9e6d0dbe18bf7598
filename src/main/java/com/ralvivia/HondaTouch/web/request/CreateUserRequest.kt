/*
 * Gson request body carrying an email and a contact number, both null until set.
 */
package com.ralvivia.HondaTouch.web.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CreateUserRequest {
    @SerializedName("email")
    @Expose
    var email: String? = null

    @SerializedName("contactNo")
    @Expose
    var contactNo: String? = null
}
