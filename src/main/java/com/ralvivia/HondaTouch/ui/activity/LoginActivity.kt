/*
 * Runs the login screen: setup wires the buttons, decides whether biometric login is offered, and
 * pre-fills the form when remember-me is on. Both the manual button and the biometric prompt end
 * in loginFromServer. That method picks stored or typed credentials, saves the remember-me state,
 * and calls authVM. Success sets RESULT_OK and finishes only when a redirect happens; failures are
 * sorted by the error text. The remember-me checkbox is also saved on every pause.
 */
package com.ralvivia.HondaTouch.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.GradientDrawable
import android.provider.Settings
import android.util.Log
import android.view.View
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.biometric.BiometricManager.Authenticators.DEVICE_CREDENTIAL
import androidx.core.content.ContextCompat
import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.service.AppService
import com.ralvivia.HondaTouch.ui.dialog.ConfirmCancelDialogFragment
import com.ralvivia.HondaTouch.utils.ViewUtil
import com.braratra.istudio.iauth.IAuth
import com.braratra.istudio.iform.view.IFormContentView
import com.ralvotro.nuicore.model.NUICarrierData
import com.ralvotro.nuicore.util.NUIDisplayUtil
import com.ralvotro.nuicore.util.NUIPreferenceUtil
import com.ralvotro.nuicore.util.NUIRippleUtil
import com.ralvotro.nuicore.util.contains
import kotlinx.android.synthetic.main.activity_login.*
import service.ViewService

class LoginActivity : AppSocialLoginActivity() {

    override fun getFormView(): IFormContentView = formContent

    /**
     * Both form listeners are empty lambdas, so form clicks and value changes do nothing here; the
     * buttons get their own click listeners in setupUI.
     */
    override var allOnClickListener: (id: String) -> Unit = { id -> }
    override var allValueChangeListener: (componentId: String, value: String, data: Any?) -> Unit = { compId, value, data -> }
    override fun getJSONFilename(): String = "login_json.txt"
    override fun getLayoutId(): Int = R.layout.activity_login
    override fun getToolbarTitle(): String = ""


    /**
     * Permission results are ignored; no request in this class depends on them.
     */
    override fun onRequestPermission(requestCode: Int, success: Boolean) {

    }

    override fun initialize() {
        setupUI()
    }

    private fun setupUI() {
        with(this) {
            biometricsLoginButton.background = NUIRippleUtil.getGradientRippleButtonDrawable(this, ContextCompat.getColor(this, R.color.transparent), ContextCompat.getColor(this, R.color.transparent), ContextCompat.getColor(this, R.color.transparentPressed), NUIDisplayUtil.dp_to_px(10f, this@LoginActivity), GradientDrawable.Orientation.LEFT_RIGHT)

            ViewUtil.setButtonRedGradientBackground(this, btnLogin, true)
            ViewUtil.setButtonRedOutlineBackground(this, btnGoogle, true)
            btnLogin.setOnClickListener { login() }
            btnGoogle.setOnClickListener { this@LoginActivity.loginWithGoogle() }
            btnFacebook.setOnClickListener { loginWithFacebook() }

            // The biometric button appears only when this preference is 1 and both a remembered
            // email and a decrypted password exist. The default of 0 hides it when the preference
            // was never written.
            val biometricsStatus = NUIPreferenceUtil.getPreference(this, "pref_biometrics_status", 0)
            val email = AppService.getRememberedEmail(this)
            val password = AppService.fetchAndDecryptPassword(this)
            if (biometricsStatus != 1 || email == null || password == null) {
                biometricsLoginButton.visibility = View.GONE
            } else {
                val biometricManager = BiometricManager.from(this)
                // Only strong biometrics are checked. Any status other than the two handled below
                // hides the button.
                when (biometricManager.canAuthenticate(BIOMETRIC_STRONG)) {
                    BiometricManager.BIOMETRIC_SUCCESS -> {
                        biometricsLoginButton.setOnClickListener {
                            ViewService.showLoginWithFingerprintDialog(this@LoginActivity, this@LoginActivity) { success ->
                                if (success && email != null && password != null) {
                                    // Passing both stored values makes loginFromServer skip the
                                    // typed form values.
                                    loginFromServer(email, password)
                                } else
                                    toast("Something went wrong")
                            }
                        }
                    }
                    // In this case the button stays visible but has no click listener. The
                    // enrollment screen opens right away during setup, with request code 1.
                    BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> {
                        // No biometrics enrolled yet: send the user to the system enrollment screen
                        val enrollIntent = Intent(Settings.ACTION_BIOMETRIC_ENROLL).apply {
                            // Enrollment may use a device credential as well as a strong
                            // biometric, which is wider than the check above.
                            putExtra(Settings.EXTRA_BIOMETRIC_AUTHENTICATORS_ALLOWED, BIOMETRIC_STRONG or DEVICE_CREDENTIAL)
                        }
                        startActivityForResult(enrollIntent, 1)
                    }
                    else -> {
                        biometricsLoginButton.visibility = View.GONE
                    }
                }
            }

            tvForgotPassword.setOnClickListener {
                startActivity(ForgotPasswordEmailVerificationActivity::class.java)
            }
            autoFillEmailIfRemembered()

            log("Iform debug : ${iform.formView.childCount}")
        }
    }

