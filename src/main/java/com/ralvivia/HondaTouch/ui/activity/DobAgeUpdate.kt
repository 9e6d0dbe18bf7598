package com.ralvivia.HondaTouch.ui.activity

import com.ralvotro.nuicore.util.stringToDate
import java.util.Calendar

internal class DobAgeUpdate(private val dob: String, private val activity: RegistrationPersonalDetailsActivity) : () -> Unit {
    override fun invoke() {
        val cal = Calendar.getInstance()
        cal.time = stringToDate(dob)
        val calNow = Calendar.getInstance()
        // Age counts calendar years only, so the day and month of birth are ignored.
        val age = calNow[Calendar.YEAR] - cal[Calendar.YEAR]
        activity.iform.updateComponent("txtAge", AgeCaptionUpdate(age))
        // The caption is set before the field is made visible.
        activity.iform.updateComponentVisibility("txtAge", true)
    }


}
