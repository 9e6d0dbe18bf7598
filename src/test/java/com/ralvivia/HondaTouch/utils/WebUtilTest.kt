/*
 * Checks how WebUtil keeps the last raw answer for each request path and rebuilds a response from
 * it. The stored text can be JSON, which gives its success flag and message, or plain text, which
 * becomes the message itself. A path with nothing stored gives an empty message, and
 * getTempResponseFromJson turns unparseable text into the generic error.
 */
package com.ralvivia.HondaTouch.utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class WebUtilTest {

    // A failed call leaves its raw answer under its path; the view models report its message.
    @Test
    fun failedCallMessageComesFromTheLastAnswerStoredForItsPath() {
        val context = RuntimeEnvironment.getApplication()
        // A JSON answer is stored under its path, and its success flag and message are read back
        // below.
        WebUtil.saveRequestLastMessageToPref(context, "/app-api/user/changePassword",
            """{"success":false,"message":"Current password is wrong"}""")
        // A non-JSON answer is stored as-is, and its whole text becomes the message.
        WebUtil.saveRequestLastMessageToPref(context, "/app-api/user/logout", "Service Unavailable")

        val json = WebUtil.getRequestLastJSONResponse(context, "/app-api/user/changePassword")
        assertFalse(json.success)
        assertEquals("Current password is wrong", json.message)
        assertEquals("Service Unavailable", WebUtil.getRequestLastJSONResponse(context, "/app-api/user/logout").message)
        // A path never stored gives an empty message rather than a failure.
        assertEquals("", WebUtil.getRequestLastJSONResponse(context, "/app-api/never/called").message)
        // Unparseable text becomes the generic retry message.
        assertEquals("Something went wrong, please try again!", WebUtil.getTempResponseFromJson("<html>").message)
    }
}
