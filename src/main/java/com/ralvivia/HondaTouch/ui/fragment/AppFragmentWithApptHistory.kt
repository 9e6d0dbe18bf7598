/*
 * Loads a vehicle's service history and shows it in a RecyclerView as active and past records
 * grouped under year headers. setupServiceHistory fits an adapter, shows skeleton rows, and
 * fetches the records. It then adds chassis and dealer names, sorts the records, and splits them
 * into the active and past lists. After that, handleEmptyFullDataList or
 * handleNonEmptyFullDataList builds the final row list. When the list is collapsed, only five
 * records show, followed by a view-more row; clicking that row appends the rest, using dupDate so
 * a year header is not repeated. onCreate must run before either setup method, because it creates
 * the view models those methods use.
 */
package com.ralvivia.HondaTouch.ui.fragment

import android.os.Bundle
import android.util.Log

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.ralvivia.HondaTouch.data.Appointment
import com.ralvivia.HondaTouch.data.AppointmentArchiveButton
import com.ralvivia.HondaTouch.data.AppointmentPastRecordHeader
import com.ralvivia.HondaTouch.data.AppointmentPastRecordViewMore
import com.ralvivia.HondaTouch.data.AppointmentRecord
import com.ralvivia.HondaTouch.data.constants.PlaceHolders
import com.ralvivia.HondaTouch.realm.repo.DealerRepo
import com.ralvivia.HondaTouch.realm.repo.UserProfileDetailRepo
import com.ralvivia.HondaTouch.ui.recyclerview.AppRecyclerViewAdapter
import com.ralvivia.HondaTouch.ui.recyclerview.recycleritem.RecyclerItemActiveRecordBottomBorder.ActiveRecordBottomBorder
import com.ralvivia.HondaTouch.ui.recyclerview.recycleritem.RecyclerItemPastAppointmentTopBorder.PastAppointmentTopBorder
import com.ralvivia.HondaTouch.ui.recyclerview.recycleritem.RecyclerItemStringHeader.HeaderTitle
import com.ralvivia.HondaTouch.ui.recyclerview.recycleritem.skeletal.RecyclerItemSkeletalServiceHistory.SkeletalServiceHistory
import com.ralvivia.HondaTouch.viewmodel.AppointmentViewModel
import com.ralvivia.HondaTouch.viewmodel.DealerViewModel
import com.ralvivia.HondaTouch.web.response.ServiceBookletDetails
import com.ralvotro.nuicore.ui.recyclerview.NUILinearLayoutManager
import com.ralvotro.nuicore.util.dateToString
import com.ralvotro.nuicore.util.match
import com.ralvotro.nuicore.util.NUIPreferenceUtil
import com.ralvotro.nuicore.util.stringToDate

import java.util.ArrayList
import java.util.Collections

/**
 * Base fragment for screens that list appointment history; the record lists are appended to and
 * never cleared here, so each setup call adds to what an earlier call left.
 */
abstract class AppFragmentWithApptHistory : AppFragment() {

