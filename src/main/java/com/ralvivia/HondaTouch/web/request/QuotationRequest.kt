/*
 * Gson body naming a service package, material and sub-material together with an item's id, name
 * and price. price is a nullable Double, so an unset price is null rather than zero.
 */
package com.ralvivia.HondaTouch.web.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class QuotationRequest {
    @SerializedName("servicePackage")
    @Expose
    var servicePackage: String? = null

    @SerializedName("serviceMaterial")
    @Expose
    var serviceMaterial: String? = null

    @SerializedName("subMaterial")
    @Expose
    var subMaterial: String? = null

    @SerializedName("id")
    @Expose
    var id: String? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("price")
    @Expose
    var price: Double? = null
}
