/*
 * Edits the user's first name, last name and identification type and number, prefilled from the
 * stored user. Each value change re-styles the update button from form validation. A valid submit
 * saves nothing here: it returns the four values to the caller through setResult under fixed keys
 * and finishes.
 */
package com.ralvivia.HondaTouch.ui.activity

import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.service.AppService
import com.ralvivia.HondaTouch.ui.custom.AppFormContentView
import com.ralvivia.HondaTouch.utils.ViewUtil
import com.braratra.istudio.iform.view.IFormContentView
import com.ralvotro.nuicore.model.NUICarrierData
import com.ralvotro.nuicore.ui.button.NUIRippleButton
import service.ViewService

class ChangeNameAndIcnoActivity : AppFormActivity() {

    override var allOnClickListener: (String) -> Unit = {}
    override var allValueChangeListener: (String, String, Any?) -> Unit = { formId, componentId, value ->
        this.apply {
            // Re-validates the whole form on every edit to restyle btnUpdate.
            ViewUtil.setButtonRedGradientBackground(this,findViewById(R.id.btnUpdate),iform.validate(true))
        }
    }
    override fun onNUIToolbarItemSelected(itemId: Int) {
        when(itemId){
            com.ralvivia.HondaTouch.prod.R.id.tbBack->{finish()}
        }
    }
    override fun getFormView(): IFormContentView {
        return findViewById<AppFormContentView>(R.id.iformChangeName)
    }

    override fun onRequestPermission(requestCode: Int, success: Boolean) {

    }

    override fun getJSONFilename(): String {
        return "change_name_and_icno.txt"
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_change_name_and_icno
    }

    override fun getToolbarTitle(): String {
        return "Change Name and ID"
    }

    override fun initialize() {
        setupUI()

        val user = AppService.getUser(this)
        // The identification fields are configured from the stored type and number before the name
        // fields are filled.
        ViewService.configureIdentificationSelection(iform, user.identityType, user.identityNo, true)
        iform.updateComponent("txtFirstName"){
            it.formValue.value = user.firstName
        }
        iform.updateComponent("txtLastName"){
            it.formValue.value = user.lastName
        }

        findViewById<NUIRippleButton>(R.id.btnUpdate).setOnClickListener {
            if(iform.validate(true)){
                var formHashMap = iform.getFormResultHashMap()
                // The !! operators assume a form that passed validate(true) contains these keys
                // with values.
                val formFirstName = formHashMap["txtFirstName"]?.value!!
                val formLastName = formHashMap["txtLastName"]?.value!!
                val formIdentificationNo = formHashMap["tvIdentification"]?.value!!
                // Takes the id of the first selected spinner entry as the identification type.
                val spinnerIdentificationTypeId = formHashMap["spnIdentification"]?.values!![0].id

                // The caller must read these exact keys: firstName, lastName, identificationNo and
                // identificationType.
                setResult(RESULT_OK, NUICarrierData("firstName",formFirstName),
                    NUICarrierData("lastName",formLastName),
                    NUICarrierData("identificationNo",formIdentificationNo),
                    NUICarrierData("identificationType", spinnerIdentificationTypeId))
                finish()
            }else{
                // An invalid form keeps the activity open and only shows a toast.
                toast("Please fill in the form")
            }
        }

    }

    private fun setupUI() {
        // Initial button styling, applied before the form is prefilled.
        ViewUtil.setButtonRedGradientBackground(this,findViewById(R.id.btnUpdate))
    }



}
