/*
 * Shows a form for rescheduling an existing appointment and sends the new date, time and details
 * to the server. getFragment carries the appointment under the key "appointment"; initialize reads
 * it back, wires the reschedule button and calls fillInDetails, which fills the selections and
 * answers from the repositories and the appointment. selectDate writes the picked day into
 * currentSelectedDate. The button handler reads the form results, calls changeAppointment,
 * broadcasts "appointmentUpdated" and runs successfulSubmit on success. updateDateAndTime stores a
 * date and time that initialize and fillInDetails copy into the appointment.
 */
package com.ralvivia.HondaTouch.ui.activity

import android.content.Context
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.data.Appointment
import com.ralvivia.HondaTouch.data.PUDSyncStatus
import com.ralvivia.HondaTouch.data.enums.AppointmentAction
import com.ralvivia.HondaTouch.realm.repo.DealerRepo
import com.ralvivia.HondaTouch.realm.repo.RescheduleRemarkRepo
import com.ralvivia.HondaTouch.realm.repo.ServiceTypeRepo
import com.ralvivia.HondaTouch.ui.custom.AppFormContentView
import com.ralvivia.HondaTouch.ui.custom.AppSwitch
import com.ralvivia.HondaTouch.ui.dialog.DatePickerFragment
import com.ralvivia.HondaTouch.ui.fragment.AppFormFragment
import com.ralvivia.HondaTouch.utils.ViewUtil
import com.ralvivia.HondaTouch.viewmodel.AppointmentViewModel
import com.ralvivia.HondaTouch.viewmodel.PUDViewModel
import com.braratra.istudio.iform.data.Answer
import com.braratra.istudio.iform.json.FormWidget
import com.braratra.istudio.iform.view.IFormContentView
import com.ralvotro.nuicore.data.CalendarValue
import com.ralvotro.nuicore.data.busevent.BusEventReceive
import com.ralvotro.nuicore.data.busevent.BusEventSend
import com.ralvotro.nuicore.model.NUICarrierData
import com.ralvotro.nuicore.ui.button.NUIRippleButton
import com.ralvotro.nuicore.util.NUIDateTimeUtil
import com.ralvotro.nuicore.util.catch_
import com.ralvotro.nuicore.util.dateToString
import com.ralvotro.nuicore.util.log
import com.ralvotro.nuicore.util.sleepAndRun
import com.ralvotro.nuicore.util.stringToDate
import java.util.Date

class FragmentRescheduleAppointmentSummary : AppFormFragment() {

    lateinit var appointment: Appointment
    lateinit var viewModelAppointment: AppointmentViewModel
    lateinit var pudVM: PUDViewModel
    /**
     * Run after a successful reschedule, once the bus event and toast have been sent; it does
     * nothing unless the host replaces it.
     */
    var successfulSubmit: () -> Unit = {}
    /**
     * selectedDate and selectedTime are set only by updateDateAndTime; submitting needs
     * selectedTime to be non-null because the button handler dereferences it with !!.
     */
    private var selectedDate: Date? = null
    private var selectedTime: String? = null
    /**
     * The yyyy-MM-dd date string sent to the server; it is set from the appointment during
     * initialize and replaced whenever the user picks a date.
     */
    var currentSelectedDate: String? = null
    /**
     * Written only by checkIfIsPUD's callback.
     */
    private var pudSyncStatus: PUDSyncStatus? = null

    override fun getFormView(): IFormContentView =
        requireView().findViewById<AppFormContentView>(R.id.iformRescheduleAppointment)

    override fun initialize(view: View) {
        pudVM = ViewModelProvider(this).get(PUDViewModel::class.java)
        viewModelAppointment =
            ViewModelProvider(this).get(AppointmentViewModel::class.java)
        // Throws if getObjectFromCarrier returns null, such as when the fragment was not built
        // through getFragment.
        appointment = getObjectFromCarrier("appointment", Appointment::class.java)!!
        // Copies a date and time stored by an earlier updateDateAndTime call into the appointment,
        // since appointment could not be set when that call happened.
        if (selectedDate != null && selectedTime != null) {
            appointment.selectedDate = dateToString(selectedDate!!, "yyyy-MM-dd")
            appointment.selectedTime = selectedTime
            currentSelectedDate = dateToString(selectedDate!!, "yyyy-MM-dd")
        }
        setupUI()
        requireView().findViewById<NUIRippleButton>(R.id.btnReschedule).setOnClickListener {
            // Submission proceeds only when the whole form passes validation.
            if (!getIform().validate(false)) return@setOnClickListener
            val hashMap = getIform().getFormResultHashMap()
            val reschedulingReason =
                hashMap["spnRescheduleReason"]!!.values[0].id
            val additionalRemarks = hashMap["txtAdditionalRemarks"]?.value ?: ""
            // The mileage text must parse as an Int, because the call below converts it with
            // toInt.
            val mileage = hashMap["txtMileage"]!!.value
            submitChangeAppointmentToServer(
                appointment.id!!,
                currentSelectedDate!!,
                selectedTime!!,
                AppointmentAction.RESCHEDULE.value,
                appointment.typeOfService!!,
                mileage!!.toInt(),
                requireView().findViewById<AppSwitch>(R.id.swWait).isChecked,
                requireView().findViewById<AppSwitch>(R.id.swCarWash).isChecked,
                reschedulingReason!!,
                additionalRemarks
            )
        }
        // Keeps only the text before the first space, so a stored date-time string becomes its
        // date part; this overrides the value set above.
        currentSelectedDate = appointment.selectedDate!!.split(" ")[0]
        fillInDetails()

    }

