/*
 * Checks forgot password by identity number. An account is signed in with a saved identity number
 * and then marked logged out, so the login screen opens with its forgot link. An unknown number
 * must only show a toast and mail nothing. The account's number must make the server record a code
 * for the account's address and move the app to a zero-state screen, whose button leads back to
 * login. The server's record of the last code sent is read after each attempt to tell the two
 * cases apart.
 */
package com.ralvivia.HondaTouch.ui.activity

import android.view.View
import com.ralvivia.HondaTouch.AppHost
import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.service.AppService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import server.StandInServer

/**
 * Job 5: forgot password from the login screen. The app asks for the identity number and has the
 * server mail the reset to the account's address; setting the new password happens through that
 * mail, not in the app (SetNewPasswordActivity sends nothing).
 */
@RunWith(RobolectricTestRunner::class)
class ForgotPasswordJobTest {

    companion object {
        @BeforeClass @JvmStatic
        fun host() = AppHost.start()
    }

    @Test
    fun identityNumberGetsTheResetMailAndLeadsBackToLogin() {
        AppHost.device()
        val email = "forgot.owner@example.com"
        AppHost.signIn(email, "Secret123!", "900101101234")                                  // as the registration screen saves it
        // Marks the app logged out, so the login screen is shown as to a returning owner.
        AppService.updateLoginStatus(false, RuntimeEnvironment.getApplication())
        val login = AppHost.launch(LoginActivity::class.java)
        login.findViewById<View>(R.id.tvForgotPassword).performClick()
        val toForgot = AppHost.nextScreen(login)!!
        assertEquals(ForgotPasswordEmailVerificationActivity::class.java.name, toForgot.component!!.className)
        val forgot = AppHost.launch(ForgotPasswordEmailVerificationActivity::class.java, toForgot)
        // Chooses NRIC as the identification type before the number is typed.
        forgot.iform.pick("spnIdentification", "NRIC")

        // A well-formed number that belongs to no account.
        forgot.iform.type("tvIdentification", "770707-07-7077")
        forgot.findViewById<View>(R.id.btnSend).performClick()
        assertTrue(AppHost.settle(10) { ShadowToast.getTextOfLatestToast() == "No account found for this identity number" })
        // Nothing is mailed for an unknown number.
        assertNull(StandInServer.lastCodeSentTo(email))

        // Typed with dashes, the number still matches the one saved without them.
        forgot.iform.type("tvIdentification", "900101-10-1234")
        forgot.findViewById<View>(R.id.btnSend).performClick()
        // On success the app moves to the zero-state screen, not to a password form.
        val toDone = AppHost.nextScreen(forgot)!!
        assertEquals(GeneralZeroStateActivity::class.java.name, toDone.component!!.className)
        assertNotNull(StandInServer.lastCodeSentTo(email))
        val done = AppHost.launch(GeneralZeroStateActivity::class.java, toDone)
        done.findViewById<View>(R.id.btnEmpty).performClick()
        // The zero-state button returns to login.
        assertEquals(LoginActivity::class.java.name, AppHost.nextScreen(done)?.component?.className)
    }
}
