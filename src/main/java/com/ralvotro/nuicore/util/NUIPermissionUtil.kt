/*
 * Checks and requests Android runtime permissions for an Activity, with one request code per
 * permission group. The has functions call ContextCompat.checkSelfPermission and, for groups,
 * return true only when every listed permission is granted. The request functions pass an array
 * and its code to ActivityCompat.requestPermissions, and the answer arrives later in the
 * activity's onRequestPermissionsResult carrying that code. A caller therefore checks first,
 * requests when needed, and matches the result against the constants below.
 */
package com.ralvotro.nuicore.util

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

object NUIPermissionUtil {

    /**
     * These codes come back in onRequestPermissionsResult. requestStorageReadWritePermission and
     * requestStorageReadWriteCameraAudioPermission both send PERMISSION_REQUEST_STORAGE, so a
     * handler must inspect the returned permission list to tell them apart.
     */
    const val PERMISSION_REQUEST_LOCATION = 1001
    const val PERMISSION_REQUEST_STORAGE = 1002
    const val PERMISSION_REQUEST_INTERNET = 1003
    const val PERMISSION_REQUEST_WAKELOCK = 1004
    const val PERMISSION_REQUEST_READ_CONTACTS = 1005
    const val PERMISSION_REQUEST_CALENDAR = 1006

    /**
     * Requests both coarse and fine location, the same pair hasLocationPermission requires.
     */
    val PERMISSIONS_LOCATION = arrayOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION
    )
    /**
     * Besides the two storage permissions, this array holds CAMERA and RECORD_AUDIO, the same four
     * that hasStorageReadWriteCameraAudioPermission checks.
     */
    val PERMISSIONS_STORAGE = arrayOf(
        Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.RECORD_AUDIO
    )

    // Calendar
    val PERMISSIONS_CALENDAR = arrayOf(
        Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR
    )

    /**
     * Check if the Manifest permission is granted or not.
     *
     * @param context The context that checks for permission.
     * @param permission The permission that you need to check.
     * @return true if the permission is granted, false otherwise.
     */
    fun hasPermission(context: Context, permission: String): Boolean {
        // Takes any Context and any permission string, so it also works outside an Activity.
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Check for coarse and fine location permissions
     */
    fun hasLocationPermission(activity: Activity): Boolean {
        // Returns true only when both are granted, so a user who allowed only approximate location
        // still counts as not permitted.
        val coarse_permission = ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
        val fine_permission = ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
        return coarse_permission && fine_permission
    }

    fun requestLocationPermission(activity: Activity) {
        // Opens the system dialog for both location permissions; the result arrives with
        // PERMISSION_REQUEST_LOCATION.
        ActivityCompat.requestPermissions(activity, PERMISSIONS_LOCATION, PERMISSION_REQUEST_LOCATION)
    }

    /**
     * WAKE_LOCK is granted at install time when declared in the manifest, so this reflects the
     * manifest rather than a user choice.
     */
    fun hasWakeLockPermission(activity: Activity) : Boolean {
        return ContextCompat.checkSelfPermission(activity, Manifest.permission.WAKE_LOCK) == PackageManager.PERMISSION_GRANTED
    }

    fun requestPermission(activity: Activity, permission: String, requestCode: Int) {
        // Wraps a single permission in an array and lets the caller pick the code to match in the
        // result callback.
        ActivityCompat.requestPermissions(activity, arrayOf(permission), requestCode)
    }

    fun requestPermissions(activity: Activity, permissions: Array<String>, requestCode: Int) {
        // The caller supplies both the permission array and the request code.
        ActivityCompat.requestPermissions(activity, permissions, requestCode)
    }

    fun requestWakeLockPermission(activity: Activity) {
        ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.WAKE_LOCK), PERMISSION_REQUEST_WAKELOCK)
    }

    fun hasInternetPermission(activity: Activity) : Boolean {
        // INTERNET is also an install-time permission, so this check depends only on the manifest
        // declaration.
        return ContextCompat.checkSelfPermission(activity, Manifest.permission.INTERNET) == PackageManager.PERMISSION_GRANTED
    }

    fun requestInternetPermission(activity: Activity) {
        ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.INTERNET), PERMISSION_REQUEST_INTERNET)
    }

    /**
     * All four must be granted; this is the set that PERMISSIONS_STORAGE requests.
     */
    fun hasStorageReadWriteCameraAudioPermission(activity: Activity): Boolean {
        val read_permission = ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
        val write_permission = ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
        val camera_permission = ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
        val microphone_permission = ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED
        return read_permission && write_permission && camera_permission && microphone_permission
    }

    /**
     * Checks only read and write storage, without camera or microphone.
     */
    fun hasStorageReadWritePermission(activity: Activity): Boolean {
        val read_permission = ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
        val write_permission = ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
        return read_permission && write_permission
    }

    fun requestStorageReadWriteCameraAudioPermission(activity: Activity) {
        ActivityCompat.requestPermissions(activity, PERMISSIONS_STORAGE, PERMISSION_REQUEST_STORAGE)
    }

    fun requestStorageReadWritePermission(activity: Activity) {
        // Sends just the two storage permissions, but under the same code as the four-permission
        // request.
        ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE),
            PERMISSION_REQUEST_STORAGE
        )
    }

    fun hasReadContactPermission(activity: Activity): Boolean {
        // Checks READ_CONTACTS alone; its request counterpart uses
        // PERMISSION_REQUEST_READ_CONTACTS.
        return ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED
    }

    fun requestReadContactPermission(activity: Activity) {
        ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.READ_CONTACTS), PERMISSION_REQUEST_READ_CONTACTS)
    }

    fun hasCalendarReadWritePermission(activity: Activity): Boolean {
        // Both calendar permissions must be granted, matching the PERMISSIONS_CALENDAR array that
        // the request sends.
        val read_permission = ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED
        val write_permission = ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED
        return read_permission && write_permission
    }

    fun requestCalendarReadWritePermission(activity: Activity) {
        ActivityCompat.requestPermissions(activity, PERMISSIONS_CALENDAR, PERMISSION_REQUEST_CALENDAR
        )
    }

}

/**
 * Top-level wrapper so Kotlin callers can import hasPermission directly; Java sees it as a static
 * method of NUIPermissionUtilKt.
 */
fun hasPermission(context: Context, permission: String): Boolean {
    return NUIPermissionUtil.hasPermission(context, permission)
}
