package com.ralvivia.HondaTouch.ui.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import com.braratra.istudio.iform.IForm
import android.view.ViewGroup
import android.widget.EditText
import com.ralvivia.HondaTouch.AppHost
import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.viewmodel.AuthViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import server.StandInServer

/** Job 15: the profile screen and the screens it opens (password, e-mail, name/IC, avatar). */
@RunWith(RobolectricTestRunner::class)
class ProfileJobTest {
    companion object { @BeforeClass @JvmStatic fun host() = AppHost.start() }

    @Test
    fun passwordChangedFromProfileLogsInWithTheNewOneOnly() {
        AppHost.device()
        AppHost.signIn("pw@example.com", "Secret123!")
        val profile = AppHost.launch(UserProfileActivity::class.java)
        AppHost.settle(2)
        assertEquals("Aminah", profile.iform.getComponentById("txtFirstName")?.formValue?.value)
        profile.findViewById<View>(R.id.btnChangePassword).performClick()
        val form = openNext(profile, ChangePasswordActivity::class.java)
        typeInto(form.iform, "txtCurrentPassword" to "Secret123!", "txtNewPassword" to "Newpass456!", "txtReEnterPassword" to "Newpass456!")
        form.findViewById<View>(R.id.btnUpdatePassword).performClick()
        assertEquals(GeneralZeroStateActivity::class.java.name, AppHost.nextScreen(form)!!.component!!.className)
        assertTrue(loginWorks("pw@example.com", "Newpass456!"))
        assertFalse(loginWorks("pw@example.com", "Secret123!"))
    }

    @Test
    fun emailChangeFromProfileSendsTheCodeToTheNewAddress() {
        AppHost.device()
        AppHost.signIn("mail@example.com", "Secret123!")
        val profile = AppHost.launch(UserProfileActivity::class.java)
        profile.findViewById<View>(R.id.btnChangeEmail).performClick()
        val form = openNext(profile, ChangeEmailActivity::class.java)
        typeInto(form.iform, "txtNewEmail" to "newmail@example.com", "txtCurrentPassword" to "Secret123!")
        form.findViewById<View>(R.id.btnChangeEmail).performClick()
        assertEquals(EmailVerificationActivity::class.java.name, AppHost.nextScreen(form)!!.component!!.className)
        assertTrue(StandInServer.lastCodeSentTo("newmail@example.com") != null)
    }

    @Test
    fun wrongCurrentOrMismatchingPasswordChangesNothing() {
        AppHost.device()
        AppHost.signIn("pw2@example.com", "Secret123!")
        val form = AppHost.launch(ChangePasswordActivity::class.java)
        typeInto(form.iform, "txtCurrentPassword" to "Secret123!", "txtNewPassword" to "Newpass456!", "txtReEnterPassword" to "Newpass789!")
        assertFalse(form.findViewById<View>(R.id.btnUpdatePassword).isEnabled)
        typeInto(form.iform, "txtCurrentPassword" to "Wrong999!", "txtReEnterPassword" to "Newpass456!")
        form.findViewById<View>(R.id.btnUpdatePassword).performClick()
        AppHost.settle(5) { ShadowToast.getTextOfLatestToast()?.startsWith("Failed to change password") == true }
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("Failed to change password"))
        assertTrue(loginWorks("pw2@example.com", "Secret123!"))
    }
}

/** Types [values] into the form's text inputs as a user does. */
fun typeInto(form: IForm, vararg values: Pair<String, String>) {
    AppHost.settle(1)
    for ((id, text) in values) editText(form.getComponentViewById(id) as View)!!.setText(text)
    AppHost.settle(1)
}

private fun editText(v: View): EditText? =
    if (v is EditText) v else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { editText(g.getChildAt(it)) } }

/** The screen [from] started, checked to be [cls] and launched with its intent. */
fun <T : Activity> openNext(from: Activity, cls: Class<T>): T {
    val next: Intent = AppHost.nextScreen(from) ?: throw AssertionError("no screen after ${from.javaClass.simpleName}")
    assertEquals(cls.name, next.component!!.className)
    return AppHost.launch(cls, next)
}

fun loginWorks(email: String, password: String): Boolean {
    var done: Boolean? = null
    AuthViewModel().loginAndGetUserDetails(RuntimeEnvironment.getApplication(), email, password) { ok, _, _ -> done = ok }
    AppHost.settle(15) { done != null }
    return done == true
}
