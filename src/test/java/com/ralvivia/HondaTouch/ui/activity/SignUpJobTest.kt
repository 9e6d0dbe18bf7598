/*
 * Drives a new user's sign-up under Robolectric, from the launcher screen to the non-owner survey
 * or the dashboard, by launching each activity from the intent the previous one started. The
 * helper next follows and checks one such intent, and returnResult hands a finished child's result
 * back to its parent. toPdpa and signUpToVerification build the shared opening steps that the
 * three tests continue from. AppHost and the Realm store are shared across tests, so each path
 * begins with AppHost.device and a Realm wipe. A screen started for a result must finish before
 * returnResult runs, or its parent never moves on.
 */
package com.ralvivia.HondaTouch.ui.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.braratra.istudio.iform.view.IFormInputText
import com.ralvivia.HondaTouch.AppHost
import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.service.AppService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.StandInServer

/** Job 3: a new user signs up from the app's start: account, e-mail code, personal details, then the non-owner survey. */
@RunWith(RobolectricTestRunner::class)
class SignUpJobTest {

    companion object {
        // the identification spinner keeps its number only with Android's own selection events
        @BeforeClass @JvmStatic fun host() { System.setProperty("robolectric.useRealSpinnerSelection", "true"); AppHost.start() }
        /**
         * Clears the spinner property once every test here has run, so later test classes in the
         * same JVM get Robolectric's default spinner handling.
         */
        @AfterClass @JvmStatic fun done() { System.clearProperty("robolectric.useRealSpinnerSelection") }
    }

    /** Follows the next screen [from] started, checks it is [cls] and launches it. */
    private fun <T : Activity> next(from: Activity, cls: Class<T>): Pair<T, Intent> {
        // A form the app refuses usually says why in a toast, so the failure message carries the
        // latest toast and the name of the screen that started nothing.
        val intent = AppHost.nextScreen(from) ?: throw AssertionError("${from.javaClass.simpleName} started nothing (toast: ${ShadowToast.getTextOfLatestToast()})")
        // An intent with no explicit component fails here on the !! rather than as a class
        // mismatch.
        assertEquals(cls.name, intent.component!!.className)
        // Hands back the launched screen together with the intent that started it, so a caller
        // waiting for a result can pass that intent to returnResult.
        return AppHost.launch(cls, intent) to intent
    }

    /** Hands [child]'s result back to [parent], which started it with [intent]. */
    private fun returnResult(parent: Activity, intent: Intent, child: Activity) =
        shadowOf(parent).receiveResult(intent, shadowOf(child).resultCode, shadowOf(child).resultIntent)

    /** Picks the first row of the dropdown screen the form field [id] of [screen] opens. */
    private fun choose(screen: LetUsKnowMoreActivity, id: String, cls: Class<out Activity>) {
        (screen.iform.getComponentViewById(id) as IFormInputText).imgClickCover.performClick()
        // The tap on the field's click cover starts the dropdown screen, and next checks that it
        // is cls before launching it.
        val (dropdown, intent) = next(screen, cls)
        // Tapping the first row's frame makes the dropdown set its result, and returnResult then
        // fills the field on the calling screen.
        AppHost.row(dropdown.findViewById<RecyclerView>(R.id.recyclerView), 0).findViewById<View>(R.id.lytFrame).performClick()
        returnResult(screen, intent, dropdown)
    }

