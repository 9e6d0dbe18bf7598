/*
 * Tracks the device position through fused location updates, saves each fix and its looked-up area
 * code as JSON in private preferences, and forwards both to a listener. The Builder is the only
 * way to create an instance. Building one starts updates at once and then installs it as the
 * process-wide instance that get() returns. Before a new instance starts, the previous instance's
 * updates are removed. The results can be read back from memory through the plain getters, or from
 * storage through the getters that take a Context.
 */
package com.ralvotro.nuicore.location

import android.app.Activity
import android.content.Context
import android.content.IntentSender
import android.util.Log
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.maps.model.LatLng
import com.ralvotro.nuicore.data.AreaCode
import com.ralvotro.nuicore.data.LocationUpdate
import com.ralvotro.nuicore.util.NUIGsonUtil
import com.ralvotro.nuicore.util.NUIPrivatePreferenceUtil
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import java.util.Date

/**
 * The constructor is private, so instances come only from Builder.build, which also registers the
 * result in the companion holder.
 */
class NUILocationUpdateService private constructor(interval: Long, context: Context) {
    companion object {
        const val PREFERENCE_FOLDER = "NUILocationService"
        const val TAG = "NUILocationUpdateServ"
        const val LAST_LOCATION = "nuiLastLocation"
        const val LAST_AREA_CODE = "nuiLastAreaCode"

        /**
         * This holds the most recently built instance. Until build has run once, get() throws
         * IllegalStateException rather than returning null.
         */
        @Volatile private var locationService : NUILocationUpdateService? = null

        fun get() : NUILocationUpdateService {
            return locationService ?: throw IllegalStateException("NUILocationUpdateService has not been initialized")
        }

        /**
         * Builder.build calls this after the constructor has finished. While init runs, this field
         * still refers to the previous instance.
         */
        internal fun set(locationService: NUILocationUpdateService) {
            this.locationService = locationService
        }
    }

    private var fusedLocationProviderClient : FusedLocationProviderClient?  = null
    /**
     * This keeps the exact callback object that was registered, because removeLocationUpdates
     * needs that same object to stop delivery.
     */
    private var innerLocationCallback : LocationCallback? = null
    /**
     * The Builder assigns this after construction. Callbacks that find it null are skipped through
     * the safe call.
     */
    var locationCallback : OnLocationUpdateCallback? = null
    private var lastKnownAreaCode : AreaCode? = null
    private var lastKnownLatLng : LatLng? = null

    fun getLastKnownAreaCode(): AreaCode? {
        return lastKnownAreaCode
    }

    fun setLastKnownAreaCode(lastKnownAreaCode: AreaCode?) {
        this.lastKnownAreaCode = lastKnownAreaCode
    }

    fun getLastKnownLatLng(): LatLng? {
        return lastKnownLatLng
    }

    fun setLastKnownLatLng(lastKnownLatLng: LatLng?) {
        this.lastKnownLatLng = lastKnownLatLng
    }

    /**
     * The earlier instance is stopped first, so a rebuild does not leave two callbacks receiving
     * fixes.
     */
    init {
        if (locationService != null) {
            locationService?.releaseLocationListener()
        }
        startMyFusedLocationClient(interval, context)
    }

    /**
     * If the location permission is missing, the SecurityException is caught and only printed. The
     * instance is still built and registered, but no fixes ever reach it.
     */
    fun startMyFusedLocationClient(interval: Long, activity : Context) {
        Log.e(TAG, "Starting location updates")
        try {
            fusedLocationProviderClient  = FusedLocationProviderClient(activity)
            fusedLocationProviderClient?.requestLocationUpdates(getMyLocationRequest(interval), getMyLocationCallBack(activity), null)
                    ?.addOnSuccessListener {
                        Log.d(TAG, "Request location updates success")
                    }

        } catch (e : SecurityException) {
            e.printStackTrace()
        }
    }

    fun getMyLocationRequest(interval: Long) : LocationRequest {
        val locationRequest =  LocationRequest.create()
        // The interval comes from the Builder and is in milliseconds, as LocationRequest defines
        // it.
        locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        locationRequest.interval = interval
        return locationRequest
    }

