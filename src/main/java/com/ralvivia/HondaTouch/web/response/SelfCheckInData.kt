/*
 * Holds one self check-in record as Gson reads it from JSON, with each property bound to the key
 * named in its @SerializedName. The class has no logic, and callers only read its fields after
 * parsing. It declares no constructor parameters, so Gson can build it through the no-argument
 * constructor, and the initial values below then stand for any key missing from the response.
 * Dates and times arrive as plain strings and are not parsed here.
 */
package com.ralvivia.HondaTouch.web.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SelfCheckInData {

    @SerializedName(value = "id")
    @Expose
    val id: String? = null

    @SerializedName(value = "refNo")
    @Expose
    val refNo: String? = null

    /**
     * Non-null properties with an empty-string default, such as this one, read as "" when the key
     * is absent, while nullable ones such as id stay null, so callers must test the two kinds
     * differently.
     */
    @SerializedName(value = "typeOfService")
    @Expose
    val typeOfService: String = ""

    @SerializedName(value = "selectedDealerCode")
    @Expose
    val selectedDealerCode: String? = null

    @SerializedName(value = "senderContactNo")
    @Expose
    val senderContactNo: String = ""

    @SerializedName(value = "senderName")
    @Expose
    val senderName: String = ""

    @SerializedName(value = "remarksForOthers")
    @Expose
    val remarksForOthers: String? = null

    @SerializedName(value = "platform")
    @Expose
    val platform: String? = null

    @SerializedName(value = "action")
    @Expose
    val action: String = ""

    @SerializedName(value = "selectedDate")
    @Expose
    val selectedDate: String = ""

    @SerializedName(value = "selectedTime")
    @Expose
    val selectedTime: String = ""

    @SerializedName(value = "additionalContent")
    @Expose
    val additionalContent: String? = null

    @SerializedName(value = "reasonForAction")
    @Expose
    val reasonForAction: String? = null

    @SerializedName(value = "lastServiceDate")
    @Expose
    val lastServiceDate: String? = null

    @SerializedName(value = "nextServiceDate")
    @Expose
    val nextServiceDate: String? = null

    /**
     * Booleans default to false, so a missing carWash key looks the same as a false value; the
     * same holds for waitInServiceCentre and the three reminder and notification flags below.
     */
    @SerializedName(value = "carWash")
    @Expose
    val carWash: Boolean = false

    @SerializedName(value = "awpsMessage")
    @Expose
    val awpsMessage: String? = null

    @SerializedName(value = "chassisNo")
    @Expose
    val chassisNo: String? = null

    /**
     * Numeric here, and reads as 0 when the key is absent, which cannot be told apart from a real
     * 0.
     */
    @SerializedName(value = "mileage")
    @Expose
    val mileage: Int = 0

    @SerializedName(value = "apptStatus")
    @Expose
    val apptStatus: String = ""

    @SerializedName(value = "waitInServiceCentre")
    @Expose
    val waitInServiceCentre: Boolean = false

    /**
     * pudCodeList and pudDescription are separate lists, each empty by default, and nothing in
     * this class keeps their lengths or order in step.
     */
    @SerializedName(value = "pudCodeList")
    @Expose
    val pudCodeList: List<String> = emptyList()

    @SerializedName(value = "pudDescription")
    @Expose
    val pudDescription: List<String> = emptyList()

    @SerializedName(value = "createdBy")
    @Expose
    val createdBy: String = ""

    @SerializedName(value = "modifiedBy")
    @Expose
    val modifiedBy: String = ""

    @SerializedName(value = "modelGroupId")
    @Expose
    val modelGroupId: String = ""

    @SerializedName(value = "modelName")
    @Expose
    val modelName: String = ""

    @SerializedName(value = "createdDate")
    @Expose
    val createdDate: String = ""

    @SerializedName(value = "modifiedDate")
    @Expose
    val modifiedDate: String = ""

    @SerializedName(value = "checkInDate")
    @Expose
    val checkInDate: String = ""

    @SerializedName(value = "checkInTime")
    @Expose
    val checkInTime: String = ""

    @SerializedName(value = "reminderNextDay")
    @Expose
    val reminderNextDay: Boolean = false

    @SerializedName(value = "pushNotificationSent")
    @Expose
    val pushNotificationSent: Boolean = false

    @SerializedName(value = "reminderToday")
    @Expose
    val reminderToday: Boolean = false
}
