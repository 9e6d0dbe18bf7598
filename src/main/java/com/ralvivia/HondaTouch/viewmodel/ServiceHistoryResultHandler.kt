/*
 * Processes one appointment's service history and decides whether that appointment joins the
 * shared filtered list. All handlers made by one AppointmentListAsyncTask share the lock, the
 * list, the latch and the active flag, while the earliest-date and inactive-count holders belong
 * to this appointment alone. Every shared write happens under the lock.
 */
package com.ralvivia.HondaTouch.viewmodel

import com.ralvivia.HondaTouch.data.Appointment
import com.ralvivia.HondaTouch.web.response.GetServiceHistoryListResponse
import com.ralvivia.HondaTouch.web.response.ResponseWrapper
import java.util.ArrayList
import java.util.concurrent.CountDownLatch
import kotlin.jvm.internal.Ref
import retrofit2.Response

internal class ServiceHistoryResultHandler(private val lock: Any,
                                  private val filteredAppList: ArrayList<Appointment>,
                                  private val appt: Appointment,
                                  private val latch: CountDownLatch,
                                  private val earliestDate: Ref.ObjectRef<String?>,
                                  private val earliestEntry: Ref.ObjectRef<Appointment?>,
                                  private val hasActiveRecord: Ref.BooleanRef,
                                  private val totalInactive: Ref.ObjectRef<Int?>)
    : Function2<Response<ResponseWrapper<GetServiceHistoryListResponse>>?, String, Unit> {
    override fun invoke(serviceHistoryResponse: Response<ResponseWrapper<GetServiceHistoryListResponse>>?,
                        serviceHistoryURL: String) {
        val serviceHistoryList = serviceHistoryResponse?.body()?.data?.serviceHistoryList ?: arrayListOf()
        serviceHistoryList.forEachIndexed { index, it ->

            synchronized(lock) {
                if (appt.isActiveRecord && it.isActive) {
                    // Only replace the stored record when this one is dated earlier
                    var isActualEarliest = true
                    if (earliestDate.element != null) {
                        // The dates are compared as strings, so an entry with an equal or later
                        // date keeps the stored entry, and on a tie the first entry seen wins.
                        if (it.displayDate!!.compareTo(earliestDate.element!!) >= 0) {
                            isActualEarliest = false
                        }
                    }

                    if (isActualEarliest) {
                        appt.serviceList = it.copy()
                        appt.serviceList?.chassisNo = appt.chassisNo
                        earliestDate.element = it.displayDate
                        earliestEntry.element = appt
                    }
                    hasActiveRecord.element = true
                } else if (appt.isActiveRecord && !it.isActive) {
                    // If every entry is inactive, this count reaches the list size on the last
                    // entry, which lets the branch below add the appointment.
                    totalInactive.element = totalInactive.element?.plus(1)
                }

                // On the last entry, an appointment with at least one active entry is added once,
                // since earliestEntry is the appointment itself. For example, with active, active,
                // inactive entries, the appointment is added at index 2.
                if (index == serviceHistoryList.lastIndex && appt.isSuccess && earliestEntry.element != null) {
                    filteredAppList.add(earliestEntry.element!!)
                } else if (totalInactive.element == serviceHistoryList.size) {
                    filteredAppList.add(appt)
                }
            }

        }

        // An appointment with no service history, which includes a failed request, is kept
        // unchanged.
        if (serviceHistoryList.isEmpty()) {
            synchronized(lock) {
                filteredAppList.add(appt)
            }
        }

        // The latch is counted down even when nothing was added, so the waiting task is always
        // released for this appointment.
        latch.countDown()
    }
}
