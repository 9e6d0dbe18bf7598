/*
 * Turns incoming push messages and taps in the notification list into screen navigation, and wraps
 * the notification web calls in callbacks. A push message is parsed into a Notification and stored
 * in AppActivity.pushNoti. When an activity is given, the message then goes through
 * processNotiClickAction to redirectFromNotification, which picks a destination from the
 * notification type. Each ApisImpl call here reports (success, message, data) to its callback;
 * when no body arrives, it reports WebUtil's response for the request URL instead.
 * getNotificationList caches the latest page in notifications, which setAllNotificationRead reads
 * later, so the list must be fetched first.
 */
package com.ralvivia.HondaTouch.viewmodel

import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ralvivia.HondaTouch.data.Notification
import com.ralvivia.HondaTouch.data.NotificationLink
import com.ralvivia.HondaTouch.data.enums.AppointmentStatus
import com.ralvivia.HondaTouch.data.enums.NotificationType
import com.ralvivia.HondaTouch.data.Appointment
import com.ralvivia.HondaTouch.prod.R
import com.ralvivia.HondaTouch.realm.repo.DealerRepo
import com.ralvivia.HondaTouch.realm.repo.UserProfileDetailRepo
import com.ralvivia.HondaTouch.realm.repo.VehicleRepo
import com.ralvivia.HondaTouch.ui.activity.AppActivity
import com.ralvivia.HondaTouch.ui.activity.AppointmentMadeDetailActivity
import com.ralvivia.HondaTouch.ui.activity.AppointmentsActivity
import com.ralvivia.HondaTouch.ui.activity.CalendarItemDetailActivity
import com.ralvivia.HondaTouch.ui.activity.ContactUsActivity
import com.ralvivia.HondaTouch.ui.activity.GIFNotificationActivity
import com.ralvivia.HondaTouch.ui.activity.MainActivity
import com.ralvivia.HondaTouch.ui.activity.MyVehicleDetailsActivity
import com.ralvivia.HondaTouch.ui.activity.NotificationActivity
import com.ralvivia.HondaTouch.ui.activity.PUDAppointmentActivity
import com.ralvivia.HondaTouch.ui.activity.TutorialMoreActivity
import com.ralvivia.HondaTouch.ui.activity.UserProfileActivity
import com.ralvivia.HondaTouch.ui.activity.VehicleMultipleViewActivity
import com.ralvivia.HondaTouch.ui.activity.WebViewActivity
import com.ralvivia.HondaTouch.utils.WebUtil
import com.ralvivia.HondaTouch.web.ApisImpl
import com.ralvivia.HondaTouch.web.request.SetNotificationReadRequest
import com.ralvivia.HondaTouch.web.response.GetNotificationCountResponse
import com.ralvivia.HondaTouch.web.response.base.BaseEmptyResponse
import com.braratra.istudio.ipush.domain.IPushNotification
import com.ralvotro.nuicore.data.CalendarValue
import com.ralvotro.nuicore.util.NUICalendarUtil
import com.ralvotro.nuicore.util.catch_
import com.ralvotro.nuicore.util.contains
import com.ralvotro.nuicore.util.dateToString
import com.ralvotro.nuicore.util.match
import com.ralvotro.nuicore.util.stringToDate
import org.imperiumlabs.geofirestore.util.GeoUtils
import java.util.Date

