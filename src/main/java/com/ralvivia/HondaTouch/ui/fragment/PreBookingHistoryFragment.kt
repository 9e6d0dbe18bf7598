/*
 * Lists the signed-in user's paid pre-bookings, grouped under year headers with newest first, and
 * lets a spinner narrow them to a date range. The fetch callback caches the server list and turns
 * each PAID pre-booking into a PaymentHistory row. filterRecords rebuilds the shared
 * recyclerListItems from that cache using the current filterStartDate and filterEndDate, and the
 * adapter is refilled from it. Spinner changes only reset the dates and rerun filterRecords. Swipe
 * refresh repeats the fetch. Tapping a row maps it back to its cached PreBooking and opens the
 * details screen.
 */
package com.ralvivia.HondaTouch.ui.fragment

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.data.AppointmentPastRecordHeader
import com.ralvivia.HondaTouch.data.DealerZeroState
import com.ralvivia.HondaTouch.data.PaymentHistory
import com.ralvivia.HondaTouch.data.PaymentHistoryType
import com.ralvivia.HondaTouch.data.PreBooking
import com.ralvivia.HondaTouch.data.ZeroStateType
import com.ralvivia.HondaTouch.service.AppService
import com.ralvivia.HondaTouch.ui.activity.PreBookingDetailsActivity
import com.ralvivia.HondaTouch.ui.custom.AppTextView
import com.ralvivia.HondaTouch.ui.recyclerview.AppRecyclerViewAdapter
import com.ralvivia.HondaTouch.ui.recyclerview.recycleritem.RecyclerItemActiveRecordBottomBorder
import com.ralvivia.HondaTouch.ui.recyclerview.recycleritem.RecyclerItemPastAppointmentTopBorder
import com.ralvivia.HondaTouch.ui.recyclerview.recycleritem.skeletal.RecyclerItemSkeletalServiceHistory
import com.ralvivia.HondaTouch.viewmodel.PreBookingViewModel
import com.ralvotro.nuicore.util.NUIDateTimeUtil
import com.ralvotro.nuicore.util.dateToString
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * Shows the user's paid pre-bookings grouped by year, filterable by date range.
 */
class PreBookingHistoryFragment : AppFragment(), AdapterView.OnItemSelectedListener {

