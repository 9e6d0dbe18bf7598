/*
 * On each location update from the base tracking service, loads today's appointments and looks for
 * the first one today whose dealer outlet is within 3 km of the latest location. When one is
 * found, it posts a notification for that appointment, at most once per appointment per day.
 * todayDate, appointmentList and sentNotiHashMap form the daily state and are reset together when
 * the date string changes. After posting, it reports a geofencing event through
 * NotificationViewModel and stores the event locally if the report fails.
 */
package com.ralvivia.HondaTouch.service

import android.os.IBinder
import android.util.Log
import androidx.core.content.ContextCompat
import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.data.Appointment
import com.ralvivia.HondaTouch.data.DealerInfo
import com.ralvivia.HondaTouch.data.GeoFencing
import com.ralvivia.HondaTouch.realm.repo.ConfigDataRepo
import com.ralvivia.HondaTouch.realm.repo.DealerRepo
import com.ralvivia.HondaTouch.realm.repo.GeoFencingRepo
import com.ralvivia.HondaTouch.realm.repo.UserProfileDetailRepo
import com.ralvivia.HondaTouch.ui.activity.CalendarItemDetailActivity
import com.ralvivia.HondaTouch.viewmodel.AppointmentViewModel
import com.ralvivia.HondaTouch.viewmodel.DealerViewModel
import com.ralvivia.HondaTouch.viewmodel.NotificationViewModel
import com.ralvivia.HondaTouch.viewmodel.UserViewModel
import com.braratra.istudio.iauth.IAuth
import com.ralvotro.nuicore.data.AreaCode
import com.ralvotro.nuicore.data.CalendarValue
import com.ralvotro.nuicore.data.LocationUpdate
import com.ralvotro.nuicore.service.NUILocationTrackingService
import com.ralvotro.nuicore.util.NUICalendarUtil
import com.ralvotro.nuicore.util.NUINotificationUtil
import com.ralvotro.nuicore.util.dateToString
import com.ralvotro.nuicore.util.match
import com.ralvotro.nuicore.util.stringToDate
import org.imperiumlabs.geofirestore.util.GeoUtils
import java.util.ArrayList
import java.util.Date
import java.util.UUID

class LocationForegroundService : NUILocationTrackingService() {

    companion object {
        const val CHANNEL_ID = "MyHonda Location"
        const val NOTI_CODE = 1028
    }

    lateinit var appointmentVM: AppointmentViewModel
    lateinit var userVM: UserViewModel
    lateinit var dealerVM: DealerViewModel
    lateinit var notificationVM: NotificationViewModel
    /**
     * Holds the ids of appointments already notified today. It is cleared on a date change, so the
     * same appointment can notify again the next day.
     */
    private val sentNotiHashMap = hashMapOf<String, String>()

    override fun initialize() {
        appointmentVM = AppointmentViewModel()
        userVM = UserViewModel()
        dealerVM = DealerViewModel()
        notificationVM = NotificationViewModel()
    }

    override fun getBinder(): IBinder? {
        return null
    }

    override fun finalize() {
    }

