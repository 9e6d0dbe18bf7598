package com.ralvivia.HondaTouch.ui.fragment

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.data.Appointment

/**
 * Shows the service history of the appointment passed in.
 */
class ServiceRecordFragment(var appointment: Appointment) : AppFragmentWithApptHistory() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_service_record
    }

    override fun initialize(view: View) {
        val rvAppointmentHistory = requireView().findViewById<RecyclerView>(R.id.rvAppointmentHistory)

        setupServiceHistory(rvAppointmentHistory, appointment)
    }

}
