/*
 * Serves as the common base for the app's screens, adding toolbar setup, font application,
 * session-expiry handling and a set of checks to run after login on top of NUIBaseActivity.
 * Hand-off state between screens lives in the companion object: one screen sets a flag, a pending
 * intent or a notification, and whichever screen next calls the matching check method acts on it,
 * and some of those methods clear it. preInitialize must run before checkAppVersion or
 * showFingerprintBiometricsDialogIfNotSetup, because those use the view models it creates. Bus
 * events reach onBusEventReceived, which logs push notifications and, when the session expires,
 * logs the user out and routes to the landing screen.
 */
package com.ralvivia.HondaTouch.ui.activity

import android.content.Context
import android.content.Intent
import android.hardware.biometrics.BiometricManager
import android.os.Bundle
import android.os.PersistableBundle
import android.provider.Settings
import android.util.Log
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.data.Notification
import com.ralvivia.HondaTouch.interf.AppBaseInterface
import com.ralvivia.HondaTouch.service.AppService
import com.ralvivia.HondaTouch.ui.dialog.ConfirmCancelDialogFragment
import com.ralvivia.HondaTouch.ui.dialog.EmailMismatchDialog
import com.ralvivia.HondaTouch.ui.dialog.IDMismatchDialog
import com.ralvivia.HondaTouch.ui.dialog.SessionExpiredDialogFragment
import com.ralvivia.HondaTouch.utils.ViewUtil
import com.ralvivia.HondaTouch.viewmodel.AuthViewModel
import com.ralvivia.HondaTouch.viewmodel.MasterListViewModel
import com.ralvivia.HondaTouch.viewmodel.NotificationViewModel
import com.braratra.istudio.ipush.domain.IPushNotification
import com.marcinorlowski.fonty.Fonty
import com.ralvotro.nuicore.activity.NUIBaseActivity
import com.ralvotro.nuicore.data.busevent.BusEventReceive
import com.ralvotro.nuicore.fragment.dialogfragment.NUIBaseDialogFragment
import com.ralvotro.nuicore.interf.NUICarrierInterface
import com.ralvotro.nuicore.ui.toolbar.NUIToolbar
import com.ralvotro.nuicore.util.NUIMessageUtil
import com.ralvotro.nuicore.util.match
import service.ViewService

abstract class AppActivity : NUIBaseActivity(), AppBaseInterface {


    /**
     * Set in preInitialize and used by checkAppVersion; reading it before preInitialize throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var innerMasterVM: MasterListViewModel
    /**
     * Set in preInitialize and used by showFingerprintBiometricsDialogIfNotSetup, with the same
     * ordering requirement.
     */
    private lateinit var authVM: AuthViewModel

    /**
     * These fields belong to the class, not to an instance, so every subclass instance sees the
     * same values, and they are gone if the process dies.
     */
    companion object {
        /**
         * Pending notification; checkIfHasPushNoti consumes it once and sets it back to null.
         */
        var pushNoti: Notification? = null

        /**
         * Pending screen; checkForRedirect starts it once and then clears it.
         */
        var redirectIntent: Intent? = null

        /**
         * Read and reset by checkForICMismatch, so each setting to true shows the dialog at most
         * once.
         */
        var showICMismatchDialog = false

        var decryptedEmail: String? = null

        /**
         * Read by checkForEmailMismatch, which does not reset it.
         */
        var showEmailMismatchDialog = false

        /**
         * Decides in checkSocialLogin between the error prompt and the email check.
         */
        var showSocialLoginError = false

        /**
         * Gates showFingerprintBiometricsDialogIfNotSetup and starts as true.
         */
        var showBiometrics = true

        /**
         * Request codes run from 1001 to 1019 with no repeats, so each result can be told apart
         * from the others.
         */
        const val REQ_MAKE_APPOINTMENT = 1001
        const val REQ_CANCEL_APPOINTMENT = 1002
        const val REQ_RESCHEDULE_APPOINTMENT = 1003
        const val REQ_SELECT_DEALER = 1004
        const val REQ_ADD_VEHICLE = 1005
        const val REQ_REMOVE_VEHICLE = 1006
        const val REQ_REGISTER_TERMS_CONDITION = 1007
        const val REQ_LOGIN = 1008
        const val REQ_REGISTER = 1009
        const val REQ_CHANGE_NAME_AND_ICNO = 1010
        const val REQ_SELECT_MONTHLY_INCOME = 1011
        const val REQ_SELECT_OCCUPATION = 1012
        const val REQ_REGISTER_TERMS_CONDITION_GOOGLE = 1013
        const val REQ_SUBMISSION_FAILED = 1014
        const val REQ_AVATAR_SELECT = 1015
        const val REQ_UDPATE_EMAIL = 1016
        const val REQ_UPDATE_VERIFY_EMAIL = 1017
        const val REQ_LET_US_KNOW_MORE = 1018
        const val REQ_SELECT_RACE = 1019
    }

