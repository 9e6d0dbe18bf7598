/*
 * Reads the device's Settings.Secure.ANDROID_ID string through the given context's content
 * resolver.
 */
package com.ralvotro.nuicore.util

import android.content.Context
import android.provider.Settings

object NUIDeviceUtil {
    fun getDeviceID(context: Context) : String{
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    }
}
