/*
 * Shows the signed-in user's online service payment records as a list grouped by year, with a
 * spinner that narrows them to a date range. initialize builds the list adapter, loads the user,
 * requests the records and then wires the spinner. The fetched records stay in
 * servicePaymentHistoryList, so a filter change reruns filterRecords without a new request.
 * filterRecords turns the matching records into PaymentHistory rows, sorts them newest first and
 * adds year headers and borders before handing them to the adapter. Tapping a row finds its record
 * again by invoice number and opens the receipt.
 */
package com.ralvivia.HondaTouch.ui.fragment

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter

import androidx.lifecycle.ViewModelProvider

import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.data.AppointmentPastRecordHeader
import com.ralvivia.HondaTouch.data.AppointmentRecord
import com.ralvivia.HondaTouch.data.DealerZeroState
import com.ralvivia.HondaTouch.data.PaymentHistory
import com.ralvivia.HondaTouch.data.PaymentHistoryType
import com.ralvivia.HondaTouch.data.UserProfileDetail
import com.ralvivia.HondaTouch.data.ZeroStateType
import com.ralvivia.HondaTouch.service.AppService
import com.ralvivia.HondaTouch.ui.activity.OnlinePaymentReceiptActivity
import com.ralvivia.HondaTouch.ui.recyclerview.AppRecyclerViewAdapter
import com.ralvivia.HondaTouch.ui.recyclerview.recycleritem.RecyclerItemActiveRecordBottomBorder
import com.ralvivia.HondaTouch.ui.recyclerview.recycleritem.RecyclerItemPastAppointmentTopBorder
import com.ralvivia.HondaTouch.ui.recyclerview.recycleritem.skeletal.RecyclerItemSkeletalServiceHistory
import com.ralvivia.HondaTouch.viewmodel.AppointmentViewModel
import com.ralvotro.nuicore.util.NUIDateTimeUtil
import com.ralvotro.nuicore.util.dateToString
import com.ralvotro.nuicore.util.stringToDate
import kotlinx.android.synthetic.main.fragment_service_payment_history.*

import java.util.ArrayList
import java.util.Calendar
import java.util.Collections
import java.util.Date

class ServicePaymentHistoryFragment : AppFragment(), AdapterView.OnItemSelectedListener  {
    lateinit var self: UserProfileDetail
    lateinit var adapter: AppRecyclerViewAdapter<Any>
    lateinit var appointmentVM : AppointmentViewModel

    var recyclerListItems: ArrayList<Any> = ArrayList()
    var servicePaymentHistoryList: List<AppointmentRecord>? = null

    /**
     * When both dates are null there is no date filter. filterRecords applies a range only when
     * both are set, and onItemSelected is the only place that sets them.
     */
    var filterStartDate: Date?= null
    var filterEndDate: Date?= null


    override fun getLayoutId(): Int {
        return R.layout.fragment_service_payment_history
    }

    override fun initialize(view: View) {
        appointmentVM = ViewModelProvider(this).get(AppointmentViewModel::class.java)
        // Must run before the fetch below, which starts skeletal loading on the lateinit adapter.
        setupRecyclerView()
        // Must be set before the fetch, which reads identityNo from it.
        self = AppService.getUser(requireContext())
        
        fetchServicePaymentHistoryFromServer(true, false)
        
        // Create an ArrayAdapter using the string array and a spinner item layout
        val adapter = ArrayAdapter.createFromResource(
            requireContext(),
            R.array.online_transaction_history_filters,
            R.layout.transaction_history_spinner_item
        )
        // Specify the layout to use when the list of choices appears
        adapter.setDropDownViewResource(R.layout.transaction_history_spinner_children_item)
        service_payment_history_spinner.adapter = adapter
        // Every selection recomputes the filter dates and re-filters the list already held in
        // memory.
        service_payment_history_spinner.onItemSelectedListener = this
    }
    
