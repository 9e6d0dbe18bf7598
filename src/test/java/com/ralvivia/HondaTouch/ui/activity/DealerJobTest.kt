/*
 * Checks the dealer screens against a simulated GPS fix. Google's fused location client is
 * shadowed so that its updates come from Robolectric's LocationManager. The test grants the
 * location permissions, enables location and launches the main screen. It then feeds one fix and
 * walks the dealer list: its order, the sales filter and one dealer's details. It also walks
 * Contact us, whose outlet picker returns its choice through an activity result that the test
 * delivers by hand.
 */
package com.ralvivia.HondaTouch.ui.activity

import android.Manifest
import android.app.Activity
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import android.view.View
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.ralvivia.HondaTouch.AppHost
import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.data.MoreListingDealership
import com.ralvivia.HondaTouch.data.SelectDealershipDealer
import com.ralvivia.HondaTouch.ui.custom.AppTextView
import com.ralvivia.HondaTouch.ui.spinner.arrayitem.ArrayItemStringDealership
import com.ralvotro.nuicore.ui.collapserecyclerview.NUICollapseHeaderRecyclerView
import com.ralvotro.nuicore.ui.spinner.NUISpinner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** Job 11: dealers from the dashboard: nearest first from the device's location, filtered by service, a dealer's details; the dealer pick of Contact us. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [DealerJobTest.HostFusedLocation::class])
class DealerJobTest {
    companion object { @BeforeClass @JvmStatic fun host() = AppHost.start() }

    /** The host's side of Google's fused location provider (Play services, absent here): the fixes of the device's GPS (Robolectric's LocationManager), until the app removes its callback. */
    @Implements(FusedLocationProviderClient::class)
    class HostFusedLocation {
        /**
         * Keeps each app callback with the LocationListener made for it, so removeLocationUpdates
         * can unregister that same listener.
         */
        private val listeners = HashMap<LocationCallback, LocationListener>()

        @Implementation
        fun requestLocationUpdates(request: LocationRequest, callback: LocationCallback, looper: Looper?): Task<Void> {
            // Each GPS fix reaches the app as a LocationResult that holds only that fix.
            val listener = LocationListener { callback.onLocationResult(LocationResult.create(listOf(it))) }
            listeners[callback] = listener
            // The request's interval settings are ignored. A minimum time and distance of zero
            // pass on every simulated fix, and the main looper runs the delivery while
            // AppHost.settle runs.
            RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java).requestLocationUpdates(
                LocationManager.GPS_PROVIDER, 0L, 0f, listener, Looper.getMainLooper())
            // Returns a task that has already succeeded, as if registration finished at once.
            return Tasks.forResult(null)
        }

