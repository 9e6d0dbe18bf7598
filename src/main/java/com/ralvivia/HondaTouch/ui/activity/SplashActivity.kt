/*
 * A launch screen that reads deep and dynamic links from the starting intent, loads master data
 * and then routes the user. If the user is logged in, it refreshes the token, then refreshes
 * registration, then in parallel syncs master data into Realm and fetches the profile. With a
 * valid profile it updates the stored registration and redirects onward. A failed token refresh or
 * profile fetch sends the user to NoTokenActivity. A user who is not logged in goes to the
 * tutorial after a one-second delay. Each route finishes this activity.
 */
package com.ralvivia.HondaTouch.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.utils.DeepLinkUtil
import com.ralvivia.HondaTouch.viewmodel.AuthViewModel
import com.ralvivia.HondaTouch.viewmodel.MasterListViewModel
import com.ralvivia.HondaTouch.viewmodel.UserViewModel
import com.ralvivia.HondaTouch.service.AppService
import com.ralvivia.HondaTouch.service.RegistrationService
import com.ralvotro.nuicore.data.busevent.BusEventSend
import com.ralvotro.nuicore.util.NUIAnimationUtil
import com.ralvotro.nuicore.util.NUIPermissionUtil
import com.ralvotro.nuicore.util.NUIPrivatePreferenceUtil
import com.ralvotro.nuicore.util.catch_
import com.ralvotro.nuicore.util.contains
import com.ralvotro.nuicore.util.sleepAndRun

class SplashActivity : AppActivity() {

    /**
     * The view-model fields are assigned in initialize() before routeUser() runs; reading one any
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var authVM: AuthViewModel
    lateinit var userVM: UserViewModel
    lateinit var viewModelMasterList: MasterListViewModel

    private fun setupDynamicLink() {
        DeepLinkUtil.setupDynamicLink(intent, this)
    }

    private fun deepLinkUtil() {
        DeepLinkUtil.setupDeepLink(intent, this)
    }

    override fun initialize() {
        viewModelMasterList = ViewModelProvider(this).get(MasterListViewModel::class.java)
        this.setTheme(R.style.SplashTheme)
        // Links are taken from the launching intent before routing starts, so any setup they do
        // happens ahead of the redirects below.
        deepLinkUtil()
        setupDynamicLink()

        authVM = ViewModelProvider(this).get(AuthViewModel::class.java)
        userVM = ViewModelProvider(this).get(UserViewModel::class.java)

        // Set status bar to transparent and cover full screen
        window.apply {
            // These flags let the layout draw under a transparent status bar, so the splash fills
            // the full screen.
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            decorView.systemUiVisibility = (android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
            statusBarColor = ContextCompat.getColor(this@SplashActivity, R.color.transparent)
        }

        // Routing starts before the fade-in, but its callbacks are asynchronous, so the logo still
        // animates while data loads.
        routeUser()

        // Fade in animation
        NUIAnimationUtil.fadeIn(this, findViewById<ImageView>(R.id.imgLogo))
    }

    private fun routeUser() {
        // If no sync date is stored, the default "" is returned and this is a first load; for
        // example, a fresh install gives true.
        val isInitialLoad =
            (NUIPrivatePreferenceUtil.getPreference("myHonda", this, "masterLastSyncDate", "")
                    as String) == ""

        // The callback's success flag is not checked, so routing goes on whether or not master
        // data loaded.
        viewModelMasterList.getMasterData(this, isInitialLoad) { success, _, data ->

            // if user already logged in, refresh token and refresh data sync
            if (authVM.isUserLoggedIn(this)) {
                // The token refresh must succeed before registration is refreshed; a failure goes
                // straight to the re-login branch.
                AuthViewModel().getAccessToken(this) { success, _, _ ->
                    if (success) {
                        //process refresh data after get token
                        AuthViewModel().registerNew(this) { success, message, data ->
                            //process masterdata
                            val masterInitialLoad =
                                (NUIPrivatePreferenceUtil.getPreference(
                                    "myHonda",
                                    this,
                                    "masterLastSyncDate",
                                    ""
                                ) as String) == ""

                            // The sync's result is not awaited: the profile request below starts
                            // at once. The bus event fires on every completion, successful or not.
                            viewModelMasterList.getMasterDataAndSyncRealm(
                                this,
                                masterInitialLoad
                            ) { success, _ ->
                                // notify listeners that master data was updated
                                sendBusEvent(BusEventSend("masterDataUpdated", this::class.java))
                            }

                            // retrieve user data from api
                            userVM.getUserProfileDetails(this) { success, message, data ->
                                if (success && data != null && !message.contains("invalid token")) {
                                    // update existing user flag
                                    val userReg = RegistrationService.getUserRegistration(this)
                                    // Copies ownership and identity fields from the profile onto
                                    // the stored registration before saving it.
                                    userReg.existingHondaUser = data.isHondaOwner
                                    userReg.identityNo = data.identityNo
                                    userReg.identityType = data.identityType
                                    RegistrationService.updateUserRegistration(
                                        userReg,
                                        this
                                    )

                                    // update stored registration with profile details
                                    RegistrationService.updateUserRegistration(
                                        this,
                                        data
                                    )

                                    AppService.redirectToTargetStep(
                                        this,
                                        false,
                                        pushNoti
                                    )
                                    // Finishing after the redirect keeps the splash out of the
                                    // back stack.
                                    finish()

                                } else {
                                    // re-login flow
                                    catch_ {
                                        // Wrapped in catch_ so an exception during navigation or
                                        // finish is caught here and does not propagate out of the
                                        // callback.
                                        NoTokenActivity.start(this, pushNoti)
                                        finish()
                                    }
                                }
                            }
                        }

                    } else {
                        // re-login flow
                        NoTokenActivity.start(this, pushNoti)
                        finish()
                    }
                }
            } else {
                // if user not logged in, redirect to tutorial.
                sleepAndRun(1000) {
                    // Runs after a 1000 ms delay, which gives the logo fade-in time to show.
                    startActivity(
                        Intent(
                            this,
                            TutorialActivity::class.java
                        )
                    )
                    finish()
                }
            }
        }
    }

    override fun onRequestPermission(requestCode: Int, success: Boolean) {
        // Only request code 1001 is handled, and it opens the tutorial whatever the value of
        // success.
        if (requestCode == 1001) {
            startActivity(
                Intent(
                    this,
                    TutorialActivity::class.java
                )
            )
            finish()
        }
    }

    private fun requestAllPermissions(): Boolean {
        // Returns false when it had to ask for location permission, and true when the permission
        // was already granted.
        if (!NUIPermissionUtil.hasLocationPermission(this)) {
            NUIPermissionUtil.requestLocationPermission(this)
            return false
        }
        return true
    }

    override fun canShowCrashReport(): Boolean {
        // Turns off the crash-report feature while this screen is showing.
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features must be requested before any content is added, so this call comes ahead
        // of super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_splash
    }

    override fun getToolbarTitle(): String {
        return "Splash Screen"
    }
}
