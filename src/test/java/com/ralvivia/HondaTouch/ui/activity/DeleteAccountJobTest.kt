/*
 * Walks the three-step delete flow from settings. The delete link opens a confirm dialog, whose
 * button starts DeleteAccountActivity; its ViewPager holds one fragment per step and advances only
 * through the shared Next button. Step one checks the current password with the server, step two
 * needs a reason and step three submits the deletion. Each Next is followed by a check of the
 * pager's page, so a step that should block is shown to keep the pager still. The test ends by
 * checking that the old credentials no longer log in.
 */
package com.ralvivia.HondaTouch.ui.activity

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.braratra.istudio.iform.data.Answer
import com.ralvivia.HondaTouch.AppHost
import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.ui.fragment.DeleteAccountStep1Fragment
import com.ralvivia.HondaTouch.ui.fragment.DeleteAccountStep2Fragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** Job 16: deleting the account from the settings screen, in its three steps. */
@RunWith(RobolectricTestRunner::class)
class DeleteAccountJobTest {
    companion object { @BeforeClass @JvmStatic fun host() = AppHost.start() }

    /** What the Facebook SDK's start-up provider does on a device from the manifest's app id (no calls out). */
    @Before
    fun facebook() = AppHost.facebook()

    @Test
    fun accountDeletedWithReasonAndPasswordNoLongerLogsIn() {
        AppHost.device()
        AppHost.signIn("leaving@example.com", "Secret123!")
        val settings = AppHost.launch(MoreListingMySettingActivity::class.java)
        settings.findViewById<View>(R.id.tvDeleteAccount).performClick()
        AppHost.settle(1)
        // The dialog the link shows is the last fragment added; its btnDialog confirms and starts
        // the delete screen.
        settings.supportFragmentManager.fragments.last().requireView().findViewById<View>(R.id.btnDialog).performClick()
        val delete = openNext(settings, DeleteAccountActivity::class.java)
        val pager = delete.findViewById<ViewPager>(R.id.viewPager)
        // A wrong password comes first: after the server answers, the pager must still show step
        // one.
        typeInto((delete.fragmentList[0] as DeleteAccountStep1Fragment).iform, "txtCurrentPassword" to "Wrong999!")
        delete.findViewById<View>(R.id.btnNext).performClick()
        AppHost.settle(3)
        assertEquals(0, pager.currentItem)
        typeInto((delete.fragmentList[0] as DeleteAccountStep1Fragment).iform, "txtCurrentPassword" to "Secret123!")
        delete.findViewById<View>(R.id.btnNext).performClick()
        // With the correct password the pager moves only once the server accepts it, so the page
        // change is awaited.
        assertTrue(AppHost.settle(5) { pager.currentItem == 1 })
        // Next with no reason chosen keeps the pager on step two.
        delete.findViewById<View>(R.id.btnNext).performClick()
        assertEquals(1, pager.currentItem)
        (delete.fragmentList[1] as DeleteAccountStep2Fragment).iform.fill(hashMapOf("spnReason" to Answer("I no longer own a vehicle")))
        delete.findViewById<View>(R.id.btnNext).performClick()
        assertEquals(2, pager.currentItem)
        // Next on the last step sends the deletion; the toast shows the server accepted it.
        delete.findViewById<View>(R.id.btnNext).performClick()
        assertTrue(AppHost.settle(5) { ShadowToast.getTextOfLatestToast() == "Account deleted successfully" })
        // loginWorks is asked with the old credentials, which must now fail.
        assertFalse(loginWorks("leaving@example.com", "Secret123!"))
    }
}
