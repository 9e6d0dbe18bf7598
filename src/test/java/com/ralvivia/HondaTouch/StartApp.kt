/*
 * Runs the app from its launcher activity inside Robolectric. It launches SplashActivity with
 * ACTION_MAIN and then, up to ten times, launches whichever screen the current one started,
 * passing that intent on. It prints each screen's name, lets the last one settle, prints its
 * visible texts and draws its window to a PNG file.
 */
package com.ralvivia.HondaTouch

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ralvivia.HondaTouch.ui.activity.SplashActivity
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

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
        fun host() = AppHost.start()
    }

    @Test
    fun start() {
        AppHost.device()
        // ACTION_MAIN is how the launcher starts the app.
        var activity: Activity = AppHost.launch(SplashActivity::class.java, Intent(Intent.ACTION_MAIN))
        println("screen: ${activity.javaClass.simpleName}")
        // Follows at most ten screens, and stops early when a screen starts nothing within
        // nextScreen's wait.
        for (step in 1..10) {
            val next = AppHost.nextScreen(activity) ?: break
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(next.component!!.className) as Class<Activity>
            // The recorded intent is passed on, so its extras reach the new screen.
            activity = AppHost.launch(cls, next)
            println("screen: ${activity.javaClass.simpleName}")
        }
        AppHost.settle(3)
        println("reached ${activity.javaClass.name}")
        texts(activity.window.decorView).forEach { println("  text: $it") }
        save(activity)
    }

    /**
     * Walks the view tree depth first. Views that are not shown are skipped together with their
     * children, and blank texts are dropped.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun save(activity: Activity) {
        val root = activity.window.decorView
        // Width and height are raised to at least 1, because a bitmap cannot be created with a
        // size of zero, as a window that has not been laid out would have.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screens/${activity.javaClass.simpleName}.png")
        // Creates target/screens if it is missing, before the file is written.
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: ${file.path}")
    }
}
