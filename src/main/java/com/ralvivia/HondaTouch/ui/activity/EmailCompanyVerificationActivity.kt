/*
 * Runs the email verification step, where the user types a code of at least four characters either
 * while registering or after changing their email. The code is checked on the server. initialize
 * picks the mode and loads phone, email, password and token from the launch extras and the stored
 * registration, creates the two view models, then calls setupUI. setupUI wires the number pad and
 * the resend button and starts a countdown that holds off resending. The countdown timers, the
 * resend button and the success popup all share the resendingCode flag. A correct code leads, in
 * REGISTER mode, through login, registerNew and createUser to VerificationActivity; in
 * UPDATE_EMAIL mode it leads to a RESULT_OK finish.
 */
package com.ralvivia.HondaTouch.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View.GONE
import android.view.View.VISIBLE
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

class EmailCompanyVerificationActivity : AppActivity() {

    companion object {
        /**
         * Passes only the mode, so initialize takes email and password from the stored
         * registration, and that stored password must then be non-null.
         */
        fun start(context: Context, mode: Mode = Mode.REGISTER) {
            NUIBaseActivity.start(EmailCompanyVerificationActivity::class.java, context, arrayOf(
                NUICarrierData("mode", mode)
            ))
        }

        /**
         * Carries the email, token and password that the plain start form cannot. In UPDATE_EMAIL
         * mode the screen ends with RESULT_OK, which only a launch that expects a result will
         * receive.
         */
        fun getIntent(context: Context, mode: Mode, email: String? = null, token: String? = null, password: String): Intent {
            return NUIBaseActivity.getIntent(
                EmailCompanyVerificationActivity::class.java,
                context,
                arrayOf(
                    NUICarrierData("mode", mode),
                    NUICarrierData("email", email),
                    NUICarrierData("token", token),
                    NUICarrierData("password", password)))
        }
    }

    enum class Mode {
        REGISTER, UPDATE_EMAIL
    }

    /**
     * Resend countdown for REGISTER mode: 300000 ms.
     */
    val resendWaitTime = TimeUnit.MINUTES.toMillis(5)
    /**
     * Resend countdown for UPDATE_EMAIL mode: 120000 ms.
     */
    val resentChangeWaitTime = TimeUnit.MINUTES.toMillis(2)
    /**
     * Tick length of the countdown, which also sets how often the button label is refreshed.
     */
    val resendInterval = TimeUnit.SECONDS.toMillis(1)

    lateinit var phoneNo: String
    lateinit var email: String
    lateinit var password: String
    private var token: String? = null

    /**
     * True while a countdown runs. The resend button and showResendEmailSuccessfulPopUp do nothing
     * while it is set.
     */
    private var resendingCode = false
    /**
     * Handle to the running countdown, kept so it can be stopped before a new one replaces it.
     */
    private var resendTimerTask: NUITimerTask? = null
    lateinit var mode: Mode
    lateinit var viewModelAuth: AuthViewModel
    lateinit var viewModelUser: UserViewModel
    lateinit var userRegistration: UserRegistration