    private fun checkIfIsPUD(chassis: String) {
        showLoading("Loading appointment details ... ")
        // The message is ignored and pudSyncStatus changes only when a non-null status comes back.
        pudVM.checkIfVehicleHasPUD(context!!, chassis) { _, message, status ->
            hideLoading()
            if (status != null) pudSyncStatus = status
        }
    }

    private fun setupServiceTypeSelection() {
        val options =
            ServiceTypeRepo.get().getAllByType(appointment.isPUD())
        getIform().populateSelection("spnService", options)
        // PUD appointments keep their current service locked as read-only; others preselect it but
        // allow changes. A null service selects the empty string.
        if (appointment.isPUD()) {
            getIform().updateComponent("spnService") { it.apply {
                selectValue(*arrayOf(appointment.typeOfService ?: ""))
                readOnly = true
            } }
        } else {
            getIform().updateComponent("spnService") { it.apply {
                selectValue(*arrayOf(appointment.typeOfService ?: ""))
            } }
        }

    }

    private fun setupReasonSelection() {
        val options = RescheduleRemarkRepo.get().getAll()
        getIform().populateSelection("spnRescheduleReason", options)
    }

    /**
     * appointment is lateinit, so touching it before initialize would throw; that access is
     * wrapped in catch_, and the stored fields are copied in again later.
     */
    fun updateDateAndTime(date: Date, time: String) {
        selectedDate = date
        selectedTime = time
        catch_ {
            appointment.selectedDate = dateToString(date, "yyyy-MM-dd")
            appointment.selectedTime = selectedTime
        }
    }

    private fun fillInDetails() {
        if (selectedDate != null && selectedTime != null) {
            appointment.selectedDate = dateToString(selectedDate!!, "yyyy-MM-dd")
            appointment.selectedTime = selectedTime
        }
        setupServiceTypeSelection()
        setupReasonSelection()
        // Finds the outlet by the appointment's dealer code, then the dealer through the outlet's
        // dealerId; a missing outlet throws, but a missing dealer just leaves the dealership name
        // empty.
        val outletDB = DealerRepo.get().getOutletByDealerCode(appointment.selectedDealerCode!!)
        val dealerDB = DealerRepo.get().getByOutletByDealerCode(outletDB!!.dealerId!!)
        val answers = HashMap<String, Answer>()
        answers["txtDealership"] = Answer(dealerDB?.dealerName ?: "")
        answers["txtMileage"] = Answer(appointment.mileage?.toString() ?: "")
        // Shown as dd/MM/yyyy; if the appointment has no date, today's date is used.
        answers["txtDate"] = Answer(
            dateToString(
                stringToDate(
                    appointment.selectedDate ?: dateToString(Date(), "yyyy-MM-dd")
                ), "dd/MM/yyyy"
            )
        )
        answers["txtTime"] = Answer(appointment.selectedTime ?: "")
        // Lets the date field's right icon open the picker and makes mileage editable.
        getIform().updateComponents({
            getIform().getComponentById("txtDate")
                ?.apply { onRightIconClick = { selectDate() } }
            getIform().getComponentById("txtMileage")?.apply { readOnly = false }
        }, "txtDate", "txtMileage")
        getIform().fill(answers)
        // Fill once more after a short delay
        sleepAndRun(200L) {
            getIform().fill(answers)
        }
        // Validation runs at 100 ms, before the second fill at 200 ms.
        sleepAndRun(100L) {
            getIform().validate(false)
        }
        // The switches mirror the appointment's stored car-wash and wait-in-centre flags.
        requireView().findViewById<AppSwitch>(R.id.swCarWash).setChecked(appointment.carWash)
        requireView().findViewById<AppSwitch>(R.id.swWait).setChecked(appointment.waitInCentre)

    }

    fun selectDate() {
        val fragment = DatePickerFragment.show(
            childFragmentManager,
            appointment,
            DatePickerFragment.Mode.RESCHEDULE_APPOINTMENT.toString()
        )
        fragment.setOnDateSelect { day: Int, month: Int, year: Int ->
            // The picker's month is zero-based
            var m = (month + 1).toString()
            var d = day.toString()
            // The test uses the zero-based month, so month 8 pads to "09" while month 9 gives "10"
            // either way; day 5 becomes "05". For day 5 and month 2 the stored date ends in
            // "-03-05".
            if (month < 10) {
                m = String.format("%02d", month + 1)
            }
            if (day < 10) {
                d = String.format("%02d", day)
            }
            getIform().updateComponent("txtDate") { it.apply {
                val value = CalendarValue(day, month, year)
                // currentSelectedDate is set inside the update block, so the submitted date
                // changes together with the displayed one.
                currentSelectedDate = year.toString() + "-" + m + "-" + d
                this.value = NUIDateTimeUtil.dateToString(value.calendar.time, "dd/MM/yyyy")
            } }
            fragment.dismiss()
        }
    }

