/*
 * Chains an appointment-details fetch after a vehicle-list callback. It ignores all three
 * arguments it receives and requests the stored appointment id through ApisImpl, sending the
 * result to AppointmentDetailsResultHandler along with the same final callback.
 */
package com.ralvivia.HondaTouch.viewmodel

import android.content.Context
import com.ralvivia.HondaTouch.data.AppointmentDetails
import com.ralvivia.HondaTouch.data.VehicleDetailFull
import com.ralvivia.HondaTouch.web.ApisImpl

internal class AppointmentDetailsRequest(private val context: Context, private val appointmentId: String,
                                private val callback: (Boolean, String, AppointmentDetails?) -> Unit) : Function3<Boolean, String, List<VehicleDetailFull>?, Unit> {
    override fun invoke(success: Boolean, message: String, vehicleDetailList: List<VehicleDetailFull>?) {
        ApisImpl.get().getAppointmentDetails(context = context, appointmentId = appointmentId, callback = AppointmentDetailsResultHandler(context, callback))
    }
}
