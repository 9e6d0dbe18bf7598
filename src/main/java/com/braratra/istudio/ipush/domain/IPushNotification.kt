/*
 * Wraps a OneSignal OSNotification in an app-side model whose fields can be read anywhere but are
 * set only inside this class. The secondary constructor copies the title, body, icons and launch
 * URL, turning nulls into empty strings, and keeps the additional data object. It then fills Meta
 * from an optional "meta" JSON object. With the no-argument constructor, the icons and launch URL
 * stay null.
 */
package com.braratra.istudio.ipush.domain

import com.braratra.istudio.core.logd
import com.onesignal.OSNotification
import org.json.JSONObject

class IPushNotification() {
    var header = ""
        private set
    var body = ""
        private set
    var meta = Meta()
        private set
    var data: JSONObject= JSONObject()
        private set
    var smallIcon: String? = null
        private set
    var largeIcon: String? = null
        private set
    var launchUrl: String? = null
        private set

    constructor(os: OSNotification) : this() {
        header = os.title ?: ""
        body = os.body ?: ""
        smallIcon = os.smallIcon ?: ""
        largeIcon = os.largeIcon ?: ""
        launchUrl = os.launchURL ?: ""
        data = os.additionalData ?: JSONObject()

        logd("Push Payload: ${os.additionalData}")

        // Read the optional "meta" block sent along with the push payload
        os.additionalData?.let {
            val metaObject = it.optJSONObject("meta")
            if (metaObject != null) {
                // optString gives an empty string rather than null for a missing key, so once a
                // meta block exists, absent Meta fields become "".
                meta.type = metaObject.optString("type")
                meta.recipientId = metaObject.optString("recipientId")
                meta.actionType = metaObject.optString("actionType")
            }
        }
    }

    class Meta {
        var type: String? = null
        var recipientId: String? = null
        var actionType: String? = null
    }
}
