package com.ralvivia.HondaTouch.service

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import com.ralvivia.HondaTouch.AppHost
import com.ralvivia.HondaTouch.data.Notification
import com.ralvivia.HondaTouch.realm.repo.DealerRepo
import com.ralvivia.HondaTouch.realm.repo.VehicleRepo
import com.ralvivia.HondaTouch.ui.activity.DealerJobTest
import com.ralvivia.HondaTouch.viewmodel.AppointmentViewModel
import com.ralvivia.HondaTouch.viewmodel.NotificationViewModel
import com.ralvivia.HondaTouch.viewmodel.VehicleViewModel
import com.ralvivia.HondaTouch.web.request.SubmitAppointmentRequest
import com.ralvotro.nuicore.data.LocationUpdate
import com.ralvotro.nuicore.location.NUILocationUpdateService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.text.SimpleDateFormat
import java.util.Date

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [DealerJobTest.HostFusedLocation::class])
class GeoFencingJobTest {

    companion object {
        @BeforeClass @JvmStatic
        fun host() = AppHost.start()
    }

    // With an appointment today at the Shah Alam outlet, location updates far away post nothing,
    // the first one within 3 km posts the reminder and saves the geofencing once, later ones
    // inside the fence post no more.
    @Test
    fun enteringTheDealerFenceOnAppointmentDayNotifiesOnce() {
        AppHost.device()
        AppHost.signIn("fence@example.com")
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val vehicles = VehicleViewModel()   // the owner's vehicles, as the dashboard keeps them
        var listed = false                  // this owner's list: the store may still hold an earlier test's vehicles
        vehicles.getVehicleListFromAPI(app, "900101-10-1234", "1") { _, _, data -> data?.let { vehicles.updateVehicleDatabase(it); listed = true } }
        assertTrue(AppHost.settle(10) { listed })
        var booked = false
        AppointmentViewModel().submitAppointment(app, SubmitAppointmentRequest().apply {
            chassisNo = VehicleRepo.get().getAll().first().chassisNo
            date = SimpleDateFormat("yyyy-MM-dd").format(Date()); time = "10:00"; dealerCode = "SV01"; identityNumber = "900101-10-1234"
        }) { ok, _, _ -> booked = ok }
        assertTrue(AppHost.settle(10) { booked })

        // The store lives for the whole run: with an earlier test's outlets left in it, the wait for
        // SV01 below would pass before the service has loaded today's appointments (it syncs the
        // dealers only after them), and the updates near the dealer would find no appointment.
        DealerRepo.get().DealerInfoRepo().clear()
        Robolectric.buildService(LocationForegroundService::class.java, Intent()).create().startCommand(0, 1)
        val device = NUILocationUpdateService.get().locationCallback!!   // where the fused provider delivers
        fun at(latitude: Double, longitude: Double) {
            device.onLocationUpdateCallback(LocationUpdate(latitude, longitude, Date(), 10f), null)
            AppHost.settle(2)
        }
        val reminders = { shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
            .count { it.extras.getString(android.app.Notification.EXTRA_TITLE) == "Honda Touch Reminder" } }

        at(3.1390, 101.6869)                                   // Kuala Lumpur, ~19 km away: loads today's appointments, then the dealers
        assertTrue(AppHost.settle(10) { DealerRepo.get().getOutletByDealerCode("SV01") != null })
        at(3.1390, 101.6869)
        assertEquals(0, reminders())
        at(3.0800, 101.5300)                                   // ~1.5 km from the outlet
        at(3.0740, 101.5185)
        assertEquals(1, reminders())
        var list: List<Notification>? = null
        NotificationViewModel().getNotificationList(app, 1) { _, _, data -> list = data }
        assertTrue(AppHost.settle(10) { list != null })
        assertEquals(1, list!!.count { it.notificationTitle == "Dealer nearby" })
    }

    // The service asks the device's GPS for fixes while it runs, and leaves it when it is destroyed.
    @Test
    fun theDestroyedServiceStopsTheGps() {
        AppHost.device()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val gps = shadowOf(app.getSystemService(LocationManager::class.java))
        val service = Robolectric.buildService(LocationForegroundService::class.java, Intent()).create().startCommand(0, 1)
        assertEquals(1, gps.getLocationRequests(LocationManager.GPS_PROVIDER).size)
        service.destroy()
        assertEquals(0, gps.getLocationRequests(LocationManager.GPS_PROVIDER).size)
    }
}