    /**
     * Key in the MyPrefs preferences file for the marker that checkForEmailMismatch writes or
     * removes.
     */
    val EMAIL_UPDATED_PREF = "email_updated"
    val HC_EMAIL = "hconnect_email"

    /**
     * Final, so subclasses supply only the title. Each call finds the view again, reapplies the
     * font and resets the title; when no view has that id, the title step is skipped.
     */
    final override fun getNUIToolbar(): NUIToolbar? {
        val toolbar = findViewById<NUIToolbar>(com.ralvivia.HondaTouch.prod.R.id.myhondaToolbar)
        ViewUtil.setViewFont(toolbar)
        toolbar?.setTitleText(getToolbarTitle())
        return toolbar
    }


    /**
     * Called every time getNUIToolbar runs, which includes each read of nuiToolbar.
     */
    abstract fun getToolbarTitle(): String

    /** The toolbar as the screens name it. */
    val nuiToolbar: NUIToolbar?
        get() = getNUIToolbar()

    override fun isDarkStatusBarText(): Boolean {
        return true
    }

    /**
     * The base class handles the selection first. Back, close and cancel items then all finish the
     * activity, and other ids do nothing here.
     */
    override fun onNUIToolbarItemSelected(id: Int) {
        super.onNUIToolbarItemSelected(id)
        when (id) {
            com.ralvivia.HondaTouch.prod.R.id.tbBack -> finish()
            R.id.tbClose -> finish()
            R.id.tbCancel -> finish()
        }
    }

    /**
     * Both view models are scoped to this activity, so ViewModelProvider hands back the same
     * instances after a configuration change.
     */
    override fun preInitialize() {
        super.preInitialize()
        innerMasterVM = ViewModelProvider(this).get(MasterListViewModel::class.java)
        authVM = ViewModelProvider(this).get(AuthViewModel::class.java)
    }

