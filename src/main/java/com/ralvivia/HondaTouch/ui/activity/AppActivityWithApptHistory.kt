/*
 * Loads a vehicle's service history and lays it out in a RecyclerView as a mixed list of records,
 * year headers, borders, section titles and buttons. preInitialize obtains the view models.
 * setupHistory must run after it, because it calls appointmentViewModel and then, in the reply
 * callback, sorts the records and splits them into the active and past lists held in this class's
 * fields. Those fields are shared with ServiceHistoryAdapter and ServiceHistoryCallback, which
 * read and extend them in the same way. A section with more than five records shows only five plus
 * a view-more row, and tapping that row appends the rest through addYearHeader.
 */
package com.ralvivia.HondaTouch.ui.activity

import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.data.Appointment
import com.ralvivia.HondaTouch.data.AppointmentArchiveButton
import com.ralvivia.HondaTouch.data.AppointmentPastRecordHeader
import com.ralvivia.HondaTouch.data.AppointmentPastRecordViewMore
import com.ralvivia.HondaTouch.data.AppointmentRecord
import com.ralvivia.HondaTouch.data.constants.PlaceHolders
import com.ralvivia.HondaTouch.realm.repo.DealerRepo
import com.ralvivia.HondaTouch.realm.repo.UserProfileDetailRepo
import com.ralvivia.HondaTouch.ui.recyclerview.AppRecyclerViewAdapter
import com.ralvivia.HondaTouch.ui.recyclerview.recycleritem.RecyclerItemActiveRecordBottomBorder
import com.ralvivia.HondaTouch.ui.recyclerview.recycleritem.RecyclerItemPastAppointmentTopBorder
import com.ralvivia.HondaTouch.ui.recyclerview.recycleritem.RecyclerItemStringHeader
import com.ralvivia.HondaTouch.ui.recyclerview.recycleritem.skeletal.RecyclerItemSkeletalServiceHistory
import com.ralvivia.HondaTouch.viewmodel.AppointmentViewModel
import com.ralvivia.HondaTouch.viewmodel.DealerViewModel
import com.ralvotro.nuicore.ui.recyclerview.NUILinearLayoutManager
import com.ralvotro.nuicore.util.NUIPreferenceUtil
import com.ralvotro.nuicore.util.dateToString
import com.ralvotro.nuicore.util.match
import com.ralvotro.nuicore.util.stringToDate
import java.util.Collections

/**
 * Base for activities that show appointment history; the lateinit fields are set by preInitialize
 * and setupHistory, and must be set before any click or reply handler reads them.
 */
abstract class AppActivityWithApptHistory: AppActivity() {
    lateinit var appointmentViewModel: AppointmentViewModel
    lateinit var dealerVM: DealerViewModel
    lateinit var historyAdapter: AppRecyclerViewAdapter<Any>
    var chassisNo: String? = null
    /**
     * Display date of the last record shown above the view-more row; its first four characters
     * decide whether the expanded rows start with a year header.
     */
    var dupDate: String? = null
    /**
     * Past records in newest-first order; after the reply it is the same list object as
     * appointmentPastRecordList, since unsort sorts in place and returns its argument.
     */
    var sortedPastList: ArrayList<AppointmentRecord> = arrayListOf()
    val appointmentPastRecordList = ArrayList<AppointmentRecord>()
    val appointmentActiveRecordList = ArrayList<AppointmentRecord>()
    /**
     * fullDataList is used when no section collapses and collapsedDataList when one does; a build
     * only appends to both, so each is expected to start empty.
     */
    val fullDataList = ArrayList<Any>()
    val collapsedDataList = ArrayList<Any>()

    override fun preInitialize() {
        super.preInitialize()
        // Scoped to this activity; setupHistory calls appointmentViewModel, so this must run
        // first.
        dealerVM = ViewModelProvider(this).get(DealerViewModel::class.java)
        appointmentViewModel = ViewModelProvider(this).get(AppointmentViewModel::class.java)
    }

