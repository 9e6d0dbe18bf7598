/*
 * A vehicle flow screen that takes a photo of the VOC and submits it. initialize reads the mode,
 * vehicle and identity values packed by getFragment, styles the buttons and leaves submit
 * disabled. Both photo buttons hand off to the host activity. loadUIAfterVOCUpload shows the
 * chosen file, stores it in photoBm and enables submit. Submit uploads the photo first and then,
 * using the returned URL, either adds the vehicle (ADD) or updates the licence plate (UPDATE),
 * reporting each outcome through the activity's loadVehicleSubmittedActivity.
 */
package com.ralvivia.HondaTouch.ui.fragment

import android.graphics.Typeface
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.data.VehicleDetailBasic
import com.ralvivia.HondaTouch.service.AppService
import com.ralvivia.HondaTouch.ui.activity.MyVehicleAddOrUpdateVehicleActivity
import com.ralvivia.HondaTouch.ui.activity.MyVehicleAddOrUpdateVehicleActivity.Mode
import com.ralvivia.HondaTouch.ui.custom.AppTextView
import com.ralvivia.HondaTouch.ui.dialog.VOCPreviewDialogFragment
import com.ralvivia.HondaTouch.utils.ViewUtil
import com.ralvivia.HondaTouch.viewmodel.VehicleViewModel
import com.braratra.istudio.iauth.IAuth
import com.ralvotro.nuicore.data.NUITextSpan
import com.ralvotro.nuicore.data.busevent.BusEventSend
import com.ralvotro.nuicore.data.media.NUIMediaFile
import com.ralvotro.nuicore.model.NUICarrierData
import com.ralvotro.nuicore.ui.button.NUIOutlineButton
import com.ralvotro.nuicore.ui.button.NUIRippleButton
import com.ralvotro.nuicore.util.NUITextUtil
import java.io.File
import java.util.Date

class AddVehicleVocFragment : AppFragment() {
    companion object {
        private const val MODE = "mode"
        private const val VEHICLE = "vehicle"
        private const val IDENTITY_TYPE = "identityType"
        private const val IDENTITY_NO = "identityNo"
        /**
         * The four arguments are stored under the companion keys, and initialize reads them back
         * with the same keys. If a key differs on one side, initialize silently falls back to ADD,
         * an empty VehicleDetailBasic or null identity strings.
         */
        fun getFragment(
            mode: Mode,
            vehicleDetail: VehicleDetailBasic,
            identityNo: String?,
            identityType: String?
        ): AddVehicleVocFragment {
            return AddVehicleVocFragment().apply {
                carryData(
                    NUICarrierData(MODE, mode),
                    NUICarrierData(VEHICLE, vehicleDetail),
                    NUICarrierData(IDENTITY_NO, identityNo),
                    NUICarrierData(IDENTITY_TYPE, identityType)
                )
            }
        }
    }

