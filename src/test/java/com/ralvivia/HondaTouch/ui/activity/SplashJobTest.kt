/*
 * Checks where the splash activity sends a launcher start, depending on the stored session, the
 * token refresh and the app versions the server accepts. route() launches SplashActivity with
 * ACTION_MAIN and returns the class name of the screen it started next, or null if it started
 * none. The routing tests reset with AppHost.device() first. The token tests then spoil the stored
 * token or have the server refuse the next refresh, and follow Retry on NoTokenActivity to the
 * dashboard.
 */
package com.ralvivia.HondaTouch.ui.activity

import android.content.Intent
import android.view.View
import com.ralvivia.HondaTouch.AppHost
import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.ui.dialog.AppVersionOutdatedDialog
import com.ralvotro.nuicore.util.NUIPreferenceUtil
import com.ralvotro.nuicore.util.NUIPrivatePreferenceUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StandInServer

/** Job 1: the launcher routes by the stored session after the master-data sync. */
@RunWith(RobolectricTestRunner::class)
class SplashJobTest {

    companion object {
        /**
         * Runs once for the class, not before each test.
         */
        @BeforeClass @JvmStatic
        fun host() = AppHost.start()
    }

    private fun route() = AppHost.nextScreen(AppHost.launch(SplashActivity::class.java, Intent(Intent.ACTION_MAIN)))?.component?.className

    @Test
    fun loggedOutGoesToTutorial() {
        // Without a sign-in, the splash must go to the tutorial.
        AppHost.device()
        assertEquals(TutorialActivity::class.java.name, route())
    }

    @Test
    fun signedInOwnerGoesToDashboard() {
        AppHost.device()
        AppHost.signIn("splash.owner@example.com")
        assertEquals(MainActivity::class.java.name, route())
    }

    // The screen opens with its toolbar's cancel hidden; Retry, once the server takes the session
    // again, refreshes the token and the profile and goes on to the dashboard.
    @Test
    fun refusedTokenRefreshGoesToNoTokenAndRetryGoesOn() {
        AppHost.device()
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        AppHost.signIn("splash.revoked@example.com")
        // Keeps the working session so it can be put back before Retry.
        val session = NUIPrivatePreferenceUtil.getPreference("myHonda", app, "pref_token", "") as String
        // A token the server does not take makes the refresh fail on this start.
        NUIPrivatePreferenceUtil.savePreference("myHonda", app, "pref_token", "Bearer revoked.session.token")
        val next = AppHost.nextScreen(AppHost.launch(SplashActivity::class.java, Intent(Intent.ACTION_MAIN)))!!
        assertEquals(NoTokenActivity::class.java.name, next.component?.className)
        val noToken = AppHost.launch(NoTokenActivity::class.java, next)
        assertEquals(View.GONE, noToken.findViewById<View>(R.id.tbCancel).visibility)
        // Restoring the saved token lets the refresh made on Retry succeed.
        NUIPrivatePreferenceUtil.savePreference("myHonda", app, "pref_token", session)
        noToken.findViewById<View>(R.id.retry_button).performClick()
        assertEquals(MainActivity::class.java.name, AppHost.nextScreen(noToken)?.component?.className)
        assertTrue(noToken.isFinishing)
    }

    // A refresh the server answers with an error wrapper keeps the stored session, so Retry goes on.
    @Test
    fun tokenRefreshErrorReplyKeepsTheSessionForRetry() {
        AppHost.device()
        AppHost.signIn("splash.busy@example.com")
        // Only the next getAccessToken call is answered with an error, so the refresh made on
        // Retry gets a normal reply.
        StandInServer.refuseNext("master/getAccessToken", "Service unavailable")
        val next = AppHost.nextScreen(AppHost.launch(SplashActivity::class.java, Intent(Intent.ACTION_MAIN)))!!
        assertEquals(NoTokenActivity::class.java.name, next.component?.className)
        val noToken = AppHost.launch(NoTokenActivity::class.java, next)
        noToken.findViewById<View>(R.id.retry_button).performClick()
        assertEquals(MainActivity::class.java.name, AppHost.nextScreen(noToken)?.component?.className)
    }

    @Test
    fun outdatedAppVersionIsFlaggedAndTheTutorialShowsTheUpdateDialog() {
        AppHost.device()
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        // The server accepts only 2.2.0 here, so the app's own version is flagged outdated; the
        // finally resets the server even if an assertion fails.
        StandInServer.acceptAndroidVersions("2.2.0")
        try {
            val next = AppHost.nextScreen(AppHost.launch(SplashActivity::class.java, Intent(Intent.ACTION_MAIN)))!!
            // The splash must store the outdated flag before the tutorial is launched with its
            // intent.
            assertEquals(true, NUIPreferenceUtil.getPreference(app, "pref_outdated_app_version", false))
            val tutorial = AppHost.launch(TutorialActivity::class.java, next)
            assertTrue(AppHost.settle(5) { tutorial.supportFragmentManager.fragments.any { it is AppVersionOutdatedDialog } })
        } finally {
            StandInServer.acceptAndroidVersions(null)
        }
    }

    // The refresh after a login tells its caller (who sends masterDataUpdated) once it is done.
    @Test
    fun masterDataSyncReportsBackToItsCaller() {
        // No device reset or sign-in; only the success flag passed to the callback is checked.
        var reported: Boolean? = null
        com.ralvivia.HondaTouch.viewmodel.MasterListViewModel().getMasterDataAndSyncRealm(org.robolectric.RuntimeEnvironment.getApplication(), true) { success, _ -> reported = success }
        assertTrue(AppHost.settle(10) { reported == true })
    }
}
