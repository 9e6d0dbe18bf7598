/*
 * Gives the device's display name, built from manufacturer and model, and its Android API level.
 */
package com.ralvotro.nuicore.util

import android.os.Build

/**
 * The device's model name and Android version, as sent with logs and requests.
 */
object NUIPhoneUtil {

    fun getDeviceName(): String {
        val manufacturer = Build.MANUFACTURER ?: ""
        val model = Build.MODEL ?: ""
        // Maker "Abc" with model "Abc 5" gives "Abc 5", while model "Z9" gives "Abc Z9", so the
        // maker never appears twice.
        return if (model.startsWith(manufacturer, ignoreCase = true)) model else "$manufacturer $model"
    }

    fun getOSVersion(): Int = Build.VERSION.SDK_INT
}
