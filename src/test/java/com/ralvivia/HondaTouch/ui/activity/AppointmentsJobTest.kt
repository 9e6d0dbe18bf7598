/*
 * Walks one owner's appointment through the app's screens in a single long test, then checks two
 * narrower cases. Screens are reached by reading the intent an activity started (next), asserting
 * its target class, and launching it through AppHost. Rows are located by their index in the tab
 * adapter's data list, which also holds non-appointment items. Shared state is the signed-in
 * owner, StandInServer's record of calls, and the booked appointment, whose date, time and
 * currentAction are re-read through mine() after each step.
 */
package com.ralvivia.HondaTouch.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.GridView
import android.widget.TextView
import com.braratra.istudio.iform.IForm
import com.braratra.istudio.iform.view.IFormSpinner
import com.google.android.material.tabs.TabLayout
import com.ralvivia.HondaTouch.AppHost
import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.data.Appointment
import com.ralvivia.HondaTouch.data.AppointmentArchiveButton
import com.ralvivia.HondaTouch.data.AppointmentFooter
import com.ralvivia.HondaTouch.data.AppointmentRecord
import com.ralvivia.HondaTouch.data.DealerZeroState
import com.ralvivia.HondaTouch.data.PaymentHistory
import com.ralvivia.HondaTouch.data.enums.ClickTypes
import com.ralvivia.HondaTouch.ui.dialog.SelfCheckInDialog
import com.ralvivia.HondaTouch.ui.fragment.PastRecordFragment
import com.ralvivia.HondaTouch.ui.fragment.ServicePaymentHistoryFragment
import com.ralvivia.HondaTouch.ui.fragment.ServiceRecordFragment
import com.ralvivia.HondaTouch.viewmodel.AppointmentViewModel
import com.ralvivia.HondaTouch.web.request.SubmitAppointmentRequest
import com.ralvotro.nuicore.data.busevent.BusEventReceive
import com.ralvotro.nuicore.ui.calendar.NUICalendarView
import com.ralvotro.nuicore.ui.collapserecyclerview.NUICollapseHeaderRecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.StandInServer
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** Job 9: an owner's appointment in the appointments tab: details, reschedule, self check-in, cancel; paying a service stays unpaid; receipts and history. */
@RunWith(RobolectricTestRunner::class)
class AppointmentsJobTest {
    companion object { @BeforeClass @JvmStatic fun host() = AppHost.start() }

    /**
     * Adds ahead days to today, then moves forward one day at a time while the day is a Sunday, so
     * the result is never a Sunday. For example, if today plus 10 falls on a Sunday, the result is
     * the Monday, 11 days on.
     */
    private fun day(ahead: Int) = Calendar.getInstance().apply {
        add(Calendar.DAY_OF_MONTH, ahead)
        while (get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) add(Calendar.DAY_OF_MONTH, 1)
    }
    /**
     * Locale.US keeps the digits ASCII whatever the device locale, so the text can be compared
     * with the app's selectedDate strings.
     */
    private fun Calendar.text() = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(time)

