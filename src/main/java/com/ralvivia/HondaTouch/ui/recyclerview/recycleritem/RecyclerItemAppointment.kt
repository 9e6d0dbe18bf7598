/*
 * Renders one Appointment as a list row in the shared NUI recycler adapter. The row has two parts:
 * a collapsible active service record with its payment status, and a vehicle card showing either
 * the next appointment or live servicing progress. getViewHolder inflates the row layout and wraps
 * it in ViewHolder, whose init looks up every child view once so bindValue can reuse them.
 * bindValue reads the appointment's serviceList, currentAction, serviceStatus and PUD fields, then
 * sets texts, colours and visibilities and installs click listeners. Most clicks go back through
 * adapter.onItemClickListener with a ClickTypes value, while the invoice, receipt and payment
 * buttons open screens directly.
 */
package com.ralvivia.HondaTouch.ui.recyclerview.recycleritem

import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.data.Appointment
import com.ralvivia.HondaTouch.data.enums.ApptServiceStatus
import com.ralvivia.HondaTouch.data.enums.ClickTypes
import com.ralvivia.HondaTouch.data.enums.ServiceStatus
import com.ralvivia.HondaTouch.service.AppService
import com.ralvivia.HondaTouch.ui.activity.AppActivity
import com.ralvivia.HondaTouch.ui.activity.AppointmentMakePaymentActivity
import com.ralvivia.HondaTouch.ui.activity.OnlinePaymentReceiptActivity
import com.ralvivia.HondaTouch.ui.custom.AppTextView
import com.ralvivia.HondaTouch.utils.ViewUtil
import com.ralvotro.nuicore.ui.button.NUIOutlineButton
import com.ralvotro.nuicore.ui.button.NUIRippleButton
import com.ralvotro.nuicore.ui.cardview.NUICardView
import com.ralvotro.nuicore.ui.recyclerview.NUIRecyclerItem
import com.ralvotro.nuicore.ui.recyclerview.NUIRecyclerViewHolder
import com.ralvotro.nuicore.ui.recyclerview.NUIUniversalRecyclerViewAdapter
import com.ralvotro.nuicore.util.NUIDateTimeUtil
import com.ralvotro.nuicore.util.NUIDisplayUtil
import com.ralvotro.nuicore.util.NUIRippleUtil
import com.ralvotro.nuicore.util.dateToString
import com.ralvotro.nuicore.util.log
import com.ralvotro.nuicore.util.match
import com.ralvotro.nuicore.util.stringToDate

import service.ViewService

/**
 * Pairs Appointment data, registered under its class name, with the listitem_appointment layout
 * and produces the holder that binds it.
 */
class RecyclerItemAppointment : NUIRecyclerItem(Appointment::class.java.name, R.layout.listitem_appointment) {



    /**
     * Builds a holder for a new row: inflateView gets the parent and, as its second argument, the
     * parent's Context, and setRecyclerLayoutParams adjusts the view before it is wrapped.
     */
    override fun getViewHolder(parent: ViewGroup): NUIRecyclerViewHolder {
        val inflater = parent.context
        val view = inflateView(parent, inflater)
        setRecyclerLayoutParams(view)
        return ViewHolder(view)
    }


    /**
     * Returns the data itself only when it is a String; an Appointment or any other object yields
     * null, so appointment rows get no id from here.
     */
    override fun getUniqueId(data: Any): String? {
        if (data is String){
            return data
        }
        return null
    }



