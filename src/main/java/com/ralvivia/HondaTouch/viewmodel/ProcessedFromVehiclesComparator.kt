/*
 * Orders appointments by selectedDate in descending order, latest first; a null selectedDate on
 * either side throws.
 */
package com.ralvivia.HondaTouch.viewmodel

import com.ralvivia.HondaTouch.data.Appointment

class ProcessedFromVehiclesComparator : Comparator<Appointment> {

    override fun compare(a: Appointment?, b: Appointment?): Int {
        if(a == null || b == null)
            return 1
        return b.selectedDate!!.compareTo(a.selectedDate!!)
    }
}