    lateinit var mode: Mode
    lateinit var viewModel: VehicleViewModel
    lateinit var vehicleDetail: VehicleDetailBasic
    /**
     * photoBm stays null until loadUIAfterVOCUpload runs. The submit listener reads it with !!, so
     * submit has to stay disabled until a photo is chosen.
     */
    var photoBm: File? = null
    private var identityType: String? = null
    private var identityNo: String? = null
    override fun getLayoutId(): Int = R.layout.fragment_add_vehicle_voc_upload
    override fun initialize(view: View) {
        // A missing or null mode is treated as ADD.
        mode =
            getSerializableFromCarrier(MODE, Mode::class.java) ?: Mode.ADD
        vehicleDetail =
            getSerializableFromCarrier(VEHICLE, VehicleDetailBasic::class.java)
                ?: VehicleDetailBasic()
        identityType = getStringFromCarrier(IDENTITY_TYPE)
        identityNo = getStringFromCarrier(IDENTITY_NO)
        // This ViewModel is scoped to the fragment, not shared with the host activity.
        viewModel = ViewModelProvider(this).get(VehicleViewModel::class.java)
        // setupUI runs first. loadUIbeforeVOCUpload then restyles submit as a disabled outline, so
        // that later call decides the starting look.
        setupUI()
        loadUIbeforeVOCUpload()
        requireView().findViewById<NUIRippleButton>(R.id.btnTakePhotoVOC)
            .setOnClickListener { takeVOCPhoto() }
        requireView().findViewById<NUIOutlineButton>(R.id.btnChangePhoto)
            .setOnClickListener { takeVOCPhoto() }
        requireView().findViewById<NUIOutlineButton>(R.id.btnSubmit)
            .setOnClickListener {

                // The loading indicator is hidden as soon as the upload callback fires, whatever
                // the result. The add or update request that follows therefore runs without it.
                showLoading("Saving VOC ...")
                // The chassis number and photo must be non-null at this point.
                viewModel.uploadVehicleVoc(
                    view.context,
                    vehicleDetail.chassisNo!!,
                    photoBm!!
                ) { isSuccess, msg, vocResponse ->
                    hideLoading()

                    // If the upload fails, the add or update step is skipped and the upload
                    // message is reported as the failure.
                    if (isSuccess) {
                        if (mode == Mode.ADD) {
                            // ADD sends the identity values passed through getFragment, today's
                            // date, the uploaded photo URL and the fixed "1".
                            viewModel.addNewVehicle(
                                view.context,
                                vehicleDetail,
                                IAuth.get().userId!!,
                                Date(),
                                vocResponse!!.URL!!,
                                "1",
                                identityNo!!,
                                identityType!!
                            ) { addSuccess, addMsg, response ->
                                if (addSuccess) {
                                    (view.context as MyVehicleAddOrUpdateVehicleActivity).loadVehicleSubmittedActivity(
                                        "success"
                                    )
                                    // The vehicleChanged event is posted only after a successful
                                    // add, so listeners can refresh their vehicle data.
                                    sendBusEvent(BusEventSend("vehicleChanged", javaClass))
                                } else {
                                    // The failure text falls back from the response message to
                                    // addMsg, and then to a fixed text when that is empty.
                                    val failMsg = response?.message ?: addMsg
                                    (view.context as MyVehicleAddOrUpdateVehicleActivity).loadVehicleSubmittedActivity(
                                        "failure",
                                        if (failMsg.isEmpty()) "Issue encountered on adding vehicle" else failMsg
                                    )
                                }
                            }
                        } else if (mode == Mode.UPDATE) {
                            // UPDATE ignores the identity values from the carrier and uses the
                            // stored user's identity instead.
                            val userDetail = AppService.getUser(requireContext())
                            // Success needs both the flag and a message containing "success" in
                            // any case. For example, "Update Successful" lowercases to a match,
                            // while true with "Done" still goes to failure, carrying
                            // response?.Message, which may be null.
                            viewModel.updateLicensePlate(
                                view.context,
                                vehicleDetail,
                                IAuth.get().userId!!,
                                userDetail.identityNo!!,
                                userDetail.identityType!!,
                                vocResponse!!.URL!!,
                                "Unavailable",
                                "Unavailable"
                            ) { isSuccess, msg, response ->
                                if (isSuccess && msg.toLowerCase().contains("success")) {
                                    (view.context as MyVehicleAddOrUpdateVehicleActivity).loadVehicleSubmittedActivity(
                                        "success"
                                    )
                                    // This mirrors the ADD branch: the vehicleChanged event is
                                    // posted only on a successful update.
                                    sendBusEvent(BusEventSend("vehicleChanged", javaClass))
                                } else {
                                    (view.context as MyVehicleAddOrUpdateVehicleActivity).loadVehicleSubmittedActivity(
                                        "failure",
                                        response?.Message
                                    )
                                }
                            }
                        }
                    } else {
                        (view.context as MyVehicleAddOrUpdateVehicleActivity).loadVehicleSubmittedActivity("failure", msg)
                    }
                }
            }
    }