    private fun autoFillEmailIfRemembered() {
        val isRememberMe = AppService.isRememberMe(this)
        // The value from getUserPassword, held in `email`, goes into txtPassword. Its emptiness
        // decides whether either field is filled, while txtEmail takes getRememberedEmail.
        val email = AppService.getUserPassword(this)
        cbRememberMe.isChecked = isRememberMe

        if (isRememberMe) {
            if (!email.isNullOrEmpty())
                iform.updateComponents({
                    iform.getComponentById("txtEmail")?.formValue?.value = AppService.getRememberedEmail(this)
                    iform.getComponentById("txtPassword")?.formValue?.value = email
                }, "txtEmail", "txtPassword")
        }
    }

    /**
     * Returns true when getPackageInfo finds the package. Only NameNotFoundException is caught and
     * turned into false; other exceptions propagate.
     */
    fun Context.isPackageInstalled(packageName: String): Boolean {
        return try {
            packageManager.getPackageInfo(packageName, 0)
            true
        } catch (ignored: PackageManager.NameNotFoundException) {
            false
        }
    }

    private fun login() {
        // If validation fails, the user gets a toast and no request is sent.
        if (!iform.validate(true)) {
            toast("Please fill in all details")
        } else {
            loginFromServer()
        }
    }

    private fun checkIfRememberMe() {
        AppService.updateRememberMe(this, cbRememberMe.isChecked)
    }

    /**
     * Stored credentials are used only when both are non-empty; otherwise both come from the form.
     * For example, (null, "x") falls back to the form. The `!!` throws if a form value is missing.
     */
    fun loginFromServer(fingerprintEmail: String? = null, fingerprintPassword: String? = null) {
        val map = iform.getFormResultHashMap()

        val email = if (!fingerprintEmail.isNullOrEmpty() && !fingerprintPassword.isNullOrEmpty()) {
            fingerprintEmail
        } else {
            map["txtEmail"]?.value!!.filterNot { it.isWhitespace() }
        }
        val password = if (!fingerprintEmail.isNullOrEmpty() && !fingerprintPassword.isNullOrEmpty()) {
            fingerprintPassword
        } else {
            map["txtPassword"]?.value!!
        }

        showLoading("We're logging you in now ...")
        // The remember-me choice is saved before the request, whatever the outcome.
        checkIfRememberMe()
        authVM.loginAndGetUserDetails(this, email, password, "password") { success, errorDescription, result ->
            hideLoading()
            val token = result?.accessToken
            // Login counts as successful only when the flag is true and an access token came back.
            if (success && token != null) {
                Log.d("userId", IAuth.get().userId ?: "Unable to fetch user id")

                // RESULT_OK is set either way, but the activity finishes only when
                // redirectToTargetStep returns true.
                val redirect = AppService.redirectToTargetStep(this@LoginActivity)
                setResult(Activity.RESULT_OK)
                if (redirect)
                    finish()
            } else {
                log("Login error message : $errorDescription")
                // An error containing "invalid" is treated as an unregistered account unless it is
                // one of the two excluded phrases. For example, "invalid username/password" skips
                // this branch, also fails the next check, and ends in the toast.
                if ((contains(errorDescription, "invalid")) && (!contains(errorDescription, "invalid token")) && (!contains(errorDescription, "invalid username/password"))) {
                    ConfirmCancelDialogFragment.show(
                        supportFragmentManager,
                        "You have not registered on MyHonda.\nWould you like to proceed to register now?",
                        null,
                        "Confirm",
                        "Cancel"
                    ).apply {
                        // This button only closes the dialog and leaves the user on the login
                        // screen.
                        onRightClick = {
                            dismiss()
                        }
                        // Returns the email to the caller under "registerEmail" so registration
                        // can start with it.
                        onLeftClick = {
                            setResult(Activity.RESULT_OK, NUICarrierData("registerEmail", email))
                            finish()
                        }
                    }
                } else if (contains(errorDescription, "pending verification")) {
                    toast("Your email is not verified yet, please register again")
                    // The email is returned under the same "registerEmail" key as the registration
                    // dialog.
                    setResult(Activity.RESULT_OK, NUICarrierData("registerEmail", email))
                    finish()
                } else {
                    // The `!!` throws if the request failed without an error description.
                    toast(errorDescription!!)
                    log(errorDescription)
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Saving here keeps a checkbox change even when the user leaves without logging in.
        checkIfRememberMe()
    }
}