    protected fun setupHistory(rvAppointmentHistory: RecyclerView,
                               appointment: Appointment,
                               maxSize: Int? = null, fullServiceHistory:Boolean? = false){
        val context = this
        // Active records are dropped from the list unless this stored flag is true; it defaults to
        // false.
        val hasActiveAppointment =
            NUIPreferenceUtil.getPreference(context, "pref_has_active_appointment", false) as Boolean

        chassisNo = appointment.chassisNo
        // The click handler reads fields that the reply below fills in, so a view-more tap only
        // works after that reply has run.
        historyAdapter = object : AppRecyclerViewAdapter<Any>(rvAppointmentHistory, 1) {
            override fun onItemClickListener(data: Any, position: Int, clickType: String) {
                when (data){
                    is AppointmentPastRecordViewMore -> {
                        // The view-more row is the last entry of collapsedDataList, so its
                        // position is size - 1; the new rows are reported as inserted at that same
                        // position below.
                        historyAdapter.removeAtPosition(collapsedDataList.size - 1)
                        historyAdapter.notifyItemRemoved(collapsedDataList.size - 1)

                        //add more past and active record

                        var addRecordList =
                            if(appointmentPastRecordList.isEmpty()) appointmentActiveRecordList.subList(5, appointmentActiveRecordList.size)
                            else appointmentPastRecordList.subList(5, appointmentPastRecordList.size)
                        // The collapsed view showed the first five of the past list, or of the
                        // active list when there are no past records, so subList(5, size) is
                        // everything hidden; for example, 8 past records give indices 5 to 7.
                        var dataWithYear = ArrayList<AppointmentRecord>()
                        dataWithYear.addAll(addRecordList)

                        var newData = addYearHeader(dataWithYear)

                        // addYearHeader always starts newData with a header for the first added
                        // record; that header is removed when the record's displayDate contains
                        // the first four characters of dupDate. Example: if dupDate begins with
                        // 2021 and the next record's displayDate contains 2021, only the records
                        // are appended. A null dupDate throws here.
                        var addRecordWithYear = dataWithYear[0].displayDate!!.contains(dupDate!!.substring(0..3))

                        if(addRecordWithYear) {
                            newData.removeAt(0)
                        }

                        historyAdapter.setData(newData, true)
                        historyAdapter.notifyItemInserted(collapsedDataList.size - 1)
                    }
                }
            }
        }

        rvAppointmentHistory.adapter = historyAdapter
        rvAppointmentHistory.layoutManager =
            NUILinearLayoutManager.getVerticalLayoutManager(context)
        // Shows two placeholder rows until the reply stops the skeleton loading.
        historyAdapter.startSkeletalLoading(2, RecyclerItemSkeletalServiceHistory.SkeletalServiceHistory())

        // Needs a stored profile with an identityNo and a non-null appointment chassisNo;
        // otherwise the !! operators throw NullPointerException before any request is made.
        val model = UserProfileDetailRepo.get().getFirst()!!
        val identityNo = model.identityNo!!

        appointmentViewModel.getServiceHistoryList(context,
            identityNo,
            appointment.chassisNo!!,
        ) { hasActive, message, records ->
            historyAdapter.stopSkeletalLoading()
            // findViewById returns null when the layout has no such view, so it is checked before
            // hiding it.
            if (findViewById<LinearLayout>(R.id.skeletal_header) != null)
                findViewById<LinearLayout>(R.id.skeletal_header).visibility = View.GONE
            var dealers = DealerRepo.get().getAll()

            if (!records.isNullOrEmpty()) {
                records.forEach { r ->
                    // The server leaves the chassis out of each record; payment and receipt need it.
                    r.chassisNo = appointment.chassisNo
                    // Every matching dealer overwrites dealerName, so the last match in the dealer
                    // list wins; a matching dealer with a null name throws.
                    dealers.forEach { d ->
                        if (match(d.dealerId, r.serviceDealerCode)) {
                            r.dealerName = d.dealerName!!
                        }
                    }
                }
            }

            var serviceHistories =
                if (!records.isNullOrEmpty()) records else ArrayList<AppointmentRecord>()

            // Sorts a copy oldest first, so the records list itself keeps its order.
            val sorted = sort(ArrayList(serviceHistories))

            // Records with a null isActive go to neither list; active ones are kept only when the
            // stored flag is true, and both lists keep the oldest-first order.
            for (value in sorted) {
                if (value.isActive == false) {
                    appointmentPastRecordList.add(value)
                } else {
                    if (hasActiveAppointment && value.isActive == true) {
                        appointmentActiveRecordList.add(value)
                    }
                }

            }
            //hide divider on last past and active record
            if (appointmentActiveRecordList.isNotEmpty()) appointmentActiveRecordList.last().noDivider =
                true
            // Both lists are still oldest first here, so these flags mark the latest-dated record
            // of each list.
            if (appointmentPastRecordList.isNotEmpty()) appointmentPastRecordList.last().noDivider =
                true

            //reverse sort
            sortedPastList = unsort(appointmentPastRecordList)

            //prepare data
            fullDataList.addAll(sortedPastList)
            //add appt archive, past and active record, appt archive

            if (fullDataList.isEmpty()) {

                // fullDataList is empty only when there are no past records, so only the active
                // section, if any, is built.
                if (appointmentActiveRecordList.isNotEmpty()) {

                    // More than five active records collapse to five plus a view-more row, unless
                    // fullServiceHistory is true, which shows them all. Example: with 7 records, 5
                    // are shown and a tap adds records 6 and 7.
                    if (appointmentActiveRecordList.size > 5) {
                            var addRecordList: List<AppointmentRecord> =
                                appointmentActiveRecordList.take(if(fullServiceHistory == true) appointmentActiveRecordList.size else 5)
                            collapsedDataList.addAll(addYearHeader(addRecordList))
                            dupDate = addRecordList.last().displayDate
                            // A null fullServiceHistory is treated as false here, as in the take above.
                            if(fullServiceHistory != true) collapsedDataList.add(AppointmentPastRecordViewMore())
                            // Each insert at index 0 goes in front of the previous one, so the
                            // steps run in reverse: the list reads archive button, top border,
                            // ACTIVE RECORD title, then the records.
                            collapsedDataList.add(0, RecyclerItemStringHeader.HeaderTitle("ACTIVE RECORD", true))
                            collapsedDataList.add(0, RecyclerItemPastAppointmentTopBorder.PastAppointmentTopBorder())
                            collapsedDataList.add(0, AppointmentArchiveButton(chassisNo ?: ""))

                        historyAdapter.setData(collapsedDataList, false)
                    } else {
                        // With five or fewer active records the final order is archive button, top
                        // border, title, year-grouped records, bottom border.
                        var addRecordList: List<AppointmentRecord> = appointmentActiveRecordList.take(appointmentActiveRecordList.size)
                        fullDataList.add(0, RecyclerItemActiveRecordBottomBorder.ActiveRecordBottomBorder())
                        fullDataList.addAll(0, addYearHeader(addRecordList))
                        fullDataList.add(0, RecyclerItemStringHeader.HeaderTitle("ACTIVE RECORD", true))
                        fullDataList.add(0, RecyclerItemPastAppointmentTopBorder.PastAppointmentTopBorder())
                        fullDataList.add(0, AppointmentArchiveButton(chassisNo ?: ""))
                        historyAdapter.setData(fullDataList, false)
                    }

                } else {
                    // With no records at all, the list holds only the archive button, with the
                    // APPOINTMENT_HISTORY placeholder appended after it.
                    fullDataList.add(0, AppointmentArchiveButton(chassisNo ?: ""))
                    historyAdapter.setData(fullDataList, false)
                    historyAdapter.insertDataAtLast(PlaceHolders.APPOINTMENT_HISTORY)
                }
            } else {

                // More than five past records: the five newest are shown, followed by the
                // view-more row, and active records are placed in front without collapsing.
                if (appointmentPastRecordList.size > 5) {
                    //Past list more than 5
                    @Suppress("UNCHECKED_CAST")
                    var addRecordList: List<AppointmentRecord> = fullDataList.take(5) as List<AppointmentRecord>
                    // fullDataList held only past records when take(5) ran, so the cast holds.
                    collapsedDataList.addAll(addYearHeader(addRecordList))
                    dupDate = addRecordList.last().displayDate
                    collapsedDataList.add(AppointmentPastRecordViewMore())
                    collapsedDataList.add(0, RecyclerItemStringHeader.HeaderTitle("PAST RECORD", true))
                    collapsedDataList.add(0, RecyclerItemPastAppointmentTopBorder.PastAppointmentTopBorder())
                    collapsedDataList.add(0, AppointmentArchiveButton(chassisNo ?: ""))
                    //check active list, add active record

                    if (appointmentActiveRecordList.isNotEmpty()) {
                        var dataList = appointmentActiveRecordList.take(appointmentActiveRecordList.size)
                        // Final order: top border, ACTIVE RECORD title, active records, bottom
                        // border, archive button, top border, PAST RECORD title, five past
                        // records, view-more row.
                        collapsedDataList.add(0, RecyclerItemActiveRecordBottomBorder.ActiveRecordBottomBorder())
                        collapsedDataList.addAll(0, addYearHeader(dataList))
                        collapsedDataList.add(0, RecyclerItemStringHeader.HeaderTitle("ACTIVE RECORD", true))
                        collapsedDataList.add(0, RecyclerItemPastAppointmentTopBorder.PastAppointmentTopBorder())
                    }

                    historyAdapter.setData(collapsedDataList, false)
                } else {
                    //Past list 5 or fewer
                    @Suppress("UNCHECKED_CAST")
                    var addRecordList: List<AppointmentRecord> = fullDataList.take(fullDataList.size) as List<AppointmentRecord>
                    // The records are copied out before clearing because fullDataList is rebuilt
                    // with year headers and section rows around them.
                    fullDataList.clear()
                    fullDataList.addAll(addYearHeader(addRecordList))
                    fullDataList.add(0, RecyclerItemStringHeader.HeaderTitle("PAST RECORD", true))
                    fullDataList.add(0, RecyclerItemPastAppointmentTopBorder.PastAppointmentTopBorder())
                    fullDataList.add(0, AppointmentArchiveButton(chassisNo ?: ""))

                    //check active list, add active record
                    if (appointmentActiveRecordList.isNotEmpty()) {
                        var dataList = appointmentActiveRecordList.take(appointmentActiveRecordList.size)
                        // Gives the same order as the collapsed case, but with all past records
                        // and no view-more row.
                        fullDataList.add(0, RecyclerItemActiveRecordBottomBorder.ActiveRecordBottomBorder())
                        fullDataList.addAll(0, addYearHeader(dataList))
                        fullDataList.add(0, RecyclerItemStringHeader.HeaderTitle("ACTIVE RECORD", true))
                        fullDataList.add(0, RecyclerItemPastAppointmentTopBorder.PastAppointmentTopBorder())
                    }

                    historyAdapter.setData(fullDataList, false)

                }
            }
        }
    }

