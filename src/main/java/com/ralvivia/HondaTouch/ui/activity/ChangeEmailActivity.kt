/*
 * Lets the user change their login email through a form that shows the current email and asks for
 * a new email and the current password. Each form edit re-styles the submit button from a full
 * validation pass. A valid submit calls AuthViewModel.updateEmail, then opens
 * EmailVerificationActivity for a result under request code 1017. When that returns RESULT_OK, the
 * new email is saved, a shared-preference flag records how it compares with a stored email, a
 * success page opens and this activity finishes. newEmail and password carry state from the click
 * handler to onActivityResult.
 */
package com.ralvivia.HondaTouch.ui.activity

import android.content.Context
import android.content.Intent
import android.util.Log
import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.data.LayoutData
import com.ralvivia.HondaTouch.service.AppService
import com.ralvivia.HondaTouch.ui.custom.AppFormContentView
import com.ralvivia.HondaTouch.utils.ViewUtil
import com.ralvivia.HondaTouch.viewmodel.AuthViewModel
import com.ralvivia.HondaTouch.viewmodel.UserViewModel
import com.braratra.istudio.iform.view.IFormContentView
import com.ralvotro.nuicore.ui.button.NUIRippleButton
import androidx.lifecycle.ViewModelProvider

class ChangeEmailActivity : AppFormActivity() {

    lateinit var viewModelAuth: AuthViewModel
    lateinit var userVM: UserViewModel
    /**
     * Set in the click handler and read again in onActivityResult once verification returns.
     */
    private var newEmail: String? = null
    private var password:String? = null

    override var allOnClickListener: (String) -> Unit = {}

    /**
     * Runs on every value change and passes validate(true) to the styling call, so the button's
     * look follows whether the whole form currently validates.
     */
    override var allValueChangeListener: (String, String, Any?) -> Unit = { formId, componentId, value ->
        this.apply {
            ViewUtil.setButtonRedGradientBackground(this,findViewById(R.id.btnChangeEmail),iform.validate(true))
        }
    }

    override fun onNUIToolbarItemSelected(itemId: Int) {
        when(itemId){
            // Only the back item is handled; any other id does nothing.
            com.ralvivia.HondaTouch.prod.R.id.tbBack->{finish()}
        }
    }
    override fun getFormView(): IFormContentView {
        return findViewById<AppFormContentView>(R.id.iformChangeEmail)
    }

    override fun getJSONFilename(): String {
        return "change_email_json.txt"
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_change_email
    }

    override fun getToolbarTitle(): String {
        return "Change Email Address"
    }

    override fun initialize() {

        // Initial ViewModel
        viewModelAuth = ViewModelProvider(this).get(AuthViewModel::class.java)
        userVM = ViewModelProvider(this).get(UserViewModel::class.java)

        setupUI()

        // Update text into the textfield
        iform.updateComponent("txtCurrentEmail"){
            // Prefills the read-only current email from the stored login email.
            it.formValue.value = AppService.getLoggedInEmail(this)
        }

        userVM.patchToken(this)

        findViewById<NUIRippleButton>(R.id.btnChangeEmail).setOnClickListener {
            if(iform.validate(true)){
                val formResultHashMap = iform.getFormResultHashMap()

                newEmail = formResultHashMap["txtNewEmail"]!!.value!!.filter { !it.isWhitespace() }
                password = formResultHashMap["txtCurrentPassword"]!!.value!!.trim()

                showLoading("Changing email ...")
                // hideLoading runs first on every outcome. Success needs both the flag and a
                // non-null res, because res.verificationToken goes into the next intent.
                viewModelAuth.updateEmail(this,newEmail!!,password!!){success,msg,res->
                    hideLoading()
                    if (success && res!=null){

                        val intent = EmailVerificationActivity.getIntent(
                            this@ChangeEmailActivity,
                            EmailVerificationActivity.Mode.UPDATE_EMAIL,
                            newEmail,
                            res.verificationToken,
                            password!!
                        )

                        // 1017 must match the request code checked in onActivityResult.
                        startActivityForResult(intent, 1017)
                    } else toast(msg)
                }

            }
        }
    }

    private fun setupUI() {
        // Initial styling, called without a validity argument before the form is filled.
        ViewUtil.setButtonRedGradientBackground(this@ChangeEmailActivity,findViewById(R.id.btnChangeEmail))
    }

    private fun displaySuccessPage() {
        val layoutData = LayoutData(
            true,
            false,
            "Success",
            R.drawable.zero_update_success,
            60,
            null,
            "Email address has been successfully updated.",
            40,
            "Back to My Profile",
            2
        )

        GeneralZeroStateActivity.start(this, layoutData)

    }

    override fun onRequestPermission(requestCode: Int, success: Boolean) {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed verification leaves this screen open with the form intact.
        if (requestCode == 1017 && resultCode == RESULT_OK) {

            // An empty newEmail skips the preference update, but the success page is still shown.
            if (!newEmail.isNullOrEmpty()) {
                AppService.updateLoggedInEmail(newEmail!!, this)
                val sharedPreferences = this.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE)

                // Falls back to decryptedEmail when no HC_EMAIL value is stored.
                val hcEmail = sharedPreferences.getString(HC_EMAIL, decryptedEmail)

                // Equal emails store "updatedRight". A different email with a non-empty stored
                // value stores "updatedWrong". Otherwise the literal text "null" is stored, not a
                // null value.
                if(newEmail == hcEmail) {
                    Log.i("EmailUpdated", "DeepLink email updated to same")
                    sharedPreferences.edit().putString(EMAIL_UPDATED_PREF, "updatedRight").apply()
                } else if (newEmail != hcEmail) {
                    if(!hcEmail.isNullOrEmpty()) {
                        sharedPreferences.edit().putString(EMAIL_UPDATED_PREF, "updatedWrong").apply()
                        Log.i("EmailUpdate", "DeepLink email updated to wrong")
                    } else {
                        sharedPreferences.edit().putString(EMAIL_UPDATED_PREF, "null").apply()
                        Log.i("EmailUpdate", "Normal email update")
                    }
                } else {
                    sharedPreferences.edit().putString(EMAIL_UPDATED_PREF, "null").apply()
                    Log.i("EmailUpdate", "Normal email update")
                }

            }

            displaySuccessPage()
            // Finishing after starting the success page keeps this form off the back stack.
            finish()
        }
    }
}
