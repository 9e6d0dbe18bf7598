/*
 * Carries one user's survey answers, split into a previous car, a current car and purchase plans,
 * mapped to JSON keys by Gson. Every field is nullable and starts as null, so an unanswered
 * question stays null.
 */
package com.ralvivia.HondaTouch.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class NonHondaUserSurveyAnswers {
    @Expose
    @SerializedName("prevAnswer")
    var prevAnswer: Boolean? = null

    @Expose
    @SerializedName("prevCarBrand")
    var prevCarBrand: String? = null

    @Expose
    @SerializedName("prevCarModel")
    var prevCarModel: String? = null

    @Expose
    @SerializedName("prevCarUsagePeriod")
    var prevCarUsagePeriod: String? = null

    /**
     * Same pattern as the prev fields above, for the car the user has now.
     */
    @Expose
    @SerializedName("currAnswer")
    var currAnswer: Boolean? = null

    @Expose
    @SerializedName("currCarBrand")
    var currCarBrand: String? = null

    @Expose
    @SerializedName("currCarModel")
    var currCarModel: String? = null

    @Expose
    @SerializedName("currCarUsagePeriod")
    var currCarUsagePeriod: String ? = null

    @Expose
    @SerializedName("typeOfPurchase")
    var typeOfPurchase: String ? = null

    @Expose
    @SerializedName("whenToPurchase")
    var whenToPurchase: String ? = null

    /**
     * Multi-choice answers are string lists, and null here is not the same as an empty list.
     */
    @Expose
    @SerializedName("interestedModels")
    var interestedModels: List<String>? = null

    @Expose
    @SerializedName("reasonsToPurchaseNewCar")
    var reasonsToPurchaseNewCar: List<String>? = null

    @Expose
    @SerializedName("factorsToPurchaseCar")
    var factorsToPurchaseCar: List<String>? = null

}
