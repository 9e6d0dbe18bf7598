/*
 * Runs the email verification step, either during registration or after an email change, depending
 * on the launch mode. initialize reads the mode, email, password and token from the launch carrier
 * data and the stored registration, then setupUI wires a number pad whose code is sent to the
 * server. In REGISTER mode, a successful check chains login, registerNew and createUser, then
 * opens VerificationActivity. In UPDATE_EMAIL mode, success checks the updated email, resets
 * biometrics and returns RESULT_OK. While a countdown runs, the shared resendingCode flag locks
 * the resend button: five minutes for registration, two minutes for email updates.
 */
package com.ralvivia.HondaTouch.ui.activity

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import androidx.cardview.widget.CardView
import androidx.lifecycle.ViewModelProvider
import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.data.UserRegistration
import com.ralvivia.HondaTouch.data.enums.RegistrationStatus
import com.ralvivia.HondaTouch.service.AppService
import com.ralvivia.HondaTouch.service.RegistrationService
import com.ralvivia.HondaTouch.ui.custom.App4NumberPadView
import com.ralvivia.HondaTouch.ui.custom.AppTextView
import com.ralvivia.HondaTouch.ui.dialog.CancelRegistrationPromptFragment
import com.ralvivia.HondaTouch.utils.ViewUtil
import com.ralvivia.HondaTouch.viewmodel.AuthViewModel
import com.ralvivia.HondaTouch.viewmodel.UserViewModel
import com.ralvotro.nuicore.activity.NUIBaseActivity
import com.ralvotro.nuicore.model.NUICarrierData
import com.ralvotro.nuicore.model.NUITimerTask
import com.ralvotro.nuicore.ui.button.NUIRippleButton
import com.ralvotro.nuicore.ui.viewpager_indicator.NUIViewpagerIndicator
import com.ralvotro.nuicore.util.NUIThreadUtil
import com.ralvotro.nuicore.util.visibility_true_visible_false_gone
import java.util.concurrent.TimeUnit

class EmailVerificationActivity: AppActivity() {
    /**
     * REGISTER verifies the code and then creates the account, while UPDATE_EMAIL verifies with
     * the carried token and hides the step indicator.
     */
    enum class Mode {
        REGISTER, UPDATE_EMAIL
    }
    companion object {
        /**
         * Only the mode is carried here, so email and password must then come from the stored
         * registration.
         */
        fun start(context: Context, mode: Mode = Mode.REGISTER) {
            NUIBaseActivity.start(EmailVerificationActivity::class.java, context, NUICarrierData("mode", mode))
        }

        /**
         * The password is required because UPDATE_EMAIL resends and REGISTER login both need it,
         * and the token is used only by UPDATE_EMAIL verification.
         */
        fun getIntent(context: Context, mode: Mode, email: String? = null, token: String? = null, password: String): Intent {
            return NUIBaseActivity.getIntent(EmailVerificationActivity::class.java, context, NUICarrierData("mode", mode), NUICarrierData("email", email), NUICarrierData("token", token), NUICarrierData("password", password))
        }
    }

    lateinit var userRegistration: UserRegistration
    lateinit var mode : Mode
    /**
     * True while a resend countdown is running; it blocks send button clicks and a second success
     * popup.
     */
    private var resendingCode = false
    /**
     * 5 minutes equals 300000 ms for registration; the next field gives 120000 ms for email
     * updates.
     */
    val resendWaitTime = TimeUnit.MINUTES.toMillis(5)
    val resentChangeWaitTime = TimeUnit.MINUTES.toMillis(2)
    val resendInterval = TimeUnit.SECONDS.toMillis(1)
    /**
     * Kept so a new countdown can stop the running one instead of leaving two timers writing to
     * the button.
     */
    private var resendTimerTask: NUITimerTask? = null

    lateinit var phoneNo: String
    lateinit var email: String
    lateinit var password: String
    /**
     * Null when not carried, in which case verification sends an empty string.
     */
    private var token: String? = null
    lateinit var viewModelAuth: AuthViewModel
    lateinit var viewModelUser: UserViewModel

    protected override fun getLayoutId(): Int {
        return R.layout.activity_email_verification
    }

    override fun getToolbarTitle(): String {
        return "Email Verification"
    }

    override fun onNUIToolbarItemSelected(menuItemId: Int) {
        when (menuItemId) {
            com.ralvivia.HondaTouch.prod.R.id.tbBack -> {
                finish()
            }
        }
    }

    protected override fun initialize() {
        // Defaults to REGISTER when the carrier has no mode.
        mode = getSerializableFromCarrier("mode", Mode::class.java) ?: Mode.REGISTER
        userRegistration = RegistrationService.getUserRegistration(this)
        phoneNo = userRegistration.contactNo ?: ""
        // Email prefers the stored registration over the carrier, while password prefers the
        // carrier, and the non-null assertion throws if neither source has a password.
        email = userRegistration.email ?: getStringFromCarrier("email") ?: ""
        password = getStringFromCarrier("password") ?: userRegistration.password!!
        token = getStringFromCarrier("token")

        log("Verifiying email $email")

        viewModelAuth = ViewModelProvider(this).get(AuthViewModel::class.java)
        viewModelUser = ViewModelProvider(this).get(UserViewModel::class.java)

        setupUI()
    }