    /**
     * Fonts are applied in both onCreate overloads because the system calls this variant only for
     * activities declared with a persistable mode.
     */
    override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onCreate(savedInstanceState, persistentState)
        Fonty.setFonts(this);

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Fonty.setFonts(this)
    }

    override fun getScreenMode(): ScreenMode {
        return ScreenMode.FULLSCREEN_TRANPARENT_STATUS_BAR
    }

    /**
     * Both the base activity and AppBaseInterface supply this method, so Kotlin requires an
     * explicit choice; this one uses the interface's version.
     */
    override fun getLoadingDialog(loadingText: String): NUIBaseDialogFragment {
        return super<AppBaseInterface>.getLoadingDialog(loadingText)
    }

    /**
     * Base handling runs first. The three event types are tested independently, so an event runs
     * every block whose type it matches.
     */
    override fun onBusEventReceived(event: BusEventReceive) {
        super.onBusEventReceived(event)

        if (match(event.type, "notificationReceived")) {
            // Rebuilds the carrier from the event bundle and takes the notification stored under
            // noti. The cast throws if that entry is missing or has another type.
            val carrier = NUICarrierInterface.fromBundle(event.data)
            val noti: IPushNotification =
                carrier.getObjectFromCarrier("noti", IPushNotification::class.java) as IPushNotification
            log("Received notification : ${Gson().toJson(noti)}")
        }

        if (match(event.type, "notificationOpened")) {
            val carrier = NUICarrierInterface.fromBundle(event.data)
            val noti: IPushNotification =
                carrier.getObjectFromCarrier("noti", IPushNotification::class.java) as IPushNotification
            log("Opened notification : ${Gson().toJson(noti)}")
        }

        // Session expiry is ignored on the tutorial, login, registration and splash screens, and
        // any other screen shows the expiry dialog.
        if (match(event.type, "sessionExpired")) {
            when (this) {
                is TutorialActivity,
                is LoginActivity,
                is RegistrationActivity,
                is SplashActivity,
                -> {

                }
                else -> {
                    val session =
                        SessionExpiredDialogFragment.show(supportFragmentManager)
                    // show can return null, and then nothing else happens: no logout and no
                    // redirect.
                    if (session != null) {


                        // Logs out through new view model instances rather than authVM. The logout
                        // result is ignored, and both calls start before the user confirms.
                        AuthViewModel().logout(this) { isSuccessful, message ->

                        }
                        AuthViewModel().iStudioLogout(this)
                        // Confirming dismisses the dialog and sends the user to the landing
                        // screen.
                        session.setOnConfirmClick {
                            session.dismiss()
                            AppService.directToLandingScreen(this)
                        }
                    }
                }
            }
        }
    }

    /**
     * Whether the version is accepted comes from AppService, not from isSuccessful, so a failed
     * fetch still reaches the callback. An unaccepted version shows the outdated prompt before the
     * callback receives false.
     */
    fun checkAppVersion(callback: (Boolean) -> Unit) {
        innerMasterVM.getAppVersion(this) { isSuccessful, message ->
            val accepted = AppService.isAcceptedVersion()
            if (!accepted) {
                ViewService.showAppVersionOutdated(supportFragmentManager, this)
            }
            callback(accepted)
        }
    }

    fun checkForEmailMismatch() {
        AppService.getLoggedInEmail(this)

        // When the flag is set, a marker is stored under EMAIL_UPDATED_PREF and the mismatch
        // dialog is shown; confirming it opens the user profile screen.
        if (showEmailMismatchDialog) {
            Log.i("CheckEmailMismatch", "Email mismatch")
            val sharedPreferences = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE)
            sharedPreferences.edit().putString(EMAIL_UPDATED_PREF, "updatedWrong").apply()
            if (sharedPreferences.getString(EMAIL_UPDATED_PREF, "null") == "updatedWrong") {
                Log.i("CheckEmailMismatch", "Email mismatch or/and Updated wrong")

                val dialog = EmailMismatchDialog.show(supportFragmentManager)
                dialog.setOnConfirmClick {
                    dialog.dismiss()
                    val intent = Intent(this, UserProfileActivity::class.java)
                    startActivity(intent)
                }
            }
        } else {
            // On a match the marker is removed, so the next check starts with no stored value.
            Log.i("CheckEmailMismatch", "Email match")
            val sharedPreferences = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE)
            sharedPreferences.edit().remove(EMAIL_UPDATED_PREF).apply()
            sharedPreferences.getString(EMAIL_UPDATED_PREF, "null")
        }
    }

    /**
     * Social logins get the error prompt and stop there, and only other logins go on to the email
     * check.
     */
    fun checkSocialLogin() {
        Log.d("SocialLoginCheck", "Checking...")
        if (showSocialLoginError) {
            Log.i("SocialLoginCheck", "This is a Social Login, prompting error")
            ViewService.showSocialLoginErrorPrompt(supportFragmentManager, this)
        } else {
            Log.i("SocialLoginCheck", "This is not a Social Login, no error prompt")
            checkForEmailMismatch()
        }
    }

    /**
     * Runs only while showBiometrics is true, and does not change that flag. It checks the
     * logged-in email through checkGoogleLogin, hides the loading indicator whatever the outcome,
     * and offers fingerprint setup only on success.
     */
    fun showFingerprintBiometricsDialogIfNotSetup() {
        if (showBiometrics) {
            val email = AppService.getLoggedInEmail(this)
            authVM.checkGoogleLogin(this, email, true) { isSuccessful, message ->
                hideLoading()
                if (isSuccessful) {
                    ViewService.showSetupFingerprintDialog(
                        supportFragmentManager,
                        this
                    ) { action ->
                        // Action codes reported by the fingerprint setup dialog
                        when (action) {
                            8 -> {
                                // Opens the system enrolment screen, allowing strong biometrics or
                                // the device credential, with request code 1.
                                val enrollIntent = Intent(Settings.ACTION_BIOMETRIC_ENROLL).apply {
                                    putExtra(
                                        Settings.EXTRA_BIOMETRIC_AUTHENTICATORS_ALLOWED,
                                        BiometricManager.Authenticators.BIOMETRIC_STRONG or
                                            BiometricManager.Authenticators.DEVICE_CREDENTIAL
                                    )
                                }
                                startActivityForResult(enrollIntent, 1)
                            }

                            // The other codes show a toast, open the terms screen or open password
                            // confirmation, and any code not listed is ignored.
                            10 -> {
                                toast("Fingerprint successfully enabled.")
                            }
                            11 -> {
                                startActivity(TncActivity.getIntent(this))
                            }
                            12 -> {
                                val intent = Intent(this, ConfirmPasswordActivity::class.java)
                                startActivity(intent)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Hands a pending notification to a new NotificationViewModel for redirection and then clears
     * it, so a second call does nothing.
     */
    fun checkIfHasPushNoti() {
        if (pushNoti != null) {
            val vm = NotificationViewModel()
            vm.redirectFromNotification(this, pushNoti!!)
            pushNoti = null
        }
    }

    /**
     * Copies the field to a local first, so the null check and startActivity see the same value.
     * Clearing it afterwards means the redirect happens only once.
     */
    fun checkForRedirect() {
        val intent = redirectIntent
        if (intent != null) {
            startActivity(intent)
            redirectIntent = null
        }
    }

    /**
     * The flag is reset before the dialog shows, so it appears once. Confirming starts a call to
     * the fixed number through NUIMessageUtil.
     */
    fun checkForICMismatch() {
        if (showICMismatchDialog) {
            showICMismatchDialog = false
            IDMismatchDialog.show(supportFragmentManager).setOnConfirmSelect {
                NUIMessageUtil.startCallIntent("1800000000", this)
            }
        }
    }

    /**
     * The left button (Exit) dismisses the dialog and then runs exit, while the right button
     * (Back) only dismisses it.
     */
    fun showConfirmExitDialog(exit: () -> Unit) {
        val title = getString(R.string.dialog_confirm_exit_title)
        val dialog = ConfirmCancelDialogFragment.show(
            supportFragmentManager,
            title,
            getString(R.string.dialog_confirm_exit_desc),
            "Exit", "Back"
        )
        dialog.setOnLeftClick {
            dialog.dismiss()
            exit()
        }
        dialog.setOnRightClick {
            dialog.dismiss()
        }

    }

    /**
     * The callback only ever receives true, and only on Quit; Cancel dismisses without calling it.
     */
    fun showExitRegistrationDialog(callback: (Boolean) -> Unit) {
        val dialog = ConfirmCancelDialogFragment.show(
            supportFragmentManager,
            "Quit Registration",
            "Are you sure you want to quit from registration?",
            "Quit", "Cancel"
        )
        dialog.setOnRightClick {
            dialog.dismiss()
        }

        dialog.setOnLeftClick {
            dialog.dismiss()
            callback.invoke(true)
        }


    }

    /**
     * Drops one generic error message compared without regard to case, so an all-caps copy is
     * dropped too; every other message goes to the base toast.
     */
    override fun toast(message: String) {
        if (!message.equals(
                "Unable to process your request, please check your inputs",
                ignoreCase = true
            )
        ) {
            super.toast(message)
        }
    }
}
