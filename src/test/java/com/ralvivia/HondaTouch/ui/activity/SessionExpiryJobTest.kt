package com.ralvivia.HondaTouch.ui.activity

import android.view.View
import com.ralvivia.HondaTouch.AppHost
import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.ui.dialog.SessionExpiredDialogFragment
import com.ralvotro.nuicore.util.NUIPrivatePreferenceUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 1: session expiry: a call answered "Session Expired" shows the dialog, which leads back to the start. */
@RunWith(RobolectricTestRunner::class)
class SessionExpiryJobTest {

    companion object {
        @BeforeClass @JvmStatic
        fun host() = AppHost.start()
    }

    @Test
    fun aCallWithAnExpiredSessionShowsTheDialogAndLeadsBackToTheStart() {
        AppHost.device()
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        AppHost.signIn("splash.expired@example.com")
        // The token is swapped after sign-in, so the main screen's first calls carry the expired
        // one.
        NUIPrivatePreferenceUtil.savePreference("myHonda", app, "pref_token", "Bearer expired.session.token")
        val main = AppHost.launch(MainActivity::class.java)
        var dialog: SessionExpiredDialogFragment? = null
        // The dialog is captured inside the wait, so the click below uses the instance that was
        // found.
        assertTrue(AppHost.settle(10) { dialog = main.supportFragmentManager.fragments.filterIsInstance<SessionExpiredDialogFragment>().firstOrNull(); dialog != null })
        dialog!!.requireView().findViewById<View>(R.id.btnDialog).performClick()
        assertEquals(TutorialActivity::class.java.name, AppHost.nextScreen(main)?.component?.className)
    }
}
