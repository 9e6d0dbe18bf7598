/*
 * Holds slider images read from the capitalised SliderResponse key, which must match the JSON
 * exactly; the list is null when that key is absent.
 */
package com.ralvivia.HondaTouch.web.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.ralvivia.HondaTouch.data.SliderImage

class SliderImageResponse {

    @SerializedName(value = "SliderResponse")
    @Expose
    var sliderResponse: List<SliderImage>? = null

}
