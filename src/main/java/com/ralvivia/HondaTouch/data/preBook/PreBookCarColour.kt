/*
 * Gson-mapped record of one colour option for a model type, covering exterior and interior
 * colours, image references and audit fields. Every property is nullable and starts null, so any
 * key absent from the JSON stays null. It is a plain class, not a Realm object like PreBookCar.
 */
package com.ralvivia.HondaTouch.data.preBook

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PreBookCarColour {
    @Expose
    @SerializedName("id")
    var id: String? = null

    @Expose
    @SerializedName("colorCode")
    var colorCode: String? = null

    @Expose
    @SerializedName("colorDesc")
    var colorDesc: String? = null

    @Expose
    @SerializedName("modelTypeCode")
    var modelTypeCode: String? = null

    @Expose
    @SerializedName("interiorColorCode")
    var interiorColorCode: String? = null

    @Expose
    @SerializedName("interiorColorDesc")
    var interiorColorDesc: String? = null

    @Expose
    @SerializedName("effectiveDate")
    var effectiveDate: String? = null

    /**
     * Mapped from its own key, separate from colorThumbnailUrl; neither is derived from the other.
     */
    @Expose
    @SerializedName("colorThumbnail")
    var colorThumbnail: String? = null

    @Expose
    @SerializedName("modelColor")
    var modelColor: String? = null

    /**
     * Int? rather than Int, so a missing key stays null instead of 0.
     */
    @Expose
    @SerializedName("heroColor")
    var heroColor: Int? = null

    @Expose
    @SerializedName("status")
    var status: Int? = null

    @Expose
    @SerializedName("createdBy")
    var createdBy: String? = null

    @Expose
    @SerializedName("createdDate")
    var createdDate: String? = null

    @Expose
    @SerializedName("modifiedBy")
    var modifiedBy: String? = null

    @Expose
    @SerializedName("modifiedDate")
    var modifiedDate: String? = null

    /**
     * The Kotlin name keeps the snake_case JSON key, unlike the camelCase fields around it.
     */
    @Expose
    @SerializedName("deleted_at")
    var deleted_at: String? = null

    @Expose
    @SerializedName("colorThumbnailUrl")
    var colorThumbnailUrl: String? = null

    @Expose
    @SerializedName("modelColorUrl")
    var modelColorUrl: String? = null
}
