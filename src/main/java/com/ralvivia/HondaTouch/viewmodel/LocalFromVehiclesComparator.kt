/*
 * Sorts appointments by selectedDate in descending order, latest first; both dates must be
 * non-null or compare throws.
 */
package com.ralvivia.HondaTouch.viewmodel

import com.ralvivia.HondaTouch.data.Appointment

class LocalFromVehiclesComparator : Comparator<Appointment> {

    override fun compare(a: Appointment?, b: Appointment?): Int {
        if(a == null || b == null)
            return 1

        return b.selectedDate!!.compareTo(a.selectedDate!!)
    }
}
