/*
 * Renders one past appointment as a list row, registered with the AppointmentRecord class name and
 * the listitem_appointment_past_record layout. getViewHolder inflates that layout and wraps it in
 * ViewHolder, which looks up its child views once; bindValue then fills them for each record
 * shown, so one holder serves many records in turn. The payment status picks both a tag layout and
 * which of the make-payment and view-details buttons appears, while the invoice button and the row
 * body open a web page or a dialog. Because holders are recycled, every status branch clears the
 * tag container and sets all three button and filler visibilities.
 */
package com.ralvivia.HondaTouch.ui.recyclerview.recycleritem

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.data.AppointmentRecord
import com.ralvivia.HondaTouch.service.AppService
import com.ralvivia.HondaTouch.ui.activity.AppointmentMakePaymentActivity
import com.ralvivia.HondaTouch.ui.activity.OnlinePaymentReceiptActivity
import com.ralvivia.HondaTouch.ui.custom.AppTextView
import com.ralvivia.HondaTouch.ui.dialog.AppointmentCancelledDialog
import com.ralvivia.HondaTouch.utils.ViewUtil
import com.ralvotro.nuicore.ui.button.NUIOutlineButton
import com.ralvotro.nuicore.ui.button.NUIRippleButton
import com.ralvotro.nuicore.ui.linearlayout.NUIDividerLinearLayout
import com.ralvotro.nuicore.ui.recyclerview.NUIRecyclerItem
import com.ralvotro.nuicore.ui.recyclerview.NUIRecyclerViewHolder
import com.ralvotro.nuicore.ui.recyclerview.NUIUniversalRecyclerViewAdapter
import com.ralvotro.nuicore.util.NUIDateTimeUtil
import com.ralvotro.nuicore.util.dateToString
import java.util.Locale

class RecyclerItemAppointmentPastRecord : NUIRecyclerItem(AppointmentRecord::class.java.name, R.layout.listitem_appointment_past_record) {
    override fun getViewHolder(parent: ViewGroup): NUIRecyclerViewHolder {
        val view = inflateView(parent, parent.context)
        setRecyclerLayoutParams(view)
        return ViewHolder(view)
    }

    /**
     * Only String data yields an id, the string itself; any other object, an AppointmentRecord
     * included, gets null.
     */
    override fun getUniqueId(data: Any): String? {
        if (data !is String) return null
        return data
    }

