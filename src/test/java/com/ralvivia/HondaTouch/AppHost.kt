/*
 * Gives tests what a device would give the app. start runs StandInServer and installs
 * AndroidKeyStoreStandIn, and must be called before the Application is created. device closes the
 * screens that earlier launches left open and sets ANDROID_ID and Firebase. signIn registers an
 * owner on the server over plain HTTP and then logs in through AuthViewModel. settle drives the
 * main looper while giving background threads real time, and nextScreen and launch use it to
 * follow the activities the app starts, with launch recording each controller so device can close
 * it later.
 */
package com.ralvivia.HondaTouch

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.facebook.FacebookSdk
import com.facebook.internal.FacebookInitProvider
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.ralvivia.HondaTouch.viewmodel.AuthViewModel
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import server.StandInServer
import service.AndroidKeyStoreStandIn
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/**
 * The host's side of a run, shared by the start command and the screen tests: what a device gives
 * the app and this JVM lacks.
 */
object AppHost {

    /** Before the Application is made: it builds its clients from the server setting. */
    @JvmStatic
    fun start() {
        StandInServer.start()
        // Installs AndroidKeyStoreStandIn in place of the Android key store.
        AndroidKeyStoreStandIn.install()
    }

    /** The screens launched so far; a device ends them when the app is closed (see [device]). */
    private val screens = mutableListOf<ActivityController<*>>()

    /**
     * What a device gives the app: an ANDROID_ID, and Firebase's options from google-services.json
     * (dynamic links). The screens an earlier test left open are closed first, as a device closes an
     * app's screens when it ends: they leave the app's event bus and dismiss their dialogs.
     */
    @JvmStatic
    fun device() {
        // Each screen is paused, stopped and destroyed in turn. runCatching keeps one screen that
        // has already ended from stopping the rest, and the list is then emptied.
        screens.onEach { runCatching { it.pause().stop().destroy() } }.clear()
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5e1f0c0ffee0d00d")
        // Initialises Firebase only once per process, because a second default app cannot be
        // created.
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app, FirebaseOptions.Builder()
            .setApplicationId("1:0:android:0").setApiKey("stand-in").setProjectId("stand-in").build())
    }

    /** Starts the manifest's Facebook SDK start-up provider as a device does (its app id from the manifest; no calls out). */
    @JvmStatic
    fun facebook() {
        // The executor drops every task, so the SDK's background work never runs.
        FacebookSdk.setExecutor { }
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
    }

    /**
     * A registered owner on the stand-in server ([email], [password], the identity number of one of
     * the server's vehicle owners), signed in through the app's own login (AuthViewModel, as
     * LoginActivity does): the state a returning user starts in.
     */
    @JvmStatic
    fun signIn(email: String = "owner@example.com", password: String = "Secret123!", identityNo: String = "900101-10-1234") {
        // start also returns the server's base URL, which ends in a slash.
        val base = StandInServer.start()
        val signUp = send("POST", base + "auth/signup", """{"username":"$email","email":"$email","password":"$password"}""")
        // When the signup reply has no signupToken, verification and the profile update are
        // skipped and only the app login below runs.
        Regex("\"signupToken\":\"([^\"]+)").find(signUp)?.let { token ->
            send("POST", base + "auth/signup/verify", """{"token":"${token.groupValues[1]}","code":"${StandInServer.lastCodeSentTo(email)}"}""")
            val login = send("POST", base + "auth/login", """{"username":"$email","password":"$password"}""")
            val access = Regex("\"accessToken\":\"([^\"]+)").find(login)!!.groupValues[1]
            // Sets an identity number on the profile, using the access token from the plain HTTP
            // login.
            send("PUT", base + "userProfile/updateProfile", """{"identityNumber":"$identityNo","identityType":"1","firstName":"Aminah","lastName":"Binti Ali"}""", access)
        }
        var done: Boolean? = null
        // done stays null until the callback runs, so settle can tell "no answer yet" apart from a
        // failed login.
        AuthViewModel().loginAndGetUserDetails(RuntimeEnvironment.getApplication(), email, password) { ok, _, _ -> done = ok }
        // Throws IllegalStateException when the login does not answer within about 15 seconds or
        // answers with failure.
        check(settle(15) { done != null } && done == true) { "login as $email failed" }
    }

    private fun send(method: String, url: String, json: String, bearer: String? = null): String {
        val http = URL(url).openConnection() as HttpURLConnection
        http.requestMethod = method
        http.doOutput = true
        http.setRequestProperty("Content-Type", "application/json")
        bearer?.let { http.setRequestProperty("Authorization", "Bearer $it") }
        http.outputStream.use { it.write(json.toByteArray()) }
        // A status of 400 or more is read from errorStream, so error bodies come back as text
        // instead of inputStream throwing.
        return (if (http.responseCode < 400) http.inputStream else http.errorStream).bufferedReader().readText()
    }

    /** The view of a recycler list's row [position], made and bound by its adapter as the list would. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun row(rv: RecyclerView, position: Int): View {
        val a = rv.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // Creates and binds the row through the adapter directly, without layout, so any position
        // can be reached whether or not it is on screen.
        return a.createViewHolder(rv, a.getItemViewType(position)).also { a.bindViewHolder(it, position) }.itemView
    }

    /** The dashboard's More tab, then a tap on the row whose MoreListing id is [id]. */
    @JvmStatic
    fun openMoreRow(main: com.ralvivia.HondaTouch.ui.activity.MainActivity, id: String) {
        main.goToTab(R.id.navMore, false)
        // Lets the tab switch and the fragment's view be built before the list is read.
        settle(2)
        val more = main.fragMoreListing
        val rv = more.requireView().findViewById<com.ralvotro.nuicore.ui.collapserecyclerview.NUICollapseHeaderRecyclerView>(R.id.rvCollapse).recyclerView
        // The tap goes to the row's mainContainer, the view that carries the click.
        row(rv, more.adapter.data.indexOfFirst { (it as? com.ralvivia.HondaTouch.data.MoreListing)?.id == id }).findViewById<View>(R.id.mainContainer).performClick()
    }

    /** Launches [cls] (created, started, resumed, visible) with [intent]. */
    @JvmStatic
    fun <T : Activity> launch(cls: Class<T>, intent: Intent = Intent()): T =
        Robolectric.buildActivity(cls, intent).also { screens.add(it) }.setup().get()

    /** Runs the main looper and the app's calls to the server until [done] holds or ~[seconds] pass. */
    @JvmStatic
    fun settle(seconds: Int = 5, done: () -> Boolean = { false }): Boolean {
        // Each round advances the looper's clock by 200 ms and then sleeps 50 ms of real time so
        // network threads can progress. For example, 10 seconds gives 40 rounds and about 2
        // seconds of real sleep.
        repeat(seconds * 4) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            if (done()) return true
            Thread.sleep(50)
        }
        // One last check after the final round, so a condition that became true during it is not
        // missed.
        return done()
    }

    /** The next screen [activity] (or the app) started (system intents such as the permission request skipped), after letting the app run up to ~[seconds]. */
    @JvmStatic
    fun nextScreen(activity: Activity, seconds: Int = 15): Intent? {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var next: Intent? = null
        settle(seconds) {
            // Drains the recorded starts, first the activity's and then the application's, and
            // takes the first with a component. Intents without a component are consumed and
            // dropped.
            next = generateSequence { shadowOf(activity).nextStartedActivity ?: app.nextStartedActivity }.firstOrNull { it.component != null }
            next != null
        }
        return next
    }
}
