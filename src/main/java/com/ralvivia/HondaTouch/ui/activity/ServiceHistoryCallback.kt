/*
 * Handles the service history reply for an AppActivityWithApptHistory. It hides the loading
 * skeletons, names each record's dealer, sorts the records and splits them into the activity's
 * active and past lists, then builds the rows that the activity's historyAdapter shows. It follows
 * the same steps as the reply handler in setupHistory, except that it does not set a chassis
 * number on the records. All state lives in the activity, so historyAdapter must be set and the
 * activity's lists empty before invoke runs.
 */
package com.ralvivia.HondaTouch.ui.activity

import android.view.View
import android.widget.LinearLayout
import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.data.AppointmentArchiveButton
import com.ralvivia.HondaTouch.data.AppointmentPastRecordViewMore
import com.ralvivia.HondaTouch.data.AppointmentRecord
import com.ralvivia.HondaTouch.data.constants.PlaceHolders
import com.ralvivia.HondaTouch.realm.repo.DealerRepo
import com.ralvivia.HondaTouch.ui.recyclerview.recycleritem.RecyclerItemActiveRecordBottomBorder
import com.ralvivia.HondaTouch.ui.recyclerview.recycleritem.RecyclerItemPastAppointmentTopBorder
import com.ralvivia.HondaTouch.ui.recyclerview.recycleritem.RecyclerItemStringHeader
import com.ralvotro.nuicore.util.match

/**
 * Implements the three-argument function type, so an instance can be passed wherever a reply
 * callback of that shape is expected.
 */
