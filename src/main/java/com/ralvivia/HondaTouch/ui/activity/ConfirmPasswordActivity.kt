/*
 * Screen that asks the user to re-enter their password and confirms it through AuthViewModel.
 * initialize creates both view models, styles the confirm button, calls patchToken and wires the
 * button. A tap validates the form, shows loading and sends the txtPassword value. On success the
 * password is saved through AppService, then checkBiometricStatusAndRedirect decides what comes
 * next. As fields change, the button's style tracks form validity.
 */
package com.ralvivia.HondaTouch.ui.activity

import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.prod.R as ProdR
import com.ralvivia.HondaTouch.service.AppService
import com.ralvivia.HondaTouch.ui.custom.AppFormContentView
import com.ralvivia.HondaTouch.utils.ViewUtil
import com.ralvivia.HondaTouch.viewmodel.AuthViewModel
import com.ralvivia.HondaTouch.viewmodel.UserViewModel
import com.braratra.istudio.iform.view.IFormContentView
import com.ralvotro.nuicore.ui.button.NUIRippleButton
import androidx.lifecycle.ViewModelProvider
import service.ViewService

class ConfirmPasswordActivity : AppFormActivity() {


    lateinit var viewModelUser: UserViewModel
    /**
     * Only used for confirmPassword; the user view model is used for patchToken.
     */
    lateinit var viewModelAuth: AuthViewModel



    override fun getToolbarTitle(): String = "Confirm Password"

    override fun getLayoutId(): Int =  R.layout.activity_confirm_password

    override fun getFormView(): IFormContentView {

            return findViewById<AppFormContentView>(R.id.iformConfirmPassword)

        }

    override fun getJSONFilename(): String = "confirm_password_json.txt"



    override fun initialize() {

        viewModelUser = ViewModelProvider(this)[UserViewModel::class.java]
        viewModelAuth = ViewModelProvider(this)[AuthViewModel::class.java]


        setupUI()

        viewModelUser.patchToken(this)

        findViewById<NUIRippleButton>(R.id.btnConfirmPassword).setOnClickListener {

            if (iform.validate(true)) {

                // Loading is shown only after validation passes and is hidden at the start of the
                // callback on either outcome.
                showLoading("Confirming Password ..")

                val result = iform.getFormResultHashMap()
                val password = result["txtPassword"]?.value!!

                viewModelAuth.confirmPassword(this, password) { isSuccess, message ->
                    hideLoading()
                    if (isSuccess) {

                        // The password is stored only after the server confirms it, and before the
                        // biometric check runs.
                        AppService.saveUserEmailPassword(this,password)

                        // The callback receives a route code; the screen finishes after either
                        // branch, so it never stays open once confirmation succeeds.
                        AppService.checkBiometricStatusAndRedirect(this,{

                            // Route code 11 leads to the terms and conditions screen
                            if(it == 11){
                                startActivity(TncActivity.getIntent(this))
                            }else{
                                toast("Fingerprint successfully enabled.")
                            }

                            finish()

                        })

                    } else {
                        // On failure the view model's message is shown as is, and the screen stays
                        // open for another try.
                        toast(message)
                    }

                }

            }

        }

    }


    private fun setupUI() {

        ViewService.configurePasswordInput(iform!!, "txtNewPassword")

        var btn = findViewById<NUIRippleButton>(R.id.btnConfirmPassword)
        // The style set here is replaced on each field change by the value-change listener.
        ViewUtil.setButtonRedGradientBackground(this, btn)

    }

    override fun onRequestPermission(requestCode: Int, status: Boolean) {

    }


    /**
     * Re-runs validate(true) on every change and passes the result to the styling call. Unlike the
     * change-password screen, the button is never disabled here.
     */
    override var allValueChangeListener: (viewName: String, repName: String, ro: Any?) -> Unit =
        { viewName, repName, rr ->

            var btn = findViewById<NUIRippleButton>(R.id.btnConfirmPassword)
            ViewUtil.setButtonRedGradientBackground(this, btn, iform!!.validate(true))

        }

    /**
     * Field clicks need no handling here.
     */
    override var allOnClickListener: (viewName: String) -> Unit = {}

    override fun onNUIToolbarItemSelected(res: Int) {
        // Only the toolbar back item closes the screen.
        if (res == ProdR.id.tbBack) {
            finish()
        }
    }


}
