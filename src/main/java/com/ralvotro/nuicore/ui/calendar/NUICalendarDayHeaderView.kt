/*
 * Shows one calendar day label with a line under it, in either accent or muted colours. The three
 * colours are read from resources when the view is built. setHeader applies them to the two views
 * that onCreate finds in the inflated layout, so onCreate must run before setHeader.
 */
package com.ralvotro.nuicore.ui.calendar

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.ralvotro.nuicore.R
import com.ralvotro.nuicore.ui.BaseView

class NUICalendarDayHeaderView(context : Context, attrs : AttributeSet?) : BaseView(context, attrs) {

    lateinit var tvHeader : TextView
    lateinit var lytLine : View
    var colorNormal = 0
    var colorHighlight = 0
    var textColor = 0

    override fun getLayoutId(): Int {
        return R.layout.nui_calendarview_day_header
    }

    init {
        colorNormal = ContextCompat.getColor(context, R.color.nui_lightest_gray)
        colorHighlight = ContextCompat.getColor(context, R.color.nui_accent_red)
        textColor = ContextCompat.getColor(context, R.color.nui_gray)
    }

    override fun onCreate(attrs: AttributeSet?) {
        tvHeader = baseView.findViewById(R.id.nuiTvDayHeader)
        lytLine = baseView.findViewById(R.id.nuiLineHeader)
    }

    /**
     * When isHighLight is true, the text and the line share the red accent. Otherwise the text is
     * gray and the line the lightest gray. Each call builds a new ColorDrawable for the line.
     */
    fun setHeader(day : String, isHighLight : Boolean) {
        tvHeader.text = day
        if(isHighLight) {
            lytLine.background = ColorDrawable(colorHighlight)
            tvHeader.setTextColor(colorHighlight)
        } else {
            tvHeader.setTextColor(textColor)
            lytLine.background = ColorDrawable(colorNormal)
        }
    }
}
