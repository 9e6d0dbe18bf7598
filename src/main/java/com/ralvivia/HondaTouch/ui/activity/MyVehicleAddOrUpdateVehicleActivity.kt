/*
 * Hosts a two-step vehicle add-or-update flow in one fragment frame, opened through getIntent,
 * which packs the mode, an optional vehicle and an optional deep-link chassis number as carrier
 * data. initialize reads those values back, sets the toolbar title for the mode and shows the
 * chassis/license fragment first. That fragment's flow calls loadAddVehicleVocFragment to move to
 * the VOC step, then takeVOCPhoto. The photo comes back through onActivityResult and onPhotoTaken
 * into that VOC fragment. loadVehicleSubmittedActivity ends the flow.
 */
package com.ralvivia.HondaTouch.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.data.VehicleDetailBasic
import com.ralvivia.HondaTouch.ui.dialog.PromptChasisNoFragment
import com.ralvivia.HondaTouch.ui.fragment.AddVehicleChassisLicenseFragment
import com.ralvivia.HondaTouch.ui.fragment.AddVehicleVocFragment
import com.ralvotro.nuicore.activity.NUIBaseActivity
import com.ralvotro.nuicore.data.media.NUIMediaFile
import com.ralvotro.nuicore.model.NUICarrierData
import com.ralvotro.nuicore.ui.toolbar.NUIToolbar
import com.ralvotro.nuivideoplayer.interf.NUIMediaSelectEnhancedInterface
import java.io.File

class MyVehicleAddOrUpdateVehicleActivity : AppActivity(), NUIMediaSelectEnhancedInterface {
    enum class Mode {
        ADD,
        UPDATE
    }

    lateinit var vocFragment : AddVehicleVocFragment
    override var currentFile: File? = null
    /**
     * Set only in initialize and read by both fragment loaders, so neither loader may run before
     * initialize.
     */
    lateinit var mode: Mode
    private var vehicleDetails: VehicleDetailBasic? = null
    private var deepLinkChassisNo: String? = null


    override val mediaActivity: Activity get() {
        return this
    }

    override val mediaContext: Context get() {
        return this
    }

    override val mediaFragmentManager: FragmentManager get() {
        return supportFragmentManager
    }

    override val mediaFragment: Fragment? get() {
        return super.mediaFragment
    }

    /**
     * vocFragment is lateinit, so a photo delivered before loadAddVehicleVocFragment has run
     * throws UninitializedPropertyAccessException.
     */
    override fun onPhotoTaken(file: NUIMediaFile) {
        vocFragment.loadUIAfterVOCUpload(file)
    }

    override fun onVideoTaken(file: NUIMediaFile) {

    }

    override fun onSingleImageSelected(file: NUIMediaFile) {

    }

    override fun onMultipleImageSelected(files: ArrayList<NUIMediaFile>) {

    }

    override fun onImageAndVideoSelected(files: ArrayList<NUIMediaFile>) {

    }

    override fun onSingleVideoSelected(file: NUIMediaFile) {

    }

    override fun onMultipleVideoSelected(files: ArrayList<NUIMediaFile>) {
    }

    override fun onRequestPermission(requestCode: Int, success: Boolean) {

    }

    /**
     * Only the back item is handled; its id comes from the prod R class rather than the imported
     * one.
     */
    override fun onNUIToolbarItemSelected(itemID: Int) {
        when (itemID) {
            com.ralvivia.HondaTouch.prod.R.id.tbBack -> {
                finish()
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_new_vehicle_add_vehicle
    }

    override fun getToolbarTitle(): String {
        return "Add New Vehicle"
    }

    override fun initialize() {
        // If no "mode" is carried, the flow falls back to ADD; the keys here must match those
        // written in getIntent.
        mode = getSerializableFromCarrier("mode", Mode::class.java) ?: Mode.ADD
        vehicleDetails = getSerializableFromCarrier("vehicle", VehicleDetailBasic::class.java)
        deepLinkChassisNo = getStringFromCarrier("deepLinkChassisNo")
        // Both branches only change the toolbar title; the mode itself reaches the step fragments
        // through the loaders.
        if(mode == Mode.ADD) setupAddUI() else if(mode == Mode.UPDATE) setupUpdateUI()
        loadAddVehicleChassisLicenseFragment(vehicleDetails)
    }

    private fun setupAddUI() {
        findViewById<NUIToolbar>(R.id.myhondaToolbar).setTitleText("Add New Vehicle")
    }

    private fun setupUpdateUI() {
        findViewById<NUIToolbar>(R.id.myhondaToolbar).setTitleText("Update Vehicle")
    }

    fun getChassisNoFragment() {
        val promptDialog= PromptChasisNoFragment()
        promptDialog.show(supportFragmentManager, "PromptChasisNoFragment")
    }

    private fun loadAddVehicleChassisLicenseFragment(vehicleDetail: VehicleDetailBasic?) {
        // This replace is not added to the back stack, so the chassis/license fragment is the
        // frame's base and Back from it leaves the activity.
        val ft = supportFragmentManager.beginTransaction()
        ft.replace(R.id.add_vehicle_fragment_frame,
                AddVehicleChassisLicenseFragment.getFragment(mode, vehicleDetail, deepLinkChassisNo))
        ft.commit()
    }

    fun loadAddVehicleVocFragment(vehicleDetail: VehicleDetailBasic, identityNo: String?, identityType: String?) {
        val ft = supportFragmentManager.beginTransaction()
        vocFragment = AddVehicleVocFragment.getFragment(mode, vehicleDetail, identityNo, identityType)
        ft.replace(R.id.add_vehicle_fragment_frame, vocFragment)
        // The back-stack entry lets Back pop the VOC step and restore the chassis/license fragment
        // with its state.
        ft.addToBackStack(null)
        ft.commit()
    }

    fun loadVehicleSubmittedActivity(status: String, errorMessage: String? = null) {
        startActivity(MyVehicleSubmittedActivity.getIntent(this, status, errorMessage))
        // Finishing here removes the form, so Back from the submitted screen does not return to
        // it.
        finish()
    }

    fun takeVOCPhoto(){
        takePhoto()
    }

    companion object {
        fun getIntent(context: Context, mode: Mode, vehicleDetail: VehicleDetailBasic? = null,
                      deepLinkChassisNo: String? = null): Intent {

            // These keys are the ones initialize reads; null vehicle and chassis values are passed
            // along as carried nulls.
            return NUIBaseActivity.getIntent(MyVehicleAddOrUpdateVehicleActivity::class.java, context,
                    NUICarrierData("mode", mode),
                    NUICarrierData("vehicle", vehicleDetail),
                    NUICarrierData("deepLinkChassisNo", deepLinkChassisNo))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarding the result is what lets the media interface handle the camera result from
        // takePhoto.
        onMediaActivityResult(requestCode, resultCode, data)
    }
}