class NotificationViewModel : ViewModel() {
    /**
     * Holds only the most recently fetched page: getNotificationList overwrites it on each
     * successful response rather than appending. It stays null until the first fetch succeeds.
     */
    var notifications: ArrayList<Notification>? = null
    fun routePushNotification(
        context: Context,
        pushNotification: IPushNotification,
        activity: AppActivity?
    ) {
        // The arrival time becomes the notification's date, so the detail screens opened from a
        // push have a date to show even though the payload carries none.
        val noti = Notification().apply {
            notificationDateTime = dateToString(Date(), "yyyy-MM-dd HH:mm:ss")
            notificationTitle = pushNotification.header
            notificationDesc = pushNotification.body
        }
        Log.e("PushNotification", "$pushNotification")
        // Both values stay empty unless the payload's data carries a meta object with the matching
        // key.
        var image = ""
        var links = ""
        if (pushNotification.data.has("meta")) {
            val meta = pushNotification.data.getJSONObject("meta")
            if (meta.has("links")) {
                // The links are kept as raw JSON array text here and turned into NotificationLink
                // objects by Gson below.
                links = pushNotification.data.getJSONObject("meta").getJSONArray("links")
                    .toString()
            }
            if (meta.has("image")) {
                image = pushNotification.data.getJSONObject("meta").getString("image")
                Log.e("PushNotification", "Has image, image: $image")
            }
        }
        // An anonymous TypeToken subclass keeps the generic List<NotificationLink> type at
        // runtime, so Gson can build typed list elements instead of plain maps.
        val type = object : TypeToken<List<NotificationLink>>() {}.type
        noti.links = Gson().fromJson(links, type)
        noti.image = image
        // The type prefix is whatever comes before the first hyphen once spaces are removed. For
        // example, a meta type "X - 12-ab" becomes "X-12-ab", which splits into [X, 12, ab],
        // giving "X".
        val nType = pushNotification.meta.type?.replace(" ", "")?.split("-")?.getOrNull(0)
        // Only the first hyphen is swapped for a slash before splitting, so the id keeps any later
        // hyphens. "X-12-ab" becomes "X/12-ab", giving "12-ab"; a type with no hyphen gives a null
        // id.
        val nId =
            pushNotification.meta.type?.replace(" ", "")?.replaceFirst("-", "/")?.split("/")
                ?.getOrNull(1)
        noti.notificationType = nType
        noti.itemId = nId
        // Stored on AppActivity whether or not an activity is available, so the parsed push is
        // still reachable when no screen can be opened right away.
        AppActivity.pushNoti = noti
        // With a null activity, routing stops here and no screen is opened.
        activity?.let { it ->
            catch_ {
                processNotiClickAction(noti, it, context)
            }
        }
    }

    fun getNotificationList(
        context: Context,
        page: Int,
        callback: (Boolean, String, ArrayList<Notification>?) -> Unit
    ) {
        // Fetches one page of the user's notifications; the page number is passed straight to the
        // API.
        ApisImpl.get()
            .getNotificationList(context, page) { response, requestUrl ->
                val res = response?.body()
                if (res != null) {
                    catch_ {
                        notifications = res.data
                        callback(res.success, res.message, res.data)
                    }
                } else {
                    // No body arrived, so success and message come from WebUtil's response for
                    // this request URL, and the data is reported as null.
                    val failRes = WebUtil.getRequestLastJSONResponse(context, requestUrl)
                    catch_ {
                        callback(failRes.success, failRes.message, null)
                    }
                }
            }
    }

