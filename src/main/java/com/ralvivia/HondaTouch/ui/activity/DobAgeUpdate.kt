/*
 * Computes the age in whole years from a date-of-birth string parsed by stringToDate against
 * today, then writes it into the txtAge caption and shows that field. For example, someone born 20
 * June 1990 and checked on 10 June 2024 gets 2024 - 1990 - 1 = 33.
 */
package com.ralvivia.HondaTouch.ui.activity

import com.ralvotro.nuicore.util.stringToDate
import java.util.Calendar

internal class DobAgeUpdate(private val dob: String, private val activity: RegistrationPersonalDetailsActivity) : () -> Unit {
    override fun invoke() {
        val cal = Calendar.getInstance()
        cal.time = stringToDate(dob)
        val calNow = Calendar.getInstance()
        // Age counts full years, so a birthday not yet reached this year is not counted.
        val age = calNow[Calendar.YEAR] - cal[Calendar.YEAR] -
            (if (calNow[Calendar.MONTH] < cal[Calendar.MONTH] ||
                (calNow[Calendar.MONTH] == cal[Calendar.MONTH] && calNow[Calendar.DAY_OF_MONTH] < cal[Calendar.DAY_OF_MONTH])) 1 else 0)
        activity.iform.updateComponent("txtAge", AgeCaptionUpdate(age))
        activity.iform.updateComponentVisibility("txtAge", true)
    }


}
