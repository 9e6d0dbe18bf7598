package com.ralvivia.HondaTouch.ui.activity

import android.content.Intent
import android.view.View
import com.ralvivia.HondaTouch.AppHost
import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.service.AppService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** Job 4: log in from the tutorial with e-mail and password. */
@RunWith(RobolectricTestRunner::class)
class LoginJobTest {

    companion object {
        @BeforeClass @JvmStatic
        fun host() = AppHost.start()
    }

    @Test
    fun loginFromTutorialReachesDashboard() {
        AppHost.device()
        val app = RuntimeEnvironment.getApplication()
        AppHost.signIn("login.owner@example.com", "Secret123!")
        AppService.updateLoginStatus(false, app)
        val tutorial = AppHost.launch(TutorialActivity::class.java)
        tutorial.findViewById<View>(R.id.btnAlreadyHaveAccount).performClick()
        val toLogin = AppHost.nextScreen(tutorial)!!
        assertEquals(LoginActivity::class.java.name, toLogin.component!!.className)
        val login = AppHost.launch(LoginActivity::class.java, toLogin)
        login.iform.type("txtEmail", "login.owner@example.com")
        login.iform.type("txtPassword", "Secret123!")
        login.findViewById<View>(R.id.btnLogin).performClick()
        assertEquals(MainActivity::class.java.name, AppHost.nextScreen(login)?.component?.className)
        assertTrue(AppService.isUserLoggedIn(app))
    }

    @Test
    fun wrongPasswordShowsServerErrorAndUnknownEmailOffersRegistration() {
        AppHost.device()
        AppHost.signIn("login.wrong@example.com", "Secret123!")
        AppService.updateLoginStatus(false, RuntimeEnvironment.getApplication())
        val login = AppHost.launch(LoginActivity::class.java)
        login.iform.type("txtEmail", "login.wrong@example.com")
        login.iform.type("txtPassword", "Wrong123!")
        login.findViewById<View>(R.id.btnLogin).performClick()
        AppHost.settle(10) { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Invalid username/password", ShadowToast.getTextOfLatestToast())
        login.iform.type("txtEmail", "nobody@example.com")
        login.findViewById<View>(R.id.btnLogin).performClick()
        assertTrue(AppHost.settle(10) { login.supportFragmentManager.fragments.any { it is com.ralvivia.HondaTouch.ui.dialog.ConfirmCancelDialogFragment } })
    }
}
