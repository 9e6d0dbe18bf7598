/*
 * Binds PreBooking records to the listitem_pre_booking layout in a NUI universal recycler list.
 * getViewHolder inflates the row and wraps it in a ViewHolder. bindValue then fills the card with
 * the tracking number, model, formatted creation date and stage, colours the stage and shows or
 * hides the pay button. It also wires two click paths back to the adapter's onItemClickListener,
 * tagged "normal" for the card and "proceed" for the button.
 */
package com.ralvivia.HondaTouch.data

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat

import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.realm.repo.PreBookCarModelRepo
import com.ralvivia.HondaTouch.ui.custom.AppTextView
import com.ralvivia.HondaTouch.utils.ViewUtil
import com.ralvotro.nuicore.ui.button.NUIRippleButton
import com.ralvotro.nuicore.ui.recyclerview.NUIRecyclerItem
import com.ralvotro.nuicore.ui.recyclerview.NUIRecyclerViewHolder
import com.ralvotro.nuicore.ui.recyclerview.NUIUniversalRecyclerViewAdapter
import com.ralvotro.nuicore.ui.skeletalloading.NUISkeletalLoadingView
import com.ralvotro.nuicore.util.NUIDateTimeUtil

import java.text.SimpleDateFormat

class RecyclerItemPreBooking : NUIRecyclerItem(PreBooking::class.java.name, R.layout.listitem_pre_booking) {
    override fun getViewHolder(parent: ViewGroup): NUIRecyclerViewHolder {
        val view = inflateView(parent, parent.context)
        setRecyclerLayoutParams(view)
        return ViewHolder(view)
    }

    /**
     * Only String data gets a unique id, which is the string itself; any other data returns null.
     */
    override fun getUniqueId(data: Any): String? {
        return if (data is String) {
            data
        } else {
            null
        }
    }

    inner class ViewHolder(val view: View) : NUIRecyclerViewHolder(view) {
        val preBookingContainer: CardView = view.findViewById(R.id.pre_booking_container)
        val preBookingBaseContainer: LinearLayout = view.findViewById(R.id.pre_booking_base_container)
        val preBookingId: AppTextView = view.findViewById(R.id.pre_booking_id)
        val preBookingModel: AppTextView = view.findViewById(R.id.pre_booking_model)
        val preBookingDate: AppTextView = view.findViewById(R.id.pre_booking_date)
        val preBookingStatus: AppTextView = view.findViewById(R.id.pre_booking_status)
        val payNowButton: NUIRippleButton = view.findViewById(R.id.pay_now_button)

        init {
            // The safe cast means a layout without a NUISkeletalLoadingView under this id leaves
            // skeletalView null instead of failing.
            skeletalView = view.findViewById<View>(R.id.pre_booking_skeletal) as? NUISkeletalLoadingView
        }

        override fun bindValue(data: Any, position: Int, adapter: NUIUniversalRecyclerViewAdapter<*>) {
            // The cast assumes the adapter routes only PreBooking data to this holder; any other
            // type throws ClassCastException.
            val item: PreBooking = data as PreBooking
            //Reset Background
            preBookingBaseContainer.background = ViewUtil.getTransparentButtonBackground(view.context)
            preBookingId.text = "Pre Booking No:\n${item.trackingRefNo}"
            // A null or empty group shows " -", and up to 12 characters is shown unchanged. Longer
            // values go to the lookup, which throws if no cached car model has that id.
            if (item.modelGroup.isNullOrEmpty()) preBookingModel.text = " -" else if (item.modelGroup!!.length <= 12) preBookingModel.text = item.modelGroup else {
                // Long values are model group ids; show the matching description instead
                val carModel = PreBookCarModelRepo.get().getAll().find {
                    it.modelGroupId == item.modelGroup
                }
                preBookingModel.text = carModel!!.modelGroupDesc
            }
            // Expects an ISO-8601 offset such as +08:00, as the list sorts by; a null or differently shaped createdDate
            // throws instead of showing a fallback.
            preBookingDate.text = NUIDateTimeUtil.dateToString(SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX").parse(item.createdDate),
                    "dd MMM yyyy")
            preBookingStatus.text = item.stage
            // The match ignores case, so only a stage of "paid" in any casing turns the status
            // green and hides Pay Now. Every other stage, null included, shows dark red with the
            // button visible.
            if (item.stage?.lowercase() == "paid") {
                // Both branches set the colour and visibility explicitly, because a recycled
                // holder otherwise keeps the previous item's state.
                preBookingStatus.setTextColor(ContextCompat.getColor(view.context, R.color.green))
                payNowButton.visibility = View.GONE
            } else {
                preBookingStatus.setTextColor(ContextCompat.getColor(view.context, R.color.dark_red))
                payNowButton.visibility = View.VISIBLE
            }


            // Listeners are reassigned on each bind so they capture this item's data and position;
            // the adapter tells the two actions apart by the tag string.
            preBookingContainer.setOnClickListener {
                adapter.onItemClickListener(data, position, "normal")

            }

            payNowButton.setOnClickListener {
                adapter.onItemClickListener(data, position, "proceed")
            }
        }
    }
}