    /**
     * Holds the last non-empty list from a successful fetch. filterRecords reads it, and so does
     * the row click lookup. A failed or empty fetch leaves it as it was.
     */
    var preBookingList: List<PreBooking>? = null
    lateinit var preBookingVM: PreBookingViewModel
    /**
     * Created in setupRecyclerView, which must run before any fetch because the fetch callback and
     * the skeleton use it.
     */
    lateinit var adapter: AppRecyclerViewAdapter<Any>
    /**
     * The list handed to adapter.setData; filterRecords clears and refills this same instance.
     */
    var recyclerListItems: ArrayList<Any> = ArrayList()
    /**
     * Both dates null means no date filter. When set, filterEndDate is the moment the spinner
     * option was picked, so records created after that are excluded until the option is picked
     * again.
     */
    var filterStartDate: Date? = null
    var filterEndDate: Date? = null;
    /**
     * Holds the title's layout text, captured once so onItemSelected can put it back after "All
     * time" has replaced it.
     */
    private var filterTitleText: CharSequence? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_pre_booking_history
    }

    /**
     * The order matters: the view model and title text are needed by later steps, and
     * setupRecyclerView creates the adapter before fetchServicePaymentHistoryFromServer first uses
     * it.
     */
    override fun initialize(view: View) {
        preBookingVM = ViewModelProvider(this).get(PreBookingViewModel::class.java)
        filterTitleText = view.findViewById<AppTextView>(R.id.pre_booking_transaction_filter_title).text

        setupRecyclerView()
        // The first load shows skeleton rows and is not a swipe refresh.
        fetchServicePaymentHistoryFromServer(true, false)

        // Create an ArrayAdapter using the string array and a spinner item layout
        ArrayAdapter.createFromResource(
            requireContext(),
            R.array.online_transaction_history_filters,
            R.layout.transaction_history_spinner_item
        ).also { arrayAdapter ->
            // Specify the layout to use when the list of choices appears
            arrayAdapter.setDropDownViewResource(R.layout.transaction_history_spinner_children_item)
            // Apply the adapter to the spinner
            requireView().findViewById<Spinner>(R.id.pre_booking_history_spinner).adapter =
                arrayAdapter
        }
        // The listener is attached after the adapter so a selection can read the options.
        requireView().findViewById<Spinner>(R.id.pre_booking_history_spinner).onItemSelectedListener = this
    }

    /**
     * skeletal shows two placeholder rows until the callback runs. isSwipeRefresh hides the
     * pull-to-refresh loader in the callback. Any failure, a null list or an empty list shows the
     * same "No records to show." zero state.
     */
    fun fetchServicePaymentHistoryFromServer(skeletal: Boolean, isSwipeRefresh: Boolean) {
        if(skeletal == true){
            adapter.startSkeletalLoading(2, RecyclerItemSkeletalServiceHistory.SkeletalServiceHistory())
        }
        preBookingVM.getPreBookingList(requireContext(), AppService.getLoggedInEmail(requireContext())) { success, errorMessage, preBookingList ->
            if(skeletal) adapter.stopSkeletalLoading()
            if(isSwipeRefresh) adapter.hideTopLoad()
            if(success && preBookingList != null && preBookingList.isNotEmpty()){
                // The lambda parameter shadows the field, so the cache is assigned through this.
                this.preBookingList = preBookingList

                var records = ArrayList<PaymentHistory>()
                preBookingList.forEachIndexed { index, preBooking ->
                    if (preBooking.stage == "PAID"){
                        val history = PaymentHistory()
                        history.id = preBooking.onlineBookingId
                        history.dealerName = preBooking.dealerName
                        history.paymentDate = preBooking.createdDate
                        history.dealerState = "No state yet"
                        history.paymentStatus = "Paid"
                        // A missing amount is shown as 0.0 rather than left null.
                        history.paymentAmount = preBooking.amountPay ?: 0.0
                        history.trackingRefNo = preBooking.trackingRefNo
                        history.type = PaymentHistoryType.PRE_BOOKING
                        records.add(history)
                    }
                }

                if (records.isNotEmpty()) {
                    records = sortRecordsByDate(records)
                    recyclerListItems.clear()
                    recyclerListItems.addAll(formatListByYear(records))
                    adapter.setData(recyclerListItems, false)
                    // Rebuilds recyclerListItems from the cache under the current date range,
                    // replacing the list set just above, so a refresh keeps the spinner's filter.
                    filterRecords()
                } else {
                    // Reached when bookings exist but none is PAID.
                    val list = ArrayList<Any>()
                    list.add(
                        DealerZeroState(
                            "",
                            ZeroStateType.PRE_BOOKING,
                            "No records to show.",
                            "Bookings you’ve made online will display here."
                        )
                    )
                    adapter.setData(list, false)
                }

            } else {
                val list = ArrayList<Any>()
                list.add(
                    DealerZeroState(
                        "",
                        ZeroStateType.PRE_BOOKING,
                        "No records to show.",
                        "Bookings you’ve made online will display here."
                    )
                )
                adapter.setData(list, false)
            }
        }
    }

    /**
     * Returns without touching the adapter when nothing is cached. If no PAID record falls in the
     * range, formatListByYear returns an empty list, so the adapter gets no rows rather than the
     * zero state.
     */
    private fun filterRecords() {
        if (preBookingList == null || (preBookingList != null && preBookingList!!.isEmpty())) return
        recyclerListItems.clear()

        var records = ArrayList<PaymentHistory>()
        preBookingList!!.forEachIndexed { index, preBooking ->
            val startDate = filterStartDate
            val endDate = filterEndDate

            if (startDate != null && endDate != null) {
                // createdDate must be non-null and match the ISO pattern with millis and offset.
                // Both range ends are inclusive.
                val recordCreatedDate =
                    NUIDateTimeUtil.stringToDate(preBooking.createdDate!!, "yyyy-MM-dd'T'HH:mm:ss.SSSXXX")
                if (recordCreatedDate >= startDate && recordCreatedDate <= endDate && (preBooking.stage == "PAID")) {
                    val history = PaymentHistory()
                    history.id = preBooking.onlineBookingId
                    history.dealerName = preBooking.dealerName
                    history.paymentDate = preBooking.createdDate
                    history.dealerState = "No state yet"
                    history.paymentStatus = "Paid"
                    history.paymentAmount = preBooking.amountPay ?: 0.0
                    history.trackingRefNo = preBooking.trackingRefNo
                    history.type = PaymentHistoryType.PRE_BOOKING
                    records.add(history)
                }
            } else if(preBooking.stage == "PAID") {
                val history = PaymentHistory()
                history.id = preBooking.onlineBookingId
                history.dealerName = preBooking.dealerName
                history.paymentDate = preBooking.createdDate
                history.dealerState = "No state yet"
                history.paymentStatus = "Paid"
                history.paymentAmount = preBooking.amountPay ?: 0.0
                history.trackingRefNo = preBooking.trackingRefNo
                history.type = PaymentHistoryType.PRE_BOOKING
                records.add(history)
            }
        }

        // Sorting first gives formatListByYear each year as one contiguous run.
        records = sortRecordsByDate(records)
        recyclerListItems.addAll(formatListByYear(records))
        adapter.setData(recyclerListItems, false)
    }

    private fun setupRecyclerView() {
        adapter = object : AppRecyclerViewAdapter<Any>(
            requireView().findViewById(R.id.pre_booking_history_rv),
            1
        ) {
            override fun onItemClickListener(data: Any, position: Int, clickType: String) {
                if(data is PaymentHistory) {
                    // PaymentHistory.id was filled from onlineBookingId, so it maps the row back
                    // to its PreBooking.
                    val selectedPreBooking = preBookingList?.first { it.onlineBookingId == data.id }

                    startActivity(PreBookingDetailsActivity.getIntent(requireContext(), selectedPreBooking!!, true))
                }
            }

            override fun onSwipeRefresh() {
                // A refresh shows no skeleton; the adapter's own top loader is hidden in the
                // callback.
                fetchServicePaymentHistoryFromServer(false, true)
            }
        }

        adapter.enableSwipeRefresh(true)

        requireView().findViewById<RecyclerView>(R.id.pre_booking_history_rv).adapter = adapter
    }

    /**
     * Expects the input sorted newest first. For example, two records from year A and one from
     * year B give: top border, header A, record, record with noDivider, bottom border, then top
     * border, header B, record with noDivider, and a final bottom border(true). The cast to
     * PaymentHistory holds because every pass before the last ends by adding a record. Empty input
     * returns an empty list.
     */
    fun formatListByYear(pastAppointmentList: List<PaymentHistory>): ArrayList<Any> {
        val addedYearList = ArrayList<String>() // keep record of the year added
        val newFormattedPastAppointmentRecord = ArrayList<Any>()

        // Loop through past appointment list, if next item change year eg.2023 -> 2022, we add the year into list
        pastAppointmentList.forEachIndexed { index, paymentHistory ->
            val yearFromDateStamp = NUIDateTimeUtil.stringToDate(
                paymentHistory.paymentDate!!,
                "yyyy-MM-dd'T'HH:mm:ss.SSSXXX"
            ).dateToString("yyyy")

            // Add header of the year if it's a new year
            if (!addedYearList.contains(yearFromDateStamp)) {

                // Close the previous year's group with a bottom border
                if (newFormattedPastAppointmentRecord.isNotEmpty()) {
                    (newFormattedPastAppointmentRecord.last() as PaymentHistory).noDivider = true
                    // Closes the previous year's group; its last record was flagged noDivider just
                    // above.
                    newFormattedPastAppointmentRecord.add(
                        RecyclerItemActiveRecordBottomBorder.ActiveRecordBottomBorder()
                    )
                }

                // Add top border for the new year group
                newFormattedPastAppointmentRecord.add(
                    RecyclerItemPastAppointmentTopBorder.PastAppointmentTopBorder()
                )

                // Add the header
                newFormattedPastAppointmentRecord.add(
                    AppointmentPastRecordHeader(
                        yearFromDateStamp
                    )
                )

                // Add the year as a record to keep track
                addedYearList.add(yearFromDateStamp)
            }

            // The record goes after any header added in this pass, so each header sits directly
            // above its first record.
            newFormattedPastAppointmentRecord.add(paymentHistory)

            // Add active record bottom border if this is the last item of the past records
            if (index == pastAppointmentList.size - 1) {
                (newFormattedPastAppointmentRecord.last() as PaymentHistory).noDivider = true
                // Only the very last record gets the border built with true, which closes the
                // whole list.
                newFormattedPastAppointmentRecord.add(
                    RecyclerItemActiveRecordBottomBorder.ActiveRecordBottomBorder(
                        true
                    )
                )
            }
        }

        return newFormattedPastAppointmentRecord
    }

    /**
     * Sorts the given list in place and returns that same instance. Comparing record2 to record1
     * puts the latest paymentDate first. Every paymentDate must be non-null and parse with the
     * pattern.
     */
    fun sortRecordsByDate(items: ArrayList<PaymentHistory>): ArrayList<PaymentHistory> {
        val sortedList = items
        // Lists with fewer than two items are returned unchanged.
        if (items.isNotEmpty() && items.size >= 2) {
            val dateFormatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX")
            // Newest payment first
            sortedList.sortWith { record1, record2 ->
                if (record1 == null || record2 == null) 0
                else dateFormatter.parse(record2.paymentDate!!).compareTo(
                    dateFormatter.parse(
                        record1.paymentDate!!))
            }
        }

        return sortedList
    }

    /**
     * Sets both dates to now and then moves only the start back. For example, "Last 3 months"
     * gives a range from three months ago up to the moment of selection. "All time" clears both
     * dates. A label that matches none of the options leaves both at now. parent must be non-null.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        filterStartDate = Date()
        filterEndDate = Date()

        val selectedItem = parent!!.getItemAtPosition(position)
        if(selectedItem == "All time") {
            filterStartDate = null
            filterEndDate = null
        } else if(selectedItem == "Last 30 days") {
            val cal = Calendar.getInstance()
            cal.time = filterStartDate!!
            cal.add(Calendar.DAY_OF_MONTH, -30)
            filterStartDate = cal.time
        } else if(selectedItem == "Last 3 months") {
            val cal = Calendar.getInstance()
            cal.time = filterStartDate!!
            cal.add(Calendar.MONTH, -3)
            filterStartDate = cal.time
        } else if(selectedItem == "Last 6 months") {
            val cal = Calendar.getInstance()
            cal.time = filterStartDate!!
            cal.add(Calendar.MONTH, -6)
            filterStartDate = cal.time
        } else if(selectedItem == "Last year") {
            val cal = Calendar.getInstance()
            cal.time = filterStartDate!!
            cal.add(Calendar.YEAR, -1)
            filterStartDate = cal.time
        }

        if(filterStartDate != null) {
            // Shows the range as "dd MMM-dd MMM." and puts back the captured layout title.
            requireView().findViewById<AppTextView>(R.id.pre_booking_filter_desc).text = "${NUIDateTimeUtil.dateToString(filterStartDate!!, "dd MMM")}-${NUIDateTimeUtil.dateToString(filterEndDate!!, "dd MMM")}."
            requireView().findViewById<AppTextView>(R.id.pre_booking_filter_desc).visibility = View.VISIBLE
            requireView().findViewById<AppTextView>(R.id.pre_booking_transaction_filter_title).text = filterTitleText
        } else {
            requireView().findViewById<AppTextView>(R.id.pre_booking_filter_desc).visibility = View.GONE
            // With no range, the description is hidden and the title changes to say all
            // transactions are shown.
            requireView().findViewById<AppTextView>(R.id.pre_booking_transaction_filter_title).text = "Viewing all transactions"
        }

        // Reuses the cached list and makes no new server call.
        filterRecords()
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {

    }
}
