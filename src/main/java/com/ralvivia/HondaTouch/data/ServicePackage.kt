/*
 * Gson model of one quotation line's package, with every field exposed. The text fields stay null
 * when the reply omits them, while totalPrice is a Double that stays 0.0.
 */
package com.ralvivia.HondaTouch.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The main service package of a quotation item. Gson model with no Realm storage.
 */
class ServicePackage {
    @Expose
    @SerializedName("itemNo")
    var itemNo: String? = null

    @Expose
    @SerializedName("servicePackage")
    var servicePackage: String? = null

    @Expose
    @SerializedName("serviceMaterial")
    var serviceMaterial: String? = null

    @Expose
    @SerializedName("materialDescription")
    var materialDescription: String? = null

    @Expose
    @SerializedName("externalMaterialGroupDesc")
    var externalMaterialGroupDesc: String? = null

    @Expose
    @SerializedName("totalPrice")
    var totalPrice: Double = 0.0
}