    lateinit var dealerVM: DealerViewModel
    lateinit var appointmentViewModel: AppointmentViewModel
    lateinit var historyAdapter: AppRecyclerViewAdapter<Any>
    /**
     * displayDate of the last record shown in the collapsed list; the view-more handler compares
     * its year with the next record so that year's header is not shown twice.
     */
    var dupDate: String? = null
    var chassisNo: String? = null
    /**
     * Past records, newest first; after unsort this is the same list object as
     * appointmentPastRecordList.
     */
    private var sortedPastList: ArrayList<AppointmentRecord> = arrayListOf()
    val appointmentPastRecordList = arrayListOf<AppointmentRecord>()
    val appointmentActiveRecordList = arrayListOf<AppointmentRecord>()
    /**
     * Rows used when the list is not collapsed; it first holds only past records, then gains
     * headers and borders.
     */
    private val fullDataList = arrayListOf<Any>()
    /**
     * Rows used when the list is collapsed; its last item is the view-more row, which is why the
     * click handler works with collapsedDataList.size - 1.
     */
    val collapsedDataList = arrayListOf<Any>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dealerVM = ViewModelProvider(this).get(DealerViewModel::class.java)
        appointmentViewModel = ViewModelProvider(this).get(AppointmentViewModel::class.java)
    }

    protected fun setupServiceHistory(
        rvAppointmentHistory: RecyclerView,
        appointment: Appointment,
        maxSize: Int? = null,
        fullServiceHistory: Boolean? = false
    ) {
        // When this preference is false, active records are left out entirely rather than shown as
        // past ones.
        val isActiveServiceEnable =
            NUIPreferenceUtil.getPreference(requireContext(), "pref_has_active_appointment", false) as Boolean
        chassisNo = appointment.chassisNo
        historyAdapter = object : AppRecyclerViewAdapter<Any>(rvAppointmentHistory,1) {
            override fun onItemClickListener(data: Any, position: Int, clickType: String) {
                if (data is AppointmentPastRecordViewMore) {
                    // Drops the view-more row, the last row of the collapsed list, before the
                    // remaining records are added.
                    historyAdapter.removeAtPosition(collapsedDataList.size - 1)
                    historyAdapter.notifyItemRemoved(collapsedDataList.size - 1)

                    val pastList: List<AppointmentRecord>
                    if (appointmentPastRecordList.isEmpty()) {
                        // Skips the five records already shown; with 8 records, subList(5, 8)
                        // yields the last 3.
                        pastList = appointmentActiveRecordList.subList(5, appointmentActiveRecordList.size)
                    } else {
                        pastList = appointmentPastRecordList.subList(5, appointmentPastRecordList.size)
                    }
                    val getViewMoreList = arrayListOf<AppointmentRecord>()
                    getViewMoreList.addAll(pastList)
                    val viewMoreListWithYearHeader = addYearHeader(getViewMoreList)
                    // Takes the first four characters of dupDate as the year; if the first extra
                    // record's date contains it, the leading header from addYearHeader is removed
                    // because that year's header is already on screen.
                    val year = dupDate!!.substring(0..3)
                    if (getViewMoreList[0].displayDate!!.contains(year)) viewMoreListWithYearHeader.removeAt(0)
                    historyAdapter.setData(viewMoreListWithYearHeader, true)
                    historyAdapter.notifyItemInserted(collapsedDataList.size - 1)
                }
            }
        }
        rvAppointmentHistory.adapter = historyAdapter
        rvAppointmentHistory.layoutManager = NUILinearLayoutManager.getVerticalLayoutManager(requireContext())
        historyAdapter.startSkeletalLoading(2, SkeletalServiceHistory())
        // The request uses the identity number of the first stored user profile; the callback
        // ignores the success flag and the message and relies on the list alone.
        appointmentViewModel.getServiceHistoryList(requireContext(),
            UserProfileDetailRepo.get().getFirst()!!.identityNo!!, appointment.chassisNo!!) { _: Boolean, _: String?, serviceHistoryItemList: List<AppointmentRecord>? ->
            historyAdapter.stopSkeletalLoading()
            val dealerList = DealerRepo.get().getAll()
            if (!serviceHistoryItemList.isNullOrEmpty()) {
                for (appointmentRecord in serviceHistoryItemList) {
                    // The server leaves the chassis out of each record; payment and receipt need it.
                    appointmentRecord.chassisNo = appointment.chassisNo
                    // Each dealer with a matching code overwrites dealerName, so the last match
                    // wins; with no match the record's dealerName is left as it was.
                    for (dealer in dealerList) {
                        if (match(dealer.dealerId, appointmentRecord.serviceDealerCode)) {
                            dealer.dealerName!!.also { appointmentRecord.dealerName = it }
                        }
                    }
                }
            }
            // Sorted oldest first; this order is kept by the active list, while the past list is
            // reversed below.
            val sortedList = if (serviceHistoryItemList.isNullOrEmpty()) arrayListOf() else sort(ArrayList(
                serviceHistoryItemList))
            // The loop variable shadows the appointment parameter; inactive records always go to
            // the past list, and active ones are kept only when the preference is set.
            for (appointment in sortedList) {
                if (!appointment.isActive) {
                    appointmentPastRecordList.add(appointment)
                } else if (isActiveServiceEnable && appointment.isActive) {
                    appointmentActiveRecordList.add(appointment)
                }
            }

            // Marks the last row of each section so no divider is drawn under it.
            if (appointmentActiveRecordList.isNotEmpty()) appointmentActiveRecordList.last().noDivider = true
            if (appointmentPastRecordList.isNotEmpty()) appointmentPastRecordList.last().noDivider = true
            /**
             * [sortedPastList] sorted properly
             */
            sortedPastList = unsort(appointmentPastRecordList) as ArrayList<AppointmentRecord>

            fullDataList.apply {
                addAll(sortedPastList)
            }
            // At this point fullDataList holds only past records, so emptiness means there is no
            // past history.
            if (fullDataList.isEmpty()) {
                handleEmptyFullDataList(fullServiceHistory)
            } else {
                handleNonEmptyFullDataList(fullServiceHistory)
            }
        }
    }

    /**
     * Builds the same adapter and view-more handling as setupServiceHistory, then requests booklet
     * details for the chassis with the given limit; on reply it stops the skeleton and writes each
     * item's fields to the log.
     */
    protected fun setupActiveService(rvAppointmentHistory: RecyclerView, chassisNo: String,limit:Int) {
        try{
            historyAdapter = object : AppRecyclerViewAdapter<Any>(rvAppointmentHistory,1) {
                override fun onItemClickListener(data: Any, position: Int, clickType: String) {
                    if (data is AppointmentPastRecordViewMore) {
                        historyAdapter.removeAtPosition(collapsedDataList.size - 1)
                        historyAdapter.notifyItemRemoved(collapsedDataList.size - 1)

                        val pastList: List<AppointmentRecord>
                        if (appointmentPastRecordList.isEmpty()) {
                            pastList = appointmentActiveRecordList.subList(5, appointmentActiveRecordList.size)
                        } else {
                            pastList = appointmentPastRecordList.subList(5, appointmentPastRecordList.size)
                        }
                        val getViewMoreList = arrayListOf<AppointmentRecord>()
                        getViewMoreList.addAll(pastList)
                        val viewMoreListWithYearHeader = addYearHeader(getViewMoreList)
                        val year = dupDate!!.substring(0..3)
                        if (getViewMoreList[0].displayDate!!.contains(year)) viewMoreListWithYearHeader.removeAt(0)
                        historyAdapter.setData(viewMoreListWithYearHeader, true)
                        historyAdapter.notifyItemInserted(collapsedDataList.size - 1)
                    }
                }
            }
            rvAppointmentHistory.adapter = historyAdapter
            rvAppointmentHistory.layoutManager = NUILinearLayoutManager.getVerticalLayoutManager(requireContext())
            historyAdapter.startSkeletalLoading(2, SkeletalServiceHistory())
            appointmentViewModel.getServiceBookletList(requireContext(), chassisNo, limit) { _: Boolean, _: String, serviceHistoryItemList: List<ServiceBookletDetails>? ->
                historyAdapter.stopSkeletalLoading()
                val dealerList = DealerRepo.get().getAll()
                if (serviceHistoryItemList != null) {
                    for (appointmentRecord in serviceHistoryItemList) {
                        Log.e("njnjejnewve", "" + appointmentRecord.servicePackage)
                        Log.e("njnjejnewve", "" + appointmentRecord.serviceDealerCode)
                        Log.e("njnjejnewve", "" + appointmentRecord.serviceNo)
                        Log.e("njnjejnewve", "" + appointmentRecord.lvMainType)
                        Log.e("njnjejnewve", "" + appointmentRecord.serviceMileage)

                    }
                }
            }
        }catch(ex:Exception){
            Log.e("njnjejnewve","error: "+ex.message)
        }



    }

    /**
     * Used when there are no past records. Rows are inserted at index 0 in reverse, so the final
     * order is archive button, top border, ACTIVE header, then the records. More than five active
     * records are cut to five plus a view-more row unless fullServiceHistory is true. A null flag
     * still takes five but adds no view-more row, because only false passes the check.
     */
    private fun handleEmptyFullDataList(fullServiceHistory: Boolean?) {

        if (appointmentActiveRecordList.isNotEmpty()) {
            if (appointmentActiveRecordList.size > 5) {
                val viewMoreList = appointmentActiveRecordList.take(
                    if (fullServiceHistory == true) appointmentActiveRecordList.size else 5)
                collapsedDataList.addAll(addYearHeader(viewMoreList))
                dupDate = viewMoreList.last().displayDate
                if (fullServiceHistory == false)
                    collapsedDataList.add(AppointmentPastRecordViewMore())
                collapsedDataList.add(0, HeaderTitle("ACTIVE RECORD", true))
                collapsedDataList.add(0, PastAppointmentTopBorder())
                collapsedDataList.add(0, AppointmentArchiveButton(chassisNo ?: ""))
                historyAdapter.setData(collapsedDataList, false)
            } else {
                val viewMoreList = appointmentActiveRecordList.take(appointmentActiveRecordList.size)
                fullDataList.add(0, ActiveRecordBottomBorder())
                fullDataList.addAll(0, addYearHeader(viewMoreList))
                fullDataList.add(0, HeaderTitle("ACTIVE RECORD", true))
                fullDataList.add(0, PastAppointmentTopBorder())
                fullDataList.add(0, AppointmentArchiveButton(chassisNo ?: ""))
                historyAdapter.setData(fullDataList, false)
            }
        } else {
            // With no records at all, only the archive button and the history placeholder are
            // shown.
            fullDataList.add(0, AppointmentArchiveButton(chassisNo ?: ""))
            historyAdapter.setData(fullDataList, false)
            historyAdapter.insertDataAtLast(PlaceHolders.APPOINTMENT_HISTORY)
        }

    }
    /**
     * The list collapses when there are more than five past records and fullServiceHistory is not
     * true, so null collapses too. With 7 past and 2 active records, the rows are: top border,
     * ACTIVE header, year-headed active rows, active bottom border, archive button, top border,
     * PAST header, five year-headed past rows, then view-more.
     */
    private fun handleNonEmptyFullDataList(fullServiceHistory: Boolean?) {
        if (appointmentPastRecordList.size > 5 && fullServiceHistory != true) {
            //set at most  size
            val viewMoreList = (fullDataList.take(5))
            // The cast holds because fullDataList contains only AppointmentRecord items at this
            // point.
            collapsedDataList.addAll(addYearHeader(viewMoreList as List<AppointmentRecord>))
            dupDate = viewMoreList.last().displayDate
            collapsedDataList.add(AppointmentPastRecordViewMore())
            collapsedDataList.add(0, HeaderTitle("PAST RECORD", true))
            collapsedDataList.add(0, PastAppointmentTopBorder())
            collapsedDataList.add(0, AppointmentArchiveButton(chassisNo ?: ""))
            if (appointmentActiveRecordList.isNotEmpty()) {
                val viewMoreActiveList = appointmentActiveRecordList.take(appointmentActiveRecordList.size)
                collapsedDataList.add(0, ActiveRecordBottomBorder())
                collapsedDataList.addAll(0, addYearHeader(viewMoreActiveList))
                collapsedDataList.add(0, HeaderTitle("ACTIVE RECORD", true))
                collapsedDataList.add(0, PastAppointmentTopBorder())
            }
            historyAdapter.setData(collapsedDataList, false)
        } else {
            //set at most  size
            val viewMoreList = (fullDataList.take(fullDataList.size))
            // The list is cleared and refilled because the header-added copy replaces its plain
            // records in the same list object.
            fullDataList.clear()
            fullDataList.addAll(addYearHeader(viewMoreList as List<AppointmentRecord>))
            fullDataList.add(0, HeaderTitle("PAST RECORD", true))
            fullDataList.add(0, PastAppointmentTopBorder())
            fullDataList.add(0, AppointmentArchiveButton(chassisNo ?: ""))
            if (appointmentActiveRecordList.isNotEmpty()) {
                val viewMoreActiveList = appointmentActiveRecordList.take(appointmentActiveRecordList.size)
                fullDataList.add(0, ActiveRecordBottomBorder())
                fullDataList.addAll(0, addYearHeader(viewMoreActiveList))
                fullDataList.add(0, HeaderTitle("ACTIVE RECORD", true))
                fullDataList.add(0, PastAppointmentTopBorder())
            }
            historyAdapter.setData(fullDataList, false)
        }

    }

    /**
     * Puts a header before the first record of each year in input order; a year seen earlier gets
     * no second header even if its records are not next to each other. For example, records from
     * 2023, 2023 and 2022 give H2023, r, r, H2022, r. The year comes from parsing displayDate and
     * formatting it as "yyyy".
     */
    fun addYearHeader(pastAppointmentList: List<AppointmentRecord>): ArrayList<Any> {
        val yearList = arrayListOf<String>()
        val list = arrayListOf<Any>()
        pastAppointmentList.onEach {
            val year = it.displayDate!!.stringToDate().dateToString("yyyy")
            if (!yearList.contains(year)) {
                list.add(AppointmentPastRecordHeader(year))
                yearList.add(year)
            }
            list.add(it)
        }
        return list
    }

    /**
     * Sorts in place, oldest date first, and returns the same list; lists shorter than two come
     * back untouched, and a null entry compares as equal.
     */
    private fun sort(items: ArrayList<AppointmentRecord>): ArrayList<AppointmentRecord> {
        // check empty list
        if (items.isEmpty() || items.size < 2) return items
        // Take date as a key and make sort the list
        Collections.sort(items) { m0: AppointmentRecord?, m1: AppointmentRecord? ->
            if (m0 == null || m1 == null) return@sort 0
            return@sort m0.displayDate!!.stringToDate()
                .compareTo(m1.displayDate!!.stringToDate())
        }
        return items
    }

    /**
     * Same as sort but with the operands swapped, giving newest first.
     */
    private fun unsort(items: ArrayList<AppointmentRecord>): ArrayList<AppointmentRecord> {
        // check empty list
        if (items.isEmpty() || items.size < 2) return items
        // Take date as a key and make sort the list
        Collections.sort(items) { m0: AppointmentRecord?, m1: AppointmentRecord? ->
            if (m0 == null || m1 == null) return@sort 0
            return@sort m1.displayDate!!.stringToDate()
                .compareTo(m0.displayDate!!.stringToDate())
        }
        return items
    }
}