    fun redirectFromNotification(context: AppActivity, noti: Notification) {
        // The type with spaces stripped is used by the later branches, from the second
        // NEW_PURCHASE check onward; the earlier branches test the raw type.
        val notiType = noti.notificationType?.replace(" ", "")
        // The first matching branch wins, so a type that satisfies several checks goes only to the
        // earliest one listed. Anything unmatched falls to the notification detail screen.
        when {
            // Open Appointment Schedule Screen
            contains(noti.notificationType, NotificationType.APPOINTMENT.value) -> {
                if (!noti.itemId.isNullOrEmpty()) {
                    // The loading indicator is shown before the asynchronous fetch and hidden
                    // first thing in its callback, whether the fetch succeeds or fails.
                    context.showLoading("Loading appointment detail ...")
                    val appointmentViewModel = AppointmentViewModel()
                    appointmentViewModel.getAppointmentDetails(
                        context,
                        noti.itemId!!
                    ) { success, message, data ->
                        context.hideLoading()
                        if (success && data != null) {
                            // An appointment still at the MAKE_APPT step has nothing to show in
                            // detail, so the schedule list opens instead. Any other action opens
                            // the detail screen, with a flag from matching apptStatus against
                            // CONFIRMED.
                            if (data.currentAction == Appointment.CurrentAction.MAKE_APPT)
                                context.start(AppointmentsActivity::class.java)
                            else
                                context.startActivity(
                                    AppointmentMadeDetailActivity.getIntent(
                                        context,
                                        data,
                                        data.apptStatus match AppointmentStatus.CONFIRMED.value, true
                                    )
                                )
                        } else {
                            context.toast("Failed to get appointment detail")
                        }
                    }
                } else {
                    // Without an item id, there is no appointment to load, so the schedule screen
                    // opens directly.
                    context.start(AppointmentsActivity::class.java)
                }
            }
            // Open Appointment Detail
            contains(noti.notificationType, NotificationType.APPOINTMENT_DETAIL.value) -> {
                // Unlike the branch above, an empty item id here opens nothing.
                if (!noti.itemId.isNullOrEmpty()) {
                    context.showLoading("Loading appointment detail ...")
                    val appointmentViewModel = AppointmentViewModel()
                    appointmentViewModel.getAppointmentDetails(
                        context,
                        noti.itemId!!
                    ) { success, message, data ->
                        context.hideLoading()
                        if (success && data != null) {
                            context.startActivity(
                                AppointmentMadeDetailActivity.getIntent(
                                    context,
                                    data,
                                    data.apptStatus match AppointmentStatus.CONFIRMED.value, true
                                )
                            )
                        } else {
                            context.toast("Failed to get appointment detail")
                        }
                    }
                }
            }
            // Open Appointment Schedule Screen
            contains(noti.notificationType, NotificationType.SERVICING.value) -> {
                // The item id only gates navigation; it is not passed to the schedule screen.
                if (!noti.itemId.isNullOrEmpty()) {
                    context.start(AppointmentsActivity::class.java)
                }
            }
            // Open Contact Us
            contains(noti.notificationType, NotificationType.CONTACT_US.value) -> {
                context.startActivity(ContactUsActivity::class.java)
            }
            // Open Profile Screen
            contains(noti.notificationType, NotificationType.MY_PROFILE.value) -> {
                context.startActivity(UserProfileActivity::class.java)
            }
            // Open Certain Vehicle
            contains(noti.notificationType, NotificationType.VEHICLE.value) -> {
                // A missing item id is looked up as an empty key. When no stored vehicle is found,
                // the vehicle list opens instead of one vehicle's details.
                val vehicleFull = VehicleRepo.get().getById(noti.itemId ?: "")
                if (vehicleFull != null)
                    MyVehicleDetailsActivity.start(context, vehicleFull)
                else
                    context.startActivity(VehicleMultipleViewActivity::class.java)
            }
            // Open Vehicle Update Screen
            contains(noti.notificationType, NotificationType.PRODUCT_UPDATE.value) -> {
                context.startActivity(PUDAppointmentActivity::class.java)
            }
            // Open Notification Detail
            contains(noti.notificationType, NotificationType.NOTIFICATION_DETAIL.value) -> {
                // The date, title and description are all non-null asserted, so this branch needs
                // all three filled in, as routePushNotification does for the date.
                val date =
                    CalendarValue.getCalendarValue(stringToDate(noti.notificationDateTime!!)).calendar
                CalendarItemDetailActivity.start(
                    context,
                    date,
                    null,
                    noti.notificationTitle!!,
                    noti.notificationDesc!!,
                    null,
                    null
                )
            }
            // Tutorial/More
            contains(noti.notificationType, NotificationType.TUTORIAL.value) -> {
                context.startActivity(TutorialMoreActivity::class.java)
            }
            // Birthday
            contains(noti.notificationType, NotificationType.BIRTHDAY.value) -> {
                val intent = Intent(
                    context,
                    GIFNotificationActivity::class.java
                )
                // The GIF screen tells birthday and purchase animations apart by the "type" extra;
                // only the purchase branch passes an image URL.
                intent.putExtra("type", "birthday")
                context.startActivity(intent)
            }
            // New Purchase
            contains(noti.notificationType, NotificationType.NEW_PURCHASE.value) -> {
                val intent = Intent(
                    context,
                    GIFNotificationActivity::class.java
                )
                intent.putExtra("gifURL", noti.image)
                intent.putExtra("type", "new_purchase")
                context.startActivity(intent)
            }
            // New purchase matched on the type without spaces
            contains(notiType, NotificationType.NEW_PURCHASE.value) -> {
                // Reached only when the NEW_PURCHASE check on the raw type above did not match. It
                // opens the notification list rather than the GIF screen.
                context.startActivity(
                    Intent(
                        context,
                        NotificationActivity::class.java
                    )
                )
            }

            // Complete
            contains(notiType, NotificationType.SERVICE_ORDER_COMPLETED.value) -> {
                // All four service order branches navigate the same way: switch to the appointment
                // tab if MainActivity is already showing, otherwise start MainActivity on that
                // tab.
                if (context is MainActivity)
                    context.goToTab(R.id.navAppointment, true)
                else
                    MainActivity.start(context, R.id.navAppointment)
            }

            // Cancel
            contains(notiType, NotificationType.SERVICE_ORDER_CANCELLED.value) -> {
                if (context is MainActivity)
                    context.goToTab(R.id.navAppointment, true)
                else
                    MainActivity.start(context, R.id.navAppointment)
            }

            // Revised
            contains(notiType, NotificationType.SERVICE_ORDER_REVISED.value) -> {
                if (context is MainActivity)
                    context.goToTab(R.id.navAppointment, true)
                else
                    MainActivity.start(context, R.id.navAppointment)
            }

            // Payment Success
            contains(notiType, NotificationType.SERVICE_PAYMENT_SUCCESS.value) -> {
                if (context is MainActivity)
                    context.goToTab(R.id.navAppointment, true)
                else
                    MainActivity.start(context, R.id.navAppointment)
            }

            // HOSS web page
            contains(notiType, NotificationType.HOSS.value) -> {
                // Without a url in the notification's meta data, this branch opens nothing.
                noti.data?.meta?.url?.let { url ->
                    WebViewActivity.start(context, url, noti.notificationTitle.toString())
                }
            }

            // by default Open Notification Detail
            else -> {
                // Same screen as the NOTIFICATION_DETAIL branch, but this one also passes the
                // image and links, so pushes parsed with meta content show them.
                val date =
                    CalendarValue.getCalendarValue(stringToDate(noti.notificationDateTime!!)).calendar
                CalendarItemDetailActivity.start(
                    context,
                    date,
                    null,
                    noti.notificationTitle!!,
                    noti.notificationDesc!!,
                    null,
                    noti.image,
                    noti.links
                )
            }
        }
    }

