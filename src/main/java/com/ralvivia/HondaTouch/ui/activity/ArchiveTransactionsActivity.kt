/*
 * Shows a vehicle's archived appointment records in a swipe-refreshable list, grouped under year
 * headers. initialize reads the chassis number from the launch data, builds the adapter, then asks
 * the appointment view model for records while skeletal placeholders show. A swipe refresh reruns
 * the same fetch. Records are sorted newest first, grouped by year, wrapped between top and bottom
 * border items and handed to the adapter, while an empty or failed result shows a single
 * zero-state item instead.
 */
package com.ralvivia.HondaTouch.ui.activity

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.data.AppointmentPastRecordHeader
import com.ralvivia.HondaTouch.data.AppointmentRecord
import com.ralvivia.HondaTouch.data.DealerZeroState
import com.ralvivia.HondaTouch.data.ZeroStateType
import com.ralvivia.HondaTouch.ui.recyclerview.AppRecyclerViewAdapter
import com.ralvivia.HondaTouch.ui.recyclerview.recycleritem.RecyclerItemActiveRecordBottomBorder
import com.ralvivia.HondaTouch.ui.recyclerview.recycleritem.RecyclerItemPastAppointmentTopBorder
import com.ralvivia.HondaTouch.ui.recyclerview.recycleritem.skeletal.RecyclerItemSkeletalServiceHistory
import com.ralvivia.HondaTouch.viewmodel.AppointmentViewModel
import com.ralvotro.nuicore.activity.NUIBaseActivity
import com.ralvotro.nuicore.model.NUICarrierData
import com.ralvotro.nuicore.util.dateToString
import com.ralvotro.nuicore.util.stringToDate

class ArchiveTransactionsActivity:AppActivity() {

    lateinit var adapter: AppRecyclerViewAdapter<Any>
    lateinit var appointmentVM:AppointmentViewModel

    var chassisNo: String? = null
    /**
     * Reused on every successful non-empty fetch: it is cleared and then refilled, so rows from an
     * earlier load never pile up.
     */
    var recyclerListItems = arrayListOf<Any>()

    override fun onRequestPermission(requestCode: Int, success: Boolean) {

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_archive_transactions
    }

    override fun getToolbarTitle(): String {
        return "Archive"
    }

    override fun initialize() {
        appointmentVM = ViewModelProvider(this)[AppointmentViewModel::class.java]
        // Null when the activity was started without this key; the fetch then sends an empty
        // string.
        chassisNo = getStringFromCarrier("chassisNo")

        // Must run before the fetch, since the fetch uses the lateinit adapter straight away to
        // start skeletal loading.
        setupRecyclerView()
        fetchArchiveTransactionFromServer(
            isSkeletal = true,
            isSwipeReload = false
        )
    }

    companion object {
        /**
         * Passes the chassis number under the same "chassisNo" key that initialize reads back.
         */
        fun start(context: Context, chassisNo: String) {
            NUIBaseActivity.start(
                ArchiveTransactionsActivity::class.java,
                context,arrayOf(NUICarrierData("chassisNo", chassisNo))
            )
        }
    }

    /**
     * isSkeletal is true on the first load and shows two placeholder rows, while isSwipeReload is
     * true on pull-to-refresh. The callback undoes whichever was set before drawing, so the flags
     * must match the caller.
     */
    fun fetchArchiveTransactionFromServer(
        isSkeletal: Boolean,
        isSwipeReload: Boolean
    ){
        if(isSkeletal){
            adapter.startSkeletalLoading(2, RecyclerItemSkeletalServiceHistory.SkeletalServiceHistory())
        }
        appointmentVM.getArchiveTransactionFromServer(this, chassisNo?:""){
            success, response, pastAppointmentList ->
            if(isSkeletal){
                adapter.stopSkeletalLoading()
            }
            if(isSwipeReload){
                adapter.hideTopLoad()
            }
            if(success){
                if(!pastAppointmentList.isNullOrEmpty()){
                    // Sorting first lets addYearHeader meet each year as one run, e.g. records
                    // from years B, A, B sort to B, B, A and give headers B then A.
                    val sortedPastAppointmentList = pastAppointmentList.sortedByDescending { it.displayDateCalendar }
                    // Modify dataList
                    recyclerListItems.clear()

                    // TOP border
                    recyclerListItems.add(RecyclerItemPastAppointmentTopBorder.PastAppointmentTopBorder())
                    val pastAppointmentListYearFiltered = addYearHeader(sortedPastAppointmentList)
                    recyclerListItems.addAll(pastAppointmentListYearFiltered)
                    recyclerListItems.add(RecyclerItemActiveRecordBottomBorder.ActiveRecordBottomBorder())
                    // draw
                    adapter.setData(recyclerListItems, false)
                }
                else{
                    val zeroStateList = arrayListOf<Any>()
                    zeroStateList.add(
                        DealerZeroState("", ZeroStateType.ARCHIVE_TRANSACTION,
                            "No Archived Records Yet.",
                            "Nothing to show for now.\nCancelled records will display here."))
                    adapter.setData(zeroStateList, false)
                }
            }
            else{
                // A failed request shows the same zero state as an empty result, with a toast
                // added.
                val zeroStateList = arrayListOf<Any>()
                zeroStateList.add(
                    DealerZeroState("", ZeroStateType.ARCHIVE_TRANSACTION,
                        "No Archived Records Yet.",
                        "Nothing to show for now.\nCancelled records will display here."))
                adapter.setData(zeroStateList, false)

                toast("Fail to retrieve archive transactions")
            }
        }
    }

    private fun setupRecyclerView(){
        // Anonymous subclass whose swipe refresh reloads without skeleton rows and hides the top
        // loader when done.
        adapter = object :AppRecyclerViewAdapter<Any>(
            findViewById(R.id.archive_transactions_rv),1){
            override fun onSwipeRefresh() {
                fetchArchiveTransactionFromServer(
                    isSkeletal = false,
                    isSwipeReload = true
                )
            }
        }
        adapter.enableSwipeRefresh(true)
        findViewById<RecyclerView>(R.id.archive_transactions_rv).
            adapter = adapter
    }

    /**
     * Adds a year header before the first record of each year, tracked by year string. It expects
     * date-sorted input, since with unsorted input a record whose year already has a header sits
     * under whatever header came last.
     */
    private fun addYearHeader(pastAppointmentList:List<AppointmentRecord>):ArrayList<Any>{
        val alreadyHavingHeader = arrayListOf<String>()
        val pastAppointmentListYearFiltered = arrayListOf<Any>()
        pastAppointmentList.forEach { rec ->
            val year = dateToString(rec.displayDate!!.stringToDate(),"yyyy")
            if(!alreadyHavingHeader.contains(year)){
                pastAppointmentListYearFiltered.add(
                    AppointmentPastRecordHeader(year))
                alreadyHavingHeader.add(year)
            }
            pastAppointmentListYearFiltered.add(rec)
        }
        return pastAppointmentListYearFiltered
    }

}
