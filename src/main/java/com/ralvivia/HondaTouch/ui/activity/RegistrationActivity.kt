/*
 * Runs the registration form screen, with Google and Facebook sign-in as alternatives. On start it
 * fills the email field from the carrier and shows an email prompt dialog. Submit validates the
 * form, strips whitespace from the email and spaces from the mobile number, then opens the terms
 * screen for a result. When that screen returns RESULT_OK, onActivityResult records the
 * registration, opens email verification with the returned token and closes this screen with
 * RESULT_OK.
 */
package com.ralvivia.HondaTouch.ui.activity

import android.app.Activity
import android.content.Intent
import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.service.RegistrationService
import com.ralvivia.HondaTouch.ui.dialog.CancelRegistrationPromptFragment
import com.ralvivia.HondaTouch.ui.dialog.EmailPromptFragment
import com.ralvivia.HondaTouch.utils.ViewUtil
import com.braratra.istudio.iform.data.Answer
import com.braratra.istudio.iform.util.FormMiner
import com.braratra.istudio.iform.view.IFormContentView
import com.ralvotro.nuicore.interf.NUICarrierInterface
import kotlinx.android.synthetic.main.activity_registration.*
import service.ViewService

class RegistrationActivity : AppSocialLoginActivity() {

    // --------------- overrides ---------------

    override fun getFormView(): IFormContentView {
        return formContent
    }

    override fun initialize() {
        setupUI()
        fillInEmailIfFound()
        showEmailPrompt()
    }



    private fun fillInEmailIfFound() {
        // If the carrier has no "registerEmail", or it is empty, the form is left as is.
        val email = getStringFromCarrier("registerEmail")
        if (email.isNullOrEmpty()) return

        val hashMap = HashMap<String, Answer>()
        val formatEmail = email.filter { !it.isWhitespace() }

        // The answer is keyed by the form field id "txtEmail" and holds a single value.
        hashMap["txtEmail"] = Answer(*arrayOf(formatEmail))
        iform.fill(hashMap)
    }

    override fun onBackPressed() {
        // The screen closes only when the user confirms the cancel dialog; dismissing it keeps the
        // registration open.
        CancelRegistrationPromptFragment.show(supportFragmentManager).setOnConfirmSelect {
            super.onBackPressed()
        }
    }

    private fun setupUI() {
        ViewUtil.setButtonRedOutlineBackground(this, btnGoogle)
        // Labels for the four registration steps, in display order.
        registration_pagerIndicator.setLabelList(arrayListOf("REGISTRATION", "EMAIL VERIFICATION", "VERIFICATION", "DETAILS"))
        ViewService.configurePasswordInput(iform, "txtPassword")
        btnSubmit.setOnClickListener {
            submit()
        }
        btnGoogle.setOnClickListener {
            loginWithGoogle()
        }
        btnFacebook.setOnClickListener {
            loginWithFacebook()
        }
        btnAlreadyHaveAccount.setOnClickListener {
            val intent = Intent(this@RegistrationActivity, LoginActivity::class.java)
            startActivityForResult(intent, REQ_LOGIN)
            // This screen finishes right after opening the login screen.
            finish()
        }
    }

    private fun submit() {

        // Validation comes first; a failure shows a toast and nothing is read from the form.
        if(!FormMiner.validateFormComponents(formContent)) {
            toast("Please fill in all details")
            return
        }

        val map = iform.getFormResultHashMap()
        // Only space characters are removed here, so "012 345 6789" becomes "0123456789"; a
        // missing mobile is passed on as "".
        val mobileNo = map["txtMobile"]?.value?.replace(" ", "")
        // Throws if the form result has no email value.
        val email = map["txtEmail"]?.value!!
        val formatEmail = email.filter { !it.isWhitespace() } // remove white spaces
        val password = map["txtPassword"]?.value!!
        log("RegistrationActivity -> registering with email : $formatEmail, mobile : $mobileNo")
        val intent = RegistrationPdpaActivity.getIntent(this@RegistrationActivity, mobileNo ?: "", formatEmail, password, false)
        // The result comes back in onActivityResult under REQ_REGISTER_TERMS_CONDITION.
        startActivityForResult(intent, REQ_REGISTER_TERMS_CONDITION)
        overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.do_nothing_500)
    }

    // --------------- listeners ---------------

    override fun onNUIToolbarItemSelected(id: Int) {
        // The back item id is taken from the prod R class, not the app's own R.
        if (id == com.ralvivia.HondaTouch.prod.R.id.tbBack) {
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only an accepted terms step continues; any other result leaves this screen open.
        if(requestCode == REQ_REGISTER_TERMS_CONDITION && resultCode == Activity.RESULT_OK) {
            val carrier = NUICarrierInterface.fromIntent(data!!)
            // Token, email and password must be present in the returned intent or this throws; the
            // phone number falls back to "".
            val token = carrier.getStringFromCarrier("token")!!
            val mobileNo = carrier.getStringFromCarrier("phoneNo") ?: ""
            val email = carrier.getStringFromCarrier("email")!!
            val password = carrier.getStringFromCarrier("password")!!
            log("Registering with email : $email")
            // The registration is recorded before the verification screen opens, using the values
            // returned by the terms screen rather than the form.
            RegistrationService.updateUserRegistration(this@RegistrationActivity, mobileNo, email, password )
            val intent = EmailVerificationActivity.getIntent(this@RegistrationActivity, EmailVerificationActivity.Mode.REGISTER, email, token, password)
            startActivity(intent)
            // Setting RESULT_OK before finish lets the screen that opened registration see that it
            // succeeded.
            setResult(Activity.RESULT_OK)
            finish()
        }
    }
    // --------------- helpers ---------------
    fun showEmailPrompt(){
        val emailPromptFragment = EmailPromptFragment()
        // The fragment's class name is used as its tag in the fragment manager.
        emailPromptFragment.show(supportFragmentManager,emailPromptFragment.javaClass.simpleName)
    }
    // --------------- builders ---------------


    override fun getJSONFilename(): String {
        // Name of the form definition file loaded for this screen.
        return "registration_json.txt"
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_registration
    }

    override fun getToolbarTitle(): String {
        return "Registration"
    }

    override fun onRequestPermission(requestCode: Int, success: Boolean) {

    }

    // --------------- actions ---------------

    private val SYMBOLS = arrayListOf("~", "!", "@", "#", "$", "%", "^", "&", "*", "(", ")", "_", "-", "+", ".", ",", ":", ";", "/", "\\", "=", "?", "\"", "'", ">", "<")

    /**
     * Empty handlers that satisfy the inherited form listener properties.
     */
    override var allOnClickListener: (String) -> Unit = {}
    override var allValueChangeListener: (String, String, Any?) -> Unit = { _, _, _ -> }
}
