package com.ralvivia.HondaTouch.ui.fragment

import android.view.View
import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.data.Appointment

class PastRecordFragment(var appointment:Appointment) : AppFragmentWithApptHistory() {

    override fun initialize(view: View) {
        // Loads the appointment history for this appointment's chassis number into past_record_rv.
        setupActiveService(requireView().findViewById(R.id.past_record_rv), appointment.chassisNo.toString(),200)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_past_record
    }

}
