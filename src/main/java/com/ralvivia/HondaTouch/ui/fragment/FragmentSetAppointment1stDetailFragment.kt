/*
 * Runs the first step of an appointment form that is built from the "set_appointment_json.txt"
 * layout. initialize reads the carried appointment, mode and chassis number, fills the
 * service-type list and the sender's details, and sets up the dealership picker and the continue
 * button. Picking a dealer launches NearbyDealershipActivity with request code 1004, and
 * onActivityResult writes the chosen dealer and its PUD entries into the host
 * SetAppointmentMainActivity. The value-change listener and the activity result share
 * selectedServiceType, showStockLabel and selectedDealer, which decide the stock label and the
 * picker mode. On continue, proceedToNext copies the form answers into the host's newAppointment
 * and then notifies onProceedToNextListener.
 */
package com.ralvivia.HondaTouch.ui.fragment

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.data.Appointment
import com.ralvivia.HondaTouch.data.AppointmentPUD
import com.ralvivia.HondaTouch.data.SelectDealershipDealer
import com.ralvivia.HondaTouch.data.ServiceType
import com.ralvivia.HondaTouch.realm.repo.ServiceTypeRepo
import com.ralvivia.HondaTouch.service.AppService
import com.ralvivia.HondaTouch.ui.activity.NearbyDealershipActivity
import com.ralvivia.HondaTouch.ui.activity.NearbyDealershipActivity.Mode.APPOINTMENT
import com.ralvivia.HondaTouch.ui.activity.NearbyDealershipActivity.Mode.PUD
import com.ralvivia.HondaTouch.ui.activity.SetAppointmentMainActivity
import com.ralvivia.HondaTouch.ui.custom.AppFormContentView
import com.ralvivia.HondaTouch.utils.ViewUtil
import com.ralvivia.HondaTouch.viewmodel.PUDViewModel
import com.braratra.istudio.iform.data.Answer
import com.braratra.istudio.iform.data.FormValue
import com.braratra.istudio.iform.json.FormWidget
import com.braratra.istudio.iform.view.IFormContentView
import com.ralvotro.nuicore.interf.NUICarrierInterface
import com.ralvotro.nuicore.model.NUICarrierData
import com.ralvotro.nuicore.ui.button.NUIRippleButton
import com.ralvotro.nuicore.util.log
import com.ralvotro.nuicore.util.match
import service.ViewService

class FragmentSetAppointment1stDetailFragment : AppFormFragment() {
    lateinit var appointment: Appointment

    lateinit var pudVM: PUDViewModel
    /**
     * Null until initialize runs, which falls back to APPOINTMENT, so the dealership click
     * handler's !! relies on initialize having run first.
     */
    var selectDealerShipMode: NearbyDealershipActivity.Mode? = null
    var chassisNo: String? = null
    /**
     * Holds the inpId of the chosen service-type widget, as set by allValueChangeListener, and is
     * checked against "PUD" when the dealer picker opens.
     */
    private var selectedServiceType: String? = null
    /**
     * Set only by a dealer result; its slotLeft is reused to hide the stock label when the service
     * type changes.
     */
    private var selectedDealer: SelectDealershipDealer? = null
    var onProceedToNextListener: SetAppointmentMainActivity.OnProceedToNextListener? = null

