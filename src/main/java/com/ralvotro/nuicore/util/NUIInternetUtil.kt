/*
 * Answers whether a connected network is active and lets callers follow changes of the default
 * network. getConnectivityStatus first reports the current state synchronously, then registers a
 * callback that turns onAvailable and onLost into true and false. The caller owns the returned
 * callback and must unregister it to stop the reports.
 */
package com.ralvotro.nuicore.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network

fun isInternetAvailable(context: Context): Boolean {
    return NUIInternetUtil.isInternetAvailable(context)
}

object NUIInternetUtil {

    interface NetworkStatusChangeListener {
        fun onNetworkStatusChange(hasInternet: Boolean)
    }

    fun isInternetAvailable(context: Context): Boolean {
        // A missing ConnectivityManager counts as no internet, and a null active network also
        // gives false.
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        @Suppress("DEPRECATION")
        return cm.activeNetworkInfo?.isConnected == true
    }

    /**
     * Reports the current state to [listener], then every change of the default network until the
     * caller unregisters the returned callback.
     */
    fun getConnectivityStatus(context: Context, listener: NetworkStatusChangeListener): ConnectivityManager.NetworkCallback? {
        listener.onNetworkStatusChange(isInternetAvailable(context))
        // Here the listener has already had its first report, but null is returned and no changes
        // will follow.
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return null
        return object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) = listener.onNetworkStatusChange(true)
            override fun onLost(network: Network) = listener.onNetworkStatusChange(false)
        }.also { cm.registerDefaultNetworkCallback(it) }
    }
}