    /**
     * Exceptions from the check are printed and swallowed, so one failing update does not end the
     * handling of later ones.
     */
    override fun onLocationUpdate(location: LocationUpdate, areaCode: AreaCode?) {
        try {
            checkIfNearDealer(location)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * A null list means it was never loaded or the last load failed. Either case forces a reload
     * on the next update.
     */
    private var appointmentList: ArrayList<Appointment>? = null
    private var todayDate: String? = null
    private fun checkIfNearDealer(location: LocationUpdate) {
        // Without a stored user profile, the check does nothing.
        val userDetail = UserProfileDetailRepo.get().getFirst() ?: return
        // check today date
        // if different day, reload appoinment and clear the sentNotiHashMap
        val todayDateLocal = dateToString(Date(), "yyyy-MM-dd")
        // Reloads when no day is stored, when the stored day differs from today's yyyy-MM-dd
        // string, or when the list is null.
        if (todayDate.isNullOrEmpty() || !todayDateLocal.match(todayDate) || appointmentList == null) {
            todayDate = dateToString(Date(), "yyyy-MM-dd")
            sentNotiHashMap.clear()
            val start = NUICalendarUtil.getEarliestCalendarOfDay(CalendarValue.getCalendarValue(Date()))
            val end = NUICalendarUtil.getLatestCalendarOfDay(CalendarValue.getCalendarValue(Date()))
            // Requests appointments from the earliest to the latest time of today for the user's
            // identity number. On success, it also requests the dealer list with an empty
            // callback. On failure, it clears the list.
            appointmentVM.getAppointmentList(applicationContext, userDetail.identityNo!!, start.time, end.time) { result, message, data ->
                if (result && data != null) {
                    appointmentList = ArrayList(data)
                    dealerVM.getDealerList(applicationContext) { result, message, data ->
                    }
                } else {
                    appointmentList = null
                }
            }
        }
        // An empty list ends the check. Otherwise, at most one appointment, the first match, is
        // notified per update.
        appointmentList?.apply {
            if (isEmpty()) {
                return
            }
            val relateapps = checkIfHasAppointment()
            if (relateapps != null) {
                showNotification(relateapps)
            }
        }
    }

    private fun showNotification(app: AppointmentDealer) {
        val appid = app.app.id!!
        // The id is recorded before the notification is posted, so later updates skip this
        // appointment even if posting fails.
        if(sentNotiHashMap.containsKey(appid)){
            return
        }
        sentNotiHashMap[app.app.id!!] = app.app.id!!
        val configGeo = ConfigDataRepo.get().getByConfigName("GeoLocation")
        // Uses the description of the "GeoLocation" config entry, falling back to the fixed
        // welcome text when the entry or its description is null or empty.
        val notiMsg = if (configGeo?.configDesc.isNullOrEmpty()) {
            "Welcome to Honda Service Center!\nWe will be serving you shortly."
        } else {
            configGeo!!.configDesc!!
        }

        // The intent opens calendar detail on the appointment's selected date, with the outlet's
        // address.
        val intent = CalendarItemDetailActivity.getIntent(
            applicationContext,
            CalendarValue.getCalendarValue(app.app.selectedDate!!.stringToDate()).calendar,
            null,
            "Appointment Reminder",
            notiMsg,
            app.dealer.dealerAddress
        )

        NUINotificationUtil.showNotificationMessage(applicationContext, CHANNEL_ID, NOTI_CODE, R.drawable.vect_location, "Honda Touch Reminder", notiMsg, ContextCompat.getColor(applicationContext, R.color.dark_red), intent)
        val notiDateTime = dateToString(Date(), "yyyy-MM-dd HH:mm:ss")
        // If saving the event fails, a GeoFencing record is stored locally with a random id, the
        // same timestamp and the current user id.
        notificationVM.saveGeoFencing(applicationContext, notiDateTime) { result, message, data ->
            if (!result) {
                val geoFencing = GeoFencing()
                geoFencing.geoFencingID = UUID.randomUUID().toString()
                geoFencing.notificationDateTime = notiDateTime
                geoFencing.userId = IAuth.get().userId
                GeoFencingRepo.get().save(geoFencing)
            }
        }
    }

    override fun getNotificationIcon(): Int {
        return R.drawable.vect_location
    }

    override fun getNotificationColor(): Int {
        return ContextCompat.getColor(applicationContext, R.color.dark_red)
    }

    /**
     * Skips appointments with no dealer code, not set for today, or with no outlet. The distance
     * is treated as metres and divided by 1000. For example, 2500 gives 2.5, which is within 3.0
     * and so matches. Any exception, such as a null latestLocation, is printed and yields null.
     */
    private fun checkIfHasAppointment(): AppointmentDealer? {
        if (appointmentList == null || appointmentList!!.isEmpty()) {
            return null
        }
        try {
            appointmentList!!.forEach { appointment ->
                if (!appointment.selectedDealerCode.isNullOrEmpty()) {
                    if (appointment.isToday()) {
                        val outlet = DealerRepo.get().getOutletByDealerCode(appointment.selectedDealerCode!!)
                        if (outlet != null) {
                            val distanceM = GeoUtils.distance(outlet.latitude, outlet.longitude, latestLocation!!.latitude, latestLocation!!.longitude)
                            val distance = distanceM / 1000
                            if (distance <= 3.0) {
                                Log.e("LocationForeground", "User is within 3km radius from outlet ${outlet.dealerCode}")
                                return AppointmentDealer(appointment, outlet)
                            }
                        }
                    }
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return null
    }

    /**
     * Pairs a matched appointment with its outlet, supplying the id, date and address used by the
     * notification.
     */
    class AppointmentDealer(val app: Appointment, val dealer: DealerInfo)
}
