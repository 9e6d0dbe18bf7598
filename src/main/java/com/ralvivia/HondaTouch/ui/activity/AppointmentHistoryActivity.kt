/*
 * Shows the details of one appointment. An Appointment is passed in through carrier data under the
 * key "appointment", and initialize reads it back, puts its license number in the toolbar and
 * fills the collapsible view and the history list. If the car is being serviced, a service-status
 * stepper is shown. Otherwise a make-appointment button is shown. The stepper is set up inside a
 * post on pagerIndicator, with labels set before position. Any result from the make-appointment
 * screen closes this one.
 */
package com.ralvivia.HondaTouch.ui.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Toast

import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.data.Appointment
import com.ralvivia.HondaTouch.data.enums.ApptServiceStatus
import com.ralvotro.nuicore.activity.NUIBaseActivity
import com.ralvotro.nuicore.model.NUICarrierData
import com.ralvotro.nuicore.util.match
import kotlinx.android.synthetic.main.activity_appointment_history.*

import service.ViewService

class AppointmentHistoryActivity : AppActivityWithApptHistory(){
    /**
     * Companion object for starting activity
     */
    companion object {
        /**
         * start and getIntent must both use the key "appointment" that initialize reads, or the
         * non-null assertion there throws.
         */
        fun start(context: Context, data: Appointment) =
            NUIBaseActivity.start(
                AppointmentHistoryActivity::class.java,
                context,
                arrayOf(NUICarrierData("appointment", data))
            )

        fun getIntent(
            context: Context,
            appointmentForCar: Appointment
        ): Intent {
            return NUIBaseActivity.getIntent(
                AppointmentHistoryActivity::class.java,
                context,
                arrayOf(NUICarrierData("appointment", appointmentForCar))
            )
        }
    }
    /**
     * Starts false in init and is replaced in initialize from appointmentDetails.isServicing(). It
     * picks which of the two panels is visible.
     */
    private var isServicing :Boolean
    /**
     * Assigned only in initialize, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var appointmentDetails : Appointment

    init{
        isServicing = false
    }
    override fun onNUIToolbarItemSelected(id: Int) {
        when (id) {
            com.ralvivia.HondaTouch.prod.R.id.tbBack -> finish()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_appointment_history
    }

    override fun getToolbarTitle(): String {
        return "title"
    }

    override fun onRequestPermission(requestCode: Int, success: Boolean) {

    }

    override fun initialize() {
        // Throws a NullPointerException when the carrier holds no appointment under this key.
        appointmentDetails =
            getObjectFromCarrier("appointment", Appointment::class.java)!!
        myhondaToolbar.setTitleText(appointmentDetails.licenseNo)
        isServicing = appointmentDetails.isServicing()
        // Both fields must be non-null here. A null throws before the collapsible view or the
        // buttons are set up.
        val licenseNo = appointmentDetails.licenseNo!!
        val chassisNo = appointmentDetails.chassisNo!!
        ViewService.setChassisAndLicensePlate(chassisNo,licenseNo,collapseRecyclerView,appointmentDetails)

        if (isServicing) {
            servicingStatusContainer.visibility = View.VISIBLE
            btnMakeAppointment.visibility = View.GONE
            btnCall.setOnClickListener {

            }
        } else {
            btnMakeAppointment.visibility = View.VISIBLE
            servicingStatusContainer.visibility = View.GONE
            // Read once here, so later clicks act on the action the appointment had when the
            // screen opened.
            val currentAction = appointmentDetails.currentAction

            btnMakeAppointment.setOnClickListener {
                // Only MAKE_APPT opens the appointment screen, with null license, model or chassis
                // passed as empty strings. Any other action only shows a toast.
                if (currentAction == Appointment.CurrentAction.MAKE_APPT) {
                    startActivityForResult(SetAppointmentMainActivity.getIntent(this, appointmentDetails, appointmentDetails.licenseNo?: "", appointmentDetails.modelGroupDesc ?: "", appointmentDetails.chassisNo ?: "", "appointment" ), REQ_MAKE_APPOINTMENT)
                } else {
                    Toast.makeText(this, "Previous appointment is not closed yet", Toast.LENGTH_SHORT).show()
                }

            }
        }
        // Deferred until pagerIndicator is laid out. The labels are set first so the position set
        // next has labels to land on.
        pagerIndicator.post {
            setupUI()
            setServiceStatusStepper()
        }

        // The history list is filled in both the servicing and non-servicing cases.
        setupHistory(collapseRecyclerView.recyclerView,appointmentDetails,null, true)
    }

    /**
     * Maps the status to a stepper position: REGISTRATION gives 1, WIP 2, JOB_DONE 3, READY 4. A
     * status matching none leaves the position unchanged.
     */
    private fun setServiceStatusStepper(){
        if (match(appointmentDetails.serviceStatus, ApptServiceStatus.REGISTRATION.value)) {
            pagerIndicator.setCurrentPosition(1)
        }
        if (match(appointmentDetails.serviceStatus, ApptServiceStatus.WIP.value)) {
            pagerIndicator.setCurrentPosition(2)
        } else if (match(appointmentDetails.serviceStatus, ApptServiceStatus.JOB_DONE.value)) {
            pagerIndicator.setCurrentPosition(3)
        } else if (match(appointmentDetails.serviceStatus, ApptServiceStatus.READY.value)) {
            pagerIndicator.setCurrentPosition(4)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result code, cancel included, closes this screen for this request.
        if(requestCode == REQ_MAKE_APPOINTMENT)
            finish()
    }

    private fun setupUI(){
        pagerIndicator.setLabelList(arrayListOf("REGIST...", "WIP", "COMPLETE", "READY"))
    }
}
