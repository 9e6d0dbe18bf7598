/*
 * Filters the appointment list by requesting each appointment's service history, then reports the
 * filtered list on the UI thread. Every ServiceHistoryResultHandler shares one CountDownLatch
 * sized to the appointment count, one lock object, one result list and one active-record flag, and
 * each handler counts the latch down once. After the wait, the flag is saved as a preference and
 * AppointmentListUiCallback delivers the result.
 */
package com.ralvivia.HondaTouch.viewmodel

import android.content.Context
import com.ralvivia.HondaTouch.data.Appointment
import com.ralvivia.HondaTouch.web.ApisImpl
import com.ralvivia.HondaTouch.web.response.AppointmentListResponse
import com.ralvivia.HondaTouch.web.response.ResponseWrapper
import com.ralvotro.nuicore.util.NUIPreferenceUtil
import java.util.concurrent.CountDownLatch
import kotlin.jvm.internal.Ref
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread
import retrofit2.Response

internal class AppointmentListAsyncTask(private val response: Response<ResponseWrapper<AppointmentListResponse>>,
                               private val context: Context,
                               private val identityNo: String,
                               private val callback: (Boolean, String, List<Appointment>?) -> Unit)
    : Function1<AnkoAsyncContext<AppointmentViewModel>, Unit> {
    override fun invoke(viewModelAsyncContext: AnkoAsyncContext<AppointmentViewModel>) {

        val filteredAppList = arrayListOf<Appointment>()
        val hasActiveRecord = Ref.BooleanRef()

        // A missing body, data or list gives 0, so await returns at once and an empty list is
        // reported.
        val size = response.body()?.data?.appointmentList?.size ?: 0
        val latch = CountDownLatch(size)

        val lock = Object()

        for (appointment in (response.body()?.data?.appointmentList ?: arrayListOf())) {
            // These holders are fresh for each appointment, so earliest-date tracking and inactive
            // counts never mix across appointments.
            val earliestDate = Ref.ObjectRef<String?>()
            val earliestEntry = Ref.ObjectRef<Appointment?>()
            val totalInactive = Ref.ObjectRef<Int?>()
            totalInactive.element = 0
            ApisImpl.get().getServiceHistoryList(context, identityNo, appointment.chassisNo!!,
                    ServiceHistoryResultHandler(
                            lock,
                            filteredAppList,
                            appointment,
                            latch,
                            earliestDate,
                            earliestEntry,
                            hasActiveRecord,
                            totalInactive
                    ))
        }
        // Wait until every service history request has reported back
        latch.await()

        // This is written only after the latch opens, so every handler has already had its chance
        // to set the flag.
        NUIPreferenceUtil.savePreference(context, "pref_has_active_appointment", hasActiveRecord.element)
        viewModelAsyncContext.uiThread(
                AppointmentListUiCallback(
                        callback,
                        response,
                        filteredAppList
                ))
    }
}
