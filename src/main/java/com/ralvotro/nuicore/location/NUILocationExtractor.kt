/*
 * Reverse-geocodes map coordinates with Android's Geocoder, either into one address line or into
 * an AreaCode record. Both methods create a new Geocoder on each call and block on
 * getFromLocation. They return null when nothing matches or an IOException occurs. The update
 * service calls the AreaCode lookup from a background thread.
 */
package com.ralvotro.nuicore.location

import android.content.Context
import android.location.Address
import android.location.Geocoder
import com.google.android.gms.maps.model.LatLng
import com.ralvotro.nuicore.data.AreaCode
import com.ralvotro.nuicore.util.log
import java.io.IOException
import java.util.Locale

object NUILocationExtractor {
    const val TAG = "NUILocationExtractor"

    fun getAddressFromLatLng(latLng : LatLng, activity: Context) : String? {
        val geocoder = Geocoder(activity)
        var result : String? = null
        try {
            val addresses: List<Address> = geocoder.getFromLocation(latLng.latitude, latLng.longitude, 1)
            // firstOrNull yields null for an empty result list; only the first line of the first
            // address is returned.
            result = addresses.firstOrNull()?.getAddressLine(0)
        } catch (e: IOException) {
        }
        return result
    }

    fun getAreaCodeFromLatLng(latLng : LatLng, activity: Context): AreaCode?{
        var areaCode : AreaCode? = null
        val geocoder = Geocoder(activity, Locale.getDefault())
        try {
            // Up to five candidates are fetched, so a later one can qualify when earlier ones lack
            // fields.
            val addresses = geocoder.getFromLocation(latLng.latitude, latLng.longitude, 5)
            addresses.forEach { address ->
                val fullAddress = address
                log("Area code, locality : ${fullAddress.locality}, country code : ${fullAddress.countryCode}, country name : ${fullAddress.countryName}, admin area : ${fullAddress.adminArea}")
                // The first candidate with all four fields non-null wins; a missing postal code is
                // stored as "" rather than rejecting the candidate.
                if (fullAddress.locality != null && fullAddress.countryCode != null && fullAddress.countryName != null && fullAddress.adminArea != null){
                    // maxAddressLineIndex is -1 when there are no lines; with index 0, firstLine
                    // is set and secondLine stays null.
                    val firstLine = if (fullAddress.maxAddressLineIndex >= 0) fullAddress.getAddressLine(0) else null
                    val secondLine = if (fullAddress.maxAddressLineIndex >= 1) fullAddress.getAddressLine(1) else null
                    areaCode = AreaCode(firstLine, secondLine, fullAddress.locality, fullAddress.postalCode ?: "", fullAddress.adminArea, fullAddress.countryCode, fullAddress.countryName)
                    return areaCode
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // Reached only when no candidate qualified or an IOException was caught, so the value is
        // null here.
        return areaCode
    }
}
