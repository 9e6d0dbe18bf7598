/*
 * Defines a dealer record that Gson maps from JSON keys and Realm stores locally, keyed by
 * dealerInfoId. The dealer's opening times sit in the dealerTime list of DealerTime records. The
 * gpsCoordinates text is split into latitude and longitude, which feed a distance calculation
 * against a LocationUpdate. The kilometre and service checks are built on top of these.
 */
package com.ralvivia.HondaTouch.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.ralvivia.HondaTouch.data.enums.DealerType
import com.ralvotro.nuicore.data.LocationUpdate
import com.ralvotro.nuicore.util.log
import com.ralvotro.nuicore.util.match
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import org.imperiumlabs.geofirestore.util.GeoUtils

open class DealerInfo : RealmObject(){

    @PrimaryKey
    @Expose
    @SerializedName("dealerInfoId")
    var dealerInfoId: String? = null

    @Expose
    @SerializedName("dealerCode")
    var dealerCode: String? = null

    @Expose
    @SerializedName("dealerId")
    var dealerId: String? = null

    @Expose
    @SerializedName("dealerAddress")
    var dealerAddress: String? = null

    @Expose
    @SerializedName("gpsCoordinates")
    var gpsCoordinates: String? = null

    @Expose
    @SerializedName("type")
    var type: String? = null

    @Expose
    @SerializedName("operationHours")
    var operationHours: String? = null

    @Expose
    @SerializedName("tel")
    var tel: String? = null

    @Expose
    @SerializedName("status")
    var status: String? = null

    @Expose
    @SerializedName("createdBy")
    var createdBy: String? = null

    @Expose
    @SerializedName("modifiedBy")
    var modifiedBy: String? = null

    @Expose
    @SerializedName("createdDate")
    var createdDate: String? = null

    @Expose
    @SerializedName("modifiedDate")
    var modifiedDate: String? = null

    @Expose
    @SerializedName("dealerTime")
    var dealerTime: RealmList<DealerTime>? = null

    /**
     * Measures distance with GeoUtils from the parsed latitude and longitude. gpsCoordinates must
     * be non-null before the try block starts. A parse or index error from the getters is caught
     * below.
     */
    fun calculatedDistance(latestLocation: LocationUpdate): Double {
        val car = gpsCoordinates!!.replace(" ", "").split(",").toTypedArray()
        ("DealerInfo").log("dealer ${dealerCode} Gps coordinates : ${gpsCoordinates}")
        return try {
            GeoUtils.distance(
                latitude, longitude,
                latestLocation.latitude, latestLocation.longitude
            )
        } catch (e: Exception) {
            e.printStackTrace()
            // On failure, the dealer reads as the farthest possible distance and does not
            // propagate the error.
            Double.MAX_VALUE
        }
    }

    /**
     * Divides the distance by 1000, so 2500.0 becomes 2.5. The failure value Double.MAX_VALUE
     * stays very large after this division.
     */
    fun calculatedDistanceKM(latestLocation: LocationUpdate): Double{
        return calculatedDistance(latestLocation) / 1000.0f
    }

    /**
     * Both getters need a comma followed by a space between the parts. For "3.5, 101.2", latitude
     * is 3.5 and longitude is 101.2. A part that is not numeric falls back to a fixed default
     * instead.
     */
    val latitude: Double
        get() = gpsCoordinates!!.split(", ").toTypedArray()[0].toDoubleOrNull() ?: 3.117462
    val longitude: Double
        get() = gpsCoordinates!!.split(", ").toTypedArray()[1].toDoubleOrNull() ?: 101.637442

    /**
     * Decided by the match helper, comparing type with the SERVICE value of DealerType.
     */
    fun isService(): Boolean{
        return type.match(DealerType.SERVICE.value)
    }
}