    override fun onNUIToolbarItemSelected(itemId: Int) {
        // The toolbar back item closes the screen directly and skips the cancel prompt that
        // onBackPressed shows.
        if (itemId == com.ralvivia.HondaTouch.prod.R.id.tbBack) {
            finish()
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_email_verification

    override fun getToolbarTitle(): String = "Company Email Verification"

    override fun onRequestPermission(requestCode: Int, success: Boolean) {}

    override fun initialize() {
        // Falls back to REGISTER when the launch carried no mode.
        mode = getSerializableFromCarrier("mode", Mode::class.java) ?: Mode.REGISTER
        userRegistration = RegistrationService.getUserRegistration(this)

        phoneNo = userRegistration.contactNo ?: ""
        // An email already in the stored registration takes precedence over one passed in the
        // launch extras.
        email = userRegistration.email ?: getStringFromCarrier("email") ?: ""
        // A password passed in the extras wins; otherwise the stored one is used, and the !!
        // throws if it is null.
        password = getStringFromCarrier("password") ?: userRegistration.password!!
        // Null when launched through start; the update verification call then receives an empty
        // string.
        token = getStringFromCarrier("token")

        log("Verifiying email $email")

        viewModelAuth = ViewModelProvider(this).get(AuthViewModel::class.java)
        viewModelUser = ViewModelProvider(this).get(UserViewModel::class.java)

        setupUI()
    }

    override fun onBackPressed() {
        // The screen only goes back after the user confirms in the cancel prompt.
        CancelRegistrationPromptFragment.show(supportFragmentManager).setOnConfirmSelect {
            super.onBackPressed()
        }
    }

    private fun setupUI() {
        val tvMessage = findViewById<AppTextView>(R.id.tvMessage)
        val message = getString(R.string.email_verification)
        // Replaces the [email] placeholder in the string resource with the address being verified.
        tvMessage.text = message.replace("[email]", email)

        val pagerIndicator = findViewById<NUIViewpagerIndicator>(R.id.pagerIndicator)
        // The step indicator belongs to the registration flow, so it is hidden when only the email
        // is being changed.
        pagerIndicator.visibility = visibility_true_visible_false_gone(mode != Mode.UPDATE_EMAIL)

        val btnSend = findViewById<NUIRippleButton>(R.id.btnSend)
        // Drawn as enabled here, but initFirstTimer right away switches it back to the disabled
        // look.
        ViewUtil.setButtonRedGradientBackground(this, btnSend, true)

        findViewById<App4NumberPadView>(R.id.appNumPad).setOnOkClickListener { value ->
            onCodeEntered(value)
        }

        findViewById<NUIRippleButton>(R.id.btnSend).setOnClickListener {
            // Taps are ignored until the current countdown finishes.
            if (resendingCode) {
                return@setOnClickListener
            }

            if (mode != Mode.UPDATE_EMAIL) {
                // The message!! in both branches throws if the callback gives a null message.
                viewModelAuth.resendEmailVerificationCode(this) { isSuccessful, message ->
                    if (isSuccessful) {
                        showResendEmailSuccessfulPopUp(email)
                        Log.d("resendEmailSuccess", message!!)
                    } else {
                        toast(message!!)
                        Log.d("resendEmailFail", message)
                    }
                }
            } else {
                // In update mode, a resend calls updateEmail again with the same email and
                // password.
                viewModelAuth.updateEmail(this, email, password) { isSuccessful, message, _ ->
                    if (isSuccessful) {
                        showResendEmailSuccessfulPopUp(email)
                        Log.d("resendEmailSuccess", message)
                    } else {
                        toast(message)
                        Log.d("resendEmailFail", message)
                    }
                }
            }
        }

        findViewById<NUIViewpagerIndicator>(R.id.pagerIndicator).setLabelList(
            arrayListOf("REGISTRATION", "EMAIL VERIFICATION", "VERIFICATION", "DETAILS")
        )

        // Starts the first countdown so a new code cannot be requested right after the screen
        // opens.
        initFirstTimer()
    }

    private fun initFirstTimer() {
        // The flag is set before the timer starts so the button is blocked from the first frame.
        resendingCode = true
        ViewUtil.setButtonRedGradientBackground(this, findViewById(R.id.btnSend), false)
        findViewById<NUIRippleButton>(R.id.btnSend).text =
            if (mode == Mode.UPDATE_EMAIL) "Resend Code in 02:00" else "Resend Code in 05:00"
        // Example for REGISTER at tick 65: 300000 − 65×1000 = 235000 ms, which is 3 minutes and
        // 235 % 60 = 55 seconds, so the label reads "Resend Code in 03:55".
        resendTimerTask = NUIThreadUtil.runTimer(
            if (mode == Mode.UPDATE_EMAIL) resentChangeWaitTime else resendWaitTime,
            resendInterval,
            { tick, total ->
                val milliSeconds = (if (mode == Mode.UPDATE_EMAIL) resentChangeWaitTime else resendWaitTime) - (tick * resendInterval)
                val minutes = TimeUnit.MILLISECONDS.toMinutes(milliSeconds)
                val seconds = (TimeUnit.MILLISECONDS.toSeconds(milliSeconds) % 60)
                findViewById<NUIRippleButton>(R.id.btnSend).setText(
                    "Resend Code in ${String.format("%02d:%02d", minutes.toInt(), seconds.toInt())}"
                )
            }, {
                // Runs when the countdown ends. It clears the flag and restores the enabled look
                // and the plain label.
                resendingCode = false
                ViewUtil.setButtonRedGradientBackground(this, findViewById(R.id.btnSend), true)
                findViewById<NUIRippleButton>(R.id.btnSend).text = "Resend Code"
            }
        )
    }

    internal fun showResendEmailSuccessfulPopUp(email: String) {
        // Returns early while a countdown is active, so a repeated success callback does not
        // restart the popup or the timer.
        if (resendingCode) {
            return
        }

        resendingCode = true

        findViewById<CardView>(R.id.resendSuccessfulContainer).visibility = VISIBLE
        // The indicator is hidden in both modes once the success popup is shown.
        findViewById<NUIViewpagerIndicator>(R.id.pagerIndicator).visibility = GONE
        findViewById<AppTextView>(R.id.tvResendSuccessfulMessage).text = "Success! Code has been resent to\n$email"
        val tvMessage = findViewById<AppTextView>(R.id.tvMessage)
        val message = getString(R.string.email_verification)
        tvMessage.text = message.replace("[email]", email)

        ViewUtil.setButtonRedGradientBackground(this, findViewById(R.id.btnSend), false)
        findViewById<NUIRippleButton>(R.id.btnSend).text =
            if (mode == Mode.UPDATE_EMAIL) "Resend Code in 02:00" else "Resend Code in 05:00"
        // Any earlier timer is stopped before the handle is replaced, so only one timer writes the
        // button label.
        resendTimerTask?.stop()
        resendTimerTask = NUIThreadUtil.runTimer(
            if (mode == Mode.UPDATE_EMAIL) resentChangeWaitTime else resendWaitTime,
            resendInterval,
            { tick, total ->
                val milliSeconds = (if (mode == Mode.UPDATE_EMAIL) resentChangeWaitTime else resendWaitTime) - (tick * resendInterval)
                val minutes = TimeUnit.MILLISECONDS.toMinutes(milliSeconds)
                val seconds = (TimeUnit.MILLISECONDS.toSeconds(milliSeconds) % 60)
                findViewById<NUIRippleButton>(R.id.btnSend).setText(
                    "Resend Code in ${String.format("%02d:%02d", minutes.toInt(), seconds.toInt())}"
                )
            }, {
                resendingCode = false
                ViewUtil.setButtonRedGradientBackground(this, findViewById(R.id.btnSend), true)
                findViewById<NUIRippleButton>(R.id.btnSend).text = "Resend Code"
            }
        )
    }

    private fun onCodeEntered(value: String) {
        // Codes shorter than four characters only show a toast and never reach the server.
        if (value.length < 4) {
            toast("Invalid verification code")
            return
        }

        sendCodeToServerForVerification(value)
    }

    private fun sendCodeToServerForVerification(code: String) {
        showLoading("Verifying email ...")
        log("EmailVerification -> verifying email, email : $email, phoneNo : $phoneNo")

        // REGISTER verifies the code and goes on to account creation. Every other mode verifies
        // against the stored token instead.
        if (mode == Mode.REGISTER) {
            viewModelAuth.verify(this, code) { isSuccess, message ->
                hideLoading()
                if (isSuccess) {
                    registerUser()
                } else {
                    toast(message ?: "")
                    log("EmailVerification -> email verify error $message")
                }
            }

        } else {
            viewModelAuth.updateVerifyEmail(this, code, token ?: "") { isSuccess, message ->
                hideLoading()
                if (isSuccess) {
                    // When checkUpdatedEmail calls back, biometrics are reset and the screen
                    // closes with RESULT_OK for the caller.
                    viewModelAuth.checkUpdatedEmail(this) { isSuccess, loginResponse, message ->
                        AppService.resetBiometrics(this, false)
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                } else {
                    toast(message)
                    log("Email verification failed with message : $message")
                }
            }
        }
    }

    /**
     * Runs three calls in a chain: login, then registerNew, then createUser. The loading indicator
     * stays up until the chain stops, whether it fails or succeeds.
     */
    private fun registerUser() {
        showLoading("Please hold on ...")

        log("EmailVerification -> verify success, proceed to login with email : $email, phoneNo : $phoneNo")
        // Whether an access token came back decides the next step, not the isSuccess flag.
        viewModelAuth.login(this, email, password, "password", true, { isSuccess, message, loginResponse ->

            if (loginResponse?.accessToken != null) {
                log("EmailVerification -> calling createUser api with email : $email")
                viewModelAuth.registerNew(this) { isSuccess, message, obj ->
                    if (!isSuccess) {
                        hideLoading()
                        toast("Failed to verify email. Please try again!")

                    } else {
                        // Spaces are removed from the phone number before it is sent to
                        // createUser.
                        viewModelUser.createUser(this, email, phoneNo.replace(" ", "")) { isSuccess, message ->
                            hideLoading()
                            if (isSuccess) {
                                // The EMAIL_VERIFIED status is saved before navigating, so the
                                // stored registration reflects this step.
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
                // No access token means login failed; the server message is shown, or an empty
                // toast if there was none.
                hideLoading()
                toast(message ?: "")
            }
        })
    }
}
