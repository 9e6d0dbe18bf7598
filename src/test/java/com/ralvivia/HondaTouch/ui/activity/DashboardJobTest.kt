/*
 * Robolectric tests that run the app as a signed-in owner, from the splash screen into the main
 * screen. AppHost.start runs once per class, and each test calls AppHost.device() and
 * AppHost.signIn before its first launch. Each step that leaves a screen is checked by taking the
 * intent that screen started from AppHost.nextScreen and launching it by hand. The first test
 * checks the home tab's data and then the screen each known More row opens. The second test asks
 * for a vehicle's removal and checks that a new main screen no longer shows the product-update
 * prompt.
 */
package com.ralvivia.HondaTouch.ui.activity

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralvivia.HondaTouch.AppHost
import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.data.MoreListing
import com.ralvivia.HondaTouch.data.UpcomingEvent
import com.ralvivia.HondaTouch.data.VehicleDetailFull
import com.ralvivia.HondaTouch.ui.dialog.PUDPromptFragment
import com.ralvivia.HondaTouch.viewmodel.VehicleViewModel
import com.ralvotro.nuicore.ui.collapserecyclerview.NUICollapseHeaderRecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 6: a signed-in owner's dashboard and the screens its More tab opens. */
@RunWith(RobolectricTestRunner::class)
class DashboardJobTest {
    companion object { @BeforeClass @JvmStatic fun host() = AppHost.start() }

    /** The row the list shows at [position], bound by its adapter as on screen. */
    @Test
    fun homeShowsTheOwnersDataAndEveryMoreRowOpensItsScreen() {
        AppHost.device()
        AppHost.signIn("dashboard@example.com")
        val splash = AppHost.launch(SplashActivity::class.java, android.content.Intent(android.content.Intent.ACTION_MAIN))
        // The splash screen only starts the next screen and does not show it, so the test takes
        // that intent and launches MainActivity itself.
        val start = AppHost.nextScreen(splash)!!
        assertEquals(MainActivity::class.java.name, start.component!!.className)
        val main = AppHost.launch(MainActivity::class.java, start)
        val home = main.fragHome
        // The asserts below read data that loads asynchronously, so this waits until an event row
        // has arrived and the banner holds its two fragments.
        AppHost.settle(10) { home.adapterUpcomingEvent.data.any { it is UpcomingEvent } && home.bannerPagerAdapter.fragments.size == 2 }
        assertEquals("Aminah Binti Ali", home.requireView().findViewById<TextView>(R.id.tvName).text.toString())
        assertTrue(home.adapterUpcomingEvent.data.filterIsInstance<UpcomingEvent>().any { it.title == "Owners Day" })
        assertEquals(2, home.bannerPagerAdapter.fragments.size)
        // The vehicles, pending ones included, come from a fresh view model, so this checks the
        // stored data and not the screen.
        assertEquals(listOf("WXY 1234"), VehicleViewModel().getVehicleWithPending().map { (it as VehicleDetailFull).licenseNo })

        // Maps each More row's id to the screen it must open. The three WebViewActivity rows are
        // told apart only by their ids.
        val opens = mapOf("pre_booking" to PreBookingActivity::class.java, "my_vehicle" to VehicleMultipleViewActivity::class.java,
            "online_transaction_history" to OnlineTransactionHistoryActivity::class.java, "product_update" to PUDAppointmentActivity::class.java,
            "honda_dealers" to DealershipByServiceActivity::class.java, "service_maintenannce" to WebViewActivity::class.java,
            "genuine_parts" to WebViewActivity::class.java, "contact_us" to ContactUsActivity::class.java, "faq" to WebViewActivity::class.java,
            "setting" to MoreListingMySettingActivity::class.java, "tutorial" to TutorialMoreActivity::class.java)
        main.goToTab(R.id.navMore, false)
        AppHost.settle(2)
        val more = main.fragMoreListing
        val rv = more.requireView().findViewById<NUICollapseHeaderRecyclerView>(R.id.rvCollapse).recyclerView
        // Keeps each row's adapter position together with its item, so AppHost.row binds the same
        // row the user would tap, and headers and unmapped rows are skipped.
        val rows = more.adapter.data.withIndex().filter { (it.value as? MoreListing)?.id?.let { id -> id in opens } == true }
        // A More row that is missing fails here instead of being skipped by the loop.
        assertEquals(opens.size, rows.size)
        for ((i, item) in rows) {
            AppHost.row(rv, i).findViewById<View>(R.id.mainContainer).performClick()
            // The row's id is the assert message, so a failure names the row that opened the wrong
            // screen or no screen.
            assertEquals((item as MoreListing).id, opens[item.id]!!.name, AppHost.nextScreen(main, 5)?.component?.className)
        }
    }

    // The dashboard prompts for a product update only for a vehicle with no pending change: once
    // the owner's only vehicle with one waits for its removal, a new dashboard shows no prompt.
    @Test
    fun pudPromptSkipsAVehiclePendingRemoval() {
        AppHost.device()
        AppHost.signIn("dashboard.pud@example.com")
        val splash = AppHost.launch(SplashActivity::class.java, android.content.Intent(android.content.Intent.ACTION_MAIN))
        val main = AppHost.launch(MainActivity::class.java, AppHost.nextScreen(splash)!!)
        // The prompt is found by its fragment tag, which is the simple name of its class.
        val prompt = { m: MainActivity -> m.supportFragmentManager.findFragmentByTag(PUDPromptFragment::class.java.simpleName) }
        // The prompt must appear before the removal, so its absence at the end comes from the
        // removal and not from an account that never had the prompt.
        assertTrue(AppHost.settle(10) { prompt(main) != null })
        main.fragHome.requireView().findViewById<View>(R.id.lytMyVehicle).performClick()
        val list = AppHost.launch(VehicleMultipleViewActivity::class.java, AppHost.nextScreen(main)!!)
        assertTrue(AppHost.settle(10) { list.adapter.data.any { it is VehicleDetailFull } })
        AppHost.row(list.findViewById<NUICollapseHeaderRecyclerView>(R.id.rvCollapse).recyclerView, list.adapter.data.indexOfFirst { it is VehicleDetailFull })
            .findViewById<View>(R.id.my_vehicle_container).performClick()
        val details = AppHost.launch(MyVehicleDetailsActivity::class.java, AppHost.nextScreen(list)!!)
        details.findViewById<View>(R.id.removeVehicleBtnContainer).performClick()
        val removal = AppHost.launch(MyVehicleRemovalActivity::class.java, AppHost.nextScreen(details)!!)
        // Fills a reason before the removal is submitted.
        removal.iform.fill(hashMapOf("spnReason" to com.braratra.istudio.iform.data.Answer("Vehicle sold")))
        removal.findViewById<View>(R.id.btnRemoveVehicle).performClick()
        assertEquals(MyVehicleSubmittedActivity::class.java.name, AppHost.nextScreen(removal)?.component?.className)
        val again = AppHost.launch(MainActivity::class.java)
        // The condition must stay false for the whole wait, so this settle waits its full bound.
        assertFalse(AppHost.settle(10) { prompt(again) != null })
    }
}