    /**
     * Keeps references to every child view of one row; it is inner so it can reach the enclosing
     * item. The margin overrides below are given in dp, e.g. 10 on top and 30 at the bottom.
     */
    inner class ViewHolder(val view: View) : NUIRecyclerViewHolder(view) {
        override var topMarginDp: Float = 10f
        override var middleMarginDp: Float = 15f
        override var bottomMarginDp: Float = 30f
        override var leftMarginDp: Float = 15f
        override var rightMarginDp: Float = 15f


        /**
         * Same view that init registers with setSkeletalView; its background switches between
         * white and gradients depending on the servicing state.
         */
        var frameContainer: View
        var tvCarPlateNumber: AppTextView
        var tvCarModelName: AppTextView
        var imgCar:ImageView
        var tvServiceDate: AppTextView
        var lytProgress:View
        var imgReady:View
        var imgAppointmentConfirmed:ImageView
        var tvProgress: TextView
        var progressBar: ProgressBar
        var tvAppStatus: TextView
        var tvAppSubStatus: TextView
        var makeAppointmentButton: NUIOutlineButton
        var mainContainer: NUICardView

        /**
         * Gets a transparent button background again on every bind.
         */
        val appointmentContainer: LinearLayout
        /**
         * Visible only when serviceList is non-null and the record is flagged active; hidden in
         * every other case.
         */
        val activeRecordLayout: LinearLayout
        /**
         * This layout and lytPUDSpecific are reset to appointment-visible on each bind; the PUD
         * one shows only for MAKE_APPT rows with a pud and a pud config key.
         */
        val lytApptSpecific : View
        val lytPUDSpecific : View

        // For header (active record)
        val activeHeader: LinearLayout
        /**
         * The arrow image tracks apptCard: down while the card is shown, right while it is
         * collapsed.
         */
        val collapseBtn: ImageView
        val apptCard: NUICardView
        val day: AppTextView
        val month: AppTextView
        val state: AppTextView
        val dealerName: AppTextView
        val kilometres: AppTextView
        val cost: AppTextView
        val btnViewInvoice: NUIOutlineButton
        val btnViewDetails: NUIOutlineButton
        val btnMakePayment: NUIRippleButton
        /**
         * Holds at most one inflated status tag; unrecognised payment statuses leave it empty.
         */
        val paymentStatusContainer: LinearLayout
        /**
         * Made visible when neither action button is shown in the pending-not-allowed case, in the
         * paid-without-receipt case and in the unknown-status case; hidden when a paid record
         * shows its receipt button.
         */
        val fillerView: View


        /**
         * All lookups happen once per holder, so bindValue only changes properties and never
         * searches the view tree.
         */
        init {
            frameContainer = view.findViewById(R.id.skeletalLayout)
            tvCarPlateNumber = view.findViewById(R.id.tvCarPlateNumber)
            tvCarModelName = view.findViewById(R.id.tvCarModelName)
            imgCar = view.findViewById(R.id.ivCarIcon)
            tvServiceDate = view.findViewById(R.id.tvServiceDate)
            lytProgress = view.findViewById(R.id.lytProgress)
            imgReady = view.findViewById(R.id.imgReady)
            imgAppointmentConfirmed = view.findViewById(R.id.imgAppointmentConfirmed)
            tvProgress = view.findViewById(R.id.tvProgressPercent)
            progressBar = view.findViewById(R.id.progressBar)
            tvAppStatus = view.findViewById(R.id.tvAppStatus)
            tvAppSubStatus = view.findViewById(R.id.tvAppSubStatus)
            makeAppointmentButton = view.findViewById(R.id.make_appointment_button)
            mainContainer = view.findViewById(R.id.mainCardViewContainer)
            appointmentContainer = view.findViewById(R.id.appointment_container)
            lytApptSpecific = view.findViewById(R.id.lytAppointmentSpecific)
            lytPUDSpecific = view.findViewById(R.id.lytPudSpecific)
            activeRecordLayout = view.findViewById(R.id.active_record_layout)

            // active header record ref
            activeHeader = view.findViewById(R.id.activeHeader)
            collapseBtn = view.findViewById(R.id.collapseBtn)
            apptCard = view.findViewById(R.id.apptCard)

            day = view.findViewById(R.id.appointment_record_date)
            month = view.findViewById(R.id.appointment_record_month)
            state = view.findViewById(R.id.appointment_record_state)
            dealerName = view.findViewById(R.id.appointment_record_dealer_name)
            kilometres = view.findViewById(R.id.appointment_record_kilometres)
            cost = view.findViewById(R.id.appointment_record_cost)

            btnViewInvoice = view.findViewById(R.id.appointment_record_view_invoice_button)
            btnViewDetails = view.findViewById(R.id.appointment_record_view_details_button)
            btnMakePayment = view.findViewById(R.id.appointment_record_make_payment_button)

            paymentStatusContainer = view.findViewById(R.id.payment_status_container)
            fillerView = view.findViewById(R.id.filler_view)

            // skeletalLayout is registered as the skeleton view; it is the same view held in
            // frameContainer.
            setSkeletalView(view.findViewById(R.id.skeletalLayout))
        }


        /**
         * Binds in three stages: the optional active service record, the vehicle card (plate,
         * model, status and progress), then click listeners. Data that is not an Appointment is
         * ignored and the views keep whatever they showed before. Every listener is set anew on
         * each bind, which replaces the one left by a previously bound item. Each listener
         * captures this call's appt, data, position and toShowAction.
         */
        override fun bindValue(data: Any, position: Int, adapter: NUIUniversalRecyclerViewAdapter<*>) {
            if (data is Appointment) {
                val appt =data as Appointment

                // A null serviceList means there is no service record, so the whole active record
                // block is hidden.
                if (appt.serviceList == null) {

                    activeRecordLayout.visibility = View.GONE

                } else {
                    // A non-null serviceList still needs isActiveRecord to expand the block;
                    // otherwise it is hidden as well.
                    if (appt.isActiveRecord) {

                        activeRecordLayout?.visibility = View.VISIBLE

                        // populate data
                        val serviceDate = NUIDateTimeUtil.stringToDate(appt.serviceList?.displayDate!!, "yyyy-MM-dd")
                        // serviceDate is parsed from displayDate with the yyyy-MM-dd pattern
                        // above, and a null displayDate throws at its !! before anything here
                        // runs.
                        day.text = serviceDate.dateToString("MMM")
                        month.text = serviceDate.dateToString("dd")
                        // These fields take serviceList values as they are; a null value leaves
                        // the TextView empty.
                        state.text = appt.serviceList?.dealerState
                        dealerName.text = appt.serviceList?.dealerName
                        kilometres.text = appt.serviceList?.serviceMilage
                        cost.text = appt.serviceList?.netTotal

                        // The status is lowercased before matching, so PAID and Paid both take the
                        // paid branch, and a null status falls to else. Each branch clears
                        // paymentStatusContainer before inflating, because inflate with a root
                        // attaches the tag to it. Without the clear, a recycled holder would stack
                        // tags from earlier binds.
                        when (appt.serviceList?.paymentStatus?.lowercase()) {
                            "pending" -> {
                                // If user able to make an appointment with invoice pending, you can make payment now
                                paymentStatusContainer.removeAllViews()
                                LayoutInflater.from(view.context)
                                    .inflate(
                                        R.layout.appointment_pending_tag,
                                        paymentStatusContainer
                                    )
                                // When payment is not allowed, both buttons are hidden and
                                // fillerView takes their place; the details button stays hidden
                                // either way.
                                if (appt.serviceList!!.isPaymentAllowed) {
                                    btnViewDetails?.visibility = View.GONE
                                    btnMakePayment?.visibility = View.VISIBLE
                                } else {
                                    btnViewDetails?.visibility = View.GONE
                                    btnMakePayment?.visibility = View.GONE
                                    fillerView?.visibility = View.VISIBLE
                                }
                            }

                            "paid" -> {
                                paymentStatusContainer.removeAllViews()
                                LayoutInflater.from(view.context)
                                    .inflate(R.layout.appointment_paid_tag, paymentStatusContainer)

                                btnMakePayment?.visibility = View.GONE

                                // Comparing with true treats a null displayDigitalReceipt like
                                // false, so the receipt button appears only when the flag is set.
                                if (appt.serviceList?.displayDigitalReceipt == true) {
                                    btnViewDetails?.visibility = View.VISIBLE
                                    fillerView?.visibility = View.GONE
                                } else {
                                    btnViewDetails?.visibility = View.GONE
                                    fillerView?.visibility = View.VISIBLE
                                }
                            }

                            "revised" -> {
                                // Revised shows its own tag and offers the payment button, in the
                                // same way as the unpaid branch.
                                paymentStatusContainer.removeAllViews()
                                LayoutInflater.from(view.context)
                                    .inflate(R.layout.appointment_revised_tag, paymentStatusContainer)
                                btnViewDetails?.visibility = View.GONE
                                btnMakePayment?.visibility = View.VISIBLE
                            }

                            "cancelled" -> {
                                // Cancelled shows the details button in place of payment.
                                paymentStatusContainer.removeAllViews()
                                LayoutInflater.from(view.context)
                                    .inflate(
                                        R.layout.appointment_cancelled_tag,
                                        paymentStatusContainer
                                    )
                                btnMakePayment?.visibility = View.GONE
                                btnViewDetails?.visibility = View.VISIBLE
                            }

                            "unpaid" -> {
                                // Unpaid reuses the pending tag layout. Unlike pending, it offers
                                // payment without checking isPaymentAllowed.
                                paymentStatusContainer.removeAllViews()
                                LayoutInflater.from(view.context)
                                    .inflate(
                                        R.layout.appointment_pending_tag,
                                        paymentStatusContainer
                                    )
                                btnViewDetails?.visibility = View.GONE
                                btnMakePayment?.visibility = View.VISIBLE
                            }

                            else -> {
                                // Any other status, null included, shows no tag and no buttons,
                                // with fillerView in their place.
                                paymentStatusContainer.removeAllViews()
                                btnMakePayment?.visibility = View.GONE
                                btnViewDetails?.visibility = View.GONE
                                fillerView?.visibility = View.VISIBLE
                            }
                        }

                        // click listeners
                        var isApptCardVisible = true

                        // isApptCardVisible is a local captured by this listener, so it starts at
                        // true on every bind and flips on each tap. The first tap hides apptCard
                        // and shows the right arrow, and the second tap restores the card with the
                        // down arrow.
                        activeHeader?.setOnClickListener {
                            if (isApptCardVisible) {
                                apptCard?.visibility = View.GONE
                                collapseBtn?.setImageResource(R.drawable.icon_arrow_right)
                            } else {
                                apptCard?.visibility = View.VISIBLE
                                collapseBtn?.setImageResource(R.drawable.icon_arrow_down)
                            }
                            isApptCardVisible = !isApptCardVisible
                        }

                        // Opens the invoice PDF link through AppService under the title Tax
                        // Invoice. The link is read when the button is tapped, not at bind time.
                        btnViewInvoice?.setOnClickListener {
                            AppService.viewWebUrl(appt.serviceList!!.invoicePdfLink, "Tax Invoice", view.context)
                        }

                        // Opens the receipt screen with the chassis and invoice numbers, passing
                        // null for the last two arguments. If either number is null, the !! throws
                        // at tap time.
                        btnViewDetails?.setOnClickListener {
                            OnlinePaymentReceiptActivity.start(
                                view.context,
                                appt.serviceList!!.chassisNo!!,
                                appt.serviceList!!.invoiceNo!!,
                                null,
                                null
                            )
                        }

                        // Payment needs ipay88Data. Without it the user gets a toast, and the cast
                        // requires the row's context to be an AppActivity. With it, the whole
                        // serviceList is handed to the payment screen.
                        btnMakePayment?.setOnClickListener {
                            if (appt.serviceList!!.ipay88Data == null) {
                                (view.context as AppActivity).toast("Unable to make payment, please try again later")
                            } else {
                                AppointmentMakePaymentActivity.start(
                                    view.context,
                                    appt.serviceList!!
                                )
                            }
                        }
                    } else {
                        // An inactive record hides the block, just as a null serviceList does.
                        activeRecordLayout?.visibility = View.GONE
                    }
                }

                // Appointment info
                val isPUDEnabled = adapter.otherConfigHash.containsKey("pud")
                // isPUDEnabled above is true whenever the adapter's otherConfigHash contains a pud
                // key, whatever its value. friendlyDate is an empty string when nextServiceDate is
                // null or empty. Otherwise it is parsed with stringToDate's default pattern and
                // reformatted as day, short month and four-digit year. Only the MAKE_APPT branch
                // displays it.
                val friendlyDate = appt.nextServiceDate.let {
                    if (it.isNullOrEmpty()) {
                        ""
                    } else {
                        val date = it.stringToDate()
                        date.dateToString("dd MMM yyyy")
                    }
                }

                // loadCarImage fills imgCar and returns a possibly null model whose modelName is
                // preferred below; a null vehicle throws at !!.
                val model = ViewService.loadCarImage(imgCar, appt.vehicle!!)


                // set up UI
                mainContainer.setShadowColor(ContextCompat.getColor(itemView.context, R.color.transparentBlack))
                // The shadow colour is reset on every bind because the servicing branches change
                // it to green or dark red.
                appointmentContainer.background = ViewUtil.getTransparentButtonBackground(itemView.context)

                // display plate number and model name
                if (appt.licenseNo != null && appt.licenseNo!!.isNotEmpty()) {
                    // A non-empty licenseNo on the appointment takes priority. If it is null or an
                    // empty string, the vehicle's plate is shown instead.
                    tvCarPlateNumber.text = appt.licenseNo
                } else {
                    tvCarPlateNumber.text = appt.vehicle?.licenseNo
                }
                // Falls back to modelGroupDesc when the loaded model is null or its modelName is
                // null.
                tvCarModelName.text = model?.modelName ?: appt.modelGroupDesc


                // Restores the red outline style on each bind, because the PUD branch gives the
                // button a red gradient and the non-PUD servicing branch makes it transparent.
                ViewUtil.setButtonRedOutlineBackground(itemView.context, makeAppointmentButton, true, true)

                // These defaults undo state a recycled holder may carry: the PUD layout from a PUD
                // row, or a disabled button from the non-PUD servicing branch.
                lytPUDSpecific.visibility = View.GONE
                lytApptSpecific.visibility = View.VISIBLE
                makeAppointmentButton.isEnabled = true

                // Action is read once here; the click listeners below use this value
                val toShowAction = appt.currentAction

                // MAKE_APPT hides the status, date and sub-status; every other action shows them,
                // and the branches below may hide some of them again.
                when (toShowAction) {

                    Appointment.CurrentAction.MAKE_APPT -> {
                        tvAppStatus.visibility = View.GONE
                        tvServiceDate.visibility = View.GONE
                        tvAppSubStatus.visibility = View.GONE
                    }

                    else -> {
                        tvAppStatus.visibility = View.VISIBLE
                        tvServiceDate.visibility = View.VISIBLE
                        tvAppSubStatus.visibility = View.VISIBLE
                    }
                }

                // isServicing decides between the plain white appointment style and the coloured
                // servicing style.
                log ("Appt service status : ${appt.serviceStatus}")
                // When the car is not servicing, every servicing-only visual (progress, ready
                // icon, image padding, white text) is reset to the white card look, and then the
                // action picks the texts and the button.
                if (!appt.isServicing()) {
                    tvAppSubStatus.visibility = View.GONE
                    imgAppointmentConfirmed.visibility = View.GONE
                    tvServiceDate.visibility = View.VISIBLE
                    lytProgress.visibility = View.GONE
                    imgReady.visibility = View.GONE
                    // Car is not servicing. Proceed with the other option.
                    imgCar.setPadding(0, 0, 0, 0)
                    frameContainer.background = ContextCompat.getDrawable(itemView.context, R.color.white)
                    tvCarPlateNumber.setTextColor(ContextCompat.getColor(itemView.context, R.color.textInputColor))
                    tvCarModelName.setTextColor(ContextCompat.getColor(itemView.context, R.color.textInputColor))
                    tvAppStatus.setTextColor(ContextCompat.getColor(itemView.context, R.color.textLabelGray))

                    when (toShowAction) {
                        // Each dated action formats selectedDate in the same dd MMM yyyy form as
                        // friendlyDate; a null selectedDate throws at !!.
                        Appointment.CurrentAction.RESCHEDULE_PENDING_APPT -> {
                            tvServiceDate.text = appt.selectedDate!!.stringToDate().dateToString("dd MMM yyyy")
                            tvAppStatus.text = "Appointment Submitted"
                            makeAppointmentButton.text = "Reschedule Appointment"
                            // The tick is tinted grey for a submitted appointment; the confirmed
                            // branch below tints it green.
                            imgAppointmentConfirmed.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(itemView.context, R.color.textLabelGray))
                            imgAppointmentConfirmed.visibility = View.VISIBLE
                            makeAppointmentButton.setCompoundDrawablesWithIntrinsicBounds(
                                null,
                                null,
                                ContextCompat.getDrawable(itemView.context, R.drawable.vect_calendar_type2),
                                null
                            )
                        }

                        Appointment.CurrentAction.RESCHEDULE_APPT -> {
                            tvServiceDate.text = appt.selectedDate!!.stringToDate().dateToString("dd MMM yyyy")
                            tvAppStatus.text = "Appointment Confirmed"
                            makeAppointmentButton.text = "Reschedule Appointment"
                            imgAppointmentConfirmed.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(itemView.context, R.color.green))
                            imgAppointmentConfirmed.visibility = View.VISIBLE
                            makeAppointmentButton.setCompoundDrawablesWithIntrinsicBounds(
                                null,
                                null,
                                ContextCompat.getDrawable(itemView.context, R.drawable.vect_calendar_type2),
                                null
                            )
                        }

                        Appointment.CurrentAction.CANCEL_APPT -> {
                            tvServiceDate.text = appt.selectedDate!!.stringToDate().dateToString("dd MMM yyyy")
                            tvAppStatus.text = "Appointment Submitted"
                            makeAppointmentButton.text = "Cancel Appointment"
                            // INVISIBLE hides the icon but keeps its space in the layout, unlike
                            // the GONE set in the reset above.
                            imgAppointmentConfirmed.visibility = View.INVISIBLE
                            makeAppointmentButton.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                        }

                        Appointment.CurrentAction.PENDING_RESCHEDULE -> {
                            tvServiceDate.text = appt.selectedDate!!.stringToDate().dateToString("dd MMM yyyy")
                            tvAppStatus.text = "Appointment Submitted"
                            makeAppointmentButton.text = "Reschedule Appointment"
                            imgAppointmentConfirmed.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(itemView.context, R.color.textLabelGray))
                            imgAppointmentConfirmed.visibility = View.VISIBLE
                            makeAppointmentButton.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                        }

                        // PENDING_CANCEL leaves the confirmed icon GONE from the reset and shows a
                        // button whose tap only displays a toast.
                        Appointment.CurrentAction.PENDING_CANCEL -> {
                            tvServiceDate.text = appt.selectedDate!!.stringToDate().dateToString("dd MMM yyyy")
                            tvAppStatus.text = "Appointment Submitted"
                            makeAppointmentButton.text = "Pending Cancellation"
                            makeAppointmentButton.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                        }

                        // Switches to the PUD layout and a red gradient button only when the
                        // appointment has a pud and the adapter has the pud config key; otherwise
                        // the plain next-service layout stays.
                        Appointment.CurrentAction.MAKE_APPT -> {
                            tvServiceDate.text = friendlyDate
                            makeAppointmentButton.text = "Make an Appointment"

                            if (appt.pud != null && adapter.otherConfigHash.containsKey("pud")) {
                                lytPUDSpecific.visibility = View.VISIBLE
                                lytApptSpecific.visibility = View.GONE
                                ViewUtil.setButtonRedGradientBackground(itemView.context, makeAppointmentButton, true)
                            } else {
                                tvAppStatus.text = "Next Service Date"
                                makeAppointmentButton.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                            }
                        }

                        else -> {}
                    }
                    // Any other action, SERVICING included, leaves the texts untouched, but the
                    // button is shown in every non-servicing case.
                    makeAppointmentButton.visibility = View.VISIBLE
                } else {
                    // Car is servicing. Freeze some features

                    log("Car ${appt.licenseNo} is servicing with status ${appt.serviceStatus}")


                    // A non-PUD appointment under a PUD-enabled adapter keeps the white card and
                    // gets a disabled Servicing button. Every other servicing car gets the
                    // coloured progress card.
                    if(isPUDEnabled && !appt.isPUD()) {
                        // PUD is enabled but this appointment is not a PUD one
                        tvAppSubStatus.visibility = View.GONE
                        imgAppointmentConfirmed.visibility = View.GONE
                        tvServiceDate.visibility = View.VISIBLE
                        lytProgress.visibility = View.GONE
                        imgReady.visibility = View.GONE
                        imgCar.setPadding(0, 0, 0, 0)
                        frameContainer.background = ContextCompat.getDrawable(itemView.context, R.color.white)
                        tvCarPlateNumber.setTextColor(ContextCompat.getColor(itemView.context, R.color.textInputColor))
                        tvCarModelName.setTextColor(ContextCompat.getColor(itemView.context, R.color.textInputColor))
                        tvAppStatus.setTextColor(ContextCompat.getColor(itemView.context, R.color.textLabelGray))

                        tvServiceDate.text = appt.selectedDate!!.stringToDate().dateToString("dd MMM yyyy")
                        tvAppStatus.text = "Normal Appointment"
                        makeAppointmentButton.text = "Servicing"
                        // With a transparent background and isEnabled set to false, the button
                        // shows as plain text and ignores taps; the next bind enables it again.
                        makeAppointmentButton.background = ContextCompat.getDrawable(itemView.context, R.color.transparent)
                        makeAppointmentButton.isEnabled = false


                    } else {
                        // Hides the button, the date and the tick, and adds 15dp of bottom padding
                        // under the car image, converted to pixels for the current density.
                        makeAppointmentButton.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                        makeAppointmentButton.visibility = View.GONE
                        tvServiceDate.visibility = View.GONE
                        imgAppointmentConfirmed.visibility = View.GONE
                        imgCar.setPadding(0, 0, 0, NUIDisplayUtil.dp_to_px(15f, itemView.context).toInt())
                        tvCarPlateNumber.setTextColor(ContextCompat.getColor(itemView.context, R.color.white))
                        tvCarModelName.setTextColor(ContextCompat.getColor(itemView.context, R.color.white))
                        tvAppStatus.text = "Next Service Date"
                        tvAppStatus.setTextColor(ContextCompat.getColor(itemView.context, R.color.white))

                        // READY shows the ready icon with a green gradient card and shadow, and
                        // hides the progress bar and sub-status.
                        if(appt.serviceStatus.match(ApptServiceStatus.READY.value)) {
                            // Car is ready to be pick-up
                            imgReady.visibility = View.VISIBLE
                            lytProgress.visibility = View.GONE
                            tvAppSubStatus.visibility = View.GONE
                            tvAppStatus.text = ServiceStatus.READY.desc
                            frameContainer.background = NUIRippleUtil.getGradientDrawable(ContextCompat.getColor(itemView.context, R.color.appointment_green_start), ContextCompat.getColor(itemView.context, R.color.appointment_green_end), 0f, 0, GradientDrawable.Orientation.BR_TL)
                            mainContainer.setShadowColor(ContextCompat.getColor(itemView.context, R.color.appointment_green_end))
                        } else {
                            // Car is servicing
                            frameContainer.background = NUIRippleUtil.getGradientDrawable(ContextCompat.getColor(itemView.context, R.color.dark_red), ContextCompat.getColor(itemView.context, R.color.red), 0f, 0, GradientDrawable.Orientation.BR_TL)
                            // Any status other than READY is treated as in progress, with a
                            // dark-red-to-red gradient card.
                            imgReady.visibility = View.GONE
                            lytProgress.visibility = View.VISIBLE
                            tvAppSubStatus.visibility = View.VISIBLE
                            tvAppStatus.text = "Servicing"

                            // REGISTRATION and JOB_DONE show their own descriptions as the
                            // sub-status; anything else, WIP included, shows ServiceStatus.WIP's
                            // description.
                            if (appt.serviceStatus.match(ApptServiceStatus.REGISTRATION.value))
                                tvAppSubStatus.text = ApptServiceStatus.REGISTRATION.desc
                            else if (appt.serviceStatus.match(ApptServiceStatus.JOB_DONE.value))
                                tvAppSubStatus.text = ApptServiceStatus.JOB_DONE.desc
                            else
                                tvAppSubStatus.text = ServiceStatus.WIP.desc

                            mainContainer.setShadowColor(ContextCompat.getColor(itemView.context, R.color.dark_red))

                            // Progress moves in quarters: REGISTRATION 25, WIP 50, JOB_DONE 75.
                            // READY and any unmatched status show 100, so an unknown status string
                            // fills the bar.
                            if (appt.serviceStatus.match(ApptServiceStatus.REGISTRATION.value)) {
                                progressBar.progress = 25
                                tvProgress.text = "25%"
                            }
                            else if (appt.serviceStatus.match(ApptServiceStatus.WIP.value)) {
                                progressBar.progress = 50
                                tvProgress.text = "50%"
                            }
                            else if(appt.serviceStatus.match(ApptServiceStatus.JOB_DONE.value)) {
                                progressBar.progress = 75
                                tvProgress.text = "75%"
                            }
                            else if (appt.serviceStatus.match(ApptServiceStatus.READY.value)) {
                                progressBar.progress = 100
                                tvProgress.text = "100%"
                            }
                            else {
                                progressBar.progress = 100
                                tvProgress.text = "100%"
                            }
                        }
                    }

                }
                // Connect with callback
                mainContainer.setOnClickListener {
                    // A card tap maps the captured action to a view click type. The three
                    // reschedule-style actions open the confirmed view, CANCEL_APPT and
                    // PENDING_CANCEL open the scheduled view, and SERVICING opens the servicing
                    // view; other actions do nothing.
                    when (toShowAction) {
                        Appointment.CurrentAction.RESCHEDULE_PENDING_APPT,
                        Appointment.CurrentAction.RESCHEDULE_APPT,
                        Appointment.CurrentAction.PENDING_RESCHEDULE -> {
                            adapter.onItemClickListener(data, position, ClickTypes.VIEW_CONFIRMED_APPOINTMENT.value)
                        }

                        Appointment.CurrentAction.CANCEL_APPT -> {
                            adapter.onItemClickListener(data, position, ClickTypes.VIEW_SCHEDULED_APPOINTMENT.value)
                        }

                        Appointment.CurrentAction.PENDING_CANCEL -> {
                            adapter.onItemClickListener(data, position, ClickTypes.VIEW_SCHEDULED_APPOINTMENT.value)
                        }

                        Appointment.CurrentAction.MAKE_APPT -> {
                            // Uses the same pud test as at bind time, so the history view opens
                            // only for rows that displayed the PUD layout.
                            if(appt.pud != null && adapter.otherConfigHash.containsKey("pud")) {
                                adapter.onItemClickListener(data, position, ClickTypes.VIEW_PUD_APPOINTMENT_HISTORY.value)
                            } else {
                                adapter.onItemClickListener(data, position, ClickTypes.VIEW_UNSCHEDULED_APPOINTMENT.value)
                            }
                        }

                        Appointment.CurrentAction.SERVICING -> {
                            adapter.onItemClickListener(data, position, ClickTypes.VIEW_SERVICING_APPOINTMENT.value)
                        }

                        else -> {}
                    }
                }