    private fun setupUI() {
        val vocUploadedText = requireView().findViewById<AppTextView>(R.id.voc_uploaded_text)
        val text = "Please provide us a photo of the front of your VOC. \nSee example here."
        // The text up to and including the newline is 53 characters long. The span therefore
        // covers indices 53 to 70, which is exactly "See example here.", and tapping it opens the
        // preview dialog.
        vocUploadedText.text = NUITextUtil.setTextSpan(
            vocUploadedText,
            text,
            // bold, clickable span over the trailing "See example here."
            NUITextSpan(
                53,
                text.length,
                arrayListOf(Typeface.BOLD),
                spanAction = {
                    val fragment = VOCPreviewDialogFragment()
                    fragment.show(childFragmentManager, "VOCPreviewDialog")
                }
            )
        )
        // This submit styling is overwritten right away by loadUIbeforeVOCUpload.
        ViewUtil.setButtonRedGradientBackground(
            requireContext(),
            requireView().findViewById<NUIOutlineButton>(R.id.btnSubmit),
            enabled = true
        )
        ViewUtil.setButtonRedGradientBackground(
            requireContext(),
            requireView().findViewById<NUIRippleButton>(R.id.btnTakePhotoVOC),
            enabled = true
        )

        ViewUtil.setButtonRedOutlineBackground(
            requireContext(),
            requireView().findViewById<NUIOutlineButton>(R.id.btnChangePhoto),
            enabled = true,
            isRedText = false
        )

        // The change-photo button appears only once a photo exists.
        requireView().findViewById<NUIOutlineButton>(R.id.btnChangePhoto).visibility = View.GONE
    }

    /**
     * Puts the screen in its before-photo state: take-photo is shown, change-photo is hidden and
     * submit is disabled.
     */
    private fun loadUIbeforeVOCUpload() {
        ViewUtil.setButtonRedGradientBackground(
            requireContext(),
            requireView().findViewById<NUIRippleButton>(R.id.btnTakePhotoVOC),
            enabled = true
        )
        ViewUtil.setButtonRedOutlineBackground(
            requireContext(),
            requireView().findViewById<NUIOutlineButton>(R.id.btnSubmit),
            enabled = false,
            isRedText = false
        )

        // Turning the button off here is what stops clicks. That keeps photoBm non-null whenever
        // the submit listener reads it.
        requireView().findViewById<NUIOutlineButton>(R.id.btnSubmit).isEnabled = false
        requireView().findViewById<NUIRippleButton>(R.id.btnTakePhotoVOC).visibility = View.VISIBLE
        requireView().findViewById<NUIOutlineButton>(R.id.btnChangePhoto).visibility = View.GONE
    }

    /**
     * The cast only holds while the fragment is attached to MyVehicleAddOrUpdateVehicleActivity.
     */
    private fun takeVOCPhoto() {
        (context as MyVehicleAddOrUpdateVehicleActivity).takeVOCPhoto()
    }

    /**
     * Switches the screen to its after-photo state. Calling it again replaces the shown image and
     * photoBm with the new file.
     */
    fun loadUIAfterVOCUpload(file: NUIMediaFile) {
        // Glide loads the image from the file path into the preview view.
        Glide.with(requireView().findViewById<AppCompatImageView>(R.id.voc_uploaded_image))
            .load(file.path)
            .into(requireView().findViewById<AppCompatImageView>(R.id.voc_uploaded_image))

        // Only the path is kept. The file itself is read at submit time, so it must still exist
        // then.
        this.photoBm = File(file.path)
        ViewUtil.setButtonRedOutlineBackground(
            requireContext(),
            requireView().findViewById<NUIOutlineButton>(R.id.btnChangePhoto),
            enabled = true,
            isRedText = false
        )
        ViewUtil.setButtonRedGradientBackground(
            requireContext(),
            requireView().findViewById<NUIOutlineButton>(R.id.btnSubmit),
            enabled = true
        )
        // Enabling submit now is safe for the listener's !! because photoBm was set just above.
        requireView().findViewById<NUIOutlineButton>(R.id.btnSubmit).isEnabled = true
        // Take-photo is swapped for change-photo. Both call the same activity method.
        requireView().findViewById<NUIRippleButton>(R.id.btnTakePhotoVOC).visibility = View.GONE
        requireView().findViewById<NUIOutlineButton>(R.id.btnChangePhoto).visibility = View.VISIBLE
    }
}
