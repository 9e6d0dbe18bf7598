/*
 * Collects an identity number from a JSON-defined form and asks the server to send a
 * password-reset email for it. Tapping the send button calls sendToEmail, which validates the
 * form, strips whitespace from the number and first calls checkSocialLoginByIdentityNumber. Only
 * when that reply's message is exactly "Success" does it call forgetPassword. A successful reset
 * opens GeneralZeroStateActivity with a prepared LayoutData and closes this screen. Separately,
 * every form value change re-styles the send button from the form's current validity.
 */
package com.ralvivia.HondaTouch.ui.activity

import android.util.Log
import androidx.lifecycle.ViewModelProvider
import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.data.LayoutData
import com.ralvivia.HondaTouch.ui.custom.AppFormContentView
import com.ralvivia.HondaTouch.utils.ViewUtil
import com.ralvivia.HondaTouch.viewmodel.AuthViewModel
import com.braratra.istudio.iform.view.IFormContentView
import com.ralvotro.nuicore.ui.button.NUIRippleButton
import service.ViewService

class ForgotPasswordEmailVerificationActivity : AppFormActivity() {

    /**
     * Assigned in initialize; every request in sendToEmail goes through it, so it must be set
     * before the button listener can fire.
     */
    lateinit var viewModelAuth: AuthViewModel

    override fun initialize() {
        viewModelAuth = ViewModelProvider(this).get(AuthViewModel::class.java)
        setupUI()
    }

    private fun setupUI(){
        val button = findViewById<NUIRippleButton>(R.id.btnSend)
        ViewUtil.setButtonRedGradientBackground(this,button)
        ViewService.configureIdentificationSelection(iform, null, null)
        findViewById<NUIRippleButton>(R.id.btnSend).setOnClickListener {
            sendToEmail()
        }
    }

    private fun sendToEmail(){
        // Returns before the loading indicator or any request starts, showing a toast instead.
        if(!iform.validate(true)){
            toast("Please enter a valid NRIC / Passport No")
            return
        }

        val fk = iform.getFormResultHashMap(false)
        // The !! throws NullPointerException when the result map has no tvIdentification entry or
        // its value is null.
        val nric = fk.get("tvIdentification")?.value!!
        // Removes every whitespace character, not just the ends, so "S1234 567A" is sent as
        // "S1234567A" to both calls below.
        val nricValue = nric.filterNot { it.isWhitespace() }

        showLoading("Please hold on ...")
        viewModelAuth.checkSocialLoginByIdentityNumber(this@ForgotPasswordEmailVerificationActivity, nricValue, false) { success, socialResponseMessage, socialResponse ->
            hideLoading()
            // The gate is the message text, not the success flag; any other message, including
            // null, goes to the toast in the else branch and no reset email is requested.
            if (socialResponseMessage == "Success") {
                viewModelAuth.forgetPassword(this@ForgotPasswordEmailVerificationActivity, nricValue) { success, errorMessage, forgotPasswordResponse ->
                    hideLoading()
                    if (success) {
                        displaySuccessPage()
                    } else {
                        toast(errorMessage)
                        // Logs the identity number together with the first call's message for
                        // debugging under the tag forgetpass.
                        Log.d("forgetpass","There are some error when sending email. MyEmail: "+nricValue+" | Error: "+socialResponseMessage)
                    }
                }
            } else {
                toast(socialResponseMessage)
            }
        }
    }

    fun displaySuccessPage(){
        // Reaches GeneralZeroStateActivity through the carrier key layoutData; that screen reads
        // its toolbar flags, title, description, paddings, button label and back target from this
        // object.
        val data = LayoutData(
            true,
            false,
            "Success",
            -1,
            0,
            null,
            "You will receive an email shortly with a link to set up a new password for your account.",
            40,
            "Back to Login",
            1
        )
        GeneralZeroStateActivity.start(this,data)
        // Finishing removes the form from the back stack, so leaving the success screen does not
        // return here.
        this.finish()
    }


    override fun onRequestPermission(requestId: Int, isPermissionGranted: Boolean) {}

    override fun getFormView(): IFormContentView {
        return findViewById<AppFormContentView>(R.id.iformEmail)
    }

    override fun getJSONFilename(): String {
        return "forgot_password.txt"
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_forgot_password_email_verification
    }

    override fun getToolbarTitle(): String {
        return "Forgot Password"
    }

    override var allOnClickListener: (resId: String) -> Unit = {}
    /**
     * Runs on each value change and passes the current validation result, so the button's look
     * tracks whether the form is valid.
     */
    override var allValueChangeListener: (key: String, value: String, view: Any?) -> Unit = {key , value , view ->
        ViewUtil.setButtonRedGradientBackground(this@ForgotPasswordEmailVerificationActivity, findViewById<NUIRippleButton>(R.id.btnSend),iform.validate(true))
    }

    override fun onNUIToolbarItemSelected(id: Int) {
        // Only the toolbar back item is handled; it closes the screen without sending anything.
        if (id == com.ralvivia.HondaTouch.prod.R.id.tbBack) {
            finish()
        }
    }

}
