/*
 * Shows a form for cancelling one appointment that was passed in through the launching intent.
 * initialize loads the appointment and the view model, fills the reason picker and wires the
 * buttons. A valid form submit sends the appointment back to the view model with the cancel
 * action, the chosen reason id and the remarks. On success it opens a confirmation screen,
 * broadcasts the cancelled id, sets RESULT_OK and closes; on failure it re-enables the button and
 * shows a toast.
 */
package com.ralvivia.HondaTouch.ui.activity

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.data.Appointment
import com.ralvivia.HondaTouch.data.LayoutData
import com.ralvivia.HondaTouch.data.enums.AppointmentAction
import com.ralvivia.HondaTouch.realm.repo.CancelRemarkRepo
import com.ralvivia.HondaTouch.utils.ViewUtil
import com.ralvivia.HondaTouch.viewmodel.AppointmentViewModel
import com.braratra.istudio.iform.view.IFormContentView
import com.ralvotro.nuicore.activity.NUIBaseActivity
import com.ralvotro.nuicore.data.busevent.BusEventSend
import com.ralvotro.nuicore.model.NUICarrierData
import com.ralvotro.nuicore.util.dateToString
import com.ralvotro.nuicore.util.match
import com.ralvotro.nuicore.util.stringToDate
import kotlinx.android.synthetic.main.activity_cancel_appointment.*

class CancelAppointmentActivity : AppFormActivity() {

    // Both form-wide callbacks do nothing here; the reason picker and the buttons get their own
    // handlers in initialize.
    override var allOnClickListener: (String) -> Unit = {}
    override var allValueChangeListener: (String, String, Any?) -> Unit = { _, _, _ -> }

    // Set in initialize from the intent extras, so reading it before initialize runs throws.
    lateinit var appointment: Appointment

    companion object {
        const val RESULT_CODE = 1921

        fun getIntent(
            context: Context,
            appointment: Appointment
        ): Intent {
            // Stores the appointment under the key "appointment", which initialize reads back with
            // the same key.
            return NUIBaseActivity.getIntent(
                CancelAppointmentActivity::class.java,
                context,
                arrayOf(NUICarrierData("appointment", appointment))
            )
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_cancel_appointment

    override fun getJSONFilename() = "cancel_appointment_json.txt"

    override fun getFormView(): IFormContentView {
        return CancelAppointmentContentView
    }

    override fun getToolbarTitle(): String = "Cancel Appointment"

    override fun onNUIToolbarItemSelected(itemId: Int) {
        when (itemId) {
            com.ralvivia.HondaTouch.prod.R.id.tbBack -> {
                finish()
            }
        }
    }

    override fun initialize() {
        appointmentVM = ViewModelProvider(this).get(AppointmentViewModel::class.java)
        // The !! throws if the activity was started without the appointment extra, so callers
        // should launch it through getIntent.
        appointment =
            getObjectFromCarrier("appointment", Appointment::class.java)!!

        ViewUtil.setButtonRedGradientBackground(this, btnBack, true)
        ViewUtil.setButtonRedOutlineBackground(this, ButtonCancelAppointment, true, true)
        // The reason choices come from the cancel-remark repository and are filled before the
        // selection handler below is attached.
        setupCancelReasons()
        // The remarks field is shown and required only when "Others" is picked
        getIform().updateComponent("spnTypeOfReasons") {
            // Picking "Others" shows the remarks field and makes it compulsory, so validate then
            // rejects an empty remark; any other reason hides it and drops the requirement again.
            it.onValueSelect = { selectedItem ->
                if (selectedItem.getItemValue().match("Others")) {
                    getIform().updateComponentVisibility("txtAdditionalRemarks", true)
                    getIform().updateComponent("txtAdditionalRemarks") {
                        it.compulsory = true

                    }
                } else {
                    getIform().updateComponentVisibility("txtAdditionalRemarks", false)
                    getIform().updateComponent("txtAdditionalRemarks") {
                        it.compulsory = false
                    }
                }
            }
        }

        ButtonCancelAppointment.setOnClickListener {
            // Disabling the button at once blocks a second tap from sending a duplicate request.
            // It is enabled again only if validation fails or the request fails.
            ButtonCancelAppointment.setEnabled(false)
            if (getIform().validate()) {
                val formMap = getIform().getFormResultHashMap()
                // The reason sent is the id of the first selected item, not its display text.
                // Remarks fall back to an empty string when the field gives no value.
                val reason: String = formMap.get("spnTypeOfReasons")?.values!!.get(0).id ?: ""
                val remarks: String = formMap.get("txtAdditionalRemarks")?.value ?: ""
                cancelAppointment(reason, remarks)
            } else
                ButtonCancelAppointment.setEnabled(true)
        }

        btnBack.setOnClickListener {
            finish()
        }

    }

    lateinit var appointmentVM: AppointmentViewModel

    override fun onRequestPermission(requestCode: Int, isGranted: Boolean) {}

    private fun cancelAppointment(reason: String, remarks: String) {
        showLoading("Cancelling appointment ... ")
        // Every other field is passed through unchanged from the loaded appointment, so only the
        // action, reason and remarks differ from its current state. The time is parsed and re-sent
        // in 24-hour form, for example 14:30.
        appointmentVM.changeAppointment(
            this,
            appointment.id!!,
            appointment.selectedDate.orEmpty(),
            dateToString(
                stringToDate(appointment.selectedTime!!),
                "HH:mm"
            ),

            AppointmentAction.CANCEL.value,
            appointment.typeOfService!!,
            appointment.mileage!!,
            appointment.waitInCentre,
            appointment.carWash,
            reason,
            remarks,
            appointment.pudList
        ) { isSuccess, msg, _ ->
            hideLoading()
            // The confirmation screen is started before finish, so the user lands on it instead of
            // the previous screen.
            if (isSuccess) {
                displaySuccessPage()
                // Screens listening for "appointmentCancelled" receive the cancelled appointment's
                // id and can update their lists.
                sendBusEvent(
                    BusEventSend("appointmentCancelled", javaClass),
                    NUICarrierData("appointmentId", appointment.id)
                )
                setResult(RESULT_OK)
                finish()
            } else {
                // The form stays open with its current values, so the user can retry without
                // re-entering them.
                ButtonCancelAppointment.setEnabled(true)
                toast("Oopsss! There seems to be an error with appointment cancellation.")
            }
        }

    }

    private fun setupCancelReasons() {
        val cancelRemarkRepo = CancelRemarkRepo.get()
        getIform().populateSelection("spnTypeOfReasons", cancelRemarkRepo.getAll())
    }

    private fun displaySuccessPage() {

        // Opens a separate zero-state screen carrying the cancellation title, image, message and a
        // "Back to Appointments" label.
        GeneralZeroStateActivity.start(
            this, LayoutData(
                true,
                false,
                "Appointment Cancelled",
                R.drawable.zero_booking_cancelled,
                50,
                null,
                "Your appointment has been cancelled.",
                40,
                "Back to Appointments",
                3
            )
        )
    }

}
