/*
 * LocalAppointmentListCallback sorts each vehicle's grouped appointments with it and takes index 0
 * as the latest.
 */
package com.ralvivia.HondaTouch.viewmodel

import com.ralvivia.HondaTouch.data.Appointment

// Orders appointments by selected date, newest first.
class LocalListComparator : Comparator<Appointment> {

    override fun compare(a: Appointment?, b: Appointment?): Int {
        if(a == null || b == null)
            return 1
        // Both selectedDates must be non-null here.
        return b.selectedDate!!.compareTo(a.selectedDate!!)
    }
}
