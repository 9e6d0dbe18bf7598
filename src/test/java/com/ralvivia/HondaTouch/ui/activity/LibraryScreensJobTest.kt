/*
 * Exercises screens that come from the app's libraries. One test makes an IWeb call through the
 * tutorial screen and checks that the service-log screen lists it. Two tests run a crash handler
 * under a security manager that refuses System.exit, then check what the next screens do with the
 * saved crash flag. The others preview a form from JSON, show and hide loading dialogs, and
 * long-press a gallery photo to open the photo pager.
 */
package com.ralvivia.HondaTouch.ui.activity

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.braratra.istudio.iform.activity.IFormPreviewActivity
import com.braratra.istudio.iform.view.IFormContentView
import com.braratra.istudio.ilog.handler.ILogExceptionHandler
import com.braratra.istudio.ilog.web.ILog
import com.braratra.istudio.iweb.model.ServiceLog
import com.braratra.istudio.iweb.database.repository.ServiceLogRepo
import com.braratra.istudio.iweb.ui.IWebServiceLogsActivity
import com.ralvivia.HondaTouch.AppHost
import com.braratra.istudio.iweb.IWeb
import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.ui.dialog.LoadingDialogFragment
import com.ralvivia.HondaTouch.web.Apis
import com.ralvotro.nuicore.exception.NUIExceptionHandler
import com.ralvotro.nuicore.fragment.dialogfragment.NUICrashLogDialogFragment
import com.ralvotro.nuicore.util.NUIPrivatePreferenceUtil
import com.ralvotro.nuivideoplayer.ui.dialog.NUIImagePagerDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.StandInServer
import java.security.Permission

/** Job 21: the service-log screen, a crash logged to the server and the crash dialog, the form preview, the photo preview. */
@RunWith(RobolectricTestRunner::class)
class LibraryScreensJobTest {
    companion object { @BeforeClass @JvmStatic fun host() = AppHost.start() }

    /**
     * Read on each use rather than stored, so it always gives the application of the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun serviceLogScreenListsTheCallsJustMade() {
        AppHost.device()
        val earlier = ServiceLogRepo.get().getSorted(null).map { it.id }                   // the store lives for the whole run
        // A fresh start: the splash routes to the tutorial, which checks the app version through IWeb.
        val tutorial = openNext(AppHost.launch(SplashActivity::class.java, Intent(Intent.ACTION_MAIN)), TutorialActivity::class.java)
        // As the app's tools menu (AppUtil) does, from the screen on show.
        IWeb.get(Apis::class.java).showServiceLogs(tutorial)
        val logs = openNext(tutorial, IWebServiceLogsActivity::class.java)
        // Waits for a log id that was not present before, so entries from earlier tests in the run
        // cannot satisfy it.
        assertTrue(AppHost.settle(10) { logs.fragment.adapter.data.any { it is ServiceLog && it.id !in earlier } })
        val data = logs.fragment.adapter.data
        val row = AppHost.row(logs.fragment.requireView().findViewById(R.id.recyclerView), data.indexOfFirst { it is ServiceLog && it.id !in earlier })
        // The new row is the version check the tutorial made.
        assertTrue(row.findViewById<TextView>(R.id.tvUrl).text.endsWith("master/getAppVersion"))
    }

    /** Runs the handler as the crashed thread would, up to its System.exit (refused here, so the test JVM lives on). */
    private fun crash(handler: Thread.UncaughtExceptionHandler, e: Throwable) {
        // Kept so it can be put back, leaving the JVM's manager as it was after each crash.
        val before = System.getSecurityManager()
        System.setSecurityManager(object : SecurityManager() {
            // Every other check passes, so only the exit is refused.
            override fun checkPermission(perm: Permission) {}
            override fun checkExit(status: Int) = throw SecurityException("exit $status")
        })
        // The exit's SecurityException is swallowed as the expected end of the handler, and the
        // old manager is restored even if the handler throws something else.
        try { handler.uncaughtException(Thread.currentThread(), e) } catch (exit: SecurityException) { } finally { System.setSecurityManager(before) }
    }

    /**
     * The flag the exception handler saves, stored under its TAG; false when it was never set.
     */
    private fun crashedPreviously() = NUIPrivatePreferenceUtil.getPreference(NUIExceptionHandler.TAG, app, "pref_crashed_previously", false) as Boolean

