/*
 * Runs a form loaded from a JSON definition in which the user enters a chassis number and a
 * licence plate, plus identification fields when adding a vehicle, and then passes the result on
 * to the hosting MyVehicleAddOrUpdateVehicleActivity. getFragment stores the mode, the existing
 * vehicle and a deep-link chassis number as carrier data. initialize reads them back to decide
 * what to prefill. Each value change revalidates the form and enables or disables the continue
 * button, which starts disabled. On click the form is checked twice, the values are normalised,
 * and loadAddVehicleVocFragment is called.
 */
package com.ralvivia.HondaTouch.ui.fragment

import android.view.View
import com.google.gson.Gson
import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.data.VehicleDetailBasic
import com.ralvivia.HondaTouch.service.AppService
import com.ralvivia.HondaTouch.ui.activity.MyVehicleAddOrUpdateVehicleActivity
import com.ralvivia.HondaTouch.ui.custom.AppFormContentView
import com.ralvivia.HondaTouch.utils.ViewUtil
import com.braratra.istudio.iform.util.FormMiner
import com.braratra.istudio.iform.view.IFormContentView
import com.ralvotro.nuicore.model.NUICarrierData
import com.ralvotro.nuicore.ui.button.NUIRippleButton
import service.ViewService

class AddVehicleChassisLicenseFragment : AppFormFragment() {
    private lateinit var licensePlateNumber: String
    private lateinit var chassisInput: String
    private var deepLinkChassisNo: String? = null

    /**
     * Form component clicks are ignored here; the chassis field's right icon gets its own handler
     * in initialize.
     */
    override var allOnClickListener: (id: String) -> Unit = {

    }
    /**
     * Receives the changed component's id, name and value but uses none of them: it logs the whole
     * result map as JSON, runs validate(true), and sets the continue button to match the result.
     */
    override var allValueChangeListener: (id: String, name: String, value: Any?) -> Unit = { id, name, value ->
        val hashMap = iform.getFormResultHashMap()
        log(this, "Form values : ${Gson().toJson(hashMap)}")

        val isValid = iform.validate(true)
        if(isValid){
            enableContinueButton()
        } else {
            disableContinueButton()
        }
    }

    override fun getFormView(): IFormContentView {
        return requireView().findViewById<AppFormContentView>(R.id.form_view)
    }

    override fun getJSONFilename(): String {
        return "add_new_vehicle_json.txt"
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_add_vehicle_chassis_license
    }

    /**
     * Set in initialize, falling back to ADD when no mode was carried, so it must not be read
     * before initialize runs.
     */
    private lateinit var mode: MyVehicleAddOrUpdateVehicleActivity.Mode
    private var updateVehicleDetail: VehicleDetailBasic? = null

