/*
 * Covers the ways into and out of the app around the login screen. Most tests create an account,
 * mark the app logged out and launch LoginActivity. They then log in by password, by remembered
 * credentials with a biometric prompt, by Google or by Facebook, and check that the next started
 * screen is MainActivity. Google and Facebook results are fed back with receiveResult as the
 * answer to the request the login screen started, and HostGraph answers the Facebook profile
 * request locally for the one test that registers it. The last test logs out from the More list
 * and checks that the splash then routes to the tutorial.
 */
package com.ralvivia.HondaTouch.ui.activity

import android.content.Intent
import android.view.View
import com.ralvivia.HondaTouch.AppHost
import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.service.AppService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.BeforeClass
import android.app.Activity
import android.hardware.biometrics.BiometricManager
import com.google.android.gms.auth.api.signin.GoogleSignInStandIn
import com.ralvivia.HondaTouch.ui.dialog.LoginGoogleFragment
import com.ralvivia.HondaTouch.ui.dialog.LogoutPromptFragment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBiometricPrompt
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import com.facebook.AccessToken
import com.facebook.AccessTokenSource
import com.facebook.FacebookSdk
import com.facebook.GraphRequest
import com.facebook.GraphRequestAsyncTask
import com.facebook.GraphResponse
import com.facebook.login.LoginClient
import com.facebook.login.LoginFragment
import org.json.JSONObject

/** Job 4: log in from the tutorial with e-mail and password. */
@RunWith(RobolectricTestRunner::class)
class LoginJobTest {

    companion object {
        @BeforeClass @JvmStatic
        fun host() = AppHost.start()
    }

    /** What the Facebook SDK's start-up provider does on a device (no calls out): logout and Facebook login use its LoginManager. */
    @Before
    fun facebook() = AppHost.facebook()

    /** The host's side of Facebook's Graph host (a sign-in service, not reachable here): "me" answers the signed-in test user. */
    @Implements(GraphRequest::class)
    class HostGraph {
        // The GraphRequest being run; its callback gets the answer.
        @field:RealObject lateinit var real: GraphRequest

        @Implementation
        fun executeAsync(): GraphRequestAsyncTask? {
            // The profile answer's email is FB_EMAIL, the same account loggedOutLogin creates in
            // the test that uses this shadow.
            val me = JSONObject().put("id", "fb-1001").put("name", "Aminah").put("email", FB_EMAIL)
            // Posted to the main looper, so the callback runs later, as after a network answer,
            // and not inside executeAsync.
            android.os.Handler(android.os.Looper.getMainLooper()).post { real.callback?.onCompleted(GraphResponse(real, null, me.toString(), me)) }
            return null
        }

        companion object { const val FB_EMAIL = "login.facebook.ok@example.com" }
    }

    /**
     * Creates the account, marks the app logged out and opens the login screen.
     */
    private fun loggedOutLogin(email: String): LoginActivity {
        AppHost.device()
        AppHost.signIn(email, "Secret123!")
        AppService.updateLoginStatus(false, RuntimeEnvironment.getApplication())
        return AppHost.launch(LoginActivity::class.java)
    }

    @Test
    fun loginFromTutorialReachesDashboard() {
        AppHost.device()
        val app = RuntimeEnvironment.getApplication()
        AppHost.signIn("login.owner@example.com", "Secret123!")
        // While logged out, the tutorial offers its already-have-account path.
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
        // Logging in must also set the logged-in state, not only start the next screen.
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
        // Waits for any toast; the assert below then shows the text if it differs.
        AppHost.settle(10) { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Invalid username/password", ShadowToast.getTextOfLatestToast())
        // Only the e-mail changes; an unknown address brings up a confirm dialog offering
        // registration.
        login.iform.type("txtEmail", "nobody@example.com")
        login.findViewById<View>(R.id.btnLogin).performClick()
        assertTrue(AppHost.settle(10) { login.supportFragmentManager.fragments.any { it is com.ralvivia.HondaTouch.ui.dialog.ConfirmCancelDialogFragment } })
    }

    @Test
    fun rememberedCredentialsFillTheFormAndTheFingerprintLogsIn() {
        val app = RuntimeEnvironment.getApplication()
        val first = loggedOutLogin("login.remember@example.com")
        first.iform.type("txtEmail", "login.remember@example.com")
        first.iform.type("txtPassword", "Secret123!")
        // Remember me saves the credentials that the next login screen reads.
        first.findViewById<android.widget.CheckBox>(R.id.cbRememberMe).isChecked = true
        first.findViewById<View>(R.id.btnLogin).performClick()
        assertEquals(MainActivity::class.java.name, AppHost.nextScreen(first)?.component?.className)
        // After logging out again, a new login screen must fill both fields from the saved
        // credentials.
        AppService.updateLoginStatus(false, app)
        val again = AppHost.launch(LoginActivity::class.java)
        assertEquals("login.remember@example.com", again.iform.getComponentById("txtEmail")?.formValue?.value)
        assertEquals("Secret123!", again.iform.getComponentById("txtPassword")?.formValue?.value)

        // Biometric login is switched on in the app, and the shadowed BiometricManager reports a
        // strong biometric, so the button is shown.
        AppService.enableBiometricLogin(app)
        org.robolectric.shadow.api.Shadow.extract<org.robolectric.shadows.ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).apply { setCanAuthenticate(true); setAuthenticatorType(BiometricManager.Authenticators.BIOMETRIC_STRONG) }
        val login = AppHost.launch(LoginActivity::class.java)
        login.findViewById<View>(R.id.biometricsLoginButton).apply { assertEquals(View.VISIBLE, visibility) }.performClick()
        AppHost.settle(1)
        // Completes the prompt as a successful match.
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        assertEquals(MainActivity::class.java.name, AppHost.nextScreen(login)?.component?.className)
    }