    inner class ViewHolder(val view: View) : NUIRecyclerViewHolder(view) {
        /**
         * Only the bottom margin is non-zero, 10 dp, so spacing falls below each row and not above
         * or beside it.
         */
        override var topMarginDp: Float = 0F
        override var middleMarginDp: Float = 0F
        override var bottomMarginDp: Float = 10F
        override var leftMarginDp: Float = 0F
        override var rightMarginDp: Float = 0F

        val paymentStatusContainer: LinearLayout = view.findViewById(R.id.past_record_payment_status_container)
        val appointmentPastRecordContainer: NUIDividerLinearLayout = view.findViewById(R.id.appointment_past_record_container)
        val btnViewDetails: NUIOutlineButton = view.findViewById(R.id.appointment_past_record_view_details_button)
        val btnMakePayment: NUIRippleButton = view.findViewById(R.id.appointment_past_record_make_payment_button)
        val divider: View = view.findViewById(R.id.divider)
        val fillerView: View = view.findViewById(R.id.filler_view)

        /**
         * These are assigned in init below, during construction, so they are set before any
         * bindValue runs.
         */
        lateinit var tvDateDay: AppTextView
        lateinit var tvDateMonth: AppTextView
        lateinit var tvState: AppTextView
        lateinit var tvAddress: AppTextView
        lateinit var tvKilometres: AppTextView
        lateinit var tvCost: AppTextView
        lateinit var btnViewInvoice: NUIOutlineButton

        init {
            view.run {
                tvDateDay = findViewById(R.id.tvDateDay)
                tvDateMonth = findViewById(R.id.tvDateMonth)
                tvState = findViewById(R.id.tvState)
                tvAddress = findViewById(R.id.tvAddress)
                tvKilometres = findViewById(R.id.tvKilometres)
                tvCost = findViewById(R.id.tvCost)
                btnViewInvoice = findViewById(R.id.btnViewInvoice)
            }

            setSkeletalView(view.findViewById(R.id.skeletalLayout))
        }

        override fun bindValue(data: Any, position: Int, adapter: NUIUniversalRecyclerViewAdapter<*>) {
            // Data that is not an AppointmentRecord leaves the row untouched, still showing
            // whatever was bound before.
            if (data !is AppointmentRecord) return

            var isItemClickable = data.isBodyClickable
            var inflater: LayoutInflater

            // Lower-cased with Locale.ROOT so the when below matches Pending, PENDING and pending
            // alike, regardless of device locale; a null status falls to the else branch.
            val paymentStatus = data.paymentStatus?.lowercase(Locale.ROOT)

            if (isItemClickable) {
                appointmentPastRecordContainer.background = ViewUtil.getTransparentButtonBackground(itemView.context)
            }

            if (data.noDivider) {
                divider.visibility = View.GONE
            }

            // use displayDate
            val displayDate =
                NUIDateTimeUtil.stringToDate(data.displayDate!!, "yyyy-MM-dd")
            tvState.text = data.dealerState
            // displayDate must be non-null text in yyyy-MM-dd form or the parse above fails; for
            // example 2024-03-07 gives a day label of 07 and the month's short name from MMM.
            tvDateMonth.text = displayDate.dateToString("MMM")
            tvDateDay.text = displayDate.dateToString("dd")
            tvAddress.text = data.dealerName
            tvKilometres.text = data.serviceMilage
            // netTotal is appended as is, with no rounding or grouping here, so a value of 120.5
            // reads RM120.5.
            tvCost.text = "RM${data.netTotal}"

            // Listeners are set again on every bind so each click acts on the record now bound,
            // not one shown earlier in this recycled holder; the invoice button's visibility is
            // never changed here, so it stays as the layout defines it.
            btnViewInvoice.setOnClickListener {
                AppService.viewWebUrl(
                    data.invoicePdfLink,
                    "Tax Invoice",
                    view.context,
                )
            }

            btnViewDetails.setOnClickListener {
                // chassisNo and invoiceNo must be non-null when the button is tapped or the click
                // throws; the last two arguments are always null.
                OnlinePaymentReceiptActivity.start(
                    view.context,
                    data.chassisNo!!,
                    data.invoiceNo!!,
                    null,
                    null,
                )
            }

            btnMakePayment.setOnClickListener {
                AppointmentMakePaymentActivity.start(view.context, data)
            }

            appointmentPastRecordContainer.setOnClickListener {
                // Compares the raw status case-sensitively; only on a match does a body tap open
                // the dialog, which needs the view's context to be a FragmentActivity for the
                // cast, and gets placeholder text for a missing contact number or email plus a
                // flag for ePaymentStatus being Paid.
                if (data.paymentStatus == "Cancelled")
                    AppointmentCancelledDialog.show(
                        (view.context as FragmentActivity).supportFragmentManager,
                        data.dealerName ?: "",
                        data.contactNo ?: "Number not available",
                        data.dealerEmail ?: "Email not available",
                        data.ePaymentStatus == "Paid",
                    )
            }

            // Across all branches the filler is visible exactly when both the view-details and
            // make-payment buttons are hidden, and at most one of those two buttons shows.
            when (paymentStatus) {
                "pending" -> {
                    // Clearing first keeps a recycled row from stacking this tag on top of the
                    // previous record's tag.
                    paymentStatusContainer.removeAllViews()
                    inflater = LayoutInflater.from(view.context)
                    inflater.inflate(R.layout.appointment_pending_tag, paymentStatusContainer)

                    // Pending shows make-payment only when isPaymentAllowed; otherwise the row has
                    // no action button and the filler takes its place.
                    if (data.isPaymentAllowed) {
                        btnViewDetails.visibility = View.GONE
                        btnMakePayment.visibility = View.VISIBLE
                        fillerView.visibility = View.GONE
                    } else {
                        btnViewDetails.visibility = View.GONE
                        btnMakePayment.visibility = View.GONE
                        fillerView.visibility = View.VISIBLE
                    }
                }

                "cancelled" -> {
                    paymentStatusContainer.removeAllViews()
                    inflater = LayoutInflater.from(view.context)
                    inflater.inflate(R.layout.appointment_cancelled_tag, paymentStatusContainer)

                    btnMakePayment.visibility = View.GONE
                    // A cancelled appointment never offers payment; the view-details button
                    // appears only if ePaymentStatus is Paid.
                    if (data.ePaymentStatus == "Paid") {
                        btnViewDetails.visibility = View.VISIBLE
                        fillerView.visibility = View.GONE
                    } else {
                        btnViewDetails.visibility = View.GONE
                        fillerView.visibility = View.VISIBLE
                    }
                }

                "unpaid" -> {
                    paymentStatusContainer.removeAllViews()
                    inflater = LayoutInflater.from(view.context)
                    // Unpaid reuses the pending tag layout but always offers make-payment, with no
                    // isPaymentAllowed check.
                    inflater.inflate(R.layout.appointment_pending_tag, paymentStatusContainer)

                    btnViewDetails.visibility = View.GONE
                    btnMakePayment.visibility = View.VISIBLE
                    fillerView.visibility = View.GONE
                }

                "paid" -> {
                    paymentStatusContainer.removeAllViews()
                    inflater = LayoutInflater.from(view.context)
                    inflater.inflate(R.layout.appointment_paid_tag, paymentStatusContainer)

                    // Compared with true so a null displayDigitalReceipt counts as false and hides
                    // the view-details button.
                    if (data.displayDigitalReceipt == true) {
                        btnViewDetails.visibility = View.VISIBLE
                        fillerView.visibility = View.GONE
                    } else {
                        btnViewDetails.visibility = View.GONE
                        fillerView.visibility = View.VISIBLE
                    }
                    btnMakePayment.visibility = View.GONE

                }

                "revised" -> {
                    paymentStatusContainer.removeAllViews()
                    inflater = LayoutInflater.from(view.context)
                    // Revised gets its own tag and, like unpaid, always offers make-payment.
                    inflater.inflate(R.layout.appointment_revised_tag, paymentStatusContainer)

                    btnViewDetails.visibility = View.GONE
                    btnMakePayment.visibility = View.VISIBLE
                    fillerView.visibility = View.GONE
                }

                else -> {
                    // Unknown or null status: the old tag is removed, none is inflated, and only
                    // the filler shows.
                    paymentStatusContainer.removeAllViews()
                    btnViewDetails.visibility = View.GONE
                    btnMakePayment.visibility = View.GONE
                    fillerView.visibility = View.VISIBLE
                }
            }
        }
    }
}
