/*
 * Calls the app's getAppVersion through ApisImpl and checks the entry that IWeb records for it in
 * ServiceLogRepo: its response code, success flag and body, and the URL filter of getSorted.
 */
package com.braratra.istudio.iweb

import com.braratra.istudio.iweb.database.repository.ServiceLogRepo
import com.ralvivia.HondaTouch.AppHost
import com.ralvivia.HondaTouch.web.ApisImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The app's IWeb client records each call it makes, as IWebServiceLogsActivity lists them (filtered by URL). */
@RunWith(RobolectricTestRunner::class)
class IWebServiceLogTest {
    companion object { @BeforeClass @JvmStatic fun host() = AppHost.start() }

    @Test
    fun aCallIsLoggedWithItsAnswerAndFoundByItsUrl() {
        ApisImpl.get().getAppVersion(RuntimeEnvironment.getApplication()) { _, _ -> }
        // The callback does nothing, so the test waits until an entry for the path has a response
        // code.
        assertTrue(AppHost.settle(10) { ServiceLogRepo.get().getSorted("getappversion").any { it.responseCode != null } })
        // single also checks that exactly one entry matches the path.
        val log = ServiceLogRepo.get().getSorted("getappversion").single()
        assertEquals("200", log.responseCode)
        assertEquals(true, log.success)
        assertTrue(log.responseBody!!.contains("\"success\":true"))
        // A text that is in no logged URL matches nothing.
        assertTrue(ServiceLogRepo.get().getSorted("no-such-path").isEmpty())
    }
}
