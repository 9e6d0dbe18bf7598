/*
 * Wraps the OneSignal SDK and a backend API client into one process-wide push client. Builder
 * collects the backend base URL, the two listeners and the OneSignal credentials. build()
 * constructs an IPush and stores it in the companion's volatile slot, which get() returns.
 * Construction validates the URL and registers OneSignal's foreground and opened handlers. Backend
 * calls go through apiClient and finish later on enqueued callbacks, while sendPushToUsers and
 * sendToAll skip the backend and POST a Gson-serialized notification straight to the OneSignal
 * REST endpoint on a new thread.
 */
package com.braratra.istudio.ipush

import android.content.Context
import android.os.Build
import com.google.gson.Gson
import com.braratra.istudio.core.IStudioBuilder
import com.braratra.istudio.core.OnResultCallback
import com.braratra.istudio.core.loge
import com.braratra.istudio.core.logd
import com.braratra.istudio.core.result.Result
import com.braratra.istudio.ipush.domain.IPushNotification
import com.braratra.istudio.ipush.domain.IPushOSEnglishContent
import com.braratra.istudio.ipush.domain.IPushOSNotification
import com.braratra.istudio.ipush.domain.IPushOSResponse
import com.braratra.istudio.ipush.domain.MyPushMessage
import com.braratra.istudio.ipush.web.ApiClient
import com.braratra.istudio.ipush.web.request.RegisterPushDeviceRequest
import com.onesignal.OneSignal
import org.json.JSONObject
import retrofit2.Callback
import java.net.HttpURLConnection
import java.net.URL
import java.nio.charset.StandardCharsets
import java.util.Locale
import java.util.Scanner

/**
 * Each construction repeats the global OneSignal setup in init, so instances are meant to come
 * from Builder.build(), which also publishes them for get().
 */