    protected override fun onRequestPermission(requestCode : Int, success : Boolean) {

    }

    /**
     * Back is not immediate; the default back handling runs only after the user confirms the
     * cancel prompt.
     */
    override fun onBackPressed() {
        val cancelRegistrationPromptFragment = CancelRegistrationPromptFragment.show(supportFragmentManager)
        cancelRegistrationPromptFragment.setOnConfirmSelect {
            super.onBackPressed()
        }
    }

    private fun setupUI() {
        // The string resource holds an "[email]" placeholder that is swapped for the address.
        findViewById<AppTextView>(R.id.tvMessage).text = getString(R.string.email_verification).replace("[email]", email)
        findViewById<NUIViewpagerIndicator>(R.id.pagerIndicator).visibility = visibility_true_visible_false_gone(mode != Mode.UPDATE_EMAIL)
        val btnSend = findViewById<NUIRippleButton>(R.id.btnSend)
        ViewUtil.setButtonRedGradientBackground(this, btnSend, true)
        findViewById<App4NumberPadView>(R.id.appNumPad).setOnOkClickListener { code ->
            onCodeEntered(code)
        }
        findViewById<NUIRippleButton>(R.id.btnSend).setOnClickListener {
            // Clicks are ignored while the countdown is still active.
            if (resendingCode)
                return@setOnClickListener

            if (mode != Mode.UPDATE_EMAIL) {
                viewModelAuth.resendEmailVerificationCode(this) {b, m ->
                    if (b)
                    {
                        showResendEmailSuccessfulPopUp(email)
                        Log.d("resendEmailSuccess", m!!);
                    }
                    else {
                        toast(m!!)
                        Log.d("resendEmailFail", m);
                    }
                }
            }
            else {
                // In UPDATE_EMAIL mode, a resend is done by repeating the email update with the
                // same email and password.
                viewModelAuth.updateEmail(this, email, password) { success, msg, res ->
                    if (success)
                    {
                        showResendEmailSuccessfulPopUp(email)
                        Log.d("resendEmailSuccess", msg);
                    }
                    else {
                        toast(msg)
                        Log.d("resendEmailFail", msg);
                    }
                }
            }

        }

        findViewById<NUIViewpagerIndicator>(R.id.pagerIndicator).setLabelList(arrayListOf("REGISTRATION", "EMAIL VERIFICATION", "VERIFICATION", "DETAILS"))
        // The lock starts straight away because a code was just sent when this screen opened.
        initFirstTimer()
    }

    private fun initFirstTimer() {
        resendingCode = true
        val btnSend = findViewById<NUIRippleButton>(R.id.btnSend)
        ViewUtil.setButtonRedGradientBackground(this, btnSend, false)
        findViewById<NUIRippleButton>(R.id.btnSend).text = if (mode == Mode.UPDATE_EMAIL) "Resend Code in 02:00" else "Resend Code in 05:00"
        // The remaining time treats totalRun as the number of elapsed one-second intervals. For
        // example, totalRun 75 in REGISTER gives 300000 - 75000 = 225000 ms, which is 3 minutes
        // and 225 % 60 = 45 seconds, shown as "03:45".
        resendTimerTask = NUIThreadUtil.runTimer(if (mode == Mode.UPDATE_EMAIL) resentChangeWaitTime else resendWaitTime, resendInterval, { totalRun, _ ->
            val realTimeLeft = (if (mode == Mode.UPDATE_EMAIL) resentChangeWaitTime else resendWaitTime) - (totalRun * resendInterval)
            val minute = TimeUnit.MILLISECONDS.toMinutes(realTimeLeft);
            val seconds = TimeUnit.MILLISECONDS.toSeconds(realTimeLeft) % 60
            findViewById<NUIRippleButton>(R.id.btnSend).text = "Resend Code in ${String.format("%02d:%02d", minute.toInt(), seconds.toInt())}"
        }, {
            // The completion callback unlocks the button and restores its enabled look.
            resendingCode = false
            val btnSend = findViewById<NUIRippleButton>(R.id.btnSend)
            ViewUtil.setButtonRedGradientBackground(this, btnSend, true)
            findViewById<NUIRippleButton>(R.id.btnSend).text = "Resend Code"
        })
    }

