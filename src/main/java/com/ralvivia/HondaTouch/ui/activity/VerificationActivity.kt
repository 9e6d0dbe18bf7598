/*
 * Runs the identification step of a registration flow on a form defined in JSON. Every form value
 * change re-runs a silent validation to switch the Next button's look. On Next, the chosen ID type
 * and the entered number go through the user view model. A successful result is saved to the
 * stored registration, the status is set to owner verified, and the personal details screen
 * replaces this one. The non-Honda path skips verification but records the same status with blank
 * ID data.
 */
package com.ralvivia.HondaTouch.ui.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.data.UserRegistration
import com.ralvivia.HondaTouch.data.enums.RegistrationStatus
import com.ralvivia.HondaTouch.service.AppService
import com.ralvivia.HondaTouch.service.RegistrationService
import com.ralvivia.HondaTouch.ui.custom.AppFormContentView
import com.ralvivia.HondaTouch.utils.ViewUtil
import com.ralvivia.HondaTouch.viewmodel.AuthViewModel
import com.ralvivia.HondaTouch.viewmodel.UserViewModel
import com.braratra.istudio.iform.view.IFormContentView
import com.ralvotro.nuicore.activity.NUIBaseActivity
import com.ralvotro.nuicore.ui.button.NUIRippleButton
import com.ralvotro.nuicore.ui.viewpager_indicator.NUIViewpagerIndicator
import com.ralvotro.nuicore.util.contains
import com.ralvivia.HondaTouch.ui.dialog.VerificationUserNotFoundDialogFragment
import service.ViewService

class VerificationActivity : AppFormActivity() {

    companion object {
        fun start(context: Context) = NUIBaseActivity.start(VerificationActivity::class.java, context)
    }

    lateinit var viewModelUser : UserViewModel

    lateinit var authVM : AuthViewModel

    lateinit var email : String
    lateinit var phoneNo : String

    lateinit var userRegistration: UserRegistration

    /**
     * Taps on form widgets need no handling on this screen, so the listener is left empty.
     */
    override var allOnClickListener: (tag: String) -> Unit = {

    }

    /**
     * Runs after every value change, so the Next button's look always follows whether the form
     * currently validates; it passes false, while onNextClicked passes true.
     */
    override var allValueChangeListener: (tag: String, id: String, value: Any?) -> Unit = { tag, id, value ->

        if (iform.validate(false)){
            //// All Compulsory are filled
            enableNextButton(true)
        }else{
            //// Not all are filled
            enableNextButton(false)
        }

    }

    override fun getFormView(): IFormContentView {
        return findViewById<AppFormContentView>(R.id.verification_FormContent)
    }

    override fun getJSONFilename(): String {
        return "verification_json.txt"
    }

    override fun getToolbarTitle(): String {
        return "Verification"
    }

    override fun onRequestPermission(requestCode: Int, granted: Boolean) {
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_verification
    }

    /**
     * Only the toolbar back item is handled; the activity finishes before the landing screen is
     * requested, so this step is not left on the back stack.
     */
    override fun onNUIToolbarItemSelected(viewID: Int) {
        if (viewID == com.ralvivia.HondaTouch.prod.R.id.tbBack){
            showExitRegistrationDialog{ isExit ->
                if (isExit){
                    finish()
                    AppService.directToLandingScreen(this)
                }
            }
        }
    }

    /**
     * The back press is dropped unless the exit dialog confirms.
     */
    override fun onBackPressed() {
        showExitRegistrationDialog { isExit ->
            if (isExit){
                super.onBackPressed()
                AppService.directToLandingScreen(this)
            }
        }
    }

    /**
     * Both view models must be assigned first, because showBiometricActivityIfNotActivated uses
     * authVM straight away.
     */
    override fun initialize() {
        viewModelUser = ViewModelProvider(this).get(UserViewModel::class.java)
        authVM = ViewModelProvider(this) [AuthViewModel::class.java]
        showBiometricActivityIfNotActivated()
        userRegistration = RegistrationService.getUserRegistration(this)

        // A missing email or contact number becomes an empty string, so both lateinit fields are
        // always set.
        email = userRegistration.email ?: ""
        phoneNo = userRegistration?.contactNo ?: ""

        //// Setup Viewpager indicator
        findViewById<NUIViewpagerIndicator>(R.id.verification_viewpager).setLabelList(arrayListOf("REGISTRATION", "EMAIL VERIFICATION", "VERIFICATION", "DETAILS"))

        /// Setup Identification spinner
        ViewService.configureIdentificationSelection(iform, null, null)

        // The button keeps its disabled look until a value change makes the form validate.
        enableNextButton(false)

        findViewById<NUIRippleButton>(R.id.btnNext).setOnClickListener {
            onNextClicked(it)
        }

        findViewById<NUIRippleButton>(R.id.btnProceedAsNonHondaUser).setOnClickListener {
            onProceedAsNonHondaUserClicked(it)
        }

    }

    private fun onNextClicked(view: View){
        if (iform.validate(true)){
            val formMap = iform.getFormResultHashMap(false)
            // The ID type is the id of the spinner's first selected option, and the ID number is
            // the text field's value.
            val idType = formMap["spnIdentification"]?.values!![0].id
            val idValue = formMap["tvIdentification"]?.value!!

            //// Show loading and verify the user
            showLoading("Please hold on ...")

            viewModelUser.userVerification(this,idValue, idType!!,  callback = { status, message, data ->
                hideLoading()
                if (status && data != null){
                    // Only a success that also carries data reaches this branch, which saves the
                    // data and ID and then moves the status to owner verified before leaving.
                    RegistrationService.updateUserRegistration(this, data, idValue, idType,true)
                    RegistrationService.updateRegistrationStatus(this, RegistrationStatus.OWNER_VERIFIED.value)
                    RegistrationPersonalDetailsActivity.start(this)
                    finish()
                }else{
                    // A failure message containing "not found" opens a dedicated dialog; any other
                    // failure, including a success with null data, is shown as a toast.
                    if (contains(message, "not found")){
                        VerificationUserNotFoundDialogFragment.show(supportFragmentManager)
                    }else{
                        toast(message)
                    }
                }
            })
        }else{
            toast("Please enter your identification no.")
        }
    }

    private fun onProceedAsNonHondaUserClicked(view: View){
        // Uses the same status as a verified owner but stores null data, empty ID fields and
        // false, so the details step is reached without verification.
        RegistrationService.updateRegistrationStatus(this, RegistrationStatus.OWNER_VERIFIED.value)
        RegistrationService.updateUserRegistration(this, null, "", "", false)
        RegistrationPersonalDetailsActivity.start(this)
        finish()
    }

    /**
     * Opens biometric setup on top of this screen only when the Google login check for the stored
     * email succeeds and biometrics are not yet enabled.
     */
    private fun showBiometricActivityIfNotActivated(){
        val isBioEnabled = AppService.isBiometricsEnabled(this)

        //// Check Google user
        val email = AppService.getLoggedInEmail(this)

        authVM.checkGoogleLogin(
            this,
            email,
            true,
            { isSuccess, message ->
                hideLoading()
                if (isSuccess){
                    if (!isBioEnabled){
                        val intent = Intent(this, RegistrationBiometricSetupActivity::class.java)
                        startActivity(intent)
                    }
                }
            })
    }

    /**
     * Only the background changes; the click listener stays attached, so onNextClicked still runs
     * its own validation.
     */
    private fun enableNextButton(isEnable:Boolean){
        val button = findViewById<NUIRippleButton>(R.id.btnNext)
        ViewUtil.setButtonRedGradientBackground(this,button, isEnable)
    }

}
