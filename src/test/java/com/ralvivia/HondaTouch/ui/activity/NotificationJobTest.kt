/*
 * Drives the notification list and tapped-push handling through real activities under Robolectric,
 * after AppHost.start() runs once for the class. Each test but the last resets with
 * AppHost.device() and signs a user in, then clicks real views or calls view models and polls
 * AppHost.settle until the expected state appears. unreadCount asks the server for the count,
 * while shown, confirmDialog and row read or press the launched screen's list and its confirm
 * dialog. The push tests depend on AppActivity.pushNoti holding a tapped push until
 * checkIfHasPushNoti consumes it.
 */
package com.ralvivia.HondaTouch.ui.activity

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.onesignal.PushTap
import com.ralvivia.HondaTouch.AppHost
import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.data.Notification
import com.ralvivia.HondaTouch.service.AppService
import com.ralvivia.HondaTouch.ui.dialog.ConfirmCancelDialogFragment
import com.ralvivia.HondaTouch.viewmodel.NotificationViewModel
import com.ralvotro.nuicore.ui.collapserecyclerview.NUICollapseHeaderRecyclerViewEnterAlways
import com.ralvotro.nuicore.ui.recyclerview.NUIUniversalRecyclerViewAdapter
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import android.content.Intent
import com.braratra.istudio.iauth.IAuth
import com.braratra.istudio.core.OnResultCallback
import com.braratra.istudio.core.result.Result
import com.braratra.istudio.ipush.IPush
import server.StandInServer

@RunWith(RobolectricTestRunner::class)
class NotificationJobTest {

    companion object {
        /**
         * Runs once for the class, not before each test, so whatever AppHost.start sets up is
         * shared by all five tests.
         */
        @BeforeClass @JvmStatic
        fun host() = AppHost.start()
    }

    /**
     * A getter, so each use reads the current Robolectric application rather than one captured
     * when the test instance was built.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Asks the server for the count through the view model's callback and waits; if the callback
     * has not fired when settle gives up, the result is null, so assertEquals fails instead of
     * hanging. Inside a settle condition, each poll sends a fresh request.
     */
    private fun unreadCount(): Int? {
        var count: Int? = null
        NotificationViewModel().getNotificationCount(app, AppService.userId) { _, _, data -> count = data?.notificationCount }
        AppHost.settle(10) { count != null }
        return count
    }

    /**
     * Keeps only Notification entries, since the adapter's data can hold other item types; row
     * maps positions through the same filter.
     */
    private fun NotificationActivity.shown() = adapter.data.filterIsInstance<Notification>()

    /**
     * The settle lets the dialog opened by the previous click attach before it is looked up;
     * last() picks the newest ConfirmCancelDialogFragment and throws if none is attached.
     */
    private fun NotificationActivity.confirmDialog() {
        AppHost.settle(1)
        supportFragmentManager.fragments.filterIsInstance<ConfirmCancelDialogFragment>().last()
            .requireView().findViewById<View>(R.id.confirm_button).performClick()
    }

    // The list comes from the server; a tapped one is read, then all are read, one is deleted and
    // the rest cleared, and the unread count follows each step.
    @Test
    fun notificationsReadAllReadDeleteAndClear() {
        AppHost.device()
        AppHost.signIn("noti@example.com")
        repeat(2) {   // two more notifications on the server besides the sign-up's welcome
            var saved = false
            NotificationViewModel().saveGeoFencing(app, "2026-01-01 10:00:00") { ok, _, _ -> saved = ok }
            assertTrue(AppHost.settle(10) { saved })
        }
        // One welcome plus the two saved above gives 3 unread.
        assertEquals(3, unreadCount())

        val screen = AppHost.launch(NotificationActivity::class.java)
        assertTrue(AppHost.settle(10) { screen.shown().size == 3 })
        val list = screen.findViewById<NUICollapseHeaderRecyclerViewEnterAlways>(R.id.collapseRV).recyclerView
        // Tapping the first notification row marks it read, so the count must fall from 3 to 2.
        row(list, 0).findViewById<View>(R.id.lytLinear).performClick()
        assertTrue(AppHost.settle(10) { unreadCount() == 2 })

        screen.findViewById<View>(R.id.tvMarkAllRead).performClick()
        screen.confirmDialog()
        assertTrue(AppHost.settle(10) { unreadCount() == 0 })

        // The close icon of the second notification row opens the same confirm dialog, and
        // confirming it takes the list from 3 to 2.
        row(list, 1).findViewById<View>(R.id.imgClose).performClick()
        screen.confirmDialog()
        assertTrue(AppHost.settle(10) { screen.shown().size == 2 })

        screen.findViewById<View>(R.id.tvClearAll).performClick()
        screen.confirmDialog()
        assertTrue(AppHost.settle(10) { screen.shown().isEmpty() })
        // A fresh fetch from the server must also be empty, so the clear took effect on the server
        // and not only in the adapter.
        var left: List<Notification>? = null
        NotificationViewModel().getNotificationList(app, 1) { _, _, data -> left = data }
        // The && short-circuits, so left!! runs only after settle has seen a reply.
        assertTrue(AppHost.settle(10) { left != null } && left!!.isEmpty())
    }