    // The app's handler (ILog's, set up at start) sends the crash to the log server and keeps it for
    // the next start; the app builds ILog with showCrashErrorOnRestart(false), so the next screen
    // that checks (not the splash or tutorial) shows no dialog and clears the flag.
    @Test
    fun crashIsSavedToTheLogServerAndNoDialogFollows() {
        AppHost.device()
        // Uses the handler the app installed at start; the cast fails the test if another handler
        // is in place.
        crash(Thread.getDefaultUncaughtExceptionHandler() as ILogExceptionHandler, IllegalStateException("Boom on the profile screen"))
        // The crash text must reach the server's log endpoint.
        assertTrue(AppHost.settle(10) { StandInServer.received("log").any { it.toString().contains("Boom on the profile screen") } })
        // The flag stays set until a screen that checks it runs.
        assertTrue(crashedPreviously())
        AppHost.launch(TutorialActivity::class.java)
        assertTrue(crashedPreviously())
        val login = AppHost.launch(LoginActivity::class.java)
        // Opening the login screen clears the flag.
        assertFalse(crashedPreviously())
        assertTrue(login.supportFragmentManager.fragments.none { it is NUICrashLogDialogFragment })
    }

    // When the handler is made to show it, the next screen opens the crash dialog with its label and trace.
    @Test
    fun crashDialogShowsOnTheNextScreenWhenAsked() {
        AppHost.device()
        // A handler built to show the dialog on restart, with its own label, takes the place of
        // the app's handler for this crash only.
        crash(ILogExceptionHandler(ILog.get(), app, true, "Oops, something just went wrong ..."), IllegalStateException("Boom again"))
        val login = AppHost.launch(LoginActivity::class.java)
        AppHost.settle(1)
        // single() fails if no dialog, or more than one, was added.
        val dialog = login.supportFragmentManager.fragments.filterIsInstance<NUICrashLogDialogFragment>().single()
        assertEquals("Oops, something just went wrong ...", dialog.requireView().findViewById<TextView>(R.id.tvTitle).text.toString())
        assertTrue(dialog.requireView().findViewById<TextView>(R.id.tvDetail).text.contains("Boom again"))
        // Dismissed so the dialog does not outlive the test.
        dialog.dismiss()
    }

    // Nothing in the app or istudio calls IFormPreviewActivity.startPreview: shown here from the contact form's JSON.
    @Test
    fun formPreviewShowsAFormFromItsJson() {
        AppHost.device()
        val tutorial = AppHost.launch(TutorialActivity::class.java)
        // The preview is started with the form's JSON text, read from the app's assets.
        IFormPreviewActivity.startPreview(tutorial, app.assets.open("contact_us_json.txt").bufferedReader().readText())
        val preview = openNext(tutorial, IFormPreviewActivity::class.java)
        AppHost.settle(1)
        // The category spinner's presence shows the JSON was parsed into form components.
        assertNotNull(preview.findViewById<IFormContentView>(R.id.formView).getComponentView("spnCategory"))
        preview.findViewById<View>(R.id.tbClose).performClick()
        // The close button finishes the preview.
        assertTrue(preview.isFinishing)
    }

    // A second loading call before the first dialog is on screen replaces it, and one hide clears both.
    @Test
    fun oneHideClearsTwoQuickLoadingCalls() {
        AppHost.device()
        val tutorial = AppHost.launch(TutorialActivity::class.java)
        tutorial.showLoading("Saving ...")
        tutorial.showLoading("Uploading ...")
        tutorial.hideLoading()
        // Lets pending fragment transactions run before the check.
        AppHost.settle(1)
        assertTrue(tutorial.supportFragmentManager.fragments.none { it is LoadingDialogFragment })
    }

    // nuivideoplayer's photo preview: a long press on a photo in the avatar screen's gallery.
    @Test
    fun longPressInTheGalleryPreviewsThePhoto() {
        AppHost.device()
        AppHost.signIn("preview@example.com")
        val gallery = galleryOf(AppHost.launch(AvatarSelectActivity::class.java))
        // Position 0 is the gallery's first photo; a long press on its cover opens the preview.
        AppHost.row(gallery.requireView().findViewById(R.id.recyclerView), 0).findViewById<View>(R.id.clickableCover).performLongClick()
        // The dialog can sit in a nested child manager, so every level is searched; a fragment
        // that is added and has a view is on screen.
        assertTrue(AppHost.settle(5) { all(gallery.childFragmentManager).any { it is NUIImagePagerDialog && it.isAdded && it.view != null } })
    }

    /**
     * Walks depth first, listing each fragment before its children; an empty manager gives an
     * empty list.
     */
    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
}