    private fun type(form: IForm, id: String, text: String) {
        // Searches the component's view tree depth-first for the first EditText. If there is none,
        // edit returns null and the !! below throws.
        fun edit(v: View): EditText? = if (v is EditText) v else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { edit(g.getChildAt(it)) } }
        edit(form.getComponentViewById(id) as View)!!.setText(text)
    }

    /**
     * Chooses index 1, the spinner's second entry, then lets AppHost.settle(1) run before the
     * caller submits.
     */
    private fun pick(form: IForm, id: String) { (form.getComponentViewById(id) as IFormSpinner).spnInput.setSelection(1); AppHost.settle(1) }

    /**
     * Reads the intent that from started, fails the test unless it targets cls, and returns it so
     * the caller can launch that screen.
     */
    private fun next(from: android.app.Activity, cls: Class<out android.app.Activity>): Intent =
        AppHost.nextScreen(from)!!.also { assertEquals(cls.name, it.component!!.className) }

    @Test
    fun appointmentIsShownRescheduledCheckedInCancelledAndItsServicePaymentStaysUnpaid() {
        AppHost.device()
        AppHost.signIn("appointments@example.com")
        val app = RuntimeEnvironment.getApplication()
        // The splash screen's started intent is kept as start and reused below to launch
        // MainActivity after the booking call.
        val start = next(AppHost.launch(SplashActivity::class.java, Intent(Intent.ACTION_MAIN)), MainActivity::class.java)
        // The owner's appointment, submitted as the booking wizard submits it.
        val booked = day(10).text()
        var submitted: Boolean? = null
        // The booking is made straight through the view model with a date ten days ahead (Sundays
        // skipped), not through the wizard screens.
        AppointmentViewModel().submitAppointment(app, SubmitAppointmentRequest().apply {
            chassisNo = "MRHGM6650NP000001"; licenseNo = "WXY 1234"; dealerCode = "SV01"; date = booked; time = "16:00"; typeOfService = "PM"; mileage = 12000
        }) { ok, _, _ -> submitted = ok }
        AppHost.settle(10) { submitted != null }
        val main = AppHost.launch(MainActivity::class.java, start)

        // The appointments tab lists it: submitted, to be confirmed by the dealer.
        main.goToTab(R.id.navAppointment, true)
        val tab = main.fragAppointment
        val rv = tab.requireView().findViewById<NUICollapseHeaderRecyclerView>(R.id.rvCollapse).recyclerView
        // mine() takes the first Appointment in the data. row() maps that item's index in the full
        // data list to its row view.
        fun mine() = tab.adapter.data.filterIsInstance<Appointment>().firstOrNull()
        fun row() = AppHost.row(rv, tab.adapter.data.indexOfFirst { it is Appointment })
        // The tab may list the appointment before or without the booked date. Waiting on
        // selectedDate ties the rest of the test to this booking.
        AppHost.settle(15) { mine()?.selectedDate == booked }
        assertEquals("Appointment Submitted", row().findViewById<TextView>(R.id.tvAppStatus).text.toString())
        row().findViewById<View>(R.id.mainCardViewContainer).performClick()
        val details = AppHost.launch(AppointmentMadeDetailActivity::class.java, next(main, AppointmentMadeDetailActivity::class.java))
        assertEquals(booked, details.findViewById<TextView>(R.id.tvDate).text.toString())

        // Reschedule: a new date, its first free slot, a reason.
        row().findViewById<View>(R.id.make_appointment_button).performClick()
        val reschedule = AppHost.launch(RescheduleAppointmentMainActivity::class.java, next(main, RescheduleAppointmentMainActivity::class.java))
        AppHost.settle(3)
        val date = reschedule.fragApp2nd
        // The assertion message explains the expectation: an empty error text means the server
        // supplied dates for the month.
        assertEquals("the server's dates: no 'no slot' banner", "", date.requireView().findViewById<TextView>(R.id.reschedule_appointment_date_time_error_text).text.toString())
        val moved = day(12)
        // onDateSelect takes the month as Calendar.MONTH gives it, 0-based, so no adjustment is
        // made.
        date.requireView().findViewById<NUICalendarView>(R.id.calendarView).onDateSelect(moved.get(Calendar.DAY_OF_MONTH), moved.get(Calendar.MONTH), moved.get(Calendar.YEAR))
        AppHost.settle(5) { date.calendarTimeSlots.any { it.isAvailable } }
        val slot = date.calendarTimeSlots.indexOfFirst { it.isAvailable }
        // getView builds a new view for the slot's position, and clicking its mainContainer is
        // treated as choosing that slot.
        date.gridAdapter.getView(slot, null, date.requireView().findViewById<GridView>(R.id.timeSelectionGridView)).findViewById<View>(R.id.mainContainer).performClick()
        date.requireView().findViewById<View>(R.id.btnContinue).performClick()
        AppHost.settle(3)
        pick(reschedule.fragApp3rd.iform, "spnRescheduleReason")
        reschedule.fragApp3rd.requireView().findViewById<View>(R.id.btnReschedule).performClick()
        AppHost.settle(10) { reschedule.isFinishing }
        // ShadowToast's latest text is the failure message, so a refused reschedule shows the
        // toast the screen raised.
        assertTrue(ShadowToast.getTextOfLatestToast(), reschedule.isFinishing)
        AppHost.settle(15) { mine()?.selectedDate == moved.text() }
        assertEquals(date.calendarTimeSlots[slot].time, mine()!!.selectedTime)

        // Self check-in, as the dashboard's popup offers it.
        val id = mine()!!.id!!
        // The dialog must be shown and settled before requireView can return its view. The id set
        // beforehand is the appointment the check-in refers to.
        SelfCheckInDialog().apply { setAppointmentId(id) }.also { it.show(main.supportFragmentManager, "SelfCheckInDialog"); AppHost.settle(1) }
            .requireView().findViewById<View>(R.id.btnCheckIn).performClick()
        // StandInServer.received("selfCheckIn") lists what the selfCheckIn call was sent. The
        // assertion checks that this appointment's id is among them.
        AppHost.settle(5) { id in StandInServer.received("selfCheckIn") }
        assertTrue(id in StandInServer.received("selfCheckIn"))

        // Cancel with a reason: the row offers a new booking again.
        AppHost.settle(10) { !tab.loadingAppointments && mine() != null }
        // The adapter's listener is called directly with the item, its data index and the
        // CANCEL_APPOINTMENT click type.
        tab.adapter.onItemClickListener(mine()!!, tab.adapter.data.indexOfFirst { it is Appointment }, ClickTypes.CANCEL_APPOINTMENT.value)
        val cancel = AppHost.launch(CancelAppointmentActivity::class.java, next(main, CancelAppointmentActivity::class.java))
        pick(cancel.iform, "spnTypeOfReasons")
        cancel.findViewById<View>(R.id.ButtonCancelAppointment).performClick()
        AppHost.settle(10) { cancel.isFinishing }
        next(cancel, GeneralZeroStateActivity::class.java)
        // After cancelling, the same row's currentAction becomes MAKE_APPT, and its button text
        // changes to match.
        AppHost.settle(15) { mine()?.currentAction == Appointment.CurrentAction.MAKE_APPT }
        assertEquals("Make an Appointment", row().findViewById<TextView>(R.id.make_appointment_button).text.toString())

        // Its vehicle's service history: the unpaid service is paid through iPay, which takes no payment here.
        row().findViewById<View>(R.id.mainCardViewContainer).performClick()
        val history = AppHost.launch(AppointmentHistoryActivity::class.java, next(main, AppointmentHistoryActivity::class.java))
        AppHost.settle(10) { history.historyAdapter.data.any { it is AppointmentRecord } }
        val historyRv = history.findViewById<NUICollapseHeaderRecyclerView>(R.id.collapseRecyclerView).recyclerView
        AppHost.row(historyRv, history.historyAdapter.data.indexOfFirst { (it as? AppointmentRecord)?.invoiceNo == "INV-0002" })
            .findViewById<View>(R.id.appointment_past_record_make_payment_button).performClick()
        val pay = AppHost.launch(AppointmentMakePaymentActivity::class.java, next(history, AppointmentMakePaymentActivity::class.java))
        AppHost.settle(5) { pay.paymentMethods.isNotEmpty() }
        pick(pay.iform, "spnPaymentMethod")
        type(pay.iform, "txtEmail", "appointments@example.com")
        pay.findViewById<CheckBox>(R.id.appointment_payment_checkbox).isChecked = true
        assertEquals("213.50", pay.findViewById<TextView>(R.id.appointment_make_payment_grand_total).text.toString())
        pay.findViewById<View>(R.id.appointment_pay_now_button).performClick()
        val ipay = AppHost.launch(IPayPaymentActivity::class.java, next(pay, IPayPaymentActivity::class.java))
        val url = shadowOf(ipay.findViewById<WebView>(R.id.pre_book_payment_web_view)).lastLoadedUrl
        assertTrue(url, url.contains("mobile_link") && url.contains("refnumber=INV-0002") && url.contains("amount=213.5"))
        // Backing out of iPay returns to the history screen without any payment, so INV-0002 stays
        // unpaid.
        ipay.onBackPressed()

        // The archive (paid records only) is empty; the payment history lists the service unpaid and has no receipt for it.
        AppHost.row(historyRv, history.historyAdapter.data.indexOfFirst { it is AppointmentArchiveButton }).findViewById<View>(R.id.archive_button).performClick()
        val archive = AppHost.launch(ArchiveTransactionsActivity::class.java, next(history, ArchiveTransactionsActivity::class.java))
        AppHost.settle(5) { archive.adapter.data.any { it is DealerZeroState } }
        assertTrue(archive.adapter.data.any { it is DealerZeroState })
        val transactions = AppHost.launch(OnlineTransactionHistoryActivity::class.java)
        val payments = transactions.supportFragmentManager.fragments.filterIsInstance<ServicePaymentHistoryFragment>().single()
        AppHost.settle(5) { payments.adapter.data.any { it is PaymentHistory } }
        val unpaid = payments.adapter.data.filterIsInstance<PaymentHistory>().single { it.invoiceNo == "INV-0002" }
        assertEquals("Unpaid", unpaid.paymentStatus)
        payments.adapter.onItemClickListener(unpaid, payments.adapter.data.indexOf(unpaid), "")
        // The same receipt intent is launched twice: before and after markPaid.
        val receiptOf = next(transactions, OnlinePaymentReceiptActivity::class.java)
        AppHost.launch(OnlinePaymentReceiptActivity::class.java, receiptOf)
        // While INV-0002 is unpaid, the receipt screen can fetch no receipt and only shows this
        // toast.
        AppHost.settle(5) { ShadowToast.getTextOfLatestToast() == "Unable to fetch payment receipt" }
        assertEquals("Unable to fetch payment receipt", ShadowToast.getTextOfLatestToast())
        // Only a test's own call marks it paid; the receipt then comes from the server.
        StandInServer.markPaid("INV-0002")
        val receipt = AppHost.launch(OnlinePaymentReceiptActivity::class.java, receiptOf)
        // After markPaid, a new launch of the same intent gets a receipt whose transaction id is
        // the invoice number prefixed with T.
        assertTrue(AppHost.settle(5) { receipt.findViewById<TextView>(R.id.online_receipt_transaction_id).text.toString() == "TINV-0002" })
        assertEquals("Successful", receipt.findViewById<TextView>(R.id.digital_receipt_status).text.toString())

        // The vehicle's full history (from its details screen): service records, then the booklet tab.
        val full = AppHost.launch(AppointmentHistoryFullActivity::class.java, AppointmentHistoryFullActivity.getIntent(app, Appointment().apply { chassisNo = "MRHGM6650NP000001"; licenseNo = "WXY 1234" }))
        val records = full.supportFragmentManager.fragments.filterIsInstance<ServiceRecordFragment>().single()
        AppHost.settle(5) { records.historyAdapter.data.any { it is AppointmentRecord } }
        assertTrue(records.historyAdapter.data.any { (it as? AppointmentRecord)?.invoiceNo == "INV-0002" })
        // Tab index 1 is the booklet tab, whose visible fragment is PastRecordFragment.
        full.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        AppHost.settle(3)
        assertTrue(full.supportFragmentManager.fragments.any { it is PastRecordFragment && it.isVisible })
    }

    @Test
    fun theServiceHistoryKeepsItsVehicleWhenTheScreenIsRebuilt() {
        AppHost.device()
        AppHost.signIn("appointments@example.com")
        val intent = AppointmentHistoryFullActivity.getIntent(RuntimeEnvironment.getApplication(), Appointment().apply { chassisNo = "MRHGM6650NP000001"; licenseNo = "WXY 1234" })
        // setup() drives the activity to resumed, so recreate() below has a live screen to
        // rebuild.
        val screen = Robolectric.buildActivity(AppointmentHistoryFullActivity::class.java, intent).setup()
        screen.get().findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        AppHost.settle(3)
        // A rotation: the system rebuilds the screen and both tabs' fragments.
        screen.recreate()
        AppHost.settle(3)
        val fragments = screen.get().supportFragmentManager.fragments
        // Both tab fragments must still hold the chassis number from the original intent after the
        // rebuild.
        assertEquals("MRHGM6650NP000001", fragments.filterIsInstance<ServiceRecordFragment>().single().chassisNo)
        assertEquals("MRHGM6650NP000001", fragments.filterIsInstance<PastRecordFragment>().single().appointment.chassisNo)
        // The activity is taken down in order so it is not left resumed after the test.
        screen.pause().stop().destroy()
    }

    @Test
    fun twoLoadsAtOnceListTheAppointmentsOnce() {
        AppHost.device()
        AppHost.signIn("appointments@example.com")
        val start = next(AppHost.launch(SplashActivity::class.java, Intent(Intent.ACTION_MAIN)), MainActivity::class.java)
        val main = AppHost.launch(MainActivity::class.java, start)
        main.goToTab(R.id.navAppointment, false)
        val tab = main.fragAppointment
        // The first load must finish before the bus events. Otherwise three loads would overlap
        // instead of the two under test.
        AppHost.settle(15) { !tab.loadingAppointments && tab.adapter.data.any { it is Appointment } }
        // A bus event arrives while the load it started is still pending.
        repeat(2) { tab.onBusEventReceived(BusEventReceive("appointmentUpdated", javaClass, Bundle())) }
        AppHost.settle(5)
        // Each load appends one AppointmentFooter, so a single footer means the overlapping loads
        // produced the list once.
        assertEquals(1, tab.adapter.data.count { it is AppointmentFooter })
    }
}
