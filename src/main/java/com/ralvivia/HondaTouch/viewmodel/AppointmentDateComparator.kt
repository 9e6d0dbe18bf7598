/*
 * Sorts appointments newest first by comparing p1's selectedDate against p0's; a null appointment
 * on either side returns 1.
 */
package com.ralvivia.HondaTouch.viewmodel

import com.ralvivia.HondaTouch.data.Appointment
import java.util.Comparator

class AppointmentDateComparator : Comparator<Appointment> {
    override fun compare(p0: Appointment?, p1: Appointment?): Int {
        return if(p0 == null || p1 == null){
            1
        }else{
            p1.selectedDate!!.compareTo(p0.selectedDate!!)
        }
    }
}