        @Implementation
        fun removeLocationUpdates(callback: LocationCallback): Task<Void> {
            // An unknown callback finds no listener, so nothing is unregistered.
            listeners.remove(callback)?.let { RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java).removeUpdates(it) }
            return Tasks.forResult(null)
        }
    }

    /**
     * Fails with the source screen's name when nothing was started, checks the target class, then
     * launches the screen and settles.
     */
    private fun <T : Activity> next(from: Activity, cls: Class<T>): T {
        val intent = AppHost.nextScreen(from) ?: throw AssertionError("no screen after ${from.javaClass.simpleName}")
        assertEquals(cls.name, intent.component!!.className)
        return AppHost.launch(cls, intent).also { AppHost.settle(2) }
    }

    @Test
    fun dealersNearestFirstFilteredByServiceOpenTheirDetailsAndArePicked() {
        AppHost.device()
        AppHost.signIn("dealers@example.com")
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val gps = app.getSystemService(LocationManager::class.java)
        shadowOf(gps).setLocationEnabled(true)
        val main = AppHost.launch(MainActivity::class.java)
        // The fix is set after the main screen launches, so the app's location request is already
        // in place when it arrives.
        shadowOf(gps).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {   // in Shah Alam, ~1.4 km from its outlet
            latitude = 3.0800; longitude = 101.5300; accuracy = 10f; time = System.currentTimeMillis() })
        AppHost.settle(1)

        main.fragHome.requireView().findViewById<View>(R.id.lytNearbyDealers).performClick()
        val dealers = next(main, DealershipByServiceActivity::class.java)
        val names = { dealers.adapter.data.filterIsInstance<MoreListingDealership>().map { it.dealer.dealerName } }
        // The message prints the names found so far, so a timeout shows what had loaded.
        assertTrue(names().toString(), AppHost.settle(10) { names().size == 3 })
        // Nearest first from the simulated fix: the dealer in the fix's own area comes first.
        assertEquals(listOf("Auto Centre Shah Alam", "Auto Centre Petaling Jaya", "Auto Centre Johor Bahru"), names())
        dealers.findViewById<View>(R.id.btnSales).performClick()              // sales outlets only
        // This settle's result is ignored because the next assert checks the filtered list.
        AppHost.settle(5) { names().size == 2 }
        assertEquals(listOf("Auto Centre Shah Alam", "Auto Centre Johor Bahru"), names())
        // Position 1 is the second filtered dealer; the detail asserts expect it to be Johor
        // Bahru.
        AppHost.row(dealers.findViewById<NUICollapseHeaderRecyclerView>(R.id.rvCollapse).recyclerView, 1).findViewById<View>(R.id.skeletal_layout).performClick()
        val detail = next(dealers, DealershipDetailActivity::class.java)
        assertEquals("Auto Centre Johor Bahru", detail.findViewById<AppTextView>(R.id.tvDealerName).text.toString())
        // The distance is shown with two decimals followed by " KM".
        assertEquals("302.38 KM", detail.findViewById<AppTextView>(R.id.tvKilometres).text.toString())

        // Contact us: the outlet field picks a service outlet of a state, nearest first.
        main.fragHome.requireView().findViewById<View>(R.id.lytContactUs).performClick()
        val contact = next(main, ContactUsActivity::class.java)
        contact.iform.getComponentById("edtOutlet")!!.onWholeIconClick()
        // The picker's intent is kept because it identifies the request when the result is
        // delivered back.
        val pick = AppHost.nextScreen(contact)!!
        val nearby = AppHost.launch(NearbyDealershipActivity::class.java, pick).also { AppHost.settle(2) }
        val states = nearby.findViewById<NUISpinner>(R.id.spnFilterState)
        states.setSelection((0 until states.adapter.count).first { (states.adapter.getItem(it) as? ArrayItemStringDealership.DealershipTitle)?.title == "Selangor" }, false)   // as a pick does (Robolectric's setSelection(position) fires the listener once more)
        // Any exception while the fragment or its adapter is not ready counts as an empty list, so
        // the settle keeps waiting instead of failing.
        val outlets = { runCatching { nearby.fragDealers.adapter.data.filterIsInstance<SelectDealershipDealer>().map { it.outlet.dealerCode } }.getOrDefault(emptyList()) }
        assertTrue(AppHost.settle(10) { outlets().isNotEmpty() })
        // Only Selangor's service outlets are listed, in this order.
        assertEquals(listOf("SV01", "SV02"), outlets())
        AppHost.row(nearby.fragDealers.requireView().findViewById(R.id.recyclerFilteredDealership), 0).findViewById<View>(R.id.lytLinearContent).performClick()
        AppHost.settle(1)
        // Picking a row finishes the picker with its result.
        assertTrue(nearby.isFinishing)
        // Robolectric does not pass a finished activity's result back to its caller, so the test
        // hands the picker's result code and intent to Contact us.
        shadowOf(contact).receiveResult(pick, shadowOf(nearby).resultCode, shadowOf(nearby).resultIntent)
        AppHost.settle(1)
        // The returned dealer fills the outlet field with the dealer's name.
        assertEquals("Auto Centre Shah Alam", contact.iform.getComponentById("edtOutlet")!!.value)
    }
}
