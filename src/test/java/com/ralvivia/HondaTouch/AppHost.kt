package com.ralvivia.HondaTouch

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.StandInServer
import service.AndroidKeyStoreStandIn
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
        AndroidKeyStoreStandIn.install()
        mainThreadCallbacks()
    }

    /**
     * Retrofit picks its platform once, from java.vm.name: on a device ("Dalvik") it delivers
     * callbacks on the main thread; on this JVM it would deliver them on OkHttp's threads.
     */
    private fun mainThreadCallbacks() {
        val vm = System.getProperty("java.vm.name")
        System.setProperty("java.vm.name", "Dalvik")
        try {
            Class.forName("retrofit2.Platform", true, AppHost::class.java.classLoader)
        } finally {
            System.setProperty("java.vm.name", vm)
        }
    }

    /** What google-services.json gives a device build: Firebase's options (dynamic links). */
    @JvmStatic
    fun firebase() {
        val app = RuntimeEnvironment.getApplication()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app, FirebaseOptions.Builder()
            .setApplicationId("1:0:android:0").setApiKey("stand-in").setProjectId("stand-in").build())
    }

    /** Launches [cls] (created, started, resumed, visible) with [intent]. */
    @JvmStatic
    fun <T : Activity> launch(cls: Class<T>, intent: Intent = Intent()): T =
        Robolectric.buildActivity(cls, intent).setup().get()

    /** Runs the main looper and the app's calls to the server until [done] holds or ~[seconds] pass. */
    @JvmStatic
    fun settle(seconds: Int = 5, done: () -> Boolean = { false }): Boolean {
        repeat(seconds * 4) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            if (done()) return true
            Thread.sleep(50)
        }
        return done()
    }

    /** The next screen [activity] (or the app) started, after letting the app run up to ~[seconds]. */
    @JvmStatic
    fun nextScreen(activity: Activity, seconds: Int = 15): Intent? {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var next: Intent? = null
        settle(seconds) { next = shadowOf(activity).nextStartedActivity ?: app.nextStartedActivity; next != null }
        return next
    }
}
