/*
 * Screen where a signed-in user changes their password through a form of three fields: current,
 * new and re-entered. initialize creates the UserViewModel, styles the update button, calls
 * patchToken and wires the button's click handler, so viewModelUser exists before any tap can use
 * it. A tap validates the form, checks that the new and re-entered values match, then calls
 * changePassword. On success the callback resets biometrics, opens GeneralZeroStateActivity and
 * closes this screen. Between taps, allValueChangeListener enables or disables the button as the
 * fields change.
 */
package com.ralvivia.HondaTouch.ui.activity

import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.data.LayoutData
import com.ralvivia.HondaTouch.prod.R as ProdR
import com.ralvivia.HondaTouch.service.AppService
import com.ralvivia.HondaTouch.ui.custom.AppFormContentView
import com.ralvivia.HondaTouch.utils.ViewUtil
import com.ralvivia.HondaTouch.viewmodel.UserViewModel
import com.braratra.istudio.iform.view.IFormContentView
import com.ralvotro.nuicore.ui.button.NUIRippleButton
import com.ralvotro.nuicore.util.NUIStringUtil
import androidx.lifecycle.ViewModelProvider
import service.ViewService

class ChangePasswordActivity : AppFormActivity() {


    /**
     * Set in initialize; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelUser: UserViewModel



    override fun getToolbarTitle(): String = "Change Password"

    override fun getLayoutId(): Int =  R.layout.activity_change_password

    override fun getFormView(): IFormContentView {

            return findViewById<AppFormContentView>(R.id.iformChangePw)

        }

    override fun getJSONFilename(): String = "change_password_json.txt"



    override fun initialize() {

        viewModelUser = ViewModelProvider(this)[UserViewModel::class.java]


        setupUI()

        viewModelUser.patchToken(this)

        findViewById<NUIRippleButton>(R.id.btnUpdatePassword).setOnClickListener {

            // Values are read only after validation passes; a null value for any of the three keys
            // still throws at its !!.
            if (iform.validate(true)) {
                val result = iform.getFormResultHashMap()
                val oldPassword = result["txtCurrentPassword"]?.value!!
                val newP = result["txtNewPassword"]?.value!!
                val reNewP = result["txtReEnterPassword"]?.value!!

                // Only a matching pair reaches the server; a mismatch shows a toast and sends no
                // request.
                if (NUIStringUtil.match(newP, reNewP)) {
                    showLoading("Updating password ...")
                    // The callback hides the loading indicator first, so it is dismissed whether
                    // or not the change succeeded.
                    viewModelUser.changePassword(this, oldPassword, newP) { isSuccess, s ->

                        hideLoading()
                        if (!isSuccess) {
                            toast("Failed to change password with error ${s}")
                        } else {

                            // Biometrics are reset only after a successful change, before the
                            // success page opens.
                            AppService.resetBiometrics(this, false)

                            displaySuccessPage()

                        }
                    }
                } else {
                    toast("New password does not match with re-entered password")
                }
            }

        }

    }


    private fun setupUI() {

        ViewService.configurePasswordInput(iform!!, "txtNewPassword")

        var btn = findViewById<NUIRippleButton>(R.id.btnUpdatePassword)
        ViewUtil.setButtonRedGradientBackground(this, btn)

    }

    private fun displaySuccessPage() {

        val arg = LayoutData(
            true,
            false,
            "Success",
            R.drawable.zero_update_success,
            60,
            null,
            "Password has been successfully updated.",
            40,
            "Back to My Profile",
            2
        )

        // finish() right after start removes this form from the back stack, so leaving the success
        // screen does not return to it.
        GeneralZeroStateActivity.start(this, arg)
        finish()
    }

    override fun onRequestPermission(requestCode: Int, status: Boolean) {

    }


    /**
     * Runs on every field change, with missing values treated as empty strings. Example: new "abc"
     * and re-entered "ab" differ, so the button is restyled with false and disabled. If both are
     * "abc", it is enabled and its style follows a full validate(true).
     */
    override var allValueChangeListener: (viewName: String, repName: String, ro: Any?) -> Unit =
        { viewName, repName, rr ->

            val result = iform.getFormResultHashMap()

            val newP = result["txtNewPassword"]?.value?:""
            val reNewP = result["txtReEnterPassword"]?.value?:""

            if(newP!=reNewP){

                var btn = findViewById<NUIRippleButton>(R.id.btnUpdatePassword)
                ViewUtil.setButtonRedGradientBackground(this, btn,false)

                findViewById<NUIRippleButton>(R.id.btnUpdatePassword).isEnabled = false

            }else{
                findViewById<NUIRippleButton>(R.id.btnUpdatePassword).isEnabled = true

                var btn = findViewById<NUIRippleButton>(R.id.btnUpdatePassword)
                ViewUtil.setButtonRedGradientBackground(this, btn, iform!!.validate(true))

            }

        }

    /**
     * Field clicks need no handling here.
     */
    override var allOnClickListener: (viewName: String) -> Unit = {}

    override fun onNUIToolbarItemSelected(res: Int) {
        // Only the toolbar back item closes the screen; other items are ignored.
        if (res == ProdR.id.tbBack) {
            finish()
        }
    }


}
