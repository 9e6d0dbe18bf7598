/*
 * Hosts AppointmentsFragmentNoti inside lytFrameFragment under the tag "AppointmentFragmentNoti".
 * The toolbar back item finishes the activity.
 */
package com.ralvivia.HondaTouch.ui.activity

import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.ui.fragment.AppointmentsFragmentNoti
import com.ralvotro.nuicore.util.loadFragmentToView

class AppointmentsActivity :AppActivity(){
    override fun onNUIToolbarItemSelected(id: Int) {
        when(id){
            com.ralvivia.HondaTouch.prod.R.id.tbBack->{
                finish()
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_appointments
    }

    override fun getToolbarTitle(): String {
        return "Appointments"
    }

    override fun onRequestPermission(requestCode: Int, success: Boolean) {

    }

    override fun initialize() {
        // A new fragment instance is created each time initialize runs.
        val frag = AppointmentsFragmentNoti()
        loadFragmentToView(frag,supportFragmentManager,"AppointmentFragmentNoti",R.id.lytFrameFragment)
    }
}