    /**
     * skeletal shows two placeholder rows until the response arrives. swipeRefresh hides the
     * pull-to-refresh loader once the response arrives.
     */
    fun fetchServicePaymentHistoryFromServer(skeletal: Boolean, 
                                            swipeRefresh: Boolean) {

        
        if(skeletal)
            adapter.startSkeletalLoading(2, RecyclerItemSkeletalServiceHistory.SkeletalServiceHistory())
        
        // A missing identityNo is sent as an empty string.
        appointmentVM.getServicePaymentHistory(requireContext(), self.identityNo ?:"") { status, message, list ->
            if(skeletal) {
                adapter.stopSkeletalLoading()
            }
            if(swipeRefresh) {
                adapter.hideTopLoad()
            }
            // A failed request and an empty result both show the zero-state row.
            // servicePaymentHistoryList keeps whatever it held before.
            if (status && !list.isNullOrEmpty()) {
                
                servicePaymentHistoryList = list
                filterRecords()
                
            } else {
                val zeroStateList = ArrayList<Any>()
                zeroStateList.add(
                    DealerZeroState(
                        "", ZeroStateType.SERVICE_PAYMENT,
                        "No records to show.",
                        "Past transactions you’ve made online will display here."
                    )
                )
                adapter.setData(zeroStateList, false)
            }
        }
    }
    
    fun filterRecords() {
        // This does nothing until records have been fetched. A filter chosen earlier still applies
        // when they arrive, because the filter fields persist.
        if(servicePaymentHistoryList?.isNotEmpty() == true) {
            recyclerListItems.clear()
            var tempList: ArrayList<PaymentHistory> = arrayListOf()
            servicePaymentHistoryList?.forEach { record ->
                if(filterStartDate != null && filterEndDate != null) {
                    
                    /**
                     * Records without a displayDate are dropped in both branches.
                     */
                    record.displayDate?.let { 
                        val date = it.stringToDate()
                        // The range includes both ends. For example, with "Last 30 days" chosen on
                        // 15 Mar, the start is 13 Feb at the current time and the end is now, so a
                        // record dated 14 Feb is kept. The Date() fallbacks only satisfy the
                        // nullable types, since both fields were checked above.
                        if((date >= filterStartDate ?: Date()) && (date <= filterEndDate ?: Date())) {
                            val paymentHistory = PaymentHistory().apply {
                                id = record.id
                                invoiceNo = record.invoiceNo
                                dealerName = record.dealerName
                                paymentDate = record.displayDate
                                dealerState = record.dealerState
                                paymentStatus = record.paymentStatus
                                // netTotal has to be non-null for each record that passes the
                                // filter.
                                paymentAmount = record.netTotal!!.toDouble()
                                type = PaymentHistoryType.SERVICE_PAYMENT
                            }
                            tempList.add(paymentHistory)
                        }
                    }
                } else {
                    
                    record.displayDate?.let { 
                        val paymentHistory = PaymentHistory().apply {
                            id = record.id
                            invoiceNo = record.invoiceNo
                            dealerName = record.dealerName
                            paymentDate = record.displayDate
                            dealerState = record.dealerState
                            paymentStatus = record.paymentStatus
                            paymentAmount = record.netTotal!!.toDouble()
                            type = PaymentHistoryType.SERVICE_PAYMENT
                        }
                        tempList.add(paymentHistory)
                    }
                }
            }
            // The rows must be sorted newest first before grouping, because formatListByYear opens
            // a new year section the first time it meets each year.
            tempList = sortRecordsByDate(tempList)
            recyclerListItems.addAll(formatListByYear(tempList))
            // recyclerListItems is cleared and refilled on each call, so the adapter always gets
            // the same list instance.
            adapter.setData(recyclerListItems, false)
        }
    }

    private fun setupRecyclerView() {
        adapter = object :
            AppRecyclerViewAdapter<Any>(service_payment_history_rv, 1) {
                override fun onItemClickListener(data: Any, position: Int, clickType: String) {
                    when(data) {
                        is PaymentHistory -> {   
                            servicePaymentHistoryList?.let {
                                // The first record with a matching invoice number is used. If none
                                // matches, the handler returns and nothing opens.
                                val record = it.firstOrNull { item -> item.invoiceNo == data.invoiceNo } ?: return
                                // The receipt opens only when both the chassis number and the
                                // invoice number are present.
                                if(record.chassisNo != null && record.invoiceNo != null)
                                    OnlinePaymentReceiptActivity.start(requireContext(), record.chassisNo!!, record.invoiceNo!!, null, null)
                            }
                        }
                    }
                }

                override fun onSwipeRefresh() {
                    // A refresh fetches again without placeholder rows.
                    fetchServicePaymentHistoryFromServer(false, true)
                }
            }
        adapter.enableSwipeRefresh(true)
        service_payment_history_rv.adapter = adapter
    }
    
