/*
 * Builds a settings screen with info-page links, the app version and an update button, account
 * deletion, three notification switches and a fingerprint-login switch. initialize sets up every
 * view, then calls loadPreviousSettings to fill the switches from the first stored profile and the
 * biometric preference. Only after that does it attach the switch listeners, so loading the saved
 * values happens before any listener exists. Any change to the three notification switches sends
 * all three current values together through updateSettingsToServer. The fingerprint section is
 * shown only when the login check succeeds, and its state lives in the preference
 * pref_biometrics_status.
 */
package com.ralvivia.HondaTouch.ui.activity

import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.ralvivia.HondaTouch.prod.BuildConfig
import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.realm.repo.UserProfileDetailRepo
import com.ralvivia.HondaTouch.service.AppService
import com.ralvivia.HondaTouch.ui.dialog.DeleteAccountPromptFragment
import com.ralvivia.HondaTouch.utils.ViewUtil
import com.ralvivia.HondaTouch.viewmodel.AuthViewModel
import com.ralvivia.HondaTouch.viewmodel.UserViewModel
import com.braratra.istudio.iauth.IAuth
import com.ralvotro.nuicore.util.NUIPreferenceUtil
import com.ralvotro.nuicore.util.NUIRippleUtil
import com.ralvotro.nuicore.util.match
import kotlinx.android.synthetic.main.activity_more_listing_my_setting.*

class MoreListingMySettingActivity : AppActivity() {

    lateinit var userViewModel: UserViewModel
    lateinit var authVM: AuthViewModel
    // Last value read from pref_biometrics_status. A value of 1 shows the fingerprint switch on;
    // any other value, including the default 0 and the 2 written when the user turns it off, shows
    // it off.
    var biometricStatus: Int? = null

    override fun onRequestPermission(requestCode: Int, success: Boolean) {

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_more_listing_my_setting
    }

    override fun getToolbarTitle(): String {
        return "Setting"
    }

    override fun onNUIToolbarItemSelected(itemId: Int) {
        when (itemId) {
            com.ralvivia.HondaTouch.prod.R.id.tbBack -> {
                finish()
            }
        }
    }

