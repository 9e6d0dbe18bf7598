package com.ralvivia.HondaTouch.ui.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.GridView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.braratra.istudio.iform.IForm
import com.braratra.istudio.iform.view.IFormSpinner
import com.ralvivia.HondaTouch.AppHost
import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.data.Appointment
import com.ralvivia.HondaTouch.data.SelectDealershipDealer
import com.ralvivia.HondaTouch.data.SetAppointmentTimeSelectionModel
import com.ralvivia.HondaTouch.ui.spinner.arrayitem.ArrayItemStringDealership
import com.ralvivia.HondaTouch.viewmodel.AppointmentViewModel
import com.ralvivia.HondaTouch.web.request.SubmitAppointmentRequest
import com.google.gson.Gson
import com.ralvotro.nuicore.ui.calendar.NUICalendarView
import com.ralvotro.nuicore.ui.collapserecyclerview.NUICollapseHeaderRecyclerView
import com.ralvotro.nuicore.ui.spinner.NUISpinner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer
import java.util.Calendar

/** Job 8 (book a service appointment from the appointments tab) and job 13 (product update). */
@RunWith(RobolectricTestRunner::class)
class BookingJobTest {
    companion object { @BeforeClass @JvmStatic fun host() = AppHost.start() }

    private fun IForm.type(id: String, text: String) {
        fun edit(v: View): EditText? = if (v is EditText) v else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { edit(g.getChildAt(it)) } }
        edit(getComponentViewById(id) as View)!!.setText(text)
    }

    /** A day at least [ahead] (> 2) days on, past the screen's two-day rule, on a day the server opens (not Sunday). */
    private fun bookableDay(ahead: Int = 3) = Calendar.getInstance().apply {
        add(Calendar.DAY_OF_MONTH, ahead)
        while (get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) add(Calendar.DAY_OF_MONTH, 1)
    }

    /** The calendar's cell of [day] (its tag is day_month_year, month 0-based). */
    private fun NUICalendarView.cell(day: Calendar): View =
        findViewWithTag<View>("${day.get(Calendar.DAY_OF_MONTH)}_${day.get(Calendar.MONTH)}_${day.get(Calendar.YEAR)}")

    /** The signed-in owner's dashboard with its appointments tab loaded. */
    private fun appointmentsTab(email: String): MainActivity {
        AppHost.device()
        AppHost.signIn(email)
        val splash = AppHost.launch(SplashActivity::class.java, Intent(Intent.ACTION_MAIN))
        val main = AppHost.launch(MainActivity::class.java, AppHost.nextScreen(splash)!!)
        main.goToTab(R.id.navAppointment, false)
        AppHost.settle(10) { main.fragAppointment.adapter.data.any { it is Appointment } }
        return main
    }

    /**
     * Steps 1 and 2 of the wizard the row opened: details, the outlet picked by its row on the dealer
     * screen the field opens (SV01; SV03 for a product update, as SV01 is the car's last visited and
     * labelled so), the date and the first time slot the server offers.
     */
    private fun detailsAndDate(act: SetAppointmentMainActivity, day: Calendar, pud: Boolean = false): String {
        AppHost.settle(2)
        val step1 = act.fragApp1st
        if (!pud) (step1.iform.getComponentViewById("txtServiceType") as IFormSpinner).spnInput.setSelection(1)
        step1.iform.type("txtMileage", "12000")
        step1.iform.type("txtMobile", "1234567890")
        (step1.iform.getComponentViewById("txtDealership") as View).findViewById<View>(com.braratra.istudio.iform.R.id.imgClickCover).performClick()
        val search = AppHost.nextScreen(act)!!
        assertEquals(search, shadowOf(act).nextStartedActivityForResult.intent)
        assertEquals(NearbyDealershipActivity::class.java.name, search.component!!.className)
        val (state, code) = if (pud) "Johor" to "SV03" else "Selangor" to "SV01"
        val nearby = AppHost.launch(NearbyDealershipActivity::class.java, search).also { AppHost.settle(2) }
        val states = nearby.findViewById<NUISpinner>(R.id.spnFilterState)
        states.setSelection((0 until states.adapter.count).first { (states.adapter.getItem(it) as? ArrayItemStringDealership.DealershipTitle)?.title == state }, false)
        val outlets = { runCatching { nearby.fragDealers.adapter.data.map { (it as? SelectDealershipDealer)?.outlet?.dealerCode } }.getOrDefault(emptyList()) }
        assertTrue(AppHost.settle(10) { code in outlets() })
        fun row(code: String) = AppHost.row(nearby.fragDealers.requireView().findViewById(R.id.recyclerFilteredDealership), outlets().indexOf(code))
        // A product update lists each outlet's stock of the update's part, as the server holds it.
        if (pud) assertEquals("2 SLOT LEFT", row(code).findViewById<TextView>(R.id.dealershipUnitsLeft).text.toString().trim())
        row(code).findViewById<View>(R.id.lytLinearContent).performClick()
        // The outlet has dates this month: the screen hands it back to the wizard.
        assertTrue(AppHost.settle(5) { nearby.isFinishing })
        shadowOf(act).receiveResult(search, shadowOf(nearby).resultCode, shadowOf(nearby).resultIntent)
        AppHost.settle(1)
        assertEquals(code, act.newAppointment.dealerCode)
        if (pud) assertEquals("2 slot left for Product Recall", step1.iform.getComponentById("lblStocksLeft")!!.caption)
        act.findViewById<View>(R.id.btnContinue).performClick()
        AppHost.settle(3)
        assertTrue(act.fragApp2nd.isVisible)

        // Step 2: the month's dates from the server; pick the day, then a slot of the day's grid.
        val step2 = act.fragApp2nd.requireView()
        val calendar = step2.findViewById<NUICalendarView>(R.id.calendarView)
        AppHost.settle(3)
        assertEquals("the server's dates: no 'no slot' banner", "", step2.findViewById<TextView>(R.id.appointment_date_time_error_text).text.toString())
        // Tomorrow is under the two days' notice: disabled, and the screen says no date is available.
        calendar.cell(Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1) }).performClick()
        assertEquals(View.VISIBLE, act.findViewById<View>(R.id.no_available_date_dialog).visibility)
        calendar.cell(day).performClick()
        val grid = step2.findViewById<GridView>(R.id.timeSelectionGridView)
        AppHost.settle(5) { grid.adapter.count > 0 }
        assertFalse("no slot chosen yet: continue refused", step2.findViewById<View>(R.id.btnContinue).isEnabled)
        return pickSlot(act)
    }

    /** Taps the first slot the grid lets be chosen, then continue; gives the slot's time. */
    private fun pickSlot(act: SetAppointmentMainActivity): String {
        val step2 = act.fragApp2nd.requireView()
        val grid = step2.findViewById<GridView>(R.id.timeSelectionGridView)
        val slot = (0 until grid.adapter.count).first { grid.adapter.isEnabled(it) }
        grid.adapter.getView(slot, null, grid).findViewById<View>(R.id.mainContainer).performClick()
        assertTrue(step2.findViewById<View>(R.id.btnContinue).isEnabled)
        step2.findViewById<View>(R.id.btnContinue).performClick()
        AppHost.settle(2)
        return (grid.adapter.getItem(slot) as SetAppointmentTimeSelectionModel).time
    }

    /** Two other bookings of the wizard's outlet, date and [time]: the slot is then full. */
    private fun fillSlot(act: SetAppointmentMainActivity, time: String) {
        val other = Gson().fromJson(Gson().toJson(act.newAppointment), SubmitAppointmentRequest::class.java).apply { this.time = time }
        repeat(2) {
            var ok: Boolean? = null
            AppointmentViewModel().submitAppointment(act, other) { success, _, _ -> ok = success }
            AppHost.settle(5) { ok != null }
            assertEquals(true, ok)
        }
    }

    /** Step 3: the summary's button submits; the success screen follows and the wizard closes. */
    private fun submit(act: SetAppointmentMainActivity) {
        assertTrue(act.fragApp3rd.isVisible)
        act.fragApp3rd.requireView().findViewById<View>(R.id.btnMakeAppointment).performClick()
        val done = AppHost.nextScreen(act)!!
        assertEquals(GeneralZeroStateActivity::class.java.name, done.component!!.className)
        assertTrue(act.isFinishing)
        // The success screen's button goes back to where the booking began.
        val success = AppHost.launch(GeneralZeroStateActivity::class.java, done)
        success.findViewById<View>(R.id.btnEmpty).performClick()
        assertTrue(success.isFinishing)
    }

    @Test
    fun bookFromTheAppointmentsTabShowsTheNewAppointmentAndItsDetails() {
        val main = appointmentsTab("booking@example.com")
        val tab = main.fragAppointment
        val rv = tab.requireView().findViewById<NUICollapseHeaderRecyclerView>(R.id.rvCollapse).recyclerView
        val i = tab.adapter.data.indexOfFirst { (it as? Appointment)?.currentAction == Appointment.CurrentAction.MAKE_APPT }
        AppHost.row(rv, i).findViewById<View>(R.id.make_appointment_button).performClick()
        val act = AppHost.launch(SetAppointmentMainActivity::class.java, AppHost.nextScreen(main)!!)

        val day = bookableDay()
        val time = detailsAndDate(act, day)
        val date = String.format("%04d-%02d-%02d", day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1, day.get(Calendar.DAY_OF_MONTH))
        assertEquals(date, act.newAppointment.date)
        assertEquals(time, act.newAppointment.time)
        assertEquals("PM", act.newAppointment.typeOfService)
        assertEquals(act.displayTime, act.fragApp3rd.requireView().findViewById<TextView>(R.id.tvTime).text.toString())
        assertEquals("Periodic Maintenance", act.fragApp3rd.requireView().findViewById<TextView>(R.id.tvServiceType).text.toString())
        submit(act)

        // The appointments tab shows it; its card opens the details.
        AppHost.settle(10) { tab.adapter.data.any { (it as? Appointment)?.selectedDate?.startsWith(date) == true } }
        val j = tab.adapter.data.indexOfFirst { (it as? Appointment)?.selectedDate?.startsWith(date) == true }
        AppHost.row(rv, j).findViewById<View>(R.id.mainCardViewContainer).performClick()
        val details = AppHost.launch(AppointmentMadeDetailActivity::class.java, AppHost.nextScreen(main)!!)
        assertEquals(time, details.findViewById<TextView>(R.id.tvTime).text.toString().take(5))
        assertTrue(details.findViewById<TextView>(R.id.tvDate).text.startsWith(date))
        assertEquals("Auto Centre Shah Alam", details.findViewById<TextView>(R.id.tvLocation).text.toString())
    }

    @Test
    fun aFullSlotCannotBeChosenAndOneFilledBeforeSubmitIsRefused() {
        val main = appointmentsTab("booking-full@example.com")
        val tab = main.fragAppointment
        val rv = tab.requireView().findViewById<NUICollapseHeaderRecyclerView>(R.id.rvCollapse).recyclerView
        AppHost.row(rv, tab.adapter.data.indexOfFirst { it is Appointment }).findViewById<View>(R.id.make_appointment_button).performClick()
        val wizard = AppHost.nextScreen(main)!!
        val act = AppHost.launch(SetAppointmentMainActivity::class.java, wizard)
        val day = bookableDay(5)
        val time = detailsAndDate(act, day)

        // The slot fills up while the owner reads the summary: the server refuses and the error screen says why.
        fillSlot(act, time)
        act.fragApp3rd.requireView().findViewById<View>(R.id.btnMakeAppointment).performClick()
        val error = AppHost.nextScreen(act)!!
        assertEquals(SubmissionErrorActivity::class.java.name, error.component!!.className)
        val errorScreen = AppHost.launch(SubmissionErrorActivity::class.java, error)
        assertEquals("The selected time slot is fully booked", errorScreen.findViewById<TextView>(R.id.tvTitle).text.toString())
        errorScreen.findViewById<View>(R.id.btnError).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(errorScreen).resultCode)

        // Booking again, that day's grid lists the full slot but does not let it be chosen.
        val again = AppHost.launch(SetAppointmentMainActivity::class.java, wizard)
        assertTrue(time != detailsAndDate(again, day))
        val grid = again.fragApp2nd.requireView().findViewById<GridView>(R.id.timeSelectionGridView)
        val full = (0 until grid.adapter.count).first { (grid.adapter.getItem(it) as SetAppointmentTimeSelectionModel).time == time }
        assertFalse(grid.adapter.isEnabled(full))
    }

    // The More tab's "product_update" row opens this screen (DashboardJobTest): the signed-in owner's cars and their updates.
    private fun pudList(email: String): PUDAppointmentActivity {
        AppHost.device()
        AppHost.signIn(email)
        return AppHost.launch(PUDAppointmentActivity::class.java).also { list -> AppHost.settle(10) { list.adapter.data.any { it is Appointment } } }
    }

    @Test
    fun productUpdateListsTheCarsUpdateAndBooksIt() {
        val list = pudList("pud@example.com")
        val rv = list.findViewById<NUICollapseHeaderRecyclerView>(R.id.rvCollapse).recyclerView
        val i = list.adapter.data.indexOfFirst { it is Appointment }
        assertEquals("PUD-2026-01", (list.adapter.data[i] as Appointment).pud!!.pudInfo!!.single().pudNo)

        // The card opens the car's update history: the parts the server says the update needs.
        AppHost.row(rv, i).findViewById<View>(R.id.mainCardViewContainer).performClick()
        val history = AppHost.launch(PudHistoryActivity::class.java, AppHost.nextScreen(list)!!)
        val parts = history.findViewById<RecyclerView>(R.id.updateRequiredRecyclerView)
        AppHost.settle(5) { (parts.adapter?.itemCount ?: 0) > 0 }
        assertEquals("Fuel pump replacement", AppHost.row(parts, 0).findViewById<TextView>(R.id.tvPartName).text.toString())

        // Its button books the update: the wizard in PUD mode, the update carried with the appointment.
        AppHost.row(rv, i).findViewById<View>(R.id.make_appointment_button).performClick()
        val act = AppHost.launch(SetAppointmentMainActivity::class.java, AppHost.nextScreen(list)!!)
        val day = bookableDay(4)
        detailsAndDate(act, day, pud = true)
        assertEquals("PUD", act.newAppointment.typeOfService)
        assertEquals(listOf("PUD-2026-01"), act.newAppointment.pudList!!.map { it.pudCode })
        submit(act)
        // The list reloads: the car's row now holds the booked appointment.
        val date = String.format("%04d-%02d-%02d", day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1, day.get(Calendar.DAY_OF_MONTH))
        assertTrue(AppHost.settle(10) { list.adapter.data.any { (it as? Appointment)?.selectedDate?.startsWith(date) == true } })
    }

    // A stock reply without data still lets the update's dealer screen list the state's outlets.
    @Test
    fun productUpdateDealersShowWhenTheStockReplyHasNoData() {
        val list = pudList("pud.nostock@example.com")
        val rv = list.findViewById<NUICollapseHeaderRecyclerView>(R.id.rvCollapse).recyclerView
        AppHost.row(rv, list.adapter.data.indexOfFirst { it is Appointment }).findViewById<View>(R.id.make_appointment_button).performClick()
        val act = AppHost.launch(SetAppointmentMainActivity::class.java, AppHost.nextScreen(list)!!).also { AppHost.settle(2) }
        (act.fragApp1st.iform.getComponentViewById("txtDealership") as View).findViewById<View>(com.braratra.istudio.iform.R.id.imgClickCover).performClick()
        val nearby = AppHost.launch(NearbyDealershipActivity::class.java, AppHost.nextScreen(act)!!).also { AppHost.settle(2) }
        StandInServer.refuseNext("pud/getPUDDealerStock", "Stock unavailable")
        val states = nearby.findViewById<NUISpinner>(R.id.spnFilterState)
        states.setSelection((0 until states.adapter.count).first { (states.adapter.getItem(it) as? ArrayItemStringDealership.DealershipTitle)?.title == "Johor" }, false)
        assertTrue(AppHost.settle(10) { runCatching { nearby.fragDealers.adapter.data.any { (it as? SelectDealershipDealer)?.outlet?.dealerCode == "SV03" } }.getOrDefault(false) })
    }
}
