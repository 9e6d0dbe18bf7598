package com.ralvivia.HondaTouch.ui.activity

import com.braratra.istudio.ilog.handler.ILogExceptionHandler
import com.braratra.istudio.iweb.ui.IWebServiceLogsActivity
import com.ralvivia.HondaTouch.AppHost
import com.braratra.istudio.iweb.IWeb
import com.ralvivia.HondaTouch.web.Apis
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.StandInServer

/** Job 21: the service-log screen opens from a screen; a crash is logged to the server through ILog. */
@RunWith(RobolectricTestRunner::class)
class LibraryScreensJobTest {
    companion object { @BeforeClass @JvmStatic fun host() = AppHost.start() }

    @Test
    fun serviceLogScreenListsTheCallsJustMade() {
        AppHost.device()
        AppHost.signIn("logs@example.com")
        // As the app's tools menu (AppUtil) does, from the screen on show.
        val screen = AppHost.launch(MoreListingMySettingActivity::class.java)
        IWeb.get(Apis::class.java).showServiceLogs(screen)
        val next = AppHost.nextScreen(screen)!!
        assertEquals(IWebServiceLogsActivity::class.java.name, next.component!!.className)
        val logs = AppHost.launch(IWebServiceLogsActivity::class.java, next)
        assertTrue(AppHost.settle(5) { logs.fragment.isAdded })
    }

    @Test
    fun crashIsSavedToTheLogServer() {
        AppHost.device()
        val handler = Thread.getDefaultUncaughtExceptionHandler() as ILogExceptionHandler
        // What the handler runs before it ends the process (uncaughtException then calls System.exit).
        handler.doBeforeExit(RuntimeEnvironment.getApplication(), Thread.currentThread(), IllegalStateException("Boom on the profile screen"))
        assertTrue(AppHost.settle(10) { StandInServer.received("log").any { it.toString().contains("Boom on the profile screen") } })
    }
}
