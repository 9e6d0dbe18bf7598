/*
 * Shows the service record of one appointment. The constructor puts the appointment into the
 * fragment's carried data. initialize reads it back and passes it, with the history list view, to
 * setupServiceHistory from the parent class.
 */
package com.ralvivia.HondaTouch.ui.fragment

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.data.Appointment
import com.ralvotro.nuicore.model.NUICarrierData

class ServiceRecordFragment() : AppFragmentWithApptHistory() {

    lateinit var appointment: Appointment

    /** The appointment travels in the arguments, so the system can rebuild this fragment with it. */
    constructor(appointment: Appointment) : this() {
        carryData(NUICarrierData("appointment", appointment))
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_service_record
    }

    override fun initialize(view: View) {
        // Only works when the fragment was built with the appointment constructor, or with the
        // same carried key.
        appointment = getObjectFromCarrier("appointment", Appointment::class.java)!!
        val rvAppointmentHistory = requireView().findViewById<RecyclerView>(R.id.rvAppointmentHistory)

        setupServiceHistory(rvAppointmentHistory, appointment)
    }

}
