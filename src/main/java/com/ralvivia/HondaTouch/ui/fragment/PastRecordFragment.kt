package com.ralvivia.HondaTouch.ui.fragment

import android.view.View
import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.data.Appointment
import com.ralvotro.nuicore.model.NUICarrierData

class PastRecordFragment() : AppFragmentWithApptHistory() {

    lateinit var appointment: Appointment

    /** The appointment travels in the arguments, so the system can rebuild this fragment with it. */
    constructor(appointment: Appointment) : this() {
        carryData(NUICarrierData("appointment", appointment))
    }

    override fun initialize(view: View) {
        appointment = getObjectFromCarrier("appointment", Appointment::class.java)!!
        // Loads the appointment history for this appointment's chassis number into past_record_rv.
        setupActiveService(requireView().findViewById(R.id.past_record_rv), appointment.chassisNo.toString(),200)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_past_record
    }

}