    fun getNotificationCount(
        context: Context,
        userId: String,
        callback: (Boolean, String, GetNotificationCountResponse?) -> Unit
    ) {
        // Fetches the notification count for the given user and passes res.data through to the
        // callback.
        ApisImpl.get()
            .getNotificationCount(context, userId) { response, requestUrl ->
                val res = response?.body()
                if (res != null) {
                    catch_ { callback(res.success, res.message, res.data) }
                }
                else {
                    val failRes = WebUtil.getRequestLastJSONResponse(context, requestUrl)
                    catch_ { callback(failRes.success, failRes.message, null) }
                }
            }
    }

    fun setNotificationRead(
        context: Context,
        userId: String,
        notificationIds: ArrayList<String>,
        isForAll: Boolean,
        callback: (Boolean, String, BaseEmptyResponse?) -> Unit
    ) {
        // The request always marks the notifications as read; isForAll chooses between the listed
        // ids and all of the user's notifications.
        val request = SetNotificationReadRequest().apply {
            notifId = notificationIds
            this.isForAll = isForAll
            isRead = true
        }
        ApisImpl.get()
            .setNotificationRead(context, userId, request) { response, requestUrl ->
                val res = response?.body()
                if (res != null) {
                    catch_ { callback(res.success, res.message, res.data) }
                }
                else {
                    val failRes = WebUtil.getRequestLastJSONResponse(context, requestUrl)
                    catch_ { callback(failRes.success, failRes.message, null) }
                }
            }
    }

    fun setNotificationAllRead(
        context: Context,
        callback: (Boolean, String, BaseEmptyResponse?) -> Unit
    ) {
        // Uses a separate endpoint that takes no user id or id list.
        ApisImpl.get()
            .setNotificationAllRead(context) { response, requestUrl ->
                val res = response?.body()
                if (res != null) {
                    catch_ { callback(res.success, res.message, res.data) }
                }
                else {
                    val failRes = WebUtil.getRequestLastJSONResponse(context, requestUrl)
                    catch_ { callback(failRes.success, failRes.message, null) }
                }
            }
    }

    fun setAllNotificationRead(
        context: Context,
        userId: String,
        callback: (Boolean, String, BaseEmptyResponse?) -> Unit
    ) {
        SetNotificationReadRequest()
        // Only entries whose read flag is exactly false are collected; true and null are skipped.
        // For example, flags [false, true, null] give one id. Each collected entry must have a
        // non-null id.
        val ids = arrayListOf<String>()
        notifications?.orEmpty()?.forEach { noti ->
            if (noti.read == false)
                ids.add(noti.id!!)
        }
        // isForAll is false, so only the collected ids are sent. If no page has been fetched yet,
        // the list is empty.
        setNotificationRead(context, userId, ids, false, callback)
    }

