/*
 * Checks the tutorial's pages and its way on to registration, and then the titled pages of the
 * "more" tutorial. Both activities are launched directly rather than from the splash. Each
 * assertion reads text from the page views inside the ViewPager.
 */
package com.ralvivia.HondaTouch.ui.activity

import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.ralvivia.HondaTouch.AppHost
import com.ralvivia.HondaTouch.R
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 2: the tutorial pages and their way on to sign-up; the "more" tutorial's titled pages. */
@RunWith(RobolectricTestRunner::class)
class TutorialJobTest {

    companion object {
        @BeforeClass @JvmStatic
        fun host() = AppHost.start()
    }

    @Test
    fun tutorialPagesLeadToRegistration() {
        AppHost.device()
        val tutorial = AppHost.launch(TutorialActivity::class.java)
        val pager = tutorial.findViewById<ViewPager>(R.id.viewPager)
        // The tutorial has exactly three pages.
        assertEquals(3, pager.adapter!!.count)
        // The first page is looked up by the view id 0, and its text must match the tutorial1
        // string.
        assertEquals(tutorial.getString(R.string.tutorial1), pager.findViewById<View>(0).findViewById<TextView>(R.id.tvTutorial).text.toString())
        tutorial.findViewById<View>(R.id.btnGetStarted).performClick()
        assertEquals(RegistrationActivity::class.java.name, AppHost.nextScreen(tutorial)?.component?.className)

        val more = AppHost.launch(TutorialMoreActivity::class.java)
        val morePager = more.findViewById<ViewPager>(R.id.viewPager)
        // Moving to the second page and settling lets the pager build that page before its title
        // is read.
        morePager.currentItem = 1
        AppHost.settle(1)
        // The title view's id comes from the video-player library's layout, not the app's own
        // resources.
        assertEquals("Set Appointment", morePager.findViewById<View>(1).findViewById<TextView>(com.ralvotro.nuivideoplayer.R.id.tvTitle).text.toString())
    }
}
