/*
 * A callback with a single method, used to signal that a notification arrived; it carries no
 * payload.
 */
package com.braratra.istudio.ipush

interface IPushNotificationListener {
    fun onNotificationReceived()
}
