/*
 * Fills a grid of appointment time slots: each call to getView builds a cell for one
 * SetAppointmentTimeSelectionModel and styles it by availability and by whether its time equals
 * the remembered selection. Tapping an available cell stores its time in selectedTime, reports the
 * model through OnTimeSelectListener, then calls notifyDataSetChanged so every cell is rebuilt
 * with the new highlight.
 */
package com.ralvivia.HondaTouch.ui.recyclerview.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Space

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat

import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.data.SetAppointmentTimeSelectionModel
import com.ralvivia.HondaTouch.ui.custom.AppTextView
import com.ralvotro.nuicore.util.NUIRippleUtil
import com.ralvotro.nuicore.util.match

class AppointmentTimeSelectionGridAdapter(val callback: OnTimeSelectListener, val timeList: ArrayList<SetAppointmentTimeSelectionModel>) : BaseAdapter() {
    /**
     * Time string of the last tapped slot, shared by all cells; it is null until the first tap, so
     * no cell starts highlighted.
     */
    private var selectedTime: String? = null
    interface OnTimeSelectListener {
        fun onTimeSelect(date: SetAppointmentTimeSelectionModel)
    }

    override fun getCount(): Int = timeList.size

    override fun getItem(position: Int): Any = timeList[position]

    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * Returns false because isEnabled can report unavailable slots as disabled, so the grid must
     * ask per position.
     */
    override fun areAllItemsEnabled(): Boolean {
        return false
    }

    override fun isEnabled(position: Int): Boolean {
        return timeList[position].isAvailable
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val inflater = parent?.context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // A new view is inflated on every call and convertView is ignored, so spacing, colours and
        // listeners set here never carry over from another position.
        val view = inflater.inflate(R.layout.listitem_set_appointment_time_selection, null)
        val mainContainer = view.findViewById<CardView>(R.id.mainContainer)
        val tvTime: AppTextView = view.findViewById(R.id.tvTime)
        val extraSpacing = view.findViewById<Space>(R.id.extraSpacing)

        val model = timeList[position]

        tvTime.text = model.time
        // Extra spacing on every other row of four items, skipping the first row
        if(position % 8 < 4 && position > 3)
            // For example, positions 0 to 7 get no spacing, positions 8 to 11 and 16 to 19 do, and
            // 12 to 15 do not.
            extraSpacing.visibility = View.VISIBLE

        if(model.isAvailable){
            if (selectedTime.match(model.time)) {
                mainContainer.background = NUIRippleUtil.getGradientDrawable(ContextCompat.getColor(view.context, R.color.red), ContextCompat.getColor(view.context, R.color.dark_red), 10f, 0, GradientDrawable.Orientation.LEFT_RIGHT)
                tvTime.setTextColor(ContextCompat.getColor(mainContainer.context, R.color.white))
            } else {
                mainContainer.setCardBackgroundColor(ContextCompat.getColor(mainContainer.context, R.color.buttonWhiteStart))
                tvTime.setTextColor(ContextCompat.getColor(view.context, R.color.textLabelGray))
            }
            mainContainer.setOnClickListener {
                // The selection is stored before notifyDataSetChanged so the rebuilt cells compare
                // against the new time and the old highlight clears.
                selectedTime = model.time
                callback.onTimeSelect(model)
                notifyDataSetChanged()
            }
        } else {
            tvTime.setTextColor(ContextCompat.getColor(view.context, R.color.grayLineColor))
            mainContainer.setCardBackgroundColor(Color.TRANSPARENT)
            // A listener that does nothing, so tapping an unavailable slot neither changes
            // selectedTime nor calls the callback.
            mainContainer.setOnClickListener { }
        }

        return view
    }
}
