/*
 * Tests IAuth against a local HttpServer that listens on a free port. Each handler stores the
 * request's Authorization header in authorizations before it replies, so the tests can assert
 * which token each call carried and in what order. jwt builds unsigned tokens whose payload
 * carries exp and user.id. setUp starts the server and builds IAuth against it. The tests cover
 * password login, refreshing an expired token before a call goes out, a refresh that fails, Google
 * sign-in and Facebook login.
 */
package com.braratra.istudio.iauth

import org.robolectric.RuntimeEnvironment
import com.braratra.istudio.core.CoreUtils
import com.braratra.istudio.core.OnResultCallback
import com.braratra.istudio.core.PREF_ACCESS_TOKEN
import com.braratra.istudio.core.PREF_REFRESH_TOKEN
import com.braratra.istudio.iauth.result.GoogleLoginResult
import com.braratra.istudio.iauth.result.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignInStandIn
import com.facebook.AccessToken
import com.facebook.AccessTokenSource
import com.facebook.FacebookSdk
import com.facebook.login.LoginClient
import com.facebook.login.LoginFragment
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.Base64
import java.util.concurrent.CountDownLatch
import com.ralvivia.HondaTouch.AppHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class IAuthTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Port 0 lets the system pick a free port, which setUp reads back from server.address.port for
     * the base URL.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    /**
     * Holds one entry per request, in the order the requests arrive, with "none" when a request
     * had no Authorization header.
     */
    private val authorizations = mutableListOf<String>()
    /**
     * Kept in seconds so that it matches the unit of the exp claim that jwt writes.
     */
    private val now = System.currentTimeMillis() / 1000

    /**
     * Builds header.payload.sig, each part base64url-encoded without padding, with a literal
     * signature. For example, jwt(now + 3600, "user-1") makes a token that is valid for an hour,
     * and the tests expect IAuth to read its user id from the payload.
     */
    private fun jwt(exp: Long, userId: String) =
        listOf("""{"alg":"none"}""", """{"exp":$exp,"user":{"id":"$userId"}}""")
            .joinToString(".") { Base64.getUrlEncoder().withoutPadding().encodeToString(it.toByteArray()) } + ".sig"

    /**
     * Records the header before replying. It then sends the exact body length and closes the body
     * with use, which ends the exchange.
     */
    private fun HttpExchange.reply(code: Int, json: String) {
        authorizations += requestHeaders.getFirst("Authorization") ?: "none"
        val bytes = json.toByteArray()
        sendResponseHeaders(code, bytes.size.toLong())
        responseBody.use { it.write(bytes) }
    }

    @Before
    fun setUp() {
        server.start()
        // Points IAuth at this test's server, because every test gets a new port.
        IAuth.Builder(context).setBaseUrl("http://127.0.0.1:${server.address.port}").build()
    }

    @After
    fun tearDown() = server.stop(0)

    @Test
    fun loginKeepsTheServersTokens() {
        val token = jwt(now + 3600, "user-1")
        server.createContext("/auth/login") { it.reply(200, """{"accessToken":"$token","refreshToken":"r1","expiresIn":3600}""") }
        val done = CountDownLatch(1)
        var result: LoginResult<Void>? = null
        IAuth.get().login("ann", "secret", object : OnResultCallback<LoginResult<Void>> {
            override fun onResult(data: LoginResult<Void>?) { result = data; done.countDown() }
            // A failure also counts the latch down, so the wait ends and the asserts below report
            // what went wrong.
            override fun onFailure(errorMessage: String, t: Throwable?) = done.countDown()
        })
        // settle runs the main looper, where the callback is delivered, until the latch reaches
        // zero or about ten seconds pass.
        assertTrue(AppHost.settle(10) { done.count == 0L })
        assertEquals(token, result?.accessToken)
        assertTrue(IAuth.get().isLoggedIn())
        assertEquals("user-1", IAuth.get().userId)
        assertEquals("r1", IAuth.get().getRefreshToken())
    }

    @Test
    fun anExpiredTokenIsRefreshedBeforeTheCallGoesOut() {
        val fresh = jwt(now + 3600, "user-1")
        server.createContext("/auth/token") { it.reply(200, """{"accessToken":"$fresh","refreshToken":"r2","expiresIn":3600}""") }
        server.createContext("/auth/status/online") { it.reply(200, """{"success":true}""") }
        // The token expired a minute ago and is written straight to the preferences, so IAuth
        // starts with an expired session and a refresh token.
        CoreUtils.setPreference(context, PREF_ACCESS_TOKEN, jwt(now - 60, "user-1"))
        CoreUtils.setPreference(context, PREF_REFRESH_TOKEN, "r1")
        var changed: String? = null
        IAuth.get().mAccessTokenChangeListener = { changed = it.token }
        // An expired access token alone does not count as logged in.
        assertFalse(IAuth.get().isLoggedIn())

        // A synchronous call, and any token refresh happens inside it.
        IAuth.get().apiClient.apis.updateUserStatusOnline().execute()

        // The refresh request went out without a header, and the actual call went out with the new
        // token, so the refresh happened first.
        assertEquals(listOf("none", "Bearer $fresh"), authorizations)
        // The change listener receives the refreshed token.
        assertEquals(fresh, changed)
        assertTrue(IAuth.get().isLoggedIn())
        assertEquals("r2", IAuth.get().getRefreshToken())
    }

    @Test
    fun aFailedRefreshSendsTheOldToken() {
        val old = jwt(now - 60, "user-1")
        // Both endpoints reject the request, so the refresh fails and the call itself gets a 401.
        server.createContext("/auth/token") { it.reply(401, """{"message":"Invalid refresh token"}""") }
        server.createContext("/auth/status/online") { it.reply(401, """{"message":"Token expired"}""") }
        CoreUtils.setPreference(context, PREF_ACCESS_TOKEN, old)
        CoreUtils.setPreference(context, PREF_REFRESH_TOKEN, "gone")

        IAuth.get().apiClient.apis.updateUserStatusOnline().execute()

        // After a failed refresh, the call still goes out with the expired token rather than being
        // dropped.
        assertEquals(listOf("none", "Bearer $old"), authorizations)
        assertFalse(IAuth.get().isLoggedIn())
    }

    @Test
    fun googleSignInExchangesTheAccountsIdTokenForALogin() {
        val token = jwt(now + 3600, "user-2")
        var sent = ""
        server.createContext("/auth/sso") {
            sent = it.requestBody.reader().readText()
            it.reply(200, """{"accessToken":"$token","refreshToken":"r3","expiresIn":3600}""")
        }
        // Built again with a Google client id, which loginWithGoogle needs before it can start
        // sign-in.
        IAuth.Builder(context).setBaseUrl("http://127.0.0.1:${server.address.port}").initGoogleAuth("client-id").build()
        val activity = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        val done = CountDownLatch(1)
        var result: LoginResult<GoogleLoginResult>? = null
        IAuth.get().loginWithGoogle(activity, object : OnResultCallback<LoginResult<GoogleLoginResult>> {
            override fun onResult(data: LoginResult<GoogleLoginResult>?) { result = data; done.countDown() }
            override fun onFailure(errorMessage: String, t: Throwable?) = done.countDown()
        })
        // Robolectric records the sign-in activity without running it, so the request code is read
        // back here to answer it.
        val request = shadowOf(activity).nextStartedActivityForResult

        // Hands back the account, and its id token, from GoogleSignInStandIn as the finished
        // sign-in activity would.
        IAuth.get().onActivityResult(request.requestCode, android.app.Activity.RESULT_OK,
            GoogleSignInStandIn.signInResult("ann@example.com", "google-id-token", "Ann"))

        assertTrue(AppHost.settle(10) { done.count == 0L })
        // The request body sent to /auth/sso names the provider and carries the account's id
        // token.
        assertTrue(sent.contains("\"provider\":\"google\"") && sent.contains("google-id-token"))
        assertEquals("ann@example.com", result?.ssoLoginResult?.email)
        assertEquals("user-2", IAuth.get().userId)
    }

    @Test
    fun aFacebookLoginWithoutServerExchangeKeepsTheSession() {
        // A session that is still valid for an hour exists before the Facebook login.
        CoreUtils.setPreference(context, PREF_ACCESS_TOKEN, jwt(now + 3600, "user-1"))
        // Starts the Facebook SDK from its manifest provider, with a background executor that runs
        // nothing.
        AppHost.facebook()
        val activity = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        IAuth.get().loginWithFacebook(activity, null)
        val facebook = shadowOf(activity).nextStartedActivityForResult
        // The LoginClient.Request that the SDK packed into the started intent, needed to build a
        // result that matches it.
        val request = facebook.intent.getBundleExtra(LoginFragment.REQUEST_KEY)!!.getParcelable<LoginClient.Request>(LoginFragment.EXTRA_REQUEST)!!
        val hour = java.util.Date(System.currentTimeMillis() + 3_600_000)
        // A token that expires in an hour, was last refreshed now, and whose data access also ends
        // in an hour.
        val token = AccessToken("fb-token", FacebookSdk.getApplicationId(), "fb-1001", listOf("email"), emptyList(), emptyList(), AccessTokenSource.FACEBOOK_APPLICATION_WEB, hour, java.util.Date(), hour)

        IAuth.get().onActivityResult(facebook.requestCode, android.app.Activity.RESULT_OK,
            android.content.Intent().putExtra(LoginFragment.RESULT_KEY, LoginClient.Result.createTokenResult(request, token)))

        // With no callback and no server exchange, the user id still comes from the stored token,
        // so the session is kept.
        assertEquals("user-1", IAuth.get().userId)
    }
}