    companion object {
        /**
         * Packs the values under the keys "mode", "chassisNo" and "appt", which initialize reads
         * back, so the keys on both sides must match.
         */
        fun getFragment(
            selectDealerShipMode: NearbyDealershipActivity.Mode,
            chassisNo: String?,
            appointment: Appointment
        ): FragmentSetAppointment1stDetailFragment {
            val frag = FragmentSetAppointment1stDetailFragment()
            frag.carryData(
                NUICarrierData("mode", selectDealerShipMode),
                NUICarrierData("chassisNo", chassisNo),
                NUICarrierData("appt", appointment)
            )
            return frag
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_set_appointment_1st_detail
    }

    override fun getJSONFilename(): String {
        return "set_appointment_json.txt"
    }

    override fun initialize(view: View) {
        // Throws if no "appt" object was carried, so the fragment has to be built through
        // getFragment.
        appointment = getObjectFromCarrier("appt", Appointment::class.java)!!
        pudVM = ViewModelProvider(this).get(PUDViewModel::class.java)
        selectDealerShipMode =
            getSerializableFromCarrier("mode", NearbyDealershipActivity.Mode::class.java)
                ?: APPOINTMENT
        chassisNo = getStringFromCarrier("chassisNo")

        // Must run after appointment and selectDealerShipMode are set, because it reads
        // appointment.pud and the mode.
        setupServiceTypeSelection()

        // The picker runs in PUD mode when the chosen service type matches "PUD"; otherwise it
        // uses the fragment's own mode, and the result comes back under request code 1004.
        iform.getComponentById("txtDealership")!!.onWholeIconClick = {
            startActivityForResult(
                NearbyDealershipActivity.getIntent(
                    requireContext(),
                    if (selectedServiceType.match("PUD")) PUD else selectDealerShipMode!!,
                    chassisNo,
                    appointment.vehicle?.lastVisitedDealerCode, showStockLabel
                ),
                1004
            )
        }

        // Accepts only numbers whose text starts with "10" to "19", so "123…" passes while "0123…"
        // and "20…" fail; the !! throws if the check gets null.
        iform.updateComponent("txtMobile") { it.apply {
            contentCheck = {
                it!!.startsWith("10") || it.startsWith("12") || it.startsWith("13") || it.startsWith("14") ||
                        it.startsWith("15") || it.startsWith("16") || it.startsWith("17") || it.startsWith("18") || it.startsWith(
                    "19"
                ) ||
                        it.startsWith("11")
            }
        } }

        // The button starts styled as off, but its click handler still calls iform.validate()
        // itself before proceeding.
        enableContinueButton(false)

        requireView().findViewById<NUIRippleButton>(R.id.btnContinue).setOnClickListener {
            // check validation
            if (iform.validate()) {
                proceedToNext()
            } else {
                toast("Please fill in all detail")
            }

        }
        setupSenderInfo()

    }

    override var allOnClickListener: (String) -> Unit = {}

    /**
     * Runs on each form change: it records the service type, sets the recall flag, re-checks the
     * phone number and then restyles the continue button.
     */
    override var allValueChangeListener: (String, String, Any?) -> Unit = { id, text, obj ->
        if (id.match("txtServiceType")) {
            if (obj is FormWidget) {
                selectedServiceType = obj.inpId
            }
            // A caption of "Product Recall" in any case sets the flag for the next picker launch;
            // any other type hides the label if a dealer was already chosen, and slotLeft must
            // then be non-null.
            when (text!!.lowercase()) {
                "product recall" -> {
                    showStockLabel = true
                }
                else -> {
                    showStockLabel = false
                    selectedDealer?.let {
                        showOrHideStockLabel(
                            false,
                            it.slotLeft!!
                        )
                    }
                }
            }

        }
        if (id.match("txtMobile")) {
            ViewService.configurePhoneNumberValidation(iform, text, "txtMobile")
        }
        if (iform.validate(true)) {
            enableContinueButton(true)
        } else {
            enableContinueButton(false)
        }
    }

    override fun getFormView(): IFormContentView =
        requireView().findViewById<AppFormContentView>(R.id.iformSetAppointment)

    /* Service types for the selection; the GR type is placed last */
    private fun setupServiceTypeSelection() {
        // Passes whether the appointment carries PUD data, so the list offered depends on that.
        val list = ServiceTypeRepo.get().getAllByType(appointment.pud != null)
        val servicesList = mutableListOf<ServiceType>()
        var grService: ServiceType? = null
        list.forEach {
            // The code is compared in lowercase, so "GR" also lands last; if several entries are
            // "gr", only the last one is kept.
            when (it.serviceCode!!.lowercase()) {
                "gr" -> {
                    grService = it
                }
                else -> {
                    servicesList += it
                }
            }
        }
        if (grService != null) {
            servicesList += grService!!
        }


        iform.populateSelection("txtServiceType", servicesList)

        // In PUD mode the type is preselected to "PUD" and greyed, and it is made read-only only
        // when the appointment came from PUD.
        if (selectDealerShipMode == PUD) {
            iform.updateComponent("txtServiceType") { it.apply {
                fontHexColor = "CCCCCC"
                selectValue("PUD")
                isReadOnly = appointment.fromPUD

            } }
        }
    }


    /**
     * Fills the name, mobile number and country code from the stored user, keyed by the form's
     * component ids.
     */
    private fun setupSenderInfo() {
        val sender = AppService.getUser(requireContext())
        val hashmap = hashMapOf<String, Answer>()
        hashmap["txtSenderName"] =
            Answer(AppService.getUser(requireContext()).displayName)
        hashmap["txtMobile"] = Answer(sender.mobileNumber)
        hashmap["spnMobileCountry"] = Answer(sender.mobileCountryCode)
        iform.fill(hashmap)
    }

    private fun validate(): Boolean {
        val validate = iform.getFormResultHashMap()

        return true
    }


    private fun proceedToNext() {
        if (validate().not()) return

        // The casts and !! assume each named component exists and is filled; the service type
        // keeps the id of the first selected value, and the country code keeps its value.
        val result = iform.getFormResultHashMap()
        val typeOfService =
            (result["txtServiceType"] as FormValue).values[0].id
        // Later !!.toInt() throws for empty or non-integer mileage text.
        val totalMileage = (result["txtMileage"] as FormValue).value
        val senderName = (result["txtSenderName"] as FormValue).value
        val countryCode = (result["spnMobileCountry"] as FormValue).values[0].value!!
        val mobileNo = (result["txtMobile"] as FormValue).value!!
        // Country code and number are joined directly, e.g. "60" and "123456789" give
        // "60123456789".
        val senderContact = countryCode + mobileNo
        // An absent remark is stored as an empty string.
        val remark = result["txtAdditionalRemarks"]?.value ?: ""

        log(result.toString())

        (requireContext() as SetAppointmentMainActivity).newAppointment.typeOfService =
            typeOfService
        (requireContext() as SetAppointmentMainActivity).newAppointment.mileage =
            totalMileage!!.toInt()
        (requireContext() as SetAppointmentMainActivity).newAppointment.senderName =
            senderName
        (requireContext() as SetAppointmentMainActivity).newAppointment.senderContact =
            senderContact
        (requireContext() as SetAppointmentMainActivity).newAppointment.additionalContent =
            remark
        // The listener is called only after every field is written, so the next step sees the
        // complete data.
        onProceedToNextListener?.onProceed()
    }

    /**
     * Only changes the button's background style through ViewUtil.
     */
    private fun enableContinueButton(enable: Boolean) {
        ViewUtil.setButtonRedGradientBackground(
            requireContext(),
            requireView().findViewById<NUIRippleButton>(R.id.btnContinue),
            enable
        )
    }

    /**
     * Set by the service-type listener and passed to the dealer picker.
     */
    var showStockLabel = false
    /**
     * Visibility is set first, and the caption is rewritten only when the label is shown: 3 gives
     * a green "3 slot left for Product Recall", while 0 or less gives a red "No stock left for
     * Product Recall".
     */
    private fun showOrHideStockLabel(show: Boolean, stocksLeft: Int) {
        iform.updateComponentVisibility("lblStocksLeft", show)
        if (show) {
            iform.updateComponent("lblStocksLeft") { it.apply {
                if (stocksLeft > 0) {
                    fontHexColor = "30B38A"
                    caption = "$stocksLeft slot left for Product Recall"
                } else {
                    fontHexColor = "CC3333"
                    caption = "No stock left for Product Recall"
                }
            } }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            1004 -> {
                // A cancelled pick leaves the earlier dealer and PUD list as they were.
                if (resultCode == Activity.RESULT_OK) {
                    // Throws if the result has no intent or no "dealer" object.
                    val dealer =
                        NUICarrierInterface.fromIntent(data!!).getObjectFromCarrier("dealer", SelectDealershipDealer::class.java)!!
                    selectedDealer = dealer

                    (context as SetAppointmentMainActivity).newAppointment.dealerCode =
                        dealer.outlet.dealerCode

                    (context as SetAppointmentMainActivity).selectedDealer =
                        dealer.dealer.dealerName ?: ""
                    (context as SetAppointmentMainActivity).selectedDealerInfo = dealer
                    (context as SetAppointmentMainActivity).outlet = dealer.outlet

                    (context as SetAppointmentMainActivity).newAppointment.pudList =
                        arrayListOf()

                    if (dealer.pudList.isEmpty()) {
                        // With no dealer PUD entries, the appointment's own PUD info is copied; a
                        // null number or description throws, and the catch clears the list so no
                        // partial list stays.
                        try {
                            appointment.pud?.pudInfo?.forEach {
                                (context as SetAppointmentMainActivity).newAppointment.pudList!!.add(
                                    AppointmentPUD(it.pudNo!!, it.pudDescription!!)
                                )
                            }

                        } catch (ne: NullPointerException) {
                            (context as SetAppointmentMainActivity).newAppointment.pudList!!.clear()
                        }

                    } else {
                        // Otherwise the entries come from the values of the dealer's PUD map.
                        dealer.pudList.values.forEach {
                            (context as SetAppointmentMainActivity).newAppointment.pudList!!.add(
                                AppointmentPUD(it.pudNo!!, it.pudDescription!!)
                            )
                        }
                    }

                    // Both the stored form value and the shown value get the dealer name.
                    iform.updateComponent("txtDealership") { it.apply {
                        formValue.value = dealer.dealer.dealerName
                        value = dealer.dealer.dealerName
                    } }

                    // Check if its recall
                    val formResult = iform.getFormResultHashMap()
                    val selectedSelection = formResult["txtServiceType"]
                    var selectId: String? = null

                    if (selectedSelection != null) {
                        if (!selectedSelection.values.isNullOrEmpty()) {
                            // Uses the caption value, not the id, because it is compared with
                            // "product recall" below.
                            selectId = (formResult["txtServiceType"] as FormValue).values[0].value
                        }
                    }
                    val mode = selectDealerShipMode

                    // PUD mode always shows the stock count, while other modes show it only for
                    // product recall; slotLeft must be non-null.
                    if (mode == PUD) {
                        showOrHideStockLabel(true, dealer.slotLeft!!)
                    } else if (selectId != null) {

                        when (selectId.lowercase()) {
                            "product recall" -> {
                                showOrHideStockLabel(true, dealer.slotLeft!!)
                            }
                        }
                    }

                }
            }
        }
    }

}
