/*
 * Stateless Android helpers: string values kept in one private shared-preferences store named
 * "iStudio", device and app version lookup, a connectivity check and a screen-size test. Every
 * call queries the context or system afresh, so nothing here needs initialising or calling in a
 * set order.
 */
package com.braratra.istudio.core

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import java.util.Locale

object CoreUtils {

    private fun getSharedPreferences(context: Context): SharedPreferences {
        return context.getSharedPreferences("iStudio", Context.MODE_PRIVATE)
    }

    fun setPreference(context: Context, name: String, value: String) {
        getSharedPreferences(context)
            .edit()
            .putString(name, value)
            .apply()
    }

    /**
     * Returns null when the name was never set or has been deleted.
     */
    fun getPreference(context: Context, name: String): String? {
        return getSharedPreferences(context).getString(name, null)
    }

    fun deletePreference(context: Context, name: String) {
        getSharedPreferences(context)
            .edit()
            .remove(name)
            .apply()
    }

    @Deprecated("Not use")
    internal fun getDeviceName(): String {
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        return when {
            // Example: manufacturer "maker" with model "maker One" gives "Maker One", and with
            // model "One" also gives "Maker One", so the maker name never appears twice.
            model.lowercase(Locale.getDefault()).startsWith(manufacturer.lowercase(Locale.getDefault())) -> {
                model.capitalize()
            }
            else -> {
                manufacturer.capitalize() + " " + model
            }
        }
    }

    internal fun getAppVersion(context: Context): String {
        return context.packageManager.getPackageInfo(context.packageName, 0).versionName
    }

    fun isInternetAvailable(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return when {
            // From Android M the active network must report Wi-Fi, cellular or Ethernet transport,
            // and any other transport counts as offline.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> {
                val network = manager.activeNetwork ?: return false
                val activeNetwork = manager.getNetworkCapabilities(network) ?: return false
                when {
                    activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                    activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                    activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
                    else -> false
                }
            }
            else -> manager.activeNetworkInfo?.let { it.isConnected } ?: return false
        }
    }

    fun isTablet(context: Context): Boolean {
        // The infix and binds tighter than >=, so the masked size bits are compared: large and
        // extra-large layouts give true, small and normal give false.
        return context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK >= Configuration.SCREENLAYOUT_SIZE_LARGE
    }
}