    override fun initialize(view: View) {
        mode = getSerializableFromCarrier("mode", MyVehicleAddOrUpdateVehicleActivity.Mode::class.java) ?: MyVehicleAddOrUpdateVehicleActivity.Mode.ADD
        updateVehicleDetail = getSerializableFromCarrier("vehicle", VehicleDetailBasic::class.java)
        deepLinkChassisNo = getStringFromCarrier("deepLinkChassisNo")

        // UPDATE prefills from the carried vehicle and ignores any deep-link value; in other modes
        // a non-null deep-link chassis number prefills only the chassis field.
        if(mode == MyVehicleAddOrUpdateVehicleActivity.Mode.UPDATE) {
            populateVehicleData()
        } else if(deepLinkChassisNo != null){
            populateChassisNo()
        }

        requireView().findViewById<NUIRippleButton>(R.id.btnAddNewVehicle).setOnClickListener {
            if(iform.validate(true)) {
                val hashMap = iform.getFormResultHashMap()
                val licensePlateNumberFormVal = hashMap["LicensePlateNumber"]
                licensePlateNumber = licensePlateNumberFormVal?.value!!
                val chassisNoFormVal = hashMap["ChassisNumber"]
                chassisInput = chassisNoFormVal?.value!!

                val identificationTypeFormVal = hashMap["spnIdentification"]
                // The identification type is the id of the first entry in the spinner's values.
                val identificationTypeId = identificationTypeFormVal?.values?.get(0)?.id

                val identificationFormVal = hashMap["tvIdentification"]
                // Dashes are removed, so an entry of 12-34-56 is passed as 123456.
                val identity = identificationFormVal?.value?.replace("-", "")

                val vehicleDetail = VehicleDetailBasic()
                // Both values are upper-cased, so a chassis typed as ab12c is stored as AB12C.
                vehicleDetail.chassisNo = chassisInput.toUpperCase()
                vehicleDetail.licenseNo = licensePlateNumber.toUpperCase()

                // A second check on the form view's components by FormMiner. Only if it passes
                // does the activity move on; otherwise a toast reports the bad format.
                if(FormMiner.validateFormComponents(requireView().findViewById<AppFormContentView>(R.id.form_view))) {
                    (view.context as MyVehicleAddOrUpdateVehicleActivity).loadAddVehicleVocFragment(vehicleDetail, identity, identificationTypeId)
                }else{
                    toast("Incorrect input detail format.")
                }
            }
        }

        // The chassis field's right icon asks the activity for the chassis-number fragment.
        iform.updateComponent("ChassisNumber") {  formComponent ->
            formComponent.onRightIconClick = {
                (view.context as MyVehicleAddOrUpdateVehicleActivity).getChassisNoFragment()
            }
        }

        val user = AppService.getUser(requireContext())
        // The identification fields are set up from the identity type and number of the user
        // returned by AppService, with false as the last argument.
        ViewService.configureIdentificationSelection(iform, user.identityType, user.identityNo, false)

        // Posted to the form view's queue, so it runs after initialize returns. In UPDATE mode
        // both identification fields are hidden and marked optional, so validation no longer
        // requires them.
        iform.formView.post {
            if(mode != MyVehicleAddOrUpdateVehicleActivity.Mode.ADD) {
                iform.updateComponent("spnIdentification") {
                    it.show = false
                    it.compulsory = false
                }

                iform.updateComponent("tvIdentification") {
                    it.show = false
                    it.compulsory = false
                }

                iform.updateComponentVisibility("tvIdentification", false)
                iform.updateComponentVisibility("spnIdentification", false)
            }
        }


        // The button stays disabled until the value-change listener finds the form valid.
        disableContinueButton()
    }

    /**
     * Style and enabled state change together, so the button's look always matches whether it can
     * be tapped.
     */
    private fun enableContinueButton() {
        ViewUtil.setButtonRedGradientBackground(requireContext(), requireView().findViewById(R.id.btnAddNewVehicle), true)
        requireView().findViewById<NUIRippleButton>(R.id.btnAddNewVehicle).isEnabled = true
    }

    private fun disableContinueButton() {
        ViewUtil.setButtonRedGradientBackground(requireContext(), requireView().findViewById(R.id.btnAddNewVehicle), false)
        requireView().findViewById<NUIRippleButton>(R.id.btnAddNewVehicle).isEnabled = false
    }

    /**
     * Writes the existing vehicle's chassis and plate into the form and locks the chassis field
     * against editing; the trailing ids name the components changed inside the lambda.
     */
    private fun populateVehicleData() {
        iform.updateComponents({
            iform.getComponentById("ChassisNumber")!!.formValue.value = updateVehicleDetail!!.chassisNo
            iform.getComponentById("LicensePlateNumber")!!.formValue.value = updateVehicleDetail!!.licenseNo
            iform.getComponentById("ChassisNumber")!!.editable = false
        }, "ChassisNumber", "LicensePlateNumber", "ChassisNumber")
    }

    /**
     * Called only after initialize has seen a non-null deepLinkChassisNo.
     */
    private fun populateChassisNo(){
        iform.updateComponents({
            iform.getComponentById("ChassisNumber")!!.formValue.value = deepLinkChassisNo!!
        }, "ChassisNumber")
    }

    companion object {
        /**
         * Stores the arguments under the keys initialize reads back: mode, vehicle and
         * deepLinkChassisNo. The vehicle and deep-link values may be null.
         */
        fun getFragment(mode: MyVehicleAddOrUpdateVehicleActivity.Mode, vehicleDetail: VehicleDetailBasic?, deepLinkChassisNo: String?): AddVehicleChassisLicenseFragment {
            val fragment = AddVehicleChassisLicenseFragment()

            fragment.carryData(
                NUICarrierData("mode", mode),
                NUICarrierData("vehicle", vehicleDetail),
                NUICarrierData("deepLinkChassisNo", deepLinkChassisNo))

            return fragment
        }
    }
}
