/*
 * Screen that reads an appointment and a confirmation flag from the intent and fills a fixed set
 * of text views with them. Dealer and service codes are turned into readable names through the
 * local repositories. When a repository has no match, the raw code is shown, so the field is never
 * left blank just because a lookup failed.
 */
package com.ralvivia.HondaTouch.ui.activity

import android.content.Context
import android.content.Intent
import android.view.View

import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.data.Appointment
import com.ralvivia.HondaTouch.realm.repo.DealerRepo
import com.ralvivia.HondaTouch.realm.repo.ServiceTypeRepo
import com.ralvivia.HondaTouch.ui.custom.AppTextView
import com.ralvotro.nuicore.activity.NUIBaseActivity
import com.ralvotro.nuicore.model.NUICarrierData
import com.ralvotro.nuicore.util.match

/**
 * Shows an appointment that has been made: its dealer, date, time, service and extras. Confirmed
 * appointments are titled as such; others are still waiting for the dealer.
 */
class AppointmentMadeDetailActivity : AppActivity() {

    companion object {
        /**
         * Packs the three values under keys that initialize reads back by name; fromNotification
         * is false unless given.
         */
        fun getIntent(context: Context, appointment: Appointment, isConfirmed: Boolean, fromNotification: Boolean = false): Intent =
            NUIBaseActivity.getIntent(
                AppointmentMadeDetailActivity::class.java, context,
                arrayOf(
                    NUICarrierData("appointment", appointment),
                    NUICarrierData("isConfirmed", isConfirmed),
                    NUICarrierData("fromNotification", fromNotification)
                )
            )
    }

    override fun getLayoutId(): Int = R.layout.activity_appointment_made_detail

    override fun getToolbarTitle(): String = "Appointment Details"

    override fun onRequestPermission(requestCode: Int, success: Boolean) {}

    override fun initialize() {
        // Opened without an appointment (e.g. by screen name alone) there is nothing to show.
        val appointment = getObjectFromCarrier("appointment", Appointment::class.java) ?: return finish()
        // When the flag is absent the screen falls back to false, so it shows the pending wording.
        val isConfirmed = getBooleanFromCarrier("isConfirmed", false) ?: false

        findViewById<AppTextView>(R.id.tvAppStatus).text =
            if (isConfirmed) "Your appointment is confirmed" else "Your appointment is pending confirmation from the dealer"
        findViewById<AppTextView>(R.id.tvCarPlateNumber).text = appointment.licenseNo
        findViewById<AppTextView>(R.id.tvCarModelName).text = appointment.modelGroupDesc
        // Takes the first dealer with any dealerInfo entry whose code matches. For example, a
        // dealer listing codes A1 and B2 is found for B2. A null dealerInfo gives null, which
        // fails the == true check and counts as no match.
        findViewById<AppTextView>(R.id.tvLocation).text =
            DealerRepo.get().getAll().firstOrNull { d -> d.dealerInfo?.any { match(it.dealerCode, appointment.selectedDealerCode) } == true }?.dealerName
                ?: appointment.selectedDealerCode
        findViewById<AppTextView>(R.id.tvDate).text = appointment.selectedDate
        findViewById<AppTextView>(R.id.tvTime).text = appointment.selectedTime
        // Takes the first service type whose serviceCode equals typeOfService and shows its
        // description, or the code itself when none matches.
        findViewById<AppTextView>(R.id.tvServiceType).text = ServiceTypeRepo.get().getFirstFilter {
            it.equalTo("serviceCode", appointment.typeOfService)
        }?.serviceDesc ?: appointment.typeOfService
        // A null mileage sets the text to null instead of the word "null".
        findViewById<AppTextView>(R.id.tvMileage).text = appointment.mileage?.toString()
        findViewById<AppTextView>(R.id.appointment_made_car_wash).text = "Car wash: " + if (appointment.carWash) "Yes" else "No"
        findViewById<AppTextView>(R.id.appointment_made_wait_centre).text = "Wait in centre: " + if (appointment.waitInCentre) "Yes" else "No"
        // The remark block is hidden for every appointment, whatever it carries.
        findViewById<View>(R.id.lytRemark).visibility = View.GONE
    }
}
