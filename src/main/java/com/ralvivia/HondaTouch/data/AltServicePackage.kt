/*
 * Gson mapping for one alternative service package line, with its material, group, category,
 * quantity, unit and currency, prices, validity window and notes. It is a plain class, not a Realm
 * object, so it lives only as long as the parsed response. Fields missing from the JSON keep their
 * defaults: numbers fall back to 0.0, and the strings from serviceMaterial on fall back to an
 * empty string, while the earlier ones stay null, so callers must handle both cases.
 */
package com.ralvivia.HondaTouch.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AltServicePackage {

    @Expose
    @SerializedName("externalMaterialGroupDesc")
    var externalMaterialGroupDesc: String? = null

    @Expose
    @SerializedName("htNotes")
    var htNotes: String? = null

    @Expose
    @SerializedName("imageUrl")
    var imageUrl: String? = null

    /**
     * Quantity and both prices are non-null doubles, so a missing value reads as 0.0 rather than
     * as absent.
     */
    @Expose
    @SerializedName("quantity")
    var quantity: Double = 0.0

    @Expose
    @SerializedName("status")
    var status: String? = null

    @Expose
    @SerializedName("totalPrice")
    var totalPrice: Double = 0.0

    @Expose
    @SerializedName("unitPrice")
    var unitPrice: Double = 0.0


    /**
     * Empty-string default, unlike the null defaults above.
     */
    @Expose
    @SerializedName("serviceMaterial")
    var serviceMaterial: String? = ""


    @Expose
    @SerializedName("materialDescription")
    var materialDescription: String? = ""

    @Expose
    @SerializedName("validFrom")
    var validFrom: String? = ""

    @Expose
    @SerializedName("validTo")
    var validTo: String? = ""

    @Expose
    @SerializedName("externalMaterialGroup")
    var externalMaterialGroup: String? = ""

    @Expose
    @SerializedName("subMaterial")
    var subMaterial: String? = ""

    @Expose
    @SerializedName("subMaterialDescription")
    var subMaterialDescription: String? = ""

    @Expose
    @SerializedName("category")
    var category: String? = ""

    @Expose
    @SerializedName("unit")
    var unit: String? = ""

    @Expose
    @SerializedName("currency")
    var currency: String? = ""

}