    // The view models must be fetched first, because the switch listeners and the login callback
    // set up below both use them.
    override fun initialize() {
        userViewModel = ViewModelProvider(this).get(UserViewModel::class.java)
        authVM = ViewModelProvider(this).get(AuthViewModel::class.java)

        ViewUtil.setButtonRedGradientBackground(this, btnUpdateSoftware, true)

        setAppVersion()


        // All four link rows get the same ripple drawable, transparent at rest and
        // transparentPressed while touched.
        aboutUsContainer.background = NUIRippleUtil.getRippleButtonDrawable(
            this,
            ContextCompat.getColor(this, R.color.transparent),
            ContextCompat.getColor(this, R.color.transparentPressed)
        )

        privacyPolicyContainer.background = NUIRippleUtil.getRippleButtonDrawable(
            this,
            ContextCompat.getColor(this, R.color.transparent),
            ContextCompat.getColor(this, R.color.transparentPressed)
        )

        termOfUseContainer.background = NUIRippleUtil.getRippleButtonDrawable(
            this,
            ContextCompat.getColor(this, R.color.transparent),
            ContextCompat.getColor(this, R.color.transparentPressed)
        )

        pdpaContainer.background = NUIRippleUtil.getRippleButtonDrawable(
            this,
            ContextCompat.getColor(this, R.color.transparent),
            ContextCompat.getColor(this, R.color.transparentPressed)
        )

        // Each row passes one string twice: as the key for the config lookup that supplies the
        // URL, and as the page title.
        aboutUsContainer.setOnClickListener {
            AppService.viewWebUrl(AppService.getHondaConfig("About Us"), "About Us", this)
        }

        privacyPolicyContainer.setOnClickListener {
            AppService.viewWebUrl(AppService.getHondaConfig("Privacy Policy"), "Privacy Policy", this)
        }

        termOfUseContainer.setOnClickListener {
            AppService.viewWebUrl(AppService.getHondaConfig("Terms & Conditions"), "Terms & Conditions", this)
        }

        pdpaContainer.setOnClickListener {
            AppService.viewWebUrl(AppService.getHondaConfig("PDPA"), "PDPA", this)
        }

        btnUpdateSoftware.setOnClickListener {
            AppService.goToPlaystore(this)
        }

        // The dialog is shown with its class's simple name as the fragment tag.
        tvDeleteAccount.setOnClickListener {
            val dialog = DeleteAccountPromptFragment()
            dialog.show(supportFragmentManager, dialog.javaClass.simpleName)
        }

        // Runs before the listeners below are attached, so filling the switches from stored values
        // happens while no listener is set.
        loadPreviousSettings()

        // All three switches share one handler, which reads every switch when it runs, so each
        // save carries the full current set.
        swReceiveEmailFromHonda.setOnSwitchListener { updateSettingsToServer() }

        swReceivePushNotification.setOnSwitchListener { updateSettingsToServer() }

        swSoundAlertOn.setOnSwitchListener { updateSettingsToServer() }

        // The loading indicator stays up until the login check calls back. The callback hides it
        // first, whether the check succeeded or failed.
        showLoading("Loading")

        authVM.checkGoogleLogin(
            this,
            AppService.getLoggedInEmail(this),
            true
        ) { isLoginSuccess, message ->
            hideLoading()
            if (isLoginSuccess) {
                biometrics_layout.visibility = View.VISIBLE
                biometrics_layout_title.visibility = View.VISIBLE
                // Reads the preference again, with the same default of 0 and the same rule that
                // only 1 means on, as loadPreviousSettings uses.
                biometricStatus = NUIPreferenceUtil.getPreference(
                    this,
                    "pref_biometrics_status",
                    0
                ) as Int
                if (biometricStatus != 1) {
                    swLoginWithFingerprint.isChecked = false
                } else {
                    swLoginWithFingerprint.isChecked = true
                }
                // Turning the switch off writes 2. Turning it on writes nothing here and hands off
                // to checkBiometricStatusAndRedirect instead. Result code 11 opens TncActivity, 12
                // opens ConfirmPasswordActivity, and any other code leaves the screen as it is.
                swLoginWithFingerprint.setOnSwitchListener {
                    if (!swLoginWithFingerprint.isChecked) {
                        NUIPreferenceUtil.savePreference(
                            this,
                            "pref_biometrics_status",
                            2
                        )
                    } else if (swLoginWithFingerprint.isChecked) {
                        AppService.checkBiometricStatusAndRedirect(this) {
                            when (it) {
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
            } else {
                // When the login check fails, both the fingerprint row and its title are hidden,
                // so the fingerprint listener is never attached.
                biometrics_layout.visibility = View.GONE
                biometrics_layout_title.visibility = View.GONE
            }
        }
    }

    // Requires a stored profile whose receiveEmail and receiveNotification are set. A missing row
    // or a null field throws here. A null soundAlert leaves the sound switch as it is.
    fun loadPreviousSettings() {
        // todo optimise
        swReceiveEmailFromHonda.isChecked = UserProfileDetailRepo.get().getFirst()?.receiveEmail!!
        swReceiveEmailFromHonda.updatedBackground(
            UserProfileDetailRepo.get().getFirst()?.receiveEmail!!
        )
        swReceivePushNotification.isChecked =
            UserProfileDetailRepo.get().getFirst()?.receiveNotification!!
        swReceivePushNotification.updatedBackground(
            UserProfileDetailRepo.get().getFirst()?.receiveNotification!!
        )
        UserProfileDetailRepo.get().getFirst()?.soundAlert?.let {
            swSoundAlertOn.isChecked = it
        }

        // The fingerprint switch is set here as well as in the login callback, so it shows the
        // stored state before that callback returns.
        biometricStatus =
            NUIPreferenceUtil.getPreference(this, "pref_biometrics_status", 0) as Int
        if (biometricStatus != 1) {
            swLoginWithFingerprint.isChecked = false
        } else {
            swLoginWithFingerprint.isChecked = true
        }
    }

    // Needs IAuth to hold a user id, since a null id throws at the call.
    fun updateSettingsToServer() {
        val emailChecked = swReceiveEmailFromHonda.isChecked
        val notificationChecked = swReceivePushNotification.isChecked
        val soundChecked = swSoundAlertOn.isChecked
        val userId = IAuth.get().userId
        userViewModel.enableSettings(
            this,
            userId!!,
            emailChecked,
            notificationChecked,
            soundChecked
        ) { flag, message, data ->
            if (flag) {
                // The profile-details request is started only after the server reports a
                // successful save.
                userViewModel.getUserProfileDetails(this) { innerFlag, innerMessage, detail ->

                }
            }
        }

    }

    // match compares the latest published version with this build's VERSION_NAME. When they match,
    // the update button is hidden. On a uat build with VERSION_NAME 2.1 and VERSION_CODE 45, the
    // name shown is 2.1-uat.45; on a prodbeta build it is 2.1-beta.45.
    private fun setAppVersion() {
        val latestAppVersion = AppService.getLatestAppVersion()

        if (match(latestAppVersion, BuildConfig.VERSION_NAME)) {
            tvVersion.text = getString(R.string.app_version_newest)
            btnUpdateSoftware.visibility = View.GONE

            if (BuildConfig.BUILD_TYPE == "uat") {
                tvVersionName.text = BuildConfig.VERSION_NAME + "-uat" + "." + BuildConfig.VERSION_CODE
            }
            else if (BuildConfig.BUILD_TYPE == "prodbeta") {
                tvVersionName.text = BuildConfig.VERSION_NAME + "-beta" + "." + BuildConfig.VERSION_CODE
            }
            else {
                tvVersionName.text = BuildConfig.VERSION_NAME
            }
        } else {
            // When the versions differ, the outdated string is filled with the installed
            // VERSION_NAME, while tvVersionName shows the latest version instead.
            tvVersion.text =
                String.format(
                    getString(
                        R.string.app_version_outdated,
                        BuildConfig.VERSION_NAME
                    )
                )
            btnUpdateSoftware.visibility = View.VISIBLE

            tvVersionName.text = latestAppVersion
        }
    }
}
