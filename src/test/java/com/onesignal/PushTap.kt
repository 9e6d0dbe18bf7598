/*
 * Builds a notification payload and passes it, as an opened action, to the handler registered with
 * OneSignal.
 */
package com.onesignal

import org.json.JSONObject

/** The host's side of a push: what OneSignal does when the user taps one (its opened handler gets the notification). */
object PushTap {
    fun open(title: String, body: String, additionalData: JSONObject) {
        // custom is stored as a JSON string holding the notification id under "i" and the caller's
        // data under "a".
        val payload = JSONObject().put("title", title).put("alert", body)
            .put("custom", JSONObject().put("i", "push-1").put("a", additionalData).toString())
        // Throws if no opened handler has been registered with OneSignal.
        OneSignal.notificationOpenedHandler!!.notificationOpened(
            OSNotificationOpenedResult(OSNotification(payload), OSNotificationAction(OSNotificationAction.ActionType.Opened, null)))
    }
}