    // A tapped push is kept until the dashboard opens the screen it names (here the appointments).
    @Test
    fun tappedPushOpensTheScreenItNames() {
        AppHost.device()
        AppHost.signIn("push@example.com")
        // The type sits inside the meta object and is read back below as notificationType on
        // AppActivity.pushNoti.
        PushTap.open("Appointment", "Your appointment is confirmed.", JSONObject().put("meta", JSONObject().put("type", "Appointment")))
        assertEquals("Appointment", AppActivity.pushNoti?.notificationType)
        val screen = AppHost.launch(NotificationActivity::class.java)
        screen.checkIfHasPushNoti()                            // what the dashboard does when it opens
        // nextScreen gives the intent the screen started: the Appointment type must start
        // AppointmentsActivity, and pushNoti must be cleared afterwards.
        assertEquals(AppointmentsActivity::class.java.name, AppHost.nextScreen(screen)?.component?.className)
        assertNull(AppActivity.pushNoti)
    }

    // A tapped push of a cancelled service order opens the dashboard on its appointments.
    @Test
    fun cancelledServiceOrderPushOpensTheAppointments() {
        AppHost.device()
        AppHost.signIn("cancelled@example.com")
        PushTap.open("Service order", "Your service order was cancelled.", JSONObject().put("meta", JSONObject().put("type", "ServiceOrderCancelled")))
        val screen = AppHost.launch(NotificationActivity::class.java)
        screen.checkIfHasPushNoti()
        // Unlike the Appointment type, ServiceOrderCancelled starts MainActivity rather than the
        // appointments screen itself.
        assertEquals(MainActivity::class.java.name, AppHost.nextScreen(screen)?.component?.className)
    }

    // A start signed in registers the device for push with the server (splash), and a birthday push
    // tapped before it is opened by the dashboard as the greeting screen.
    @Test
    fun startRegistersTheDeviceAndABirthdayPushOpensTheGreeting() {
        AppHost.device()
        AppHost.signIn("birthday@example.com")
        PushTap.open("Happy Birthday", "Many happy returns!", JSONObject().put("meta", JSONObject().put("type", "Birthday")))
        // The splash is started as a launcher would start it, with ACTION_MAIN; openNext checks
        // that its next screen is the dashboard and launches it.
        val main = openNext(AppHost.launch(SplashActivity::class.java, Intent(Intent.ACTION_MAIN)), MainActivity::class.java)
        // Takes the last registration received for the signed-in user, so entries from earlier
        // tests in the class are skipped.
        val device = StandInServer.received("pushDevice").map { it as Map<*, *> }.last { it["userId"] == IAuth.get().userId }
        assertEquals("android", device["deviceOs"])
        // generateSequence ends when nextScreen returns null, so first throws if the dashboard
        // never starts the greeting screen.
        val greeting = generateSequence { AppHost.nextScreen(main, 5) }.first { it.component?.className == GIFNotificationActivity::class.java.name }
        // The extra is lower-case birthday although the push type was Birthday, and the toolbar
        // title carries an added exclamation mark.
        assertEquals("birthday", greeting.getStringExtra("type"))
        val gif = AppHost.launch(GIFNotificationActivity::class.java, greeting)
        assertEquals("Happy Birthday!", gif.nuiToolbar!!.tvTitle.text.toString())
    }

    // Before OneSignal has given the device its ID, registering the device for a user is reported failed.
    @Test
    fun deviceRegistrationWithoutAPushIdIsReportedFailed() {
        var outcome: String? = null
        // Nothing is set up first and the assertion follows at once, so onFailure must be called
        // before registerPushDeviceForUser returns.
        IPush.get().registerPushDeviceForUser("u-1", object : OnResultCallback<Result> {
            override fun onResult(data: Result?) { outcome = "registered" }
            override fun onFailure(errorMessage: String, t: Throwable?) { outcome = errorMessage }
        })
        assertEquals("[IPush] Failed to register device", outcome)
    }

    /**
     * Measures and lays the list out at 1080x1920 so RecyclerView binds its rows, then turns a
     * notification index into an adapter position; with a non-Notification item at 0 and
     * notifications at 1 to 3, position 1 gives adapter position 2. The !! fails if that row was
     * not laid out.
     */
    private fun row(list: RecyclerView, position: Int): View {
        AppHost.settle(1)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val data = (list.adapter as NUIUniversalRecyclerViewAdapter<*>).data
        return list.findViewHolderForAdapterPosition(data.indices.filter { data[it] is Notification }[position])!!.itemView
    }
}
