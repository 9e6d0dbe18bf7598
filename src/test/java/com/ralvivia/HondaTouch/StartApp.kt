package com.ralvivia.HondaTouch

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.ralvivia.HondaTouch.ui.activity.SplashActivity
import server.StandInServer
import service.AndroidKeyStoreStandIn
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The app's start command (README): the host side of a run. Starts the stand-in server, points the
 * app at it, launches the launcher activity and follows the screens the app starts (Robolectric
 * records startActivity but launches nothing), then prints the screen it reached with its texts
 * and saves a PNG of it under target/screens/. Run: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    companion object {
        /** Before the Application is made: it builds its clients from the server setting. */
        @BeforeClass @JvmStatic
        fun host() {
            StandInServer.start()
            AndroidKeyStoreStandIn.install()
        }
    }

    @Test
    fun start() {
        // what google-services.json gives a device build: Firebase's options (dynamic links)
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication(), FirebaseOptions.Builder()
            .setApplicationId("1:0:android:0").setApiKey("stand-in").setProjectId("stand-in").build())
        var activity: Activity = Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
        println("screen: ${activity.javaClass.simpleName}")
        for (step in 1..10) {
            val next = settle(activity) ?: break
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(next.component!!.className) as Class<Activity>
            activity = Robolectric.buildActivity(cls, next).setup().get()
            println("screen: ${activity.javaClass.simpleName}")
        }
        settle(activity)
        println("reached ${activity.javaClass.name}")
        texts(activity.window.decorView).forEach { println("  text: $it") }
        save(activity)
    }

    /** Lets the main looper and the app's background calls run until the app starts another screen. */
    private fun settle(activity: Activity): Intent? {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        repeat(60) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
            (shadowOf(activity).nextStartedActivity ?: app.nextStartedActivity)?.let { return it }
            Thread.sleep(50)
        }
        return null
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun save(activity: Activity) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screens/${activity.javaClass.simpleName}.png")
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: ${file.path}")
    }
}
