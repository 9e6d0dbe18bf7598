/*
 * Binds a PUDAppointment into a card row of an NUI universal recycler adapter and shows the car's
 * plate number and model. Below them the card shows either the car-affected block or the
 * appointment-made block with its booked date. getViewHolder inflates the item layout, and
 * ViewHolder resolves its views once. bindValue styles the two buttons and wires three tap
 * targets. Each target reports through the adapter's onItemClickListener with its own ClickTypes
 * value, and that string is how the listener tells viewing, booking and cancelling apart.
 */
package com.ralvivia.HondaTouch.ui.recyclerview.recycleritem

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.data.PUDAppointment
import com.ralvivia.HondaTouch.data.enums.ClickTypes
import com.ralvivia.HondaTouch.ui.custom.AppTextView
import com.ralvivia.HondaTouch.utils.ViewUtil
import com.ralvotro.nuicore.ui.button.NUIOutlineButton
import com.ralvotro.nuicore.ui.button.NUIRippleButton
import com.ralvotro.nuicore.ui.recyclerview.NUIRecyclerItem
import com.ralvotro.nuicore.ui.recyclerview.NUIRecyclerViewHolder
import com.ralvotro.nuicore.ui.recyclerview.NUIUniversalRecyclerViewAdapter
import com.ralvotro.nuicore.util.NUIDateTimeUtil

class RecyclerItemPUDAppointment : NUIRecyclerItem(
    PUDAppointment::class.java.name,
    R.layout.listitem_pud_appointment
) {
    /**
     * Inflates the item layout and applies the recycler layout params before the holder looks up
     * its child views.
     */
    override fun getViewHolder(parent: ViewGroup): NUIRecyclerViewHolder {
        val view = inflateView(parent, parent.context)
        setRecyclerLayoutParams(view)
        return ViewHolder(view)
    }

    /**
     * Returns an id only when the payload itself is a String, so PUDAppointment data gets null.
     */
    override fun getUniqueId(data: Any): String? = if (data is String) data else null

    inner class ViewHolder(val view: View) : NUIRecyclerViewHolder(view) {
        /**
         * Every margin, including the middle one, is 20 dp.
         */
        override var topMarginDp: Float = 20f
        override var bottomMarginDp: Float = 20f
        override var leftMarginDp: Float = 20f
        override var rightMarginDp: Float = 20f
        override var middleMarginDp: Float = 20f

        /**
         * These ids are resolved through com.ralvivia.HondaTouch.prod.R rather than the imported R,
         * so that class must hold them.
         */
        var tvCarPlateNumber: AppTextView = view.findViewById(com.ralvivia.HondaTouch.prod.R.id.tvCarPlateNumber)
        var tvCarModel: AppTextView = view.findViewById(com.ralvivia.HondaTouch.prod.R.id.tvCarModel)
        var ivCarIcon: ImageView = view.findViewById(R.id.ivCarIcon)

        var carAffectedContainer: LinearLayout = view.findViewById(R.id.carAffectedContainer)
        var appointmentMadeContainer: LinearLayout = view.findViewById(R.id.appointmentMadeContainer)

        var mainContainer: CardView = view.findViewById(R.id.mainContainer)

        var btnMakeAppointment: NUIRippleButton = view.findViewById(com.ralvivia.HondaTouch.prod.R.id.btnMakeAppointment)

        var tvAppointmentMadeDate: AppTextView = view.findViewById(R.id.tvAppointmentMadeDate)
        var btnCancelAppointment: NUIOutlineButton = view.findViewById(com.ralvivia.HondaTouch.prod.R.id.btnCancelAppointment)

        var lytClick: View = view.findViewById(R.id.clickableCover)

        init {
            setSkeletalView(view.findViewById(R.id.skeletal_layout))
        }

        override fun bindValue(data: Any, position: Int, adapter: NUIUniversalRecyclerViewAdapter<*>) {
            if (data !is PUDAppointment)
                return

            // The clickableCover view gets a transparent button background and reports VIEW_PUD
            // when tapped.
            lytClick.background = ViewUtil.getTransparentButtonBackground(itemView.context)
            lytClick.setOnClickListener {
                adapter.onItemClickListener(data, position, ClickTypes.VIEW_PUD.value)
            }

            // Both buttons are restyled on every bind before their listeners are set. Each
            // listener captures the current data and position, so a recycled holder reports the
            // item it last bound.
            ViewUtil.setButtonRedGradientBackground(itemView.context, btnMakeAppointment, true)
            btnMakeAppointment.setOnClickListener {
                adapter.onItemClickListener(data, position, ClickTypes.MAKE_APPOINTMENT.value)
            }

            ViewUtil.setButtonRedOutlineBackground(itemView.context, btnCancelAppointment, true)

            btnCancelAppointment.setOnClickListener {
                adapter.onItemClickListener(data, position, ClickTypes.CANCEL_APPOINTMENT.value)
            }

            tvCarPlateNumber.text = data.carDetail.licenseNo
            tvCarModel.text = data.carDetail.modelGroupDesc

            // A null appointment shows the car-affected block and hides the appointment-made
            // block. Otherwise the reverse happens, and the booked date is filled in. Both
            // branches set both visibilities, so recycled cards stay consistent.
            if (data.appointment == null) {
                carAffectedContainer.visibility = View.VISIBLE
                appointmentMadeContainer.visibility = View.GONE
            } else {
                carAffectedContainer.visibility = View.GONE
                appointmentMadeContainer.visibility = View.VISIBLE

                // selectedDate must be non-null whenever appointment is set, since the !!
                // assertion throws otherwise. It is parsed with stringToDate's default pattern and
                // then reformatted as dd MMM yyyy.
                tvAppointmentMadeDate.text = NUIDateTimeUtil.dateToString(
                    NUIDateTimeUtil.stringToDate(data.appointment!!.selectedDate!!),
                    "dd MMM yyyy"
                )
            }
        }
    }
}
