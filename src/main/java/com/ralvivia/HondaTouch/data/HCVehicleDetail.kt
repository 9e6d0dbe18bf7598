/*
 * Holds one vehicle's registration, model, service and dealer details as a Realm object that Gson
 * fills from, and writes to, the listed JSON keys. Every field is nullable and starts null except
 * tcuFlag. Most flags and dates are plain strings; only registrationDate is typed as Date. Being
 * Serializable, instances can also go through Java serialization.
 */
package com.ralvivia.HondaTouch.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import java.io.Serializable
import java.util.Date

open class HCVehicleDetail : RealmObject(), Serializable {
    @Expose
    @SerializedName("licenseNo")
    var licenseNo: String? = null



    @Expose
    @SerializedName("chassisNo")
    var chassisNo: String? = null




    @Expose
    @SerializedName("registrationDate")
    var registrationDate: Date? = null



    @Expose
    @SerializedName("modelGroupId")
    var modelGroupId: String? = null



    /**
     * The JSON key is modelName, not modelGroupDesc, so payloads carry the description under that
     * name.
     */
    @Expose
    @SerializedName("modelName")
    var modelGroupDesc: String? = null



    @Expose
    @SerializedName("vehicleColour")
    var vehicleColour: String? = null


    @Expose
    @SerializedName("engineNo")
    var engineNo: String? = null



    @Expose
    @SerializedName("modelYear")
    var modelYear: String? = null



    @Expose
    @SerializedName("insuranceRenewalDate")
    var insuranceRenewalDate: String? = null



    @Expose
    @SerializedName("serviceStatus")
    var serviceStatus: String? = null




    @Expose
    @SerializedName("vehicleStatus")
    var vehicleStatus: String? = null




    @Expose
    @SerializedName("vehicleAction")
    var vehicleAction: String? = null




    @Expose
    @SerializedName("action")
    var action: String? = null




    @Expose
    @SerializedName("status")
    var status: String? = null




    @Expose
    @SerializedName("reason")
    var reason: String? = null




    @Expose
    @SerializedName("id")
    var id: String? = null




    @Expose
    @SerializedName("lastVisitedDealerCode")
    var lastVisitedDealerCode: String? = null



    @Expose
    @SerializedName("lastVisitedDealerName")
    var lastVisitedDealerName: String? = null



    @Expose
    @SerializedName("telematicsEnabled")
    var telematicsEnabled: String? = null


    @Expose
    @SerializedName("tcuFlag")
    var tcuFlag: String? = null

    /**
     * Runs on each construction, so an instance whose tcuFlag is never assigned reports "NA"
     * rather than null.
     */
    init {
        tcuFlag = "NA"
    }
}
