/*
 * Checks the settings screen, the version it shows, the terms and privacy pages it opens, and
 * contact us, each through the real activity under Robolectric. Tests reset with AppHost.device(),
 * sign in, and act through views. They then check the stored profile, what StandInServer received,
 * or the next started screen. assertShowsPageOne serves both PDF screens and needs the document
 * loaded and its first page drawn into an ImageView bitmap.
 */
package com.ralvivia.HondaTouch.ui.activity

import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import android.widget.ImageView
import com.github.barteksc.pdfviewer.PDFView
import org.robolectric.Shadows.shadowOf
import androidx.appcompat.widget.AppCompatCheckBox
import com.braratra.istudio.iform.data.Answer
import com.ralvivia.HondaTouch.AppHost
import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.realm.repo.AppVersionRepo
import com.ralvivia.HondaTouch.realm.repo.UserProfileDetailRepo
import com.ralvivia.HondaTouch.ui.dialog.ContactUsSubmittedDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import server.StandInServer

/** Jobs 16 and 17: settings saved to the server, the app version they show, the pages they open, contact us. */
@RunWith(RobolectricTestRunner::class)
class SettingsJobTest {
    /**
     * Runs once for the class, not before each test.
     */
    companion object { @BeforeClass @JvmStatic fun host() = AppHost.start() }

    @Test
    fun settingToggleIsSavedToTheServerAndPagesOpen() {
        AppHost.device()
        AppHost.signIn("settings@example.com")
        val settings = AppHost.launch(MoreListingMySettingActivity::class.java)
        AppHost.settle(2)
        // One click must leave receiveEmail false in the stored profile.
        settings.findViewById<View>(R.id.swReceiveEmailFromHonda).performClick()
        assertTrue(AppHost.settle(10) { UserProfileDetailRepo.get().getFirst()?.receiveEmail == false })
        settings.findViewById<View>(R.id.termOfUseContainer).performClick()
        val page = openNext(settings, WebViewActivity::class.java)
        assertEquals("Terms & Conditions", page.getToolbarTitle())
        // Only the end of the URL is compared, so the host it was loaded from does not matter.
        assertTrue(shadowOf(page.findViewById<WebView>(R.id.webView)).lastLoadedUrl.endsWith("/pages/terms"))
        settings.findViewById<View>(R.id.pdpaContainer).performClick()
        val pdf = openNext(settings, PdfViewActivity::class.java)
        // The PDF is written into the cache as pdpa.pdf; a non-empty file means the download
        // finished.
        assertTrue(AppHost.settle(5) { java.io.File(pdf.cacheDir, "pdpa.pdf").length() > 0 })
        assertShowsPageOne(pdf.findViewById(R.id.pdfView))
        // The fingerprint switch, with no terms agreed yet, opens the terms PDF.
        settings.findViewById<View>(R.id.swLoginWithFingerprint).performClick()
        assertShowsPageOne(openNext(settings, TncActivity::class.java).findViewById(R.id.pdf_container))
    }

    @Test
    fun emailToggleKeepsTheSavedSoundAlert() {
        AppHost.device()
        AppHost.signIn("settings.sound@example.com")                                          // the server's sound alert is on
        val settings = AppHost.launch(MoreListingMySettingActivity::class.java)
        AppHost.settle(2)
        settings.findViewById<View>(R.id.swReceiveEmailFromHonda).performClick()
        assertTrue(AppHost.settle(10) { UserProfileDetailRepo.get().getFirst()?.receiveEmail == false })
        // Only receiveEmail was toggled, so the stored soundAlert must still be true after the
        // update.
        assertEquals(true, UserProfileDetailRepo.get().getFirst()?.soundAlert)
    }

    /** The viewer has the server's one-page PDF open and shows its page: a bitmap with something drawn on it. */
    private fun assertShowsPageOne(view: PDFView) {
        // The ImageView and BitmapDrawable casts throw if the viewer's first child is anything
        // else.
        assertTrue(AppHost.settle(5) { view.pageCount == 1 })
        val bitmap = ((view.getChildAt(0) as ImageView).drawable as BitmapDrawable).bitmap
        val pixels = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
        // Any pixel that differs from the first shows something was drawn; a page of one colour
        // fails.
        assertTrue(pixels.any { it != pixels[0] })
    }

    @Test
    fun settingsShowTheAppsOwnVersionAsTheLatest() {
        AppHost.device()
        AppHost.signIn("version@example.com")
        AppVersionRepo.get().clear()                                                         // none kept from an earlier test
        val main = AppHost.launch(MainActivity::class.java)                                  // the dashboard fetches the server's version list
        // The version list must be stored before the settings screen reads it.
        assertTrue(AppHost.settle(10) { AppVersionRepo.get().getAndroidVersion() != null })
        AppHost.openMoreRow(main, "setting")
        val settings = openNext(main, MoreListingMySettingActivity::class.java)
        // 2.2.1 is shown as the app's version and as the latest, so the update button stays
        // hidden.
        assertEquals(listOf("You are using the latest version", "2.2.1"),
            listOf(R.id.tvVersion, R.id.tvVersionName).map { settings.findViewById<TextView>(it).text.toString() })
        assertEquals(View.GONE, settings.findViewById<View>(R.id.btnUpdateSoftware).visibility)
    }

    @Test
    fun contactUsSubmitsTheMessage() {
        AppHost.device()
        AppHost.signIn("contact@example.com")
        // Built with Robolectric's controller instead of AppHost.launch, so the test can recreate
        // and later destroy it.
        val screen = Robolectric.buildActivity(ContactUsActivity::class.java).setup()
        val contact = screen.get()
        AppHost.settle(2)
        // The two spinners are set through fill with Answer values, while the text fields go
        // through typeInto.
        contact.iform.fill(hashMapOf("spnCategory" to Answer("Enquiry"), "spnTypeOfComment" to Answer("App")))
        typeInto(contact.iform, "txtVehicleRegistration" to "WXY1234", "txtCarMileage" to "12000", "edtRemarks" to "The app is great")
        contact.findViewById<AppCompatCheckBox>(R.id.cbDeclaration).isChecked = true
        contact.findViewById<View>(R.id.btnSendFeedback).performClick()
        assertTrue(ShadowToast.getTextOfLatestToast(), AppHost.settle(10) { StandInServer.received("contactUs").any { (it as Map<*, *>)["additionalContent"] == "The app is great" } })
        // A rotation while the submitted dialog shows: it keeps the server's message, and confirm still closes the screen.
        screen.recreate()
        AppHost.settle(1)
        // After recreate, screen.get() returns the new activity; single() requires exactly one
        // restored submitted dialog.
        val dialog = screen.get().supportFragmentManager.fragments.filterIsInstance<ContactUsSubmittedDialog>().single().requireView()
        assertEquals("Thank you, your feedback has been received", dialog.findViewById<TextView>(R.id.tvDescription).text.toString())
        dialog.findViewById<View>(R.id.btnDialog).performClick()
        assertTrue(screen.get().isFinishing)
        // Takes the activity through the rest of its lifecycle so it is torn down before the next
        // test.
        screen.pause().stop().destroy()
    }
}
