/*
 * Gson model that wraps the list of pre-book car models found under the key results.
 */
package com.ralvivia.HondaTouch.web.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.ralvivia.HondaTouch.data.preBook.PreBookCarModel

class PreBookCarModelResponse {
    @SerializedName("results")
    @Expose
    var results: List<PreBookCarModel>? = null
}
