/*
 * Gson body for a survey answer. It carries the user, yes/no answers with brand, model and usage
 * period for a previous and a current car, how and when the user plans to buy, and three lists of
 * chosen items.
 */
package com.ralvivia.HondaTouch.web.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SubmitSurveyRequest {
    @SerializedName("userId")
    @Expose
    var userId: String? = null

    /**
     * prevAnswer and currAnswer are nullable Booleans, so when unset they are null rather than
     * false. With Gson's default of leaving out nulls, unset fields are left out of the body.
     */
    @SerializedName("prevAnswer")
    @Expose
    var prevAnswer: Boolean? = null

    @SerializedName("prevCarBrand")
    @Expose
    var prevCarBrand: String? = null

    @SerializedName("prevCarModel")
    @Expose
    var prevCarModel: String? = null

    @SerializedName("prevCarUsagePeriod")
    @Expose
    var prevCarUsagePeriod: String? = null

    @SerializedName("currAnswer")
    @Expose
    var currAnswer: Boolean? = null

    @SerializedName("currCarBrand")
    @Expose
    var currCarBrand: String? = null

    @SerializedName("currCarModel")
    @Expose
    var currCarModel: String? = null

    @SerializedName("currCarUsagePeriod")
    @Expose
    var currCarUsagePeriod: String? = null

    @SerializedName("typeOfPurchase")
    @Expose
    var typeOfPurchase: String? = null

    @SerializedName("whenToPurchase")
    @Expose
    var whenToPurchase: String? = null

    /**
     * The three lists go out as JSON arrays. A null list is left out by default, while an empty
     * list is sent as [].
     */
    @SerializedName("interestedModels")
    @Expose
    var interestedModels: List<String>? = null

    @SerializedName("reasonsToPurchaseNewCar")
    @Expose
    var reasonsToPurchaseNewCar: List<String>? = null

    @SerializedName("factorsToPurchaseCar")
    @Expose
    var factorsToPurchaseCar: List<String>? = null
}