    /** Splash -> tutorial -> registration -> the PDPA screen, agreed: the registration screen, the PDPA screen and its intent. */
    private fun toPdpa(email: String): Triple<RegistrationActivity, RegistrationPdpaActivity, Intent> {
        AppHost.device()
        AppService.clearAllRealmData()                                                      // a fresh install: no earlier sign-up's details
        // ACTION_MAIN starts the splash as the launcher would, so it runs its normal routing to
        // the tutorial for a logged-out device.
        val splash = AppHost.launch(SplashActivity::class.java, Intent(Intent.ACTION_MAIN))
        val (tutorial, _) = next(splash, TutorialActivity::class.java)
        tutorial.findViewById<View>(R.id.btnGetStarted).performClick()

        val (registration, _) = next(tutorial, RegistrationActivity::class.java)
        registration.iform.type("txtEmail", email)
        registration.iform.pick("spnMobileCountry", "+60")
        registration.iform.type("txtMobile", "0123456789")
        registration.iform.type("txtPassword", "Secret123!")
        registration.findViewById<View>(R.id.btnSubmit).performClick()

        val (pdpa, pdpaIntent) = next(registration, RegistrationPdpaActivity::class.java)
        // The box is only ticked here, not submitted, so the success path and the
        // already-registered test can each press the sign-up button and check their own outcome.
        pdpa.findViewById<CheckBox>(R.id.checkBoxAgreeTermAndCondition).isChecked = true
        return Triple(registration, pdpa, pdpaIntent)
    }

    /** Splash -> tutorial -> registration -> PDPA -> e-mail code -> the verification screen (biometric set-up put off). */
    private fun signUpToVerification(email: String): VerificationActivity {
        val (registration, pdpa, pdpaIntent) = toPdpa(email)
        pdpa.findViewById<View>(R.id.btnSignUpNow).performClick()
        // The PDPA screen finishes only after the server accepts the sign-up, so this waits for
        // that finish before going on.
        assertTrue(AppHost.settle(10) { pdpa.isFinishing })
        // The registration screen learns of the agreement only through this result; without it no
        // e-mail verification screen is started.
        returnResult(registration, pdpaIntent, pdpa)

        val (mail, _) = next(registration, EmailVerificationActivity::class.java)
        // Lets the e-mail verification screen finish its start-up work before its number pad is
        // used.
        AppHost.settle(1)
        // The code the server recorded as sent to this address is tapped in digit by digit, then
        // OK. If no code was recorded, the !! fails the test.
        val pad = mail.findViewById<View>(R.id.iformNumPad)
        (StandInServer.lastCodeSentTo(email)!!.map { it.toString() } + "OK").forEach { pad.withText(it).performClick() }

        val (verification, _) = next(mail, VerificationActivity::class.java)
        // Verification starts the biometric set-up straight away; "remind later" dismisses it and
        // leaves the verification screen as the place to choose between owner and non-owner.
        val (biometric, _) = next(verification, RegistrationBiometricSetupActivity::class.java)
        biometric.findViewById<View>(R.id.btnRemindLater).performClick()
        return verification
    }

    @Test
    fun newUserSignsUpFromTheStart() {
        val email = "signup.new@example.com"
        val verification = signUpToVerification(email)
        // Going on as a non-owner skips the identity lookup, so the personal details screen opens
        // with an empty identification field.
        verification.findViewById<View>(R.id.btnProceedAsNonHondaUser).performClick()

        val (details, _) = next(verification, RegistrationPersonalDetailsActivity::class.java)
        AppHost.settle(1)
        details.iform.pick("spnTypeOfSalutation", "Ms")
        details.iform.type("txtFirstName", "Nurul Aina")
        // Choosing NRIC and typing the number makes the form fill in the date of birth from the
        // number's first six digits, shown as day/month/year. The assertion below checks that
        // derived value.
        details.iform.pick("spnIdentification", "NRIC")
        details.iform.type("tvIdentification", "950505-14-5678")
        AppHost.settle(1)
        assertEquals("05/05/1995", details.iform.getComponentById("txtDateofbirth")!!.formValue.value)
        details.iform.pick("spnCountry", "Malaysia")
        details.iform.type("txtPostalCode", "80000")
        // The postal code is resolved asynchronously into a state and a city. The test waits for
        // the state id to appear before reading the city, which is filled by the same lookup.
        assertTrue(AppHost.settle(5) { details.iform.getFormResultHashMap(false)["spnState"]?.values?.firstOrNull()?.id == "01" })
        assertEquals("JB", details.iform.getFormResultHashMap(false)["spnCity"]!!.values!![0].id)
        // This first Done has no address, so it is refused with both the general toast and the
        // address field's own error text.
        details.findViewById<View>(R.id.btnDone).performClick()
        assertEquals("Please fill in all the details", ShadowToast.getTextOfLatestToast())
        assertEquals("Please enter your address", (details.iform.getComponentViewById("txtAddress") as IFormInputText).tvError!!.text.toString())
        details.iform.type("txtAddress", "8 Jalan Kenanga")
        details.findViewById<View>(R.id.btnDone).performClick()

        // With the address filled in, Done starts the "let us know more" screen.
        val (more, _) = next(details, LetUsKnowMoreActivity::class.java)
        // The options are found by their caption anywhere in the window, since they are not looked
        // up by id.
        more.window.decorView.withText("Female").performClick()
        more.window.decorView.withText("Single").performClick()
        choose(more, "tvRace", DropdownRaceSelectActivity::class.java)
        choose(more, "tvMonthlyIncome", DropdownSelectActivity::class.java)
        choose(more, "tvOccupation", DropdownSelectActivity::class.java)
        more.window.decorView.withText("Done").performClick()
        // The survey screen is only checked as started, not launched; the stored logged-in e-mail
        // shows that the sign-up kept the new account.
        assertEquals(NonHondaUserSurveyActivity::class.java.name, AppHost.nextScreen(more)?.component?.className)
        assertEquals(email, AppService.getLoggedInEmail(RuntimeEnvironment.getApplication()))
    }