    /**
     * For each fix in a batch, this saves it and updates lastKnownLatLng at once on the delivering
     * thread. It then starts a separate background area-code lookup for that fix and hands the
     * listener its result on the UI thread.
     */
    fun getMyLocationCallBack(context : Context) : LocationCallback {
        innerLocationCallback  = object : LocationCallback() {
            override fun onLocationResult(location: LocationResult?) {
                location?.let { nuiLocation ->
                    for (p in nuiLocation.locations) {
                        val latitude = p.latitude
                        val longitude = p.longitude
                        val update = LocationUpdate(latitude, longitude, Date(), p.accuracy)
                        val locationJson = NUIGsonUtil.getGeneralGson().toJson(update)
                        // Each fix overwrites the same key, so after a batch of three fixes only
                        // the third one remains stored.
                        NUIPrivatePreferenceUtil.savePreference(PREFERENCE_FOLDER, context, LAST_LOCATION, locationJson)
                        lastKnownLatLng = LatLng(p.latitude, p.longitude)
                        doAsync {
                            NUILocationExtractor.getAreaCodeFromLatLng(LatLng(p.latitude, p.longitude), context)?.let {areaCode ->
                                uiThread {
                                    val jsonExtractedAreaCode = NUIGsonUtil.getGeneralGson().toJson(areaCode)
                                    NUIPrivatePreferenceUtil.savePreference(PREFERENCE_FOLDER, context, LAST_AREA_CODE, jsonExtractedAreaCode)
                                    // The in-memory and stored area codes change only when the
                                    // lookup returns a value. When it returns null, the previous
                                    // values stay and the listener receives null.
                                    lastKnownAreaCode = areaCode
                                    locationCallback?.onLocationUpdateCallback(update, areaCode)
                                }
                            }  ?: kotlin.run {
                                uiThread {
                                    locationCallback?.onLocationUpdateCallback(update, null)
                                }
                            }
                        }
                    }
                }
            }
        }
        // The property was assigned just above, so the non-null assertion cannot fail here.
        return innerLocationCallback!!
    }

    // Asks the user to enable location settings when the problem can be resolved
    fun requestGPS(context : Activity) {
        val mLocationRequestHighAccuracy = LocationRequest.create()
        mLocationRequestHighAccuracy.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        val settingsBuilder = LocationSettingsRequest.Builder()
        settingsBuilder.addLocationRequest(mLocationRequestHighAccuracy)
        val locationSettingsResponseTask = LocationServices.getSettingsClient(context).checkLocationSettings(settingsBuilder.build())
        locationSettingsResponseTask.addOnCompleteListener { p0 ->
            try {
                val locationSettingsResponse = p0.getResult(ApiException::class.java)
            } catch (exception: ApiException) {
                when (exception.statusCode) {
                    LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> try {
                        val resolvable = exception as ResolvableApiException
                        resolvable.startResolutionForResult(context, 100)
                    } catch (e: IntentSender.SendIntentException) {
                    } catch (e: ClassCastException) {
                    }
                }
            }
        }
    }

    fun getLastKnownLocation(context: Context) : LocationUpdate? {
        // This reads the JSON written by the location callback, so it can return a fix saved by an
        // earlier instance or session.
        val locationJson = NUIPrivatePreferenceUtil.getPreference(PREFERENCE_FOLDER, context, LAST_LOCATION, "") as String
        return try {
            NUIGsonUtil.getGeneralGson().fromJson(locationJson, LocationUpdate::class.java)
        } catch (e : Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Unlike the getter with no arguments, which returns only this instance's field, this one
     * reads the area code persisted by the callback.
     */
    fun getLastKnownAreaCode(context: Context) : AreaCode? {
        val areaCodeJson = NUIPrivatePreferenceUtil.getPreference(PREFERENCE_FOLDER, context, LAST_AREA_CODE, "") as String
        return try {
            NUIGsonUtil.getGeneralGson().fromJson(areaCodeJson, AreaCode::class.java)
        } catch (e : Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Only the callback created by this instance is removed. The companion holder still points at
     * this instance afterwards.
     */
    internal fun releaseLocationListener() {
        fusedLocationProviderClient?.removeLocationUpdates(innerLocationCallback)
    }

    interface OnLocationUpdateCallback {
        /**
         * The areaCode argument is null when the lookup for that fix found nothing.
         */
        fun onLocationUpdateCallback(locationInput: LocationUpdate, areaCode: AreaCode?)
    }

    class Builder {
        /**
         * If setInterval is never called, updates are requested every 5 milliseconds.
         */
        private var interval : Long = 5
        private var callback : OnLocationUpdateCallback? = null

        fun setInterval(interval: Long) : Builder {
            this.interval = interval
            return this
        }

        fun locationCallback(callback: OnLocationUpdateCallback) : Builder {
            this.callback = callback
            return this
        }

        /**
         * Updates are requested inside the constructor, before the listener is attached and before
         * this instance replaces the old one in the holder.
         */
        fun build(context: Context) : NUILocationUpdateService {
            return NUILocationUpdateService(interval, context).apply {
                locationCallback = callback
                set(this)
            }
        }
    }
}