    fun clearNotifications(
        context: Context,
        userId: String,
        callback: (Boolean, String, BaseEmptyResponse?) -> Unit
    ) {
        // Clears the given user's notifications on the server. The cached notifications list is
        // left unchanged.
        ApisImpl.get()
            .clearNotifications(context, userId) { response, requestUrl ->
                val res = response?.body()
                if (res != null) {
                    catch_ { callback(res.success, res.message, res.data) }
                }
                else {
                    val failRes = WebUtil.getRequestLastJSONResponse(context, requestUrl)
                    catch_ { callback(failRes.success, failRes.message, null) }
                }
            }
    }

    fun deleteNotification(
        context: Context,
        notiId: String,
        callback: (Boolean, String, BaseEmptyResponse?) -> Unit
    ) {
        // Deletes a single notification by id. The cached notifications list is left unchanged.
        ApisImpl.get()
            .deleteNotification(context, notiId) { response, requestUrl ->
                val res = response?.body()
                if (res != null) {
                    catch_ { callback(res.success, res.message, res.data) }
                }
                else {
                    val failRes = WebUtil.getRequestLastJSONResponse(context, requestUrl)
                    catch_ { callback(failRes.success, failRes.message, null) }
                }
            }
    }

    /*
     * Private Methods
     */
    private fun processNotiClickAction(noti: Notification, activity: AppActivity?, context: Context) {
        // Screens can only be started from an activity, so a null activity leads to no navigation.
        activity?.let { it ->
            redirectFromNotification(it, noti)
        }
    }

    fun saveGeoFencing(
        context: Context,
        notiDate: String,
        callback: (Boolean, String, BaseEmptyResponse?) -> Unit
    ) {
        // Forwards the given date string to the geofencing endpoint unchanged.
        ApisImpl.get()
            .saveGeoFencing(context, notiDate) { response, requestUrl ->
                val res = response?.body()
                if (res != null) {
                    catch_ { callback(res.success, res.message, res.data) }
                }
                else {
                    val failRes = WebUtil.getRequestLastJSONResponse(context, requestUrl)
                    catch_ { callback(failRes.success, failRes.message, null) }
                }
            }
    }

    /**
     * Self check-in prompt: the first of today's appointments whose outlet lies within radius
     * metres of the given position, found with the same rule LocationForegroundService uses.
     */
    fun geoFenceNotification(
        context: Context,
        latitude: Double,
        longitude: Double,
        radius: Int,
        callback: (Boolean, GeoFenceCheckIn?) -> Unit
    ) {
        // Without a stored profile identity number, the method returns before any request and the
        // callback is never called.
        val identityNo = UserProfileDetailRepo.get().getFirst()?.identityNo ?: return
        // The search window runs from the earliest to the latest moment of the current day, so the
        // list request covers only today.
        val start = NUICalendarUtil.getEarliestCalendarOfDay(CalendarValue.getCalendarValue(Date()))
        val end = NUICalendarUtil.getLatestCalendarOfDay(CalendarValue.getCalendarValue(Date()))
        // An appointment qualifies when isToday() holds and its dealer code resolves to an outlet
        // within radius of the given position. A missing code or outlet gives null, which fails
        // the == true test. For example, with radius 200, an outlet 150 away qualifies and one 250
        // away does not.
        AppointmentViewModel().getAppointmentList(context, identityNo, start.time, end.time) { success, _, list ->
            val near = list?.firstOrNull { appt ->
                appt.isToday() && appt.selectedDealerCode?.let { DealerRepo.get().getOutletByDealerCode(it) }
                    ?.let { GeoUtils.distance(it.latitude, it.longitude, latitude, longitude) <= radius } == true
            }
            // The request's success flag is passed through even when nothing qualifies. A null
            // list or no match gives popup false and a null appointment id.
            catch_ { callback(success, GeoFenceCheckIn(near != null, near?.id)) }
        }
    }

    /**
     * Result of the geofence check: whether to show the check-in prompt and, if so, which
     * appointment it is for. The fields are private and read only through the two getters.
     */
    class GeoFenceCheckIn(private val popup: Boolean, private val appointmentId: String?) {
        fun getPopup() = popup
        fun getAppointmentId() = appointmentId
    }
}
