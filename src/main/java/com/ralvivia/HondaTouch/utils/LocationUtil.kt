/*
 * Keeps one shared copy of the device's latest location and helps the user turn on location
 * settings. getLocationService returns the running NUILocationUpdateService or builds one; each
 * update it delivers is stored through setNewLocation, and lastLocation reads it back.
 * getLastLocation checks coarse-location permission first and then asks the service for a
 * last-known fix. showEnableLocationSetting asks Google Play services whether high-accuracy
 * location settings are met. When they can be fixed, it starts a system dialog, and the dialog's
 * result comes back to the calling Activity's onActivityResult under LOCATION_SETTING_REQUEST.
 */
package com.ralvivia.HondaTouch.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.IntentSender
import android.util.Log
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.ralvotro.nuicore.data.AreaCode
import com.ralvotro.nuicore.data.LocationUpdate
import com.ralvotro.nuicore.interf.NUIBusEventInterface
import com.ralvotro.nuicore.location.NUILocationUpdateService
import com.ralvotro.nuicore.util.NUIPermissionUtil
import com.ralvotro.nuicore.util.log

/**
 * Because this is a Kotlin object, userLatLng and areaCode are held once per process, so every
 * caller sees the latest update from any service built here.
 */
object LocationUtil : NUIBusEventInterface {

    /**
     * Request code passed to startResolutionForResult; the Activity must match it in
     * onActivityResult to recognise the result of the location-settings dialog.
     */
    const val LOCATION_SETTING_REQUEST = 999

    /**
     * Returns null when coarse-location permission is missing. Otherwise it tries the service's
     * last-known location and, if that is null, asks the instance from
     * NUILocationUpdateService.get().
     */
    fun getLastLocation(context: Context): LocationUpdate? {
        if (!NUIPermissionUtil.hasPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            return null
        }
        // The empty callback means that any service built here still stores updates through
        // setNewLocation but notifies no other caller.
        val locationService = getLocationService(context) {}
        return locationService.getLastKnownLocation(context) ?: NUILocationUpdateService.get().getLastKnownLocation(
            context
        )
    }

    /**
     * With forceInit false, the existing instance from NUILocationUpdateService.get() is returned.
     * If that call throws, the error is logged and a new service is built instead. With forceInit
     * true, a new service is always built.
     */
    fun getLocationService(
        context: Context,
        forceInit: Boolean = false,
        callback: () -> Unit
    ): NUILocationUpdateService {
        NUIPermissionUtil.hasPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
        if (!forceInit) {
            try {
                return NUILocationUpdateService.get()
            } catch (e: Exception) {
                log("Failed to get initialized NUILocationUpdateService with error: $e")
            }
        }

        // Each update from this service first overwrites the shared location and area code and
        // only then runs the caller's callback, so the callback can read lastLocation safely.
        val locationService = NUILocationUpdateService.Builder()
            .setInterval(10)
            .locationCallback(object : NUILocationUpdateService.OnLocationUpdateCallback {
                override fun onLocationUpdateCallback(location: LocationUpdate, areaCode: AreaCode?) {
                    setNewLocation(location, areaCode)
                    callback()
                }
            }).build(context)

        return locationService
    }

    /**
     * Written only by setNewLocation and exposed read-only through lastLocation; it stays null
     * until the first update arrives.
     */
    private var userLatLng: LocationUpdate? = null
    val lastLocation: LocationUpdate? get() = userLatLng
    /**
     * Stored next to the location on every update; a null area code replaces any earlier value.
     */
    private var areaCode: AreaCode? = null

    /**
     * Asks for high accuracy with a 10000 ms interval, and the fastest interval is half of that,
     * 5000 ms. The answer arrives asynchronously in the completion listener, not when this method
     * returns.
     */
    fun showEnableLocationSetting(context: Context) {
        val apiClient: GoogleApiClient = GoogleApiClient.Builder(context).addApi(LocationServices.API).build()
        apiClient.connect()

        val locationRequest: LocationRequest = LocationRequest.create()
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
        locationRequest.setInterval(10000)
        locationRequest.setFastestInterval((10000 / 2).toLong())
        val builder: LocationSettingsRequest.Builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
        builder.setAlwaysShow(true)

        // The Task fails with an ApiException when the settings are not met, and its status code
        // picks the branch below.
        val result: Task<LocationSettingsResponse> =
            LocationServices.getSettingsClient(context).checkLocationSettings(builder.build())
        result.addOnCompleteListener(object : OnCompleteListener<LocationSettingsResponse> {
            override fun onComplete(task: Task<LocationSettingsResponse>) {
                // getResult rethrows the task's failure as ApiException, so reaching the next
                // statement means the settings already allow location.
                try {
                    val response: LocationSettingsResponse? =
                        task.getResult<ApiException>(ApiException::class.java)
                    // All location settings are satisfied.
                } catch (exception: ApiException) {
                    when (exception.statusCode) {
                        LocationSettingsStatusCodes.SUCCESS
                        -> Log.i(
                            "RequestLocation",
                            "All location settings are satisfied."
                        )
                        // The context passed to showEnableLocationSetting must be an Activity
                        // here, because the dialog is started from it and its result returns to
                        // that Activity.
                        LocationSettingsStatusCodes.RESOLUTION_REQUIRED ->                             // Location settings are not satisfied, but could be fixed by showing the user
// a dialog.
                            try {
                                Log.i(
                                    "RequestLocation",
                                    "Location settings are not satisfied. Show the user a dialog to upgrade location settings "
                                )
                                // Cast to a resolvable exception.
                                val resolvable: ResolvableApiException = exception as ResolvableApiException
                                // Show the dialog by calling startResolutionForResult(),
// and check the result in onActivityResult().
                                resolvable.startResolutionForResult(
                                    context as Activity,
                                    LOCATION_SETTING_REQUEST
                                )
                            } catch (e: IntentSender.SendIntentException) {
                                Log.i("RequestLocation", "PendingIntent unable to execute request.")
                            }
                        // Settings cannot be changed from a dialog, so the method only logs and
                        // the user is asked nothing.
                        LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> {
                            // Location settings are not satisfied. However, we have no way to fix the
// settings so we won't show the dialog.
                            Log.i(
                                "RequestLocation",
                                "Location settings are inadequate, and cannot be fixed here. Dialog not created."
                            )
                        }
                    }
                }
            }
        })
    }

    // Method to set the new location from the observers
    fun setNewLocation(location: LocationUpdate, areaCode: AreaCode?) {
        // Both fields are replaced together, so lastLocation and the stored area code always come
        // from the same update.
        this.userLatLng = location
        this.areaCode = areaCode
    }
}
