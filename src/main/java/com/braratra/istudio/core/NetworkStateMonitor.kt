/*
 * Watches the default network and reports each gain or loss as true or false. Each report goes to
 * an optional callback and, when the EventBus library is present, is also posted as a
 * NetworkStateEvent on the default bus.
 */
package com.braratra.istudio.core

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import com.braratra.istudio.core.domain.NetworkStateEvent
import org.greenrobot.eventbus.EventBus

object NetworkStateMonitor {

    fun start(context: Context, func: ((network: Boolean) -> Unit)? = null) {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        // Each start call adds a further callback, and this object never unregisters it.
        connectivityManager.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                func?.invoke(true)
                notifyEventBusIfAvailable(true)
            }

            override fun onLost(network: Network) {
                func?.invoke(false)
                notifyEventBusIfAvailable(false)
            }
        })
    }

    private fun notifyEventBusIfAvailable(network: Boolean) {
        if (classExists("org.greenrobot.eventbus.EventBus")) {
            EventBus.getDefault().post(NetworkStateEvent(network))
        }
    }
}