class ServiceHistoryCallback (
    private val history: AppActivityWithApptHistory,
            private val hasActiveAppointment: Boolean,
    private val fullServiceHistory:Boolean?
) : (Boolean, String, List<AppointmentRecord>?) -> Unit {

    /**
     * Requires history.historyAdapter to be set; otherwise the lateinit access throws before
     * anything else happens.
     */
    override fun invoke(hasActive: Boolean, message: String, records: List<AppointmentRecord>?) {
        history.historyAdapter.stopSkeletalLoading()
        // findViewById returns null when the layout has no such view, so it is checked before
        // hiding it.
        if (history.findViewById<LinearLayout>(R.id.skeletal_header) != null)
            history.findViewById<LinearLayout>(R.id.skeletal_header).visibility = View.GONE
        val dealers = DealerRepo.get().getAll()

        if (!records.isNullOrEmpty()) {
            records.forEach { r ->
                dealers.forEach { d ->
                    if (match(d.dealerId, r.serviceDealerCode)) {
                        // Every matching dealer overwrites dealerName, so the last match in the
                        // dealer list wins; a matching dealer with a null name throws.
                        r.dealerName = d.dealerName!!
                    }
                }
            }
        }

        val serviceHistories =
            if (!records.isNullOrEmpty()) records else ArrayList<AppointmentRecord>()

        // Sorts a copy oldest first, so the records list keeps its order.
        val sorted = history.sort(ArrayList(serviceHistories))

        // Records with a null isActive go to neither list; active ones are kept only when
        // hasActiveAppointment is true, and both lists stay oldest first.
        for (value in sorted) {
            if (value.isActive == false) {
                history.appointmentPastRecordList.add(value)
            } else {
                if (hasActiveAppointment && value.isActive == true) {
                    history.appointmentActiveRecordList.add(value)
                }
            }

        }
        //hide divider on last past and active record
        if (history.appointmentActiveRecordList.isNotEmpty()) history.appointmentActiveRecordList.last().noDivider =
            true
        // Both lists are still oldest first here, so these flags mark the latest-dated record of
        // each list.
        if (history.appointmentPastRecordList.isNotEmpty()) history.appointmentPastRecordList.last().noDivider =
            true

        //reverse sort
        history.sortedPastList = history.unsort(history.appointmentPastRecordList)

        //prepare data
        history.fullDataList.addAll(history.sortedPastList)
        //add appt archive, past and active record, appt archive
        if (history.fullDataList.isEmpty()) {
            // fullDataList is empty only when there are no past records, so only the active
            // section, if any, is built.
            if (history.appointmentActiveRecordList.isNotEmpty()) {
                // More than five active records collapse to five plus a view-more row, unless
                // fullServiceHistory is true, which shows them all; a null counts as false.
                // Example: with 7 records, 5 are shown and a tap adds the other 2.
                if (history.appointmentActiveRecordList.size > 5) {
                    val addRecordList: List<AppointmentRecord> =
                        history.appointmentActiveRecordList.take(if(fullServiceHistory==true) history.appointmentActiveRecordList.size else 5)
                    history.collapsedDataList.addAll(history.addYearHeader(addRecordList))
                    // The view-more handler compares the first four characters of this with the
                    // next record's displayDate to decide whether to keep the leading year header.
                    history.dupDate = addRecordList.last().displayDate
                    // A null fullServiceHistory is treated as false here, as in the take above.
                    if(fullServiceHistory != true) history.collapsedDataList.add(AppointmentPastRecordViewMore())
                    // Each insert at index 0 goes in front of the previous one, so the steps run
                    // in reverse: archive button, top border, ACTIVE RECORD title, then the
                    // records.
                    history.collapsedDataList.add(
                        0,
                        RecyclerItemStringHeader.HeaderTitle("ACTIVE RECORD", true)
                    )
                    history.collapsedDataList.add(
                        0,
                        RecyclerItemPastAppointmentTopBorder.PastAppointmentTopBorder()
                    )
                    history.collapsedDataList.add(
                        0,
                        AppointmentArchiveButton(history.chassisNo ?: "")
                    )
                    history.historyAdapter.setData(history.collapsedDataList, false)

                } else {
                    // With five or fewer active records the final order is archive button, top
                    // border, title, year-grouped records, bottom border.
                    val addRecordList: List<AppointmentRecord> =
                        history.appointmentActiveRecordList.take(history.appointmentActiveRecordList.size)
                    history.fullDataList.add(
                        0,
                        RecyclerItemActiveRecordBottomBorder.ActiveRecordBottomBorder()
                    )
                    history.fullDataList.addAll(0, history.addYearHeader(addRecordList))
                    history.fullDataList.add(
                        0,
                        RecyclerItemStringHeader.HeaderTitle("ACTIVE RECORD", true)
                    )
                    history.fullDataList.add(
                        0,
                        RecyclerItemPastAppointmentTopBorder.PastAppointmentTopBorder()
                    )
                    history.fullDataList.add(
                        0,
                        AppointmentArchiveButton(history.chassisNo ?: "")
                    )
                    history.historyAdapter.setData(history.fullDataList, false)
                }
            } else {

                // With no records at all, the list holds only the archive button, followed by the
                // APPOINTMENT_HISTORY placeholder.
                history.fullDataList.add(
                    0,
                    AppointmentArchiveButton(history.chassisNo ?: "")
                )
                history.historyAdapter.setData(history.fullDataList, false)

                history.historyAdapter.insertDataAtLast(PlaceHolders.APPOINTMENT_HISTORY)
            }
        } else {

            // More than five past records: the five newest are shown with a view-more row after
            // them, and active records are placed in front without collapsing.
            if (history.appointmentPastRecordList.size > 5) {
                //Past list more than 5
                @Suppress("UNCHECKED_CAST")
                val addRecordList: List<AppointmentRecord> =
                    history.fullDataList.take(5) as List<AppointmentRecord>
                // fullDataList held only past records when take(5) ran above, so the cast holds.
                history.collapsedDataList.addAll(history.addYearHeader(addRecordList))
                history.dupDate = addRecordList.last().displayDate
                history.collapsedDataList.add(AppointmentPastRecordViewMore())
                history.collapsedDataList.add(
                    0,
                    RecyclerItemStringHeader.HeaderTitle("PAST RECORD", true)
                )
                history.collapsedDataList.add(
                    0,
                    RecyclerItemPastAppointmentTopBorder.PastAppointmentTopBorder()
                )
                history.collapsedDataList.add(
                    0,
                    AppointmentArchiveButton(history.chassisNo ?: "")
                )
                //check active list, add active record

                if (history.appointmentActiveRecordList.isNotEmpty()) {
                    val dataList =
                        history.appointmentActiveRecordList.take(history.appointmentActiveRecordList.size)
                    // Final order: top border, ACTIVE RECORD title, active records, bottom border,
                    // archive button, top border, PAST RECORD title, five past records, view-more
                    // row.
                    history.collapsedDataList.add(
                        0,
                        RecyclerItemActiveRecordBottomBorder.ActiveRecordBottomBorder()
                    )
                    history.collapsedDataList.addAll(
                        0,
                        history.addYearHeader(dataList)
                    )
                    history.collapsedDataList.add(
                        0,
                        RecyclerItemStringHeader.HeaderTitle("ACTIVE RECORD", true)
                    )
                    history.collapsedDataList.add(
                        0,
                        RecyclerItemPastAppointmentTopBorder.PastAppointmentTopBorder()
                    )
                }
                history.historyAdapter.setData(history.collapsedDataList, false)

            } else {
                //Past list 5 or fewer
                @Suppress("UNCHECKED_CAST")
                val addRecordList: List<AppointmentRecord> =
                    history.fullDataList.take(history.fullDataList.size) as List<AppointmentRecord>
                // The records are copied out before clearing because fullDataList is rebuilt with
                // year headers and section rows around them.
                history.fullDataList.clear()
                history.fullDataList.addAll(history.addYearHeader(addRecordList))
                history.fullDataList.add(
                    0,
                    RecyclerItemStringHeader.HeaderTitle("PAST RECORD", true)
                )
                history.fullDataList.add(
                    0,
                    RecyclerItemPastAppointmentTopBorder.PastAppointmentTopBorder()
                )
                history.fullDataList.add(
                    0,
                    AppointmentArchiveButton(history.chassisNo ?: "")
                )
                //check active list, add active record
                if (history.appointmentActiveRecordList.isNotEmpty()) {
                    val dataList =
                        history.appointmentActiveRecordList.take(history.appointmentActiveRecordList.size)
                    // Gives the same order as the collapsed case, with all past records and no
                    // view-more row.
                    history.fullDataList.add(
                        0,
                        RecyclerItemActiveRecordBottomBorder.ActiveRecordBottomBorder()
                    )
                    history.fullDataList.addAll(
                        0,
                        history.addYearHeader(dataList)
                    )
                    history.fullDataList.add(
                        0,
                        RecyclerItemStringHeader.HeaderTitle("ACTIVE RECORD", true)
                    )
                    history.fullDataList.add(
                        0,
                        RecyclerItemPastAppointmentTopBorder.PastAppointmentTopBorder()
                    )
                }
                history.historyAdapter.setData(history.fullDataList, false)
            }
        }
    }
}