    /**
     * Shows the success card, hides the step indicator in both modes, and restarts the full
     * countdown for the current mode.
     */
    internal fun showResendEmailSuccessfulPopUp(email:String) {
        // Stops a second popup and timer if a countdown is already running; the click guard
        // normally ensures this flag is false here.
        if (resendingCode)
            return

        resendingCode = true

        findViewById<CardView>(R.id.resendSuccessfulContainer).visibility = View.VISIBLE
        findViewById<NUIViewpagerIndicator>(R.id.pagerIndicator).visibility = View.GONE
        findViewById<AppTextView>(R.id.tvResendSuccessfulMessage).text = "Success! Code has been resent to\n" + email;
        findViewById<AppTextView>(R.id.tvMessage).text = getString(R.string.email_verification).replace("[email]", email)
        val btnSend = findViewById<NUIRippleButton>(R.id.btnSend)
        ViewUtil.setButtonRedGradientBackground(this, btnSend, false)
        findViewById<NUIRippleButton>(R.id.btnSend).text = if (mode == Mode.UPDATE_EMAIL) "Resend Code in 02:00" else "Resend Code in 05:00"

        // Stops the old timer first so only one countdown updates the text and later clears the
        // flag.
        resendTimerTask?.stop()
        resendTimerTask = NUIThreadUtil.runTimer(if (mode == Mode.UPDATE_EMAIL) resentChangeWaitTime else resendWaitTime, resendInterval, { totalRun, _ ->
            val realTimeLeft = (if (mode == Mode.UPDATE_EMAIL) resentChangeWaitTime else resendWaitTime) - (totalRun * resendInterval)
            val minute = TimeUnit.MILLISECONDS.toMinutes(realTimeLeft);
            val seconds = TimeUnit.MILLISECONDS.toSeconds(realTimeLeft) % 60
            findViewById<NUIRippleButton>(R.id.btnSend).text = "Resend Code in ${String.format("%02d:%02d", minute.toInt(), seconds.toInt())}"
        }, {
            resendingCode = false
            val btnSend = findViewById<NUIRippleButton>(R.id.btnSend)
            ViewUtil.setButtonRedGradientBackground(this, btnSend, true)
            findViewById<NUIRippleButton>(R.id.btnSend).text = "Resend Code"
        })
    }

    private fun onCodeEntered(code: String) {
        // Codes shorter than four characters are rejected locally without any server call.
        if (code.length < 4) {
            toast("Invalid verification code")
            return
        }

        sendCodeToServerForVerification(code)
    }

    private fun sendCodeToServerForVerification(code: String) {
        showLoading("Verifying email ...")
        log("EmailVerification -> verifying email, email : $email, phoneNo : $phoneNo, verification code : $code")
        // Only REGISTER uses verify; every other mode goes through updateVerifyEmail with the
        // token.
        if (mode == Mode.REGISTER) {
            viewModelAuth.verify(this, code) { success, message ->
                hideLoading()
                if (success) {
                    registerUser()
                } else {
                    toast(message ?: "")
                    log("EmailVerification -> email verify error $message")
                }
            }
        }
        else {
            viewModelAuth.updateVerifyEmail(this, code, token ?: "") { success, message ->
                hideLoading()
                if (success) {
                    // The values passed to this callback are not read, so biometrics are reset and
                    // RESULT_OK is returned whatever checkUpdatedEmail reports.
                    viewModelAuth.checkUpdatedEmail(this) {b, ss, uu ->
                        AppService.resetBiometrics(this, false)
                        setResult(RESULT_OK)
                        finish()
                    }
                } else {
                    toast(message)
                    log("Email verification failed with message : $message")
                }
            }

        }
    }

    private fun registerUser() {
        showLoading("Please hold on ...")
        log("EmailVerification -> verify success, proceed to login with email : $email, phoneNo : $phoneNo")
        // Logs in with the "password" grant; the chain continues only when the result carries an
        // access token.
        viewModelAuth.login(this, email, password, "password", true, { s, f, loginResult ->
            if (loginResult?.accessToken != null) {
                log("EmailVerification -> calling createUser api with email : $email")

                // Account creation is two calls in sequence, and createUser runs only after
                // registerNew succeeds.
                viewModelAuth.registerNew(this) { success, message, result ->
                    if (!success) {
                        hideLoading()
                        toast("Failed to verify email. Please try again!")
                    } else {
                        // Spaces are stripped from the phone number, so "012 345 6789" is sent as
                        // "0123456789".
                        viewModelUser.createUser(this, email, phoneNo.replace(" ", "")) { success, message ->
                            hideLoading()
                            if (success) {
                                // The status is saved before moving on, so the stored registration
                                // records that the email step is done.
                                RegistrationService.updateRegistrationStatus(this, RegistrationStatus.EMAIL_VERIFIED.value)
                                VerificationActivity.start(this)
                                finish()
                            } else {
                                toast(message)
                            }
                        }
                    }
                }
            } else {
                // When login gives no access token, the failure text is shown, or an empty toast
                // if it is null.
                hideLoading()
                toast(f ?: "")
            }
        }, true)
    }
}