    /**
     * This builds the rows for each year section. For example, items dated 2023, 2023 and 2022
     * give TopBorder, Header 2023, A, B (noDivider), BottomBorder, TopBorder, Header 2022, C
     * (noDivider), BottomBorder(true). An empty list returns an empty list.
     */
    private fun formatListByYear(pastAppointmentList: List<PaymentHistory>): ArrayList<Any> {
        val yearList: ArrayList<String> = arrayListOf()
        var tempList: java.util.ArrayList<Any> = arrayListOf()
        pastAppointmentList.forEachIndexed { index, it ->

            if (it.paymentDate != null) {

                // An item with a null paymentDate joins the current section without a header.
                // filterRecords never produces one, because it skips records without a
                // displayDate.
                val apptYear = it.paymentDate!!.stringToDate().dateToString("yyyy")

                if (!yearList.contains(apptYear)) {
                    if(tempList.isNotEmpty()) {
                        (tempList.last() as PaymentHistory).noDivider = true
                        tempList.add(
                            RecyclerItemActiveRecordBottomBorder.ActiveRecordBottomBorder()
                        )
                    }
                    tempList.add(RecyclerItemPastAppointmentTopBorder.PastAppointmentTopBorder())
                    tempList.add(
                        AppointmentPastRecordHeader(
                            apptYear
                        )
                    )
                    yearList.add(apptYear)
                }

            }

            tempList.add(it)

            // Only the final item closes its section with the bottom border built with true.
            if (index == pastAppointmentList.size-1) {
                (tempList.last() as PaymentHistory).noDivider = true
                tempList.add(RecyclerItemActiveRecordBottomBorder.ActiveRecordBottomBorder(true))
            }
        }
        return tempList
    }
    
    private fun sortRecordsByDate(items: ArrayList<PaymentHistory>) : ArrayList<PaymentHistory> {
        // A list with fewer than two items is returned unchanged.
        if(!items.isNullOrEmpty() && items.size >= 2) {
            Collections.sort(items, object: Comparator<PaymentHistory> {
                override fun compare(p0: PaymentHistory?, p1: PaymentHistory?):Int {
                    if(p0 != null && p1 != null) {
                        p0.paymentDate?.let {d0 ->
                            p1.paymentDate?.let {d1 ->
                                return d1.stringToDate().compareTo(d0.stringToDate())
                            }
                        }
                    }
                    return 0
                }
            })
        }
        // The list is sorted in place, and the same instance is returned.
        return items;
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

    /**
     * The labels are compared as literal text, so the spinner's array entries must match these
     * strings. A label that matches none of them leaves start equal to end, both set to now.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

        // Each ranged filter ends at the current moment. Only the start is moved back.
        filterStartDate= Date()
        filterEndDate= Date()

        val selectedItem= parent!!.getItemAtPosition(position)
        if(selectedItem=="All time"){
            filterStartDate = null
            filterEndDate = null
        } else if(selectedItem=="Last 30 days"){
            val calendar = Calendar.getInstance()
            calendar.time = filterStartDate!!
            // Calendar.add clamps the day of the month to fit the target month. For example, 31
            // Aug minus 6 months gives the last day of February.
            calendar.add(Calendar.DAY_OF_MONTH, -30)
            filterStartDate = calendar.time
        }else if (selectedItem=="Last 3 months"){
            val calendar = Calendar.getInstance()
            calendar.time = filterStartDate!!
            calendar.add(Calendar.MONTH, -3)
            filterStartDate = calendar.time

        }else if(selectedItem=="Last 6 months"){
            val calendar = Calendar.getInstance()
            calendar.time = filterStartDate!!
            calendar.add(Calendar.MONTH, -6)
            filterStartDate = calendar.time

        }else if(selectedItem=="Last year"){
            val calendar = Calendar.getInstance()
            calendar.time = filterStartDate!!
            calendar.add(Calendar.YEAR, -1)
            filterStartDate = calendar.time
        }

        // The description shows "dd MMM", for example "13 Feb-15 Mar.".
        if(filterStartDate!=null){

            service_payment_filter_desc.visibility = View.VISIBLE
            service_payment_transaction_filter_title.text = "Viewing all transactions from "
            val startDate1= (NUIDateTimeUtil.dateToString(filterStartDate!!, "dd MMM"))
            service_payment_filter_desc.text =   (startDate1 +"-"+ NUIDateTimeUtil.dateToString(filterEndDate!!, "dd MMM")+ ".")
        } else{
            service_payment_filter_desc.visibility = View.GONE
            service_payment_transaction_filter_title.text = "Viewing all transactions"
        }

        // This re-filters the stored records. No network request is made.
        filterRecords()

    }

}
