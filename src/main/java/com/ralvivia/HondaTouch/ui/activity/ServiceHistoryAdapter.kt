/*
 * Handles a tap on the view-more row from a separate adapter class, using the same expansion steps
 * as the adapter built in setupHistory but reading all state from the AppActivityWithApptHistory
 * passed in.
 */
package com.ralvivia.HondaTouch.ui.activity

import androidx.recyclerview.widget.RecyclerView
import com.ralvivia.HondaTouch.data.AppointmentPastRecordViewMore
import com.ralvivia.HondaTouch.data.AppointmentRecord
import com.ralvivia.HondaTouch.ui.recyclerview.AppRecyclerViewAdapter

class ServiceHistoryAdapter(rvAppointmentHistory: RecyclerView, private val history: AppActivityWithApptHistory)
    : AppRecyclerViewAdapter<Any>(rvAppointmentHistory, 1) {
    override fun onItemClickListener(data: Any, position: Int, clickType: String) {
        when (data){
            is AppointmentPastRecordViewMore -> {
                // Edits history.historyAdapter, not this instance, so the tap changes the list
                // only when that field holds the adapter on screen.
                history.historyAdapter.removeAtPosition(history.collapsedDataList.size - 1)
                history.historyAdapter.notifyItemRemoved(history.collapsedDataList.size - 1)
                //add more past and active record
                val addRecordList =
                    if(history.appointmentPastRecordList.isEmpty()) history.appointmentActiveRecordList.subList(5, history.appointmentActiveRecordList.size)
                    else history.appointmentPastRecordList.subList(5, history.appointmentPastRecordList.size)
                val dataWithYear = ArrayList<AppointmentRecord>()
                dataWithYear.addAll(addRecordList)
                val newData = history.addYearHeader(dataWithYear)
                // Drops the leading year header when the first added record's displayDate contains
                // the first four characters of history.dupDate; a null dupDate throws.
                val addRecordWithYear = dataWithYear[0].displayDate!!.contains(history.dupDate!!.substring(0..3))
                if(addRecordWithYear) {
                    newData.removeAt(0)
                }
                history.historyAdapter.setData(newData, true)
                history.historyAdapter.notifyItemInserted(history.collapsedDataList.size - 1)
            }
        }
    }
}