    /**
     * Returns the records in their given order, with an AppointmentPastRecordHeader before the
     * first record of each year not yet seen; years are compared as yyyy strings taken from the
     * parsed displayDate. Example: records dated in 2023, 2023 and 2022 give header 2023, record,
     * record, header 2022, record. A year seen earlier gets no second header, even when other
     * years come between. Empty input gives an empty list, and a null displayDate throws.
     */
    fun addYearHeader(pastAppointmentList: List<AppointmentRecord>): ArrayList<Any> {
        val pastList = ArrayList<String>()
        val tempList = ArrayList<Any>()
        for (i in pastAppointmentList) {
            val year = dateToString(stringToDate(i.displayDate!!), "yyyy")
            if (!pastList.contains(year)) {
                pastList.add(year)
                tempList.add(AppointmentPastRecordHeader(year))
            }
            tempList.add(i)
        }
        return tempList
    }

    /**
     * Sorts the given list in place by parsed displayDate, oldest first, and returns the same
     * list; a list of fewer than two items is returned as it is. Null elements compare equal, a
     * null displayDate throws, and records with equal dates keep their order because
     * Collections.sort is stable.
     */
    fun sort(items: ArrayList<AppointmentRecord>): ArrayList<AppointmentRecord> {
        if (items.isNotEmpty()) {
            if (items.size < 2) {
                return items
            }

            Collections.sort(items, object : Comparator<AppointmentRecord> {
                override fun compare(p1: AppointmentRecord?, p2: AppointmentRecord?): Int {
                    var result: Int = 0
                    if (p1 != null && p2 != null) {
                        result = stringToDate(p1.displayDate!!).compareTo(stringToDate(p2.displayDate!!))
                    }
                    return result
                }
            })
        }

        return items
    }

    /**
     * Works like sort with the operands swapped, giving newest first; it also reorders the list
     * passed in, so callers see the change in that list.
     */
    fun unsort(items: ArrayList<AppointmentRecord>): ArrayList<AppointmentRecord> {
        if (items.isNotEmpty()) {
            if (items.size < 2) {
                return items
            }

            Collections.sort(items, object : Comparator<AppointmentRecord> {
                override fun compare(p1: AppointmentRecord?, p2: AppointmentRecord?): Int {
                    var result: Int = 0
                    if (p1 != null && p2 != null) {
                        result = stringToDate(p2.displayDate!!).compareTo(stringToDate(p1.displayDate!!))
                    }
                    return result
                }
            })
        }

        return items
    }

}
