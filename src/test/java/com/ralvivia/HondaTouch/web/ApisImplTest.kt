package com.ralvivia.HondaTouch.web

import android.app.Application
import org.robolectric.RuntimeEnvironment
import com.ralvivia.HondaTouch.AppHost
import com.ralvivia.HondaTouch.utils.WebUtil
import com.ralvivia.HondaTouch.web.request.LoginRequest
import com.ralvivia.HondaTouch.web.request.SetNotificationReadRequest
import com.ralvivia.HondaTouch.web.request.SignUpRequest
import com.ralvivia.HondaTouch.web.request.VerifyRequest
import com.ralvivia.HondaTouch.web.response.GetNotificationCountResponse
import com.ralvivia.HondaTouch.web.response.LoginResponse
import com.ralvivia.HondaTouch.web.response.ResponseWrapper
import com.ralvivia.HondaTouch.web.response.SignUpResponse
import com.ralvivia.HondaTouch.web.response.base.BaseEmptyResponse
import com.ralvotro.nuicore.util.NUIPreferenceUtil
import com.ralvotro.nuicore.util.NUIPrivatePreferenceUtil
import okio.Buffer
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Response
import server.StandInServer

/** The web layer against the running stand-in server, through ApisImpl's own Retrofit client. */
@RunWith(RobolectricTestRunner::class)
class ApisImplTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    companion object {
        @BeforeClass @JvmStatic
        fun host() = AppHost.start()
    }

    /**
     * The result may itself be null, because failed calls hand the callback a null response, so
     * completion is tracked by done rather than by result.
     */
    private fun <T> await(call: ((T) -> Unit) -> Unit): T {
        var done = false
        var result: T? = null
        call { result = it; done = true }
        // Fails the test if the callback has not fired within settle's limit of 20.
        assertTrue("no answer", AppHost.settle(20) { done })
        @Suppress("UNCHECKED_CAST")
        return result as T
    }

    private fun token(value: String) = NUIPrivatePreferenceUtil.savePreference("myHonda", app, "pref_token", value)

    @Test
    fun signUpVerifyWithIssuedCodeThenLogIn() {
        // An empty token, so sign-up and the first login go out without any session set by an
        // earlier test.
        token("")
        // nanoTime makes the address unique, so repeated runs against the same server never reuse
        // an account.
        val email = "owner${System.nanoTime()}@mail.test"
        val signUp = await<Response<ResponseWrapper<SignUpResponse>>?> { done -> ApisImpl.get().signUp(app, SignUpRequest(email, "secret1", email)) { r, _ -> done(r) } }
        // The signup token from this answer ties the later verify calls to this sign-up.
        val signupToken = signUp!!.body()!!.data!!.signupToken
        val login = LoginRequest().apply { username = email; password = "secret1"; grantType = "password" }
        // not yet verified: refused, and the interceptor keeps the message for the path
        assertNull(await<Response<*>?> { done -> ApisImpl.get().loggin(app, login) { r, _ -> done(r) } })
        assertEquals("Please verify your email before logging in", WebUtil.getRequestLastJSONResponse(app, "/app-api/auth/login").message)

        // A wrong code comes back as a normal response whose body has success false, not as a
        // failure, so the response is non-null.
        val wrong = await<Response<ResponseWrapper<BaseEmptyResponse>>?> { done -> ApisImpl.get().verify(app, VerifyRequest("000000", signupToken)) { r, _ -> done(r) } }
        assertFalse(wrong!!.body()!!.success)
        // StandInServer.lastCodeSentTo gives the code that was issued for this address.
        val verified = await<Response<ResponseWrapper<BaseEmptyResponse>>?> { done -> ApisImpl.get().verify(app, VerifyRequest(StandInServer.lastCodeSentTo(email), signupToken)) { r, _ -> done(r) } }
        assertTrue(verified!!.body()!!.isSuccess)

        val loggedIn = await<Response<ResponseWrapper<LoginResponse>>?> { done -> ApisImpl.get().loggin(app, login) { r, _ -> done(r) } }
        assertTrue(loggedIn!!.body()!!.success)
        // The access token is taken from the raw JSON kept for the login path, not from the typed
        // body.
        val accessToken = JSONObject(WebUtil.getRequestLastMessage(app, "/app-api/auth/login")).getString("accessToken")

        // the stored session token rides on the next calls: the welcome notice is counted
        token("Bearer $accessToken")
        // isForAll carries no @Expose, so ApisImpl's Gson leaves it out and nothing is marked read
        val sent = await<Response<*>?> { done ->
            ApisImpl.get().setNotificationRead(app, "", SetNotificationReadRequest(arrayListOf("none"), true, true)) { r, _ -> done(r) }
        }
        // Writes the body that was actually sent into an okio Buffer, so the exact JSON on the
        // wire can be compared.
        assertEquals("""{"notifId":["none"],"isRead":true}""", Buffer().also { sent!!.raw().request.body!!.writeTo(it) }.readUtf8())
        val count = await<Response<ResponseWrapper<GetNotificationCountResponse>>?> { done -> ApisImpl.get().getNotificationCount(app, "") { r, _ -> done(r) } }
        assertEquals(1, count!!.body()!!.data!!.notificationCount)
    }

    @Test
    fun interceptorSendsTokenExceptToPublicEndpointsAndFlagsExpiredSession() {
        // A made-up token and a cleared expiry flag, so any change to the flag comes from this
        // test's own calls.
        token("Bearer not-a-token")
        NUIPreferenceUtil.savePreference(app, "pref_session_expired", false)
        val version = await<Response<*>?> { done -> ApisImpl.get().getAppVersion(app) { r, _ -> done(r) } }
        // getAppVersion is a public endpoint: its request left without an Authorization header,
        // and the expiry flag stays false.
        assertNull(version!!.raw().request.header("Authorization"))
        assertEquals(false, NUIPreferenceUtil.getPreference(app, "pref_session_expired", false))

        // an unknown token: the server answers 401, which the interceptor turns into session expiry
        val count = await<Response<*>?> { done -> ApisImpl.get().getNotificationCount(app, "") { r, _ -> done(r) } }
        // A 401 reaches the callback as a null response.
        assertNull(count)
        assertEquals(true, NUIPreferenceUtil.getPreference(app, "pref_session_expired", false))
    }
}
