/*
 * Gson target that reads the "CarBrandModels" JSON array into a list of CarBrandModel, left null
 * when the key is absent.
 */
package com.ralvivia.HondaTouch.web.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.ralvivia.HondaTouch.data.CarBrandModel

class GetCarBrandModelsResponse {

    @SerializedName("CarBrandModels")
    @Expose
    var carBrandModels: List<CarBrandModel>? = null
}
