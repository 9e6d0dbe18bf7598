/*
 * Variant of AppointmentsFragment that keeps its behavior but inflates a different layout.
 */
package com.ralvivia.HondaTouch.ui.fragment

import com.ralvivia.HondaTouch.R

class AppointmentsFragmentNoti : AppointmentsFragment() {

    override fun getLayoutId(): Int = R.layout.fragment_appointments_noti
}