    @Test
    fun alreadyRegisteredEmailStaysOnThePdpaScreenWithTheServersMessage() {
        AppHost.device()
        // The sign-in gives the address an account on the server. toPdpa then clears the local
        // Realm data again, so only the server's record remains.
        AppHost.signIn("signup.taken@example.com")                                          // the e-mail has an account
        val (_, pdpa, _) = toPdpa("signup.taken@example.com")
        pdpa.findViewById<View>(R.id.btnSignUpNow).performClick()
        // The server's refusal reaches the user as a toast. Because the PDPA screen stays open,
        // the registration screen gets no result and cannot move on.
        assertTrue(AppHost.settle(10) { ShadowToast.getTextOfLatestToast() == "Email already registered" })
        assertFalse(pdpa.isFinishing)
    }

    @Test
    fun ownerSignsUpToTheDashboard() {
        val verification = signUpToVerification("signup.owner@example.com")
        // An owner enters the identity number on the verification screen and presses Next instead
        // of going on as a non-owner.
        verification.iform.pick("spnIdentification", "NRIC")
        verification.iform.type("tvIdentification", "900101-10-1234")
        verification.findViewById<View>(R.id.btnNext).performClick()

        val (details, _) = next(verification, RegistrationPersonalDetailsActivity::class.java)
        AppHost.settle(1)
        val ic = details.iform.getComponentById("tvIdentification")!!
        // Comparing a pair checks in one assertion that the number was carried over and that it
        // can no longer be edited.
        assertEquals("900101-10-1234" to true, ic.formValue.value to ic.readOnly)
        details.iform.pick("spnCountry", "Malaysia")
        details.findViewById<View>(R.id.btnDone).performClick()

        val (more, _) = next(details, LetUsKnowMoreActivity::class.java)
        AppHost.settle(1)
        choose(more, "tvRace", DropdownRaceSelectActivity::class.java)
        choose(more, "tvMonthlyIncome", DropdownSelectActivity::class.java)
        choose(more, "tvOccupation", DropdownSelectActivity::class.java)
        more.window.decorView.withText("Done").performClick()
        // the push metadata sent with the profile finds no stored profile yet and starts the landing screen; the dashboard is started last, clearing the task
        val screens = generateSequence { AppHost.nextScreen(more, 3) }.toList()
        assertEquals(MainActivity::class.java.name, screens.last().component!!.className)
        // The dashboard launched from that last intent must stay running rather than finishing
        // straight away.
        assertTrue(!AppHost.launch(MainActivity::class.java, screens.last()).isFinishing)
    }
}
