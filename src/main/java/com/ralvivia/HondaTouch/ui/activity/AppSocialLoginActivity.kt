/*
 * Adds Google and Facebook sign-in to form activities. Each flow gets an access token and SSO
 * result from AuthViewModel and resets biometrics. It stores the email in the shared registration
 * record with empty phone and password. It then either redirects to the target step or opens the
 * consent page for that email. The consent page's result returns through onActivityResult, which
 * also forwards every result to IAuth. The view models are created in preInitialize, so neither
 * login method may run before it.
 */
package com.ralvivia.HondaTouch.ui.activity

import android.app.Activity
import android.content.Intent
import android.util.Log
import androidx.lifecycle.ViewModelProvider
import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.service.AppService
import com.ralvivia.HondaTouch.service.RegistrationService
import com.ralvivia.HondaTouch.ui.dialog.LoginGoogleFragment
import com.ralvivia.HondaTouch.viewmodel.AuthViewModel
import com.ralvivia.HondaTouch.viewmodel.UserViewModel
import com.braratra.istudio.core.OnResultCallback
import com.braratra.istudio.core.result.Result
import com.braratra.istudio.iauth.IAuth
import com.ralvotro.nuicore.util.NUIContextUtil

abstract class AppSocialLoginActivity : AppFormActivity() {

    lateinit var authVM: AuthViewModel
    lateinit var userVM: UserViewModel

    var registeredEmail: String = ""

    override fun preInitialize() {
        super.preInitialize()
        // Activity-scoped ViewModelProvider returns the same instances across configuration
        // changes.
        authVM = ViewModelProvider(this).get(AuthViewModel::class.java)
        userVM = ViewModelProvider(this).get(UserViewModel::class.java)
    }

    fun loginWithGoogle() {
        val googleDialog = LoginGoogleFragment()
        googleDialog.show(supportFragmentManager, googleDialog.javaClass.simpleName)
        // The Google session is logged out first, and the login starts only from onResult once
        // that logout reports back.
        googleDialog.setOnActionButtonClick {
            googleDialog.dismiss()
            IAuth.get()
                .logoutFromGoogle(
                    NUIContextUtil.getActivityFromContext(this@AppSocialLoginActivity),
                    object : OnResultCallback<Result> {
                        override fun onResult(data: Result?) {
                            // Loading is shown before the view-model call and hidden first thing
                            // in its callback, on both the error and success paths.
                            showLoading("Logging in ...")
                            log("Showing loading google login")
                            authVM.loginWithGoogleAndGetUserDetails(
                                this@AppSocialLoginActivity
                            ) { success, message, result ->
                                hideLoading()
                                val token = result?.accessToken
                                // A missing token or SSO result ends the flow with the message as
                                // a toast, before any token or registration is saved.
                                if (token == null || result?.ssoLoginResult == null) {
                                    toast(message ?: "")
                                    log(message ?: "")
                                    return@loginWithGoogleAndGetUserDetails
                                }

                                log("login with google success")
                                Log.d("userId", IAuth.get().userId ?: "")



                                // The token is saved before the record update and any navigation,
                                // so the next screens start with the new session.
                                authVM.saveNewSessionToken(token, this@AppSocialLoginActivity)

                                val googleLoginResult =
                                    result.ssoLoginResult!!

                                val email = googleLoginResult.email!!
                                AppService.resetBiometrics(this@AppSocialLoginActivity, true);

                                RegistrationService.updateUserRegistration(
                                    this@AppSocialLoginActivity,
                                    "",
                                    email,
                                    ""
                                )

                                // Example: success true with isStepAfterRegister false redirects.
                                // Success false, or a pending after-register step, opens the
                                // consent page instead.
                                if (success && !AppService.isStepAfterRegister(this@AppSocialLoginActivity)) {
                                    redirectToTargetPage()
                                } else {
                                    showTnCPage(email)
                                }
                            }
                        }

                        override fun onFailure(errorMessage: String, t: Throwable?) {
                        }
                    })
        }
    }

    fun loginWithFacebook() {
        // Unlike the Google flow, there is no dialog, logout or loading indicator before this
        // call.
        authVM.loginWithFacebookAndGetUserDetails(this@AppSocialLoginActivity) { success, message, result ->
            hideLoading()
            val token = result?.accessToken
            if (token == null || result?.ssoLoginResult == null) {
                toast(message)
                log(message)
                return@loginWithFacebookAndGetUserDetails
            }

            Log.d("userId", IAuth.get().userId ?: "")


            val facebookLoginResult =
                result.ssoLoginResult!!

            val email = facebookLoginResult.email!!
            AppService.resetBiometrics(this@AppSocialLoginActivity, true);

            RegistrationService.updateUserRegistration(
                this@AppSocialLoginActivity,
                "",
                email,
                ""
            )

            // Same choice as the Google flow: redirect only on success with no after-register step
            // pending.
            if (success && !AppService.isStepAfterRegister(this@AppSocialLoginActivity)) {
                redirectToTargetPage()
            } else {
                showTnCPage(email)
            }
        }
    }

    /**
     * Both social flows share this request code, which onActivityResult matches to continue after
     * consent. The email is passed with empty phone and password strings.
     */
    protected fun showTnCPage(email: String) {
        log("RegistrationActivity -> registering with email : $email")
        // 1013: request code of the PDPA consent page
        startActivityForResult(
            RegistrationPdpaActivity.getIntent(
                this,
                "",
                email,
                "",
                true
            ), REQ_REGISTER_TERMS_CONDITION_GOOGLE
        )
        overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.do_nothing_500)
    }

    protected fun redirectToTargetPage() {
        // redirectToTargetStep reports whether it navigated. RESULT_OK is set in either case, so a
        // caller that started this screen for a result sees success.
        val redirectPage = AppService.redirectToTargetStep(this, true)

        setResult(RESULT_OK)
        // Without a redirect, MainActivity is started and this activity is not finished; otherwise
        // it finishes and returns to its caller.
        if (!redirectPage)
            MainActivity.start(this)
        else
            finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarded before the request code is checked, so IAuth sees every result, including its
        // own sign-in request codes.
        IAuth.get().onActivityResult(requestCode, resultCode, data)

        // Only an accepted consent page continues; any other result leaves the user on this
        // screen.
        if (requestCode == REQ_REGISTER_TERMS_CONDITION_GOOGLE && resultCode == Activity.RESULT_OK) {
            redirectToTargetPage()
        }
    }

}
