/*
 * Sorts by selectedDate descending, so index 0 is latest; dates must be non-null.
 */
package com.ralvivia.HondaTouch.viewmodel

import com.ralvivia.HondaTouch.data.Appointment

class ProcessedListComparator : Comparator<Appointment> {

    override fun compare(a: Appointment?, b: Appointment?): Int {
        if(a == null || b == null)
            return 1
        return b.selectedDate!!.compareTo(a.selectedDate!!)
    }
}