class IPush(
        private val baseUrl: String,
        mContext: Context,
        private val mNotificationReceiveListener: ((IPushNotification) -> Unit)? = null,
        private val mNotificationClickListener: ((IPushNotification) -> Unit)? = null,
        private val oneSignalAuthKey: String? = null,
        private val oneSignalAppId: String? = null
    ) : IPushInterface {
    /**
     * Property initializers and init blocks run in declaration order, so this ApiClient is created
     * from baseUrl before sdkValidation checks it.
     */
    private var apiClient: ApiClient = ApiClient(baseUrl)

    init {
        // Runs before any OneSignal call, so a blank URL throws IPushException and leaves
        // OneSignal untouched.
        sdkValidation()

        OneSignal.initWithContext(mContext)
        // setAppId is skipped when no app ID was given, and both send methods then put a null
        // appId into the notification.
        if (oneSignalAppId != null) {
            OneSignal.setAppId(oneSignalAppId)
        }
        OneSignal.unsubscribeWhenNotificationsAreDisabled(true)
        // Reports receipt to the backend, tells the receive listener, then completes the event
        // with the notification so OneSignal goes on to show it. When the notification is null,
        // the event is not completed here.
        OneSignal.setNotificationWillShowInForegroundHandler { event ->
            val recipientId = event.notification?.additionalData?.optJSONObject("meta")?.optString("recipientId")
            // With additionalData {"meta":{"recipientId":"42"}}, updateReceiveAt("42") is sent.
            // Without meta, the chain yields null, and without the key optString yields a blank
            // string, so no request goes out.
            if (!recipientId.isNullOrBlank()) {
                apiClient.apis.updateReceiveAt(recipientId)
                    .enqueue(simpleCallback("iPush Received"))
            }
            mNotificationReceiveListener?.invoke(IPushNotification(event.notification))
            event.notification?.let { event.complete(it) }
        }
        // Only forwards the opened notification to the click listener. No backend call is made
        // here.
        OneSignal.setNotificationOpenedHandler { result ->
            mNotificationClickListener?.invoke(IPushNotification(result.notification))
        }
    }

    private fun sdkValidation() {
        if (baseUrl.isBlank()) {
            throw IPushException("Missing property [baseUrl]. Set it with Builder.setBaseUrl()")
        }
    }

    /**
     * The cast lets one SimpleCallback type serve any response body type T. Only the log tag
     * differs between uses.
     */
    private fun <T : Any> simpleCallback(tag: String): Callback<T> {
        return SimpleCallback(tag) as Callback<T>
    }

    /**
     * The manufacturer prefix is compared case-insensitively to avoid doubling it. For example,
     * manufacturer "acme" with model "Acme X1" gives "Acme X1", and with model "X1" gives "Acme
     * X1".
     */
    private fun getDeviceModel(): String {
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL

        if (model.toLowerCase(Locale.getDefault()).startsWith(manufacturer.toLowerCase(Locale.getDefault()))) {
            return model.capitalize()
        } else {
            return manufacturer.capitalize() + " " + model
        }
    }

    override fun registerPushDeviceForUser(userId: String, onResultCallback: OnResultCallback<Result>?) {
        // Without a device state, or before OneSignal has assigned its user ID, no request is
        // sent and onResultCallback gets the failure.
        val deviceState = OneSignal.getDeviceState()
        val oneSignalUserId = deviceState?.userId
        if (oneSignalUserId == null || oneSignalUserId.isBlank()) {
            loge("[IPush] Failed to register device. Device token is '$oneSignalUserId'")
            onResultCallback?.onFailure("[IPush] Failed to register device", null)
            return
        }
        // The OneSignal user ID from the device state is what the backend stores as
        // providerDeviceToken, and deviceOs is always "android".
        val request = RegisterPushDeviceRequest(
            userId = userId,
            providerDeviceToken = oneSignalUserId,
            deviceOs = "android",
            deviceModel = getDeviceModel() ?: "unknown"
        )
        // Returns at once, and the registration outcome reaches onResultCallback later through
        // RegisterPushDeviceForUserCallback.
        apiClient.apis.registerPushDevice(request).enqueue(RegisterPushDeviceForUserCallback(onResultCallback))
    }

    override fun updateReadStatus(recipientId: String, onResultCallback: OnResultCallback<Result>?) {
        apiClient.apis.updateReadStatus(recipientId).enqueue(simpleCallback("iStudio Read"))
    }

    override fun setPushDeviceMeta(userId: String, params: HashMap<String, Any>, onResultCallback: OnResultCallback<Result>?) {
        // A blank user ID is only logged, and no request is sent.
        if (userId.isBlank()) {
            loge("[iPush] updatePushDeviceMeta() - Invalid user ID ($userId)")
            return
        }
        apiClient.apis.updatePushDeviceMeta(userId, params).enqueue(SetPushDeviceMetaCallback(onResultCallback))
    }

    override fun getMyMessages(page: Int, limit: Int, callback: (List<MyPushMessage>?) -> Unit) {
        // Asynchronous: page and limit are passed through unchanged, and callback is invoked from
        // GetMyMessagesCallback after this method has returned.
        apiClient.apis.getMyMessages(page, limit).enqueue(GetMyMessagesCallback(callback))
    }

    /**
     * Asynchronous like getMyMessages, with the lookup keyed by the recipient ID.
     */
    override fun getMyMessageById(recipientId: Long, callback: (MyPushMessage?) -> Unit) {
        apiClient.apis.getMyMessageById(recipientId).enqueue(GetMyMessageByIdCallback(callback))
    }

    /**
     * Opens a fresh connection on every call, since an HttpURLConnection carries a single request.
     * It is set up as an uncached POST with a JSON body and a Basic Authorization header built
     * from oneSignalAuthKey.
     */
    private fun getOneSignalRESTConnection(): HttpURLConnection {
        val con = URL(ONE_SIGNAL_REST_URL).openConnection() as HttpURLConnection
        con.useCaches = false
        con.doOutput = true
        con.doInput = true

        con.setRequestProperty("Content-Type", "application/json; charset=UTF-8")
        con.setRequestProperty("Authorization", "Basic $oneSignalAuthKey")
        con.requestMethod = "POST"

        return con
    }

    /**
     * Targets explicit OneSignal player IDs and attaches data as the notification's custom
     * payload. callback runs on the worker thread, not on the caller's thread, and receives the
     * parsed OneSignal response when one was read.
     */
    fun <T : Any?> sendPushToUsers(
        title: String,
        subtitle: String,
        data: T,
        userIds: List<String>,
        callback: (success: Boolean, response: String, osResponse: IPushOSResponse<*>?) -> Unit,
        bigPictureUrl: String? = null
    ) {
        // Network I/O cannot run on Android's main thread, so the whole request, including JSON
        // building, happens on a new thread.
        val thread = Thread {
            try {
                logd("IPush : Sending push notification to users : " + userIds.toString())

                val con = getOneSignalRESTConnection()

                val headings = IPushOSEnglishContent(text = title)
                val contents = IPushOSEnglishContent(text = subtitle)

                val gson = Gson()
                val notification = IPushOSNotification<T>()
                notification.appId = oneSignalAppId
                notification.headings = headings
                notification.subtitle = contents
                // subtitle and contents share one object, so both carry the subtitle text while
                // headings carries the title.
                notification.contents = contents
                notification.includePlayerIds = userIds
                notification.data = data
                notification.bigPicture = bigPictureUrl

                val msg = gson.toJson(notification)

                val sendBytes = msg.toByteArray(StandardCharsets.UTF_8)
                // Must be called before outputStream is obtained. It takes the UTF-8 byte count,
                // not the character count, so "é" counts as 2.
                con.setFixedLengthStreamingMode(sendBytes.size)

                val outputStream = con.outputStream
                outputStream.write(sendBytes)

                // Reading responseCode completes the request after the body has been written.
                val httpResponse = con.responseCode
                val osResponse: IPushOSResponse<*>

                var result = ""
                var succeed: Boolean
                var message: String

                // Codes 200 to 399 count as success and are read from inputStream. Codes of 400
                // and above are read from errorStream.
                if (httpResponse >= HttpURLConnection.HTTP_OK && httpResponse < HttpURLConnection.HTTP_BAD_REQUEST) {
                    val scanner = Scanner(con.inputStream, "UTF-8")
                    // The "\\A" delimiter makes the whole stream one token. An empty body leaves
                    // result as "".
                    if (scanner.useDelimiter("\\A").hasNext()) result = scanner.next()

                    // For an empty body, fromJson returns null, which fails the non-null
                    // assignment and ends in the catch block.
                    osResponse = gson.fromJson(result, IPushOSResponse::class.java)

                    scanner.close()
                    succeed = true
                    message = "OneSignal push notification succeed"
                } else {
                    val scanner = Scanner(con.errorStream, "UTF-8")
                    if (scanner.useDelimiter("\\A").hasNext()) result = scanner.next()

                    osResponse = gson.fromJson(result, IPushOSResponse::class.java)
                    scanner.close()
                    succeed = false
                    // Uses the first entry of errors when it is a list, so errors ["bad id"] gives
                    // "bad id". Otherwise it falls back to the generic text.
                    message = (osResponse.errors as? List<*>)?.getOrNull(0)?.toString() ?: "OneSignal push notification failed"
                }

                logd("IPush : Send push notification to users response : " + result)
                callback(succeed, message, osResponse)
            } catch (throwable: Throwable) {
                throwable.printStackTrace()
                callback(false, "Failed to send OneSignal push notification to users", null)
            }
        }
        // Returns immediately, and results arrive only through callback.
        thread.start()
    }


    /**
     * Same request and response handling as sendPushToUsers, but it targets OneSignal segments
     * instead of player IDs.
     */
    fun <T : Any?> sendToAll(
        title: String,
        subtitle: String,
        data: T,
        includedSegments: List<String>?,
        excludedSegments: List<String>?,
        callback: (success: Boolean, response: String, osResponse: IPushOSResponse<*>?) -> Unit,
        bigPictureUrl: String? = null
    ) {
        val thread = Thread {
            try {
                val con = getOneSignalRESTConnection()

                JSONObject().put("en", title)
                val headings = IPushOSEnglishContent(text = title)
                val contents = IPushOSEnglishContent(text = subtitle)

                val gson = Gson()
                val notification = IPushOSNotification<T>()
                notification.appId = oneSignalAppId
                notification.headings = headings
                notification.subtitle = contents
                notification.contents = contents
                // A null or empty list, such as emptyList(), becomes ["All"]. excludedSegments is
                // passed through as given, even when null.
                notification.includedSegments = if (includedSegments.isNullOrEmpty()) arrayListOf("All") else includedSegments
                notification.excludedSegments = excludedSegments
                notification.data = data
                notification.bigPicture = bigPictureUrl

                val msg = gson.toJson(notification)

                val sendBytes = msg.toByteArray(StandardCharsets.UTF_8)
                con.setFixedLengthStreamingMode(sendBytes.size)

                val outputStream = con.outputStream
                outputStream.write(sendBytes)

                val httpResponse = con.responseCode
                val osResponse: IPushOSResponse<*>

                var result = ""
                var succeed: Boolean
                var message: String

                if (httpResponse >= HttpURLConnection.HTTP_OK && httpResponse < HttpURLConnection.HTTP_BAD_REQUEST) {
                    val scanner = Scanner(con.inputStream, "UTF-8")
                    if (scanner.useDelimiter("\\A").hasNext()) result = scanner.next()

                    osResponse = gson.fromJson(result, IPushOSResponse::class.java)

                    scanner.close()
                    succeed = true
                    message = "OneSignal push notification succeed"
                } else {
                    val scanner = Scanner(con.errorStream, "UTF-8")
                    if (scanner.useDelimiter("\\A").hasNext()) result = scanner.next()

                    osResponse = gson.fromJson(result, IPushOSResponse::class.java)
                    scanner.close()
                    succeed = false
                    message = (osResponse.errors as? List<*>)?.getOrNull(0)?.toString() ?: "OneSignal push notification failed"
                }

                logd("IPush : Send push notification to all response : " + result)
                callback(succeed, message, osResponse)
            } catch (throwable: Throwable) {
                throwable.printStackTrace()
                callback(false, "Failed to send OneSignal push notifications to all", null)
            }
        }
        thread.start()
    }

    class Builder(private var mContext: Context) : IStudioBuilder {
        /**
         * Stays "" unless setBaseUrl is called, in which case build() throws IPushException from
         * the constructor.
         */
        private var baseUrl: String = ""
        private var mNotificationReceiveListener: ((IPushNotification) -> Unit)? = null
        private var mNotificationClickListener: ((IPushNotification) -> Unit)? = null
        private var oneSignalAuthKey: String? = null
        private var oneSignalAppId: String? = null

        override fun getBaseUrl(): String {
            return baseUrl
        }

        override fun setBaseUrl(url: String): Builder {
            // Normalizes to a trailing slash, so "host/v1" and "host/v1/" both store "host/v1/".
            if (!url.endsWith("/")) {
                baseUrl = "$url/"
            } else {
                baseUrl = url
            }
            return this
        }

        fun setOnNotificationReceiveListener(listener: ((IPushNotification) -> Unit)): Builder {
            mNotificationReceiveListener = listener
            return this
        }

        fun setOnNotificationClickListener(listener: ((IPushNotification) -> Unit)): Builder {
            mNotificationClickListener = listener
            return this
        }

        fun oneSignalAuthKey(key: String): Builder {
            oneSignalAuthKey = key
            return this
        }

        fun oneSignalAppId(appId: String): Builder {
            oneSignalAppId = appId
            return this
        }

        /**
         * Construction and publication run under a lock on the IPush class, so concurrent builds
         * do not interleave their OneSignal setup. The last build replaces the stored instance,
         * and callers fetch it with get() because build() returns nothing.
         */
        override fun build() {
            synchronized(IPush::class.java) {
                set(
                    IPush(
                        baseUrl = baseUrl,
                        mContext = mContext,
                        mNotificationReceiveListener = mNotificationReceiveListener,
                        mNotificationClickListener = mNotificationClickListener,
                        oneSignalAuthKey = oneSignalAuthKey,
                        oneSignalAppId = oneSignalAppId
                    )
                )
            }
        }
    }

    companion object {
        /**
         * Volatile, so an instance set by build() on one thread is visible to get() on others.
         */
        @Volatile
        private var ipush: IPush? = null

        /**
         * Throws until some Builder.build() has completed.
         */
        fun get(): IPush {
            return ipush
                    ?: throw IllegalStateException("IPush has not been initialized. Call IPush.Builder.build() to complete initialization.")
        }

        internal fun set(iAuth: IPush) {
            ipush = iAuth
        }

        const val ONE_SIGNAL_REST_URL = "https://onesignal.com/api/v1/notifications"
    }
}