    private fun submitChangeAppointmentToServer(
        appointmentId: String,
        date: String,
        time: String,
        action: String,
        typeOfService: String,
        mileage: Int,
        waitInServiceCentre: Boolean,
        carWash: Boolean,
        reasonsForAction: String,
        remarksForOthers: String
    ) {
        // The loading indicator is hidden in the callback whatever the outcome.
        showLoading("Rescheduling appointment ...")
        viewModelAppointment.changeAppointment(
            getContext()!!,
            appointmentId,
            date,
            time,
            action,
            typeOfService,
            mileage,
            waitInServiceCentre,
            carWash,
            reasonsForAction,
            remarksForOthers,
            appointment.pudList
        ) { success, message, data ->
            hideLoading()
            // On success the "appointmentUpdated" event targets RescheduleAppointmentMainActivity
            // before the toast and successfulSubmit; on failure only the server message, or an
            // empty string, is toasted.
            if (success) {
                sendBusEvent(
                    BusEventSend(
                        "appointmentUpdated",
                        RescheduleAppointmentMainActivity::class.java
                    )
                )
                toast("Appointment rescheduled successfully")
                successfulSubmit()
            } else toast(message ?: "")
        }
    }

    /**
     * Does nothing until a date is known; otherwise it asks for the dealer's slots on that date
     * for the appointment's service type.
     */
    private fun repopulateAvailableTime() {
        if (currentSelectedDate == null) return
        viewModelAppointment.getDealerTimeSlot(
            getContext()!!,
            appointment.selectedDealerCode!!,
            stringToDate(currentSelectedDate!!), appointment.typeOfService!!
        ) { success, message, data ->
            if (success && data != null) {
                getIform().updateComponent("spnTime") { it.apply {
                    val options = ArrayList<FormWidget>()
                    // Each slot's availableTime serves as both caption and id, so selection below
                    // works by the time string.
                    for (option in data) {
                        options.add(FormWidget().apply {
                            caption = option.availableTime!!
                            fontHexColor = "000000"
                            inpId = option.availableTime
                        })
                    }
                    childElements = options
                    if (options.isNotEmpty()) {
                        // With no stored time the first slot is chosen; otherwise the stored
                        // HH:mm:ss time is cut to HH:mm to match slot ids, so "09:30:00" selects
                        // "09:30".
                        if (appointment.selectedTime == null || appointment.selectedTime!!.isEmpty()) {
                            selectValue(*arrayOf(options[0].inpId!!))
                        } else {
                            log("selected time : " + appointment.selectedTime)
                            selectValue(
                                *arrayOf(
                                    dateToString(
                                        NUIDateTimeUtil.stringToDate(
                                            appointment.selectedTime!!,
                                            "HH:mm:ss"
                                        ), "HH:mm"
                                    )
                                )
                            )
                        }
                    } else {
                        // With no slots the spinner shows this caption and nothing is selected.
                        caption = "No available time slot"
                    }
                } }
            }
        }
    }


    /**
     * The button starts in its enabled style; allValueChangeListener restyles it as the form
     * changes.
     */
    private fun setupUI() {
        ViewUtil.setButtonRedGradientBackground(
            context!!,
            requireView().findViewById<NUIRippleButton>(R.id.btnReschedule),
            true
        )
    }


    /**
     * Every value change revalidates the whole form and styles the button by the result.
     */
    override var allValueChangeListener: (String, String, Any?) -> kotlin.Unit =
        { _, _, _ ->
            ViewUtil.setButtonRedGradientBackground(
                context!!,
                requireView().findViewById<NUIRippleButton>(R.id.btnReschedule),
                getIform().validate(true)
            )
        }

    override var allOnClickListener: (String) -> Unit = { }

    override fun getLayoutId(): Int {
        return R.layout.fragment_reschedule_appointment_2nd
    }

    override fun onRequestPermission(requestCode: Int, success: Boolean) {
    }

    /**
     * The form layout is loaded from this asset file name.
     */
    override fun getJSONFilename(): String {
        return "reschedule_appointment_v2_json.txt"
    }

    override fun onBusEventReceived(event: BusEventReceive) {
        super.onBusEventReceived(event)
        when (event.type) {
            "appointmentUpdated" -> {
                catch_ {
                }
            }
        }
    }

    /**
     * The appointment is carried under the same "appointment" key that initialize reads.
     */
    companion object {
        fun getFragment(context: Context, appointment: Appointment): FragmentRescheduleAppointmentSummary {
            val fragment = FragmentRescheduleAppointmentSummary()
            fragment.carryData(NUICarrierData("appointment", appointment))

            return fragment
        }
    }
}