    @Test
    fun googleSignInFromLoginReachesDashboard() {
        val login = loggedOutLogin("login.google@example.com")
        login.findViewById<View>(R.id.btnGoogle).performClick()
        AppHost.settle(1)
        // The Google dialog's button starts the Google sign-in screen for a result.
        login.supportFragmentManager.fragments.filterIsInstance<LoginGoogleFragment>().single().requireView().findViewById<View>(R.id.btnDialog).performClick()
        // The start may follow async work, so it is awaited.
        AppHost.settle(5) { shadowOf(login).peekNextStartedActivityForResult() != null }
        val signIn = shadowOf(login).nextStartedActivityForResult
        assertEquals("com.google.android.gms.auth.api.signin.internal.SignInHubActivity", shadowOf(login).nextStartedActivity.component!!.className)
        // The sign-in result for the account comes back as RESULT_OK to the request's intent.
        shadowOf(login).receiveResult(signIn.intent, Activity.RESULT_OK, GoogleSignInStandIn.signInResult("login.google@example.com", "google-id-token", "Aminah"))
        assertEquals(MainActivity::class.java.name, AppHost.nextScreen(login)?.component?.className)
    }

    @Test
    fun facebookLoginScreenOpensAndACancelIsReported() {
        val login = loggedOutLogin("login.facebook@example.com")
        login.findViewById<View>(R.id.btnFacebook).performClick()
        val facebook = shadowOf(login).nextStartedActivityForResult
        assertEquals("com.facebook.FacebookActivity", facebook.intent.component!!.className)
        // Cancelling the Facebook screen must be reported by a toast.
        shadowOf(login).receiveResult(facebook.intent, Activity.RESULT_CANCELED, null)
        assertTrue(AppHost.settle(5) { ShadowToast.getTextOfLatestToast() == "Facebook Login cancelled by user." })
    }

    /**
     * The Graph shadow applies to this test only.
     */
    @Test
    @Config(shadows = [HostGraph::class])
    fun facebookSignInFromLoginReachesDashboard() {
        val login = loggedOutLogin(HostGraph.FB_EMAIL)
        login.findViewById<View>(R.id.btnFacebook).performClick()
        val facebook = shadowOf(login).nextStartedActivityForResult
        assertEquals("com.facebook.FacebookActivity", shadowOf(login).nextStartedActivity.component!!.className)
        // The SDK's own request is read from the started intent, so the token result returned
        // below belongs to it.
        val request = facebook.intent.getBundleExtra(LoginFragment.REQUEST_KEY)!!.getParcelable<LoginClient.Request>(LoginFragment.EXTRA_REQUEST)!!
        // 3,600,000 ms is one hour, so the token and its data access expire an hour from now.
        val hour = java.util.Date(System.currentTimeMillis() + 3_600_000)
        // The token carries the email permission and the same user id the Graph answer uses.
        val token = AccessToken("fb-token", FacebookSdk.getApplicationId(), "fb-1001", listOf("email"), emptyList(), emptyList(), AccessTokenSource.FACEBOOK_APPLICATION_WEB, hour, java.util.Date(), hour)
        // A token result under RESULT_KEY is what the SDK's login screen returns on success.
        shadowOf(login).receiveResult(facebook.intent, Activity.RESULT_OK, Intent().putExtra(LoginFragment.RESULT_KEY, LoginClient.Result.createTokenResult(request, token)))
        assertEquals(MainActivity::class.java.name, AppHost.nextScreen(login)?.component?.className)
        assertTrue(AppService.isUserLoggedIn(RuntimeEnvironment.getApplication()))
    }

    @Test
    fun logoutFromMoreListReturnsToTheLoggedOutStart() {
        AppHost.device()
        val app = RuntimeEnvironment.getApplication()
        AppHost.signIn("login.logout@example.com")
        // Built with a controller, unlike AppHost.launch, so the screen can be taken down later.
        val screen = org.robolectric.Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = screen.get()
        AppHost.openMoreRow(main, "logout")
        AppHost.settle(1)
        // The logout prompt is a child of the More fragment; Yes confirms.
        main.fragMoreListing.childFragmentManager.fragments.filterIsInstance<LogoutPromptFragment>().single().requireView().findViewById<View>(R.id.btnYes).performClick()
        assertEquals(TutorialActivity::class.java.name, AppHost.nextScreen(main)?.component?.className)
        assertFalse(AppService.isUserLoggedIn(app))
        AppHost.settle(2)
        // The main screen goes through pause, stop and destroy before the fresh start from the
        // splash.
        screen.pause().stop().destroy()
        // After logout, the splash routes to the tutorial.
        assertEquals(TutorialActivity::class.java.name, AppHost.nextScreen(AppHost.launch(SplashActivity::class.java, Intent(Intent.ACTION_MAIN)))?.component?.className)
    }
}
