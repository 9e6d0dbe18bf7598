package com.ralvivia.HondaTouch.ui.activity

import android.content.Intent
import com.ralvivia.HondaTouch.AppHost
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
        @BeforeClass @JvmStatic
        fun host() = AppHost.start()
    }

    private fun route() = AppHost.nextScreen(AppHost.launch(SplashActivity::class.java, Intent(Intent.ACTION_MAIN)))?.component?.className

    @Test
    fun loggedOutGoesToTutorial() {
        AppHost.device()
        assertEquals(TutorialActivity::class.java.name, route())
    }

    @Test
    fun signedInOwnerGoesToDashboard() {
        AppHost.device()
        AppHost.signIn("splash.owner@example.com")
        assertEquals(MainActivity::class.java.name, route())
    }

    @Test
    fun refusedTokenRefreshGoesToNoToken() {
        AppHost.device()
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        AppHost.signIn("splash.revoked@example.com")
        NUIPrivatePreferenceUtil.savePreference("myHonda", app, "pref_token", "Bearer revoked.session.token")
        assertEquals(NoTokenActivity::class.java.name, route())
    }

    @Test
    fun outdatedAppVersionIsFlaggedAndTheTutorialShowsTheUpdateDialog() {
        AppHost.device()
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        StandInServer.acceptAndroidVersions("2.2.0")
        try {
            val next = AppHost.nextScreen(AppHost.launch(SplashActivity::class.java, Intent(Intent.ACTION_MAIN)))!!
            assertEquals(true, NUIPreferenceUtil.getPreference(app, "pref_outdated_app_version", false))
            val tutorial = AppHost.launch(TutorialActivity::class.java, next)
            assertTrue(AppHost.settle(5) { tutorial.supportFragmentManager.fragments.any { it is AppVersionOutdatedDialog } })
        } finally {
            StandInServer.acceptAndroidVersions(null)
        }
    }
}