                makeAppointmentButton.setOnClickListener {

                    // A button tap maps the captured action to an operation click type; SERVICING
                    // and unmatched actions do nothing here.
                    when (toShowAction) {
                        Appointment.CurrentAction.RESCHEDULE_PENDING_APPT,
                        Appointment.CurrentAction.RESCHEDULE_APPT,
                        Appointment.CurrentAction.PENDING_RESCHEDULE -> {
                            adapter.onItemClickListener(data, position, ClickTypes.RESCHEDULE_APPOINTMENT.value)
                        }

                        Appointment.CurrentAction.CANCEL_APPT -> {
                            adapter.onItemClickListener(data, position, ClickTypes.CANCEL_APPOINTMENT.value)
                        }

                        Appointment.CurrentAction.PENDING_CANCEL -> {
                            Toast.makeText(itemView.context, "Appointment is pending cancellation", Toast.LENGTH_SHORT).show()
                        }

                        Appointment.CurrentAction.MAKE_APPT -> {
                            // Re-casts data under the same name. Unlike the card tap, the PUD
                            // choice here uses the appointment's fromPUD flag rather than the
                            // adapter's pud config key, so the two tests can give different
                            // results for the same row.
                            val data = data as Appointment
                            if(data.pud != null && data.fromPUD) {
                                adapter.onItemClickListener(data, position, ClickTypes.MAKE_APPOINTMENT_PUD.value)
                            } else {
                                adapter.onItemClickListener(data, position, ClickTypes.MAKE_APPOINTMENT.value)
                            }
                        }
                        else -> {}
                    }

                }
            }
        }
    }
}
