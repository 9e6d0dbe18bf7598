/*
 * Binds one PaymentHistory record into a list row of an NUI universal recycler adapter. The item
 * is keyed to PaymentHistory's class name and its layout; getViewHolder inflates that layout and
 * wraps it in ViewHolder, which looks up every child view once at construction. bindValue then
 * fills in the date, amount and tap handler, and switches the row between a service-payment block
 * (dealer name, state, status tag) and a pre-booking block (reference number, dealer name) by the
 * record's type. Row taps go back to the adapter's onItemClickListener with the click type
 * "normal".
 */
package com.ralvivia.HondaTouch.ui.recyclerview.recycleritem

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.data.PaymentHistory
import com.ralvivia.HondaTouch.data.PaymentHistoryType
import com.ralvivia.HondaTouch.ui.custom.AppTextView
import com.ralvivia.HondaTouch.utils.ViewUtil
import com.ralvotro.nuicore.ui.linearlayout.NUIDividerLinearLayout
import com.ralvotro.nuicore.ui.recyclerview.NUIRecyclerItem
import com.ralvotro.nuicore.ui.recyclerview.NUIRecyclerViewHolder
import com.ralvotro.nuicore.ui.recyclerview.NUIUniversalRecyclerViewAdapter
import com.ralvotro.nuicore.util.NUIDateTimeUtil
import com.ralvotro.nuicore.util.dateToString

class RecyclerItemOnlinePaymentHistory : NUIRecyclerItem(
    PaymentHistory::class.java.name,
    R.layout.listitem_online_payment_history
) {
    /**
     * Inflates the item layout with the parent's context and applies the recycler layout params to
     * it. The view is then handed to ViewHolder, whose constructor resolves all the child views.
     */
    override fun getViewHolder(parent: ViewGroup): NUIRecyclerViewHolder {
        val view = inflateView(parent, parent.context)
        setRecyclerLayoutParams(view)
        return ViewHolder(view)
    }

    /**
     * An id comes back only when the payload is itself a String, so a PaymentHistory, the type
     * this row binds, gets null.
     */
    override fun getUniqueId(data: Any): String? = if (data is String) data else null

    inner class ViewHolder(val view: View) : NUIRecyclerViewHolder(view) {
        /**
         * All five margins are zero, so any spacing comes from the inflated layout alone.
         */
        override var topMarginDp: Float = 0f
        override var bottomMarginDp: Float = 0f
        override var leftMarginDp: Float = 0f
        override var rightMarginDp: Float = 0f
        override var middleMarginDp: Float = 0f

        var tvDateMonth: AppTextView = view.findViewById(R.id.tvDateMonth)
        var tvDateDay: AppTextView = view.findViewById(R.id.tvDateDay)
        var tvCost: AppTextView = view.findViewById(R.id.tvCost)
        val paymentHistoryContainer : NUIDividerLinearLayout = view.findViewById(R.id.payment_history_container)
        val paymentStatusContainer : LinearLayout = view.findViewById(R.id.past_record_payment_status_container)

        val servicePaymentDealerName: AppTextView = view.findViewById(R.id.service_payment_dealer_name)
        var servicePaymentState: AppTextView = view.findViewById(R.id.service_payment_state)
        val servicePaymentStateContainer : LinearLayout = view.findViewById(R.id.service_payment_state_container)

        val preBookingStatusContainer : LinearLayout = view.findViewById(R.id.pre_booking_status_container)
        val preBookingDealerNameContainer: LinearLayout = view.findViewById(R.id.pre_booking_dealer_name_container)

        var preBookingRefNo: AppTextView = view.findViewById(R.id.pre_booking_ref_no)
        val preBookingDealerName: AppTextView = view.findViewById(R.id.pre_booking_dealer_name)

        val divider : View = view.findViewById(R.id.divider)

        init {
            setSkeletalView(view.findViewById(R.id.skeletalLayout))
        }

        /**
         * Any payload other than a PaymentHistory is ignored, and the row's views keep whatever
         * they last showed.
         */
        override fun bindValue(data: Any, position: Int, adapter: NUIUniversalRecyclerViewAdapter<*>) {
            if (data !is PaymentHistory)
                return

            paymentHistoryContainer.background = ViewUtil.getTransparentButtonBackground(itemView.context)

            // Records flagged noDivider hide the divider line in this row.
            if(data.noDivider){
                divider.visibility = View.GONE
            }

            // paymentDate is parsed as yyyy-MM-dd and then split into an abbreviated month name
            // (MMM) and a two-digit day (dd), so a date on the 5th shows day "05". A null date
            // shows N/A in both fields.
            if(data.paymentDate != null) {
                val date = NUIDateTimeUtil.stringToDate(data.paymentDate ?: "No date available", "yyyy-MM-dd")
                tvDateMonth.text = date.dateToString("MMM")
                tvDateDay.text = date.dateToString("dd")
            } else{
                tvDateMonth.text = "N/A"
                tvDateDay.text = "N/A"
            }

            // %.2f rounds to two decimals, so a paymentAmount of 12.5 renders as RM12.50.
            tvCost.text = ("RM" + String.format("%.2f", data.paymentAmount))

            // The whole container is the tap target. The listener captures this bind's data and
            // position.
            paymentHistoryContainer.setOnClickListener{
                adapter.onItemClickListener(data, position, "normal")
            }

            // Both branches set all five toggled containers, so a recycled row never keeps the
            // visibility left by the other type. Every type other than SERVICE_PAYMENT takes the
            // pre-booking branch.
            if(data.type == PaymentHistoryType.SERVICE_PAYMENT){
                paymentStatusContainer.visibility = View.VISIBLE
                servicePaymentDealerName.visibility = View.VISIBLE
                servicePaymentStateContainer.visibility = View.VISIBLE
                preBookingStatusContainer.visibility = View.GONE
                preBookingDealerNameContainer.visibility = View.GONE

                servicePaymentDealerName.text = data.dealerName
                servicePaymentState.text = data.dealerState

                // Matching uses exact strings. Each match clears the container first, so rebinding
                // never stacks tags, and then inflates the tag layout straight into it. A null or
                // unmatched status skips this and leaves the container's current content.
                if(data.paymentStatus != null){
                    when(data.paymentStatus)
                    {
                        "Paid" ->{
                            paymentStatusContainer.removeAllViews()
                            LayoutInflater.from(view.context).inflate(R.layout.appointment_paid_tag,paymentStatusContainer)
                        }
                        "Pending" ->{
                            paymentStatusContainer.removeAllViews()
                            LayoutInflater.from(view.context).inflate(R.layout.appointment_pending_tag,paymentStatusContainer)
                        }
                        "Cancelled" ->{
                            paymentStatusContainer.removeAllViews()
                            LayoutInflater.from(view.context).inflate(R.layout.appointment_cancelled_tag,paymentStatusContainer)
                        }
                    }
                }
            } else{
                servicePaymentStateContainer.visibility = View.GONE
                paymentStatusContainer.visibility = View.GONE
                servicePaymentDealerName.visibility = View.GONE
                preBookingStatusContainer.visibility = View.VISIBLE
                preBookingDealerNameContainer.visibility = View.VISIBLE

                preBookingRefNo.text = data.trackingRefNo
                preBookingDealerName.text = data.dealerName
            }
        }
    }
}
