/*
 * Lets the user remove one of their vehicles and routes the outcome to a result screen. The
 * vehicle comes in through the intent carrier under "vehicle", and the reason spinner is filled
 * from the locally stored removal reasons before the buttons are wired. The form layout comes from
 * a JSON file. Tapping remove validates the form, reads the chosen reason and remarks, and adds
 * the signed-in user's identity before calling the view model. Its callback hides the loading
 * dialog, opens MyVehicleSubmittedActivity with either no error or the returned error, and closes
 * this screen.
 */
package com.ralvivia.HondaTouch.ui.activity

import android.content.Context
import android.content.Intent
import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.data.VehicleDetailBasic
import com.ralvivia.HondaTouch.realm.repo.RemoveReasonRepo
import com.ralvivia.HondaTouch.service.AppService
import com.ralvivia.HondaTouch.ui.custom.AppFormContentView
import com.ralvivia.HondaTouch.utils.ViewUtil
import com.ralvivia.HondaTouch.viewmodel.VehicleViewModel
import com.braratra.istudio.iauth.IAuth
import com.braratra.istudio.iform.json.FormWidget
import com.braratra.istudio.iform.view.IFormContentView
import com.ralvotro.nuicore.activity.NUIBaseActivity
import com.ralvotro.nuicore.data.busevent.BusEventSend
import com.ralvotro.nuicore.model.NUICarrierData
import com.ralvotro.nuicore.ui.button.NUIOutlineButton
import com.ralvotro.nuicore.ui.button.NUIRippleButton
import com.ralvotro.nuicore.util.match
import androidx.lifecycle.ViewModelProvider

class MyVehicleRemovalActivity : AppFormActivity() {

    companion object {
        /**
         * Wraps the vehicle under the carrier key "vehicle", which initialize reads back with the
         * same key.
         */
        fun getIntent(context: Context, vehicle: VehicleDetailBasic): Intent {
            return NUIBaseActivity.getIntent(
                MyVehicleRemovalActivity::class.java, context, arrayOf(NUICarrierData("vehicle", vehicle))
            )
        }
    }

    lateinit var vehicleDetail: VehicleDetailBasic
    lateinit var viewModel: VehicleViewModel

    override fun getLayoutId(): Int = R.layout.activity_my_vehicle_removal

    override fun getToolbarTitle(): String = "Remove Vehicle"

    override fun getFormView(): IFormContentView = findViewById<AppFormContentView>(R.id.formContent)

    override fun initialize() {
        // If the carrier has no vehicle, an empty VehicleDetailBasic is used, so the removal
        // request is still sent, with blank vehicle details.
        vehicleDetail = getSerializableFromCarrier("vehicle", VehicleDetailBasic::class.java) ?: VehicleDetailBasic()

        viewModel = ViewModelProvider(this).get(VehicleViewModel::class.java)

        getReasonFromRealm()

        iform.updateComponent("spnReason") {

        }

        val btnBack = findViewById<NUIRippleButton>(R.id.btnBack)
        ViewUtil.setButtonRedGradientBackground(this, btnBack, true)

        findViewById<NUIOutlineButton>(R.id.btnRemoveVehicle).setOnClickListener {
            if (iform.validate(true)) {
                showLoading("Please hold on ...")

                val formData = iform.getFormResultHashMap()
                // Uses the id of the first selected spinner value. This relies on validate having
                // required a reason; an empty values list or a null id would throw here.
                val reasonId = formData["spnReason"]?.values!![0].id!!
                // A missing or null remarks field becomes an empty string, never the text "null".
                val remark = "${(formData["txtAdditionalRemarks"]?.value ?: "")}"

                val userDetail = AppService.getUser(this)
                // Missing identity fields and customer id are sent as empty strings, not null.
                val identityNo = userDetail.identityNo ?: ""
                val identityType = userDetail.identityType ?: ""
                val custId = IAuth.get().getUserId() ?: ""

                viewModel.removeVehicle(
                    this, vehicleDetail, identityNo, identityType, custId,
                    reasonId, remark
                ) { isSuccess, errorMsg ->

                    val intent = if (isSuccess) {
                        // Both branches pass the status "success", so only the error argument
                        // decides which view the next screen shows.
                        val successIntent = MyVehicleSubmittedActivity.getIntent(this, "success")

                        // Other screens are told about the change only when removal succeeds; a
                        // failure sends no event.
                        sendBusEvent(BusEventSend("vehicleChanged", javaClass))

                        successIntent
                    } else {
                        // a non-null error message makes the next screen show the failure view
                        MyVehicleSubmittedActivity.getIntent(this, "success", errorMsg)
                    }

                    hideLoading()

                    startActivity(intent)
                    // Finishing stops Back from returning to a form that has already been
                    // submitted.
                    finish()
                }
            } else {
                // Any failed validation shows this same message.
                toast("Please select reason")
            }
        }

        findViewById<NUIRippleButton>(R.id.btnBack).setOnClickListener { finish() }
    }

    /**
     * Turns each stored removal reason into a spinner option. The caption is its description and
     * the inpId is its code, so the value listener sees the code. The whole child list is
     * replaced, so an empty store leaves the spinner with no options. A reason with a null
     * description throws.
     */
    private fun getReasonFromRealm() {
        val reason = RemoveReasonRepo.get().getAll()
        iform.updateComponent("spnReason") { spnReason ->
            val list = ArrayList<FormWidget>()

            reason.forEach {
                val widget = FormWidget()
                widget.caption = it.removalDesc!!
                widget.inpId = it.removalCode
                widget.fontHexColor = "000000"
                list.add(widget)
            }

            spnReason.childElements = list
        }
    }

    override fun getJSONFilename(): String = "my_vehicle_removal_json.txt"

    override fun onNUIToolbarItemSelected(id: Int) {
        when (id) {
            com.ralvivia.HondaTouch.prod.R.id.tbBack -> finish()
        }
    }

    override var allOnClickListener: (uid: String) -> Unit = { uid ->

    }

    /**
     * Picking the reason whose code matches "others" shows the remarks field and makes it
     * compulsory, so validate then demands remarks. Any other reason hides it and makes it
     * optional again. Example: others leads to a required remarks field; picking another reason
     * afterwards hides it.
     */
    override var allValueChangeListener: (controllerName: String, inpId: String, value: Any?) -> Unit = { name, id, value ->
        if (name.match("spnReason")) {
            if (id.match("others")) {
                iform.updateComponentVisibility("txtAdditionalRemarks", true)
                iform.updateComponent("txtAdditionalRemarks") { it.compulsory = true }
            } else {
                iform.updateComponentVisibility("txtAdditionalRemarks", false)
                iform.updateComponent("txtAdditionalRemarks") { it.compulsory = false }
            }
        }
    }

    override fun onRequestPermission(requestCode: Int, success: Boolean) {}

}
