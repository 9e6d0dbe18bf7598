package com.ralvivia.HondaTouch.ui.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.GridView
import com.braratra.istudio.iform.IForm
import com.braratra.istudio.iform.view.IFormSpinner
import com.ralvivia.HondaTouch.AppHost
import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.data.Appointment
import com.ralvivia.HondaTouch.data.SelectDealershipDealer
import com.ralvivia.HondaTouch.data.Dealer
import com.ralvivia.HondaTouch.viewmodel.DealerViewModel
import com.ralvivia.HondaTouch.viewmodel.AppointmentViewModel
import com.ralvotro.nuicore.interf.NUICarrierInterface
import com.ralvotro.nuicore.model.NUICarrierData
import com.ralvotro.nuicore.ui.calendar.NUICalendarView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Calendar

/** Job 8: booking a service appointment, as the appointment tab's "make appointment" row opens it. */
@RunWith(RobolectricTestRunner::class)
class BookingJobTest {
    companion object { @BeforeClass @JvmStatic fun host() = AppHost.start() }

    /** The signed-in owner's vehicle rows, as the appointment tab loads them. */
    private fun appointmentRows(): List<Appointment> {
        var list: List<Appointment>? = null
        AppointmentViewModel().getProcessedAppointmentList(RuntimeEnvironment.getApplication(), "900101-10-1234", null, null) { _, _, l -> list = l }
        AppHost.settle(10) { list != null }
        return list!!
    }

    private fun IForm.type(id: String, text: String) {
        fun edit(v: View): EditText? = if (v is EditText) v else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { edit(g.getChildAt(it)) } }
        edit(getComponentViewById(id) as View)!!.setText(text)
    }

    /** A weekday at least two days ahead (the screen's rule), in the calendar's 0-based month. */
    private fun bookableDay() = Calendar.getInstance().apply {
        add(Calendar.DAY_OF_MONTH, 3)
        while (get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) add(Calendar.DAY_OF_MONTH, 1)
    }

    @Test
    fun bookFillsDetailsPicksDealerAndGoesToDateStep() {
        AppHost.device()
        AppHost.signIn()
        val row = appointmentRows().first { it.currentAction == Appointment.CurrentAction.MAKE_APPT }
        val act = AppHost.launch(SetAppointmentMainActivity::class.java,
            SetAppointmentMainActivity.getIntent(RuntimeEnvironment.getApplication(), row, row.licenseNo ?: "", row.modelGroupDesc ?: "", row.chassisNo ?: "", "appointment"))
        AppHost.settle(2)

        // Step 1: service type, mileage, mobile; the dealership field opens the dealer search.
        val step1 = act.fragApp1st
        (step1.iform.getComponentViewById("txtServiceType") as IFormSpinner).spnInput.setSelection(1)
        step1.iform.type("txtMileage", "12000")
        step1.iform.type("txtMobile", "1234567890")
        (step1.iform.getComponentViewById("txtDealership") as View).findViewById<View>(com.braratra.istudio.iform.R.id.imgClickCover).performClick()
        val search = AppHost.nextScreen(act)!!
        assertEquals(NearbyDealershipActivity::class.java.name, search.component!!.className)
        // The dealer search hands back the outlet the user picked (SV01, the server's service outlet).
        var dealers: List<Dealer>? = null
        DealerViewModel().getDealerList(act) { _, _, l -> dealers = l }
        AppHost.settle(5) { dealers != null }
        val shop = dealers!!.first { d -> d.dealerInfo!!.any { it.dealerCode == "SV01" } }
        val dealer = SelectDealershipDealer(shop, shop.dealerInfo!!.first { it.dealerCode == "SV01" })
        val picked = Intent().also { object : NUICarrierInterface { override var carrier = android.os.Bundle() }.apply { saveToCarrier(NUICarrierData("dealer", dealer)); setCarrier(it) } }
        shadowOf(act).receiveResult(search, Activity.RESULT_OK, picked)
        AppHost.settle(1)
        act.findViewById<View>(R.id.btnContinue).performClick()
        AppHost.settle(3)
        assertEquals("SV01", act.newAppointment.dealerCode)
        assertEquals("PM", act.newAppointment.typeOfService)

        // Step 2 (date and time) is shown next.
        assertTrue(act.fragApp2nd.isVisible)
    }
}
