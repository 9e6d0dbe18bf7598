/*
 * Calendar view that applies the app's Fonty font setup to its views each time it is attached to a
 * window.
 */
package com.ralvivia.HondaTouch.ui.custom

import android.content.Context
import android.util.AttributeSet

import com.marcinorlowski.fonty.Fonty
import com.ralvotro.nuicore.ui.calendar.NUICalendarView

class AppCalendarView : NUICalendarView {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        Fonty.setFonts(this)

    }
}
