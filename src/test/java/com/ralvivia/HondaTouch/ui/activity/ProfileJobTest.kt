/*
 * Exercises the profile screen and the screens it opens, through real activities, forms and views
 * under Robolectric. Each test resets with AppHost.device(), signs a user in, and then types,
 * picks and clicks as a user would. It then checks the form's values, the next started screen, a
 * toast, or what StandInServer received. The file-level helpers galleryOf, typeInto, openNext and
 * loginWorks take plain activities or forms, and the other test classes in the package use them.
 * galleryOf registers PhotoLibrary as the media store, so the gallery lists exactly one photo.
 */
package com.ralvivia.HondaTouch.ui.activity

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import com.braratra.istudio.iform.json.FormWidget
import com.braratra.istudio.iform.view.IFormCheckBox
import com.braratra.istudio.iform.view.IFormSpinner
import com.ralvivia.HondaTouch.realm.repo.IncomeRangeRepo
import com.ralvivia.HondaTouch.realm.repo.RaceRepo
import com.ralvivia.HondaTouch.realm.repo.UserProfileDetailRepo
import com.ralvivia.HondaTouch.service.AppService
import com.ralvivia.HondaTouch.ui.dialog.ProfileUpdateSuccessfulFragment
import com.ralvivia.HondaTouch.ui.dialog.UploadPhotoDialogFragment
import com.ralvivia.HondaTouch.ui.recyclerview.recycleritem.RecyclerItemAvatarUpload
import com.ralvivia.HondaTouch.viewmodel.MasterListViewModel
import com.ralvivia.HondaTouch.viewmodel.UserViewModel
import com.ralvotro.nuicore.util.NUIDateTimeUtil
import com.ralvotro.nuivideoplayer.ui.dialog.NUIDialogFileSelectionPreview
import org.junit.AfterClass
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.util.Calendar
import android.content.Intent
import android.view.View
import com.braratra.istudio.iform.IForm
import android.view.ViewGroup
import android.widget.EditText
import com.ralvivia.HondaTouch.AppHost
import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.viewmodel.AuthViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import server.StandInServer

/** Job 15: the profile screen and the screens it opens (password, e-mail, name/IC, avatar). */
@RunWith(RobolectricTestRunner::class)
class ProfileJobTest {
    companion object {
        // the profile's identification spinner keeps its number only with Android's own selection events
        @BeforeClass @JvmStatic fun host() { System.setProperty("robolectric.useRealSpinnerSelection", "true"); AppHost.start() }
        /**
         * Clears the property after the class, so later test classes in the same JVM get
         * Robolectric's default spinner handling back.
         */
        @AfterClass @JvmStatic fun done() { System.clearProperty("robolectric.useRealSpinnerSelection") }
    }

    /**
     * Syncs master data first so the income and occupation lists exist, fills the form, and has
     * one save refused. The saved values must then come back both from a fresh server read and
     * from a reopen through the More tab.
     */
    @Test
    fun profileFormSavesAChangeThatReadsBackAndRefusesAnInvalidField() {
        AppHost.device()
        AppHost.signIn("form@example.com", "Secret123!")
        val app = RuntimeEnvironment.getApplication()
        MasterListViewModel().getMasterDataAndSyncRealm(app, true) { _, _ -> }                // as the splash does
        assertTrue(AppHost.settle(10) { IncomeRangeRepo.get().getAll().isNotEmpty() })
        val profile = AppHost.launch(UserProfileActivity::class.java)
        // Gives the form time to load the stored profile before its values are read.
        AppHost.settle(2)
        val form = profile.iform
        assertEquals(listOf("Aminah Binti Ali", "900101-10-1234", "01/01/1990"),
            listOf("txtFullNameAsPerIC", "tvIdentification", "txtDateofbirth").map { form.getComponentById(it)!!.formValue.value })
        // pick matches by caption, so each value must be a caption in that spinner's list;
        // otherwise first() throws.
        pick(form, "spnSalutation", "Mr")
        pick(form, "spnCountry", "Malaysia")
        typeInto(form, "txtMobile" to "12345", "txtAddress" to "1 Jalan Baru", "txtPostalCode" to "40000")
        assertEquals("Shah Alam", form.getComponentById("spnCity")!!.formValue.value)        // the postcode fills state and city
        (form.getComponentViewById("cbGender1") as IFormCheckBox).cbInput.performClick()
        profile.findViewById<View>(R.id.tvViewMore).performClick()
        (form.getComponentViewById("cbMaritalStatus1") as IFormCheckBox).cbInput.performClick()
        choose(profile, "tvMonthlyIncome")
        choose(profile, "tvOccupation")
        // These labels are kept so the reopened screen can be compared against them at the end.
        val (income, occupation) = listOf("tvMonthlyIncome", "tvOccupation").map { form.getComponentById(it)!!.value }
        profile.findViewById<View>(R.id.btnUpdate).performClick()
        assertEquals("Please complete the form.", ShadowToast.getTextOfLatestToast())        // a mobile number too short
        typeInto(form, "txtMobile" to "1234567890")
        profile.findViewById<View>(R.id.btnUpdate).performClick()
        assertTrue(ShadowToast.getTextOfLatestToast(), AppHost.settle(10) { profile.supportFragmentManager.fragments.any { it is ProfileUpdateSuccessfulFragment } })

        UserProfileDetailRepo.get().clear()                                                     // a new start reads the server's profile
        UserViewModel().getUserProfileDetails(app) { _, _, _ -> }
        assertTrue(AppHost.settle(10) { UserProfileDetailRepo.get().getAll().isNotEmpty() })
        val again = AppHost.launch(UserProfileActivity::class.java)
        AppHost.settle(2)
        // The repo was cleared and refilled from the server, so these values show that the save
        // reached the server.
        assertEquals(listOf("1 Jalan Baru", "40000", "1234567890"),
            listOf("txtAddress", "txtPostalCode", "txtMobile").map { again.iform.getComponentById(it)!!.formValue.value })

        val main = AppHost.launch(MainActivity::class.java)                                    // reopened from More and saved again as it stands
        main.goToTab(R.id.navMore, false)
        AppHost.settle(2)
        main.fragMoreListing.requireView().findViewById<View>(R.id.lytProfileHeader).performClick()
        // openNext checks that the header click started UserProfileActivity and launches it with
        // that intent.
        val reopened = openNext(main, UserProfileActivity::class.java)
        AppHost.settle(2)
        assertEquals(listOf(income, occupation), listOf("tvMonthlyIncome", "tvOccupation").map { reopened.iform.getComponentById(it)!!.value })   // labels, not codes
        reopened.findViewById<View>(R.id.btnUpdate).performClick()
        // Saving the reopened form without changes must also reach the success dialog.
        assertTrue(ShadowToast.getTextOfLatestToast(), AppHost.settle(10) { reopened.supportFragmentManager.fragments.any { it is ProfileUpdateSuccessfulFragment } })
    }

    @Test
    fun profileOpensWithFewerThanThreeRacesAndCountsFullYearsOfAge() {
        AppHost.device()
        val birth = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1); add(Calendar.YEAR, -30) }   // the birthday not yet reached this year
        // The identity number is built to begin with that birth date in yyMMdd form.
        AppHost.signIn("age@example.com", "Secret123!", NUIDateTimeUtil.dateToString(birth.time, "yyMMdd") + "-10-1234")
        MasterListViewModel().getMasterDataAndSyncRealm(RuntimeEnvironment.getApplication(), true) { _, _ -> }
        assertTrue(AppHost.settle(10) { RaceRepo.get().getAll().size >= 3 })
        AppHost.settle(2)
        // The full list is kept so it can be saved back at the end.
        val races = RaceRepo.get().getAll()
        RaceRepo.get().save(races.take(2), true)                                               // master data not fully synced yet
        val profile = AppHost.launch(UserProfileActivity::class.java)
        AppHost.settle(2)
        // The birth date is 30 years ago plus one day, so the 30th birthday is still a day away
        // and the full years are 29, not 30.
        assertEquals("29", profile.iform.getComponentById("txtAge")!!.value)
        // Restores all races so later tests do not see only two; this line does not run if the age
        // assertion fails.
        RaceRepo.get().save(races, true)
    }

    @Test
    fun avatarPhotoPickedFromTheGalleryIsUploaded() {
        AppHost.device()
        AppHost.signIn("avatar@example.com", "Secret123!")
        val app = RuntimeEnvironment.getApplication()
        val profile = AppHost.launch(UserProfileActivity::class.java)
        profile.findViewById<View>(R.id.btnUploadImage).performClick()
        val avatar = openNext(profile, AvatarSelectActivity::class.java)
        val gallery = galleryOf(avatar)
        AppHost.row(gallery.requireView().findViewById(R.id.recyclerView), 0).findViewById<View>(R.id.clickableCover).performClick()
        avatar.findViewById<View>(R.id.btnUpdate).performClick()
        assertTrue(AppHost.settle(10) { avatar.isFinishing })
        val url = AppService.getUser(app).profileImage!!
        // The URL must begin with the string StandInServer.start() returns, followed by files/.
        assertTrue(url, url.startsWith(StandInServer.start() + "files/"))
    }

    @Test
    fun avatarUpdateSendsTheNricWithoutDashes() {
        AppHost.device()
        AppHost.signIn("avatar.nric@example.com", "Secret123!")                               // NRIC 900101-10-1234
        val profile = AppHost.launch(UserProfileActivity::class.java)
        profile.findViewById<View>(R.id.btnUploadImage).performClick()
        val avatar = openNext(profile, AvatarSelectActivity::class.java)
        AppHost.row(galleryOf(avatar).requireView().findViewById(R.id.recyclerView), 0).findViewById<View>(R.id.clickableCover).performClick()
        avatar.findViewById<View>(R.id.btnUpdate).performClick()
        assertTrue(AppHost.settle(10) { avatar.isFinishing })
        // The last profile request carries the number with both dashes removed: 900101-10-1234
        // becomes 900101101234.
        assertEquals("900101101234", (StandInServer.received("profile").last() as Map<*, *>)["identityNumber"])
    }

    /** The device's media store, with one photo. */
    class PhotoLibrary : ContentProvider() {
        override fun onCreate() = true
        /**
         * Every query, whatever its URI or selection, returns one row with a single DATA column
         * holding the cache-dir path of photo.png, which galleryOf writes before registering this
         * provider.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sortOrder: String?): Cursor =
            MatrixCursor(arrayOf(MediaStore.MediaColumns.DATA)).apply { addRow(arrayOf(File(context!!.cacheDir, "photo.png").path)) }
        /**
         * The rest does nothing: getType and insert give null, and delete and update report zero
         * rows.
         */
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    /**
     * Selects the adapter index whose FormWidget caption matches. With real spinner selection
     * switched on in host(), this raises Android's own selection event, and the settle lets its
     * listeners run.
     */
    private fun pick(form: IForm, id: String, caption: String) {
        val spinner = form.getSpecificComponentViewById<IFormSpinner>(id)!!.spnInput
        spinner.setSelection((0 until spinner.adapter.count).first { (spinner.adapter.getItem(it) as? FormWidget)?.caption == caption })
        AppHost.settle(1)
    }

    /** Picks the first entry of [id]'s list screen, as its right icon opens it. */
    private fun choose(profile: UserProfileActivity, id: String) {
        // Calls the field's right-icon handler directly instead of clicking a view; it must start
        // a screen for nextScreen to return.
        profile.iform.getComponentById(id)!!.onRightIconClick!!.invoke()
        val request = AppHost.nextScreen(profile)!!
        val list = AppHost.launch(DropdownSelectActivity::class.java, request)
        // The first row of the list is the entry chosen.
        AppHost.row(list.findViewById(R.id.recyclerView), 0).findViewById<View>(R.id.lytFrame).performClick()
        // The two activities were launched separately, so the list's result code and intent are
        // handed to the profile with receiveResult against the original request.
        shadowOf(profile).receiveResult(request, shadowOf(list).resultCode, shadowOf(list).resultIntent)
        AppHost.settle(1)
    }

    @Test
    fun passwordChangedFromProfileLogsInWithTheNewOneOnly() {
        AppHost.device()
        AppHost.signIn("pw@example.com", "Secret123!")
        val profile = AppHost.launch(UserProfileActivity::class.java)
        AppHost.settle(2)
        // Reading the first name back shows that the profile has loaded before the button is
        // pressed.
        assertEquals("Aminah", profile.iform.getComponentById("txtFirstName")?.formValue?.value)
        profile.findViewById<View>(R.id.btnChangePassword).performClick()
        val form = openNext(profile, ChangePasswordActivity::class.java)
        typeInto(form.iform, "txtCurrentPassword" to "Secret123!", "txtNewPassword" to "Newpass456!", "txtReEnterPassword" to "Newpass456!")
        form.findViewById<View>(R.id.btnUpdatePassword).performClick()
        // A successful change starts GeneralZeroStateActivity.
        assertEquals(GeneralZeroStateActivity::class.java.name, AppHost.nextScreen(form)!!.component!!.className)
        assertTrue(loginWorks("pw@example.com", "Newpass456!"))
        assertFalse(loginWorks("pw@example.com", "Secret123!"))
    }

    @Test
    fun emailChangeFromProfileSendsTheCodeToTheNewAddress() {
        AppHost.device()
        AppHost.signIn("mail@example.com", "Secret123!")
        val profile = AppHost.launch(UserProfileActivity::class.java)
        profile.findViewById<View>(R.id.btnChangeEmail).performClick()
        val form = openNext(profile, ChangeEmailActivity::class.java)
        typeInto(form.iform, "txtNewEmail" to "newmail@example.com", "txtCurrentPassword" to "Secret123!")
        form.findViewById<View>(R.id.btnChangeEmail).performClick()
        assertEquals(EmailVerificationActivity::class.java.name, AppHost.nextScreen(form)!!.component!!.className)
        // Only checks that some code was recorded for the new address, not what the code is.
        assertTrue(StandInServer.lastCodeSentTo("newmail@example.com") != null)
    }

    @Test
    fun wrongCurrentOrMismatchingPasswordChangesNothing() {
        AppHost.device()
        AppHost.signIn("pw2@example.com", "Secret123!")
        val form = AppHost.launch(ChangePasswordActivity::class.java)
        typeInto(form.iform, "txtCurrentPassword" to "Secret123!", "txtNewPassword" to "Newpass456!", "txtReEnterPassword" to "Newpass789!")
        // The button stays disabled while the new and re-entered passwords differ.
        assertFalse(form.findViewById<View>(R.id.btnUpdatePassword).isEnabled)
        // Only the two named fields change, so the confirmation now matches and the button can be
        // pressed with a wrong current password.
        typeInto(form.iform, "txtCurrentPassword" to "Wrong999!", "txtReEnterPassword" to "Newpass456!")
        form.findViewById<View>(R.id.btnUpdatePassword).performClick()
        // This settle's result is not asserted; the next line puts the latest toast text in its
        // failure message.
        AppHost.settle(5) { ShadowToast.getTextOfLatestToast()?.startsWith("Failed to change password") == true }
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("Failed to change password"))
        // The old password must still log in, so nothing was changed.
        assertTrue(loginWorks("pw2@example.com", "Secret123!"))
    }
}

/** Types [values] into the form's text inputs as a user does. */
/** The gallery the avatar screen's upload tile opens, over the device's photo library holding one photo. */
fun galleryOf(avatar: AvatarSelectActivity): NUIDialogFileSelectionPreview {
    // Opens the avatar screen's gallery over a media store holding one photo, and returns it once
    // the photo is listed.
    val app = RuntimeEnvironment.getApplication()
    // Writes an 8x8 PNG at the path PhotoLibrary reports, so the file it lists exists.
    File(app.cacheDir, "photo.png").outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
    // Registers PhotoLibrary under the media store's authority, so queries to that authority reach
    // it.
    Robolectric.setupContentProvider(ProfileJobTest.PhotoLibrary::class.java, MediaStore.AUTHORITY)
    // Grants the storage and camera permissions up front, so the flow does not stop at a
    // permission request.
    shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
    // The upload tile is found by its item type, not by a fixed position.
    AppHost.row(avatar.findViewById(R.id.recyclerView), avatar.adapter.data.indexOfFirst { it is RecyclerItemAvatarUpload.AvatarUpload }).findViewById<View>(R.id.lytClick).performClick()
    AppHost.settle(1)
    (avatar.supportFragmentManager.fragments.single { it is UploadPhotoDialogFragment }).requireView().findViewById<View>(R.id.btnGallery).performClick()
    AppHost.settle(1)
    val gallery = avatar.supportFragmentManager.fragments.filterIsInstance<NUIDialogFileSelectionPreview>().single()
    // The gallery fills its list after opening, so the test waits for the one photo to appear.
    assertTrue(AppHost.settle(5) { gallery.adapter.data.isNotEmpty() })
    return gallery
}

/**
 * Settles before and after typing, so the form's views exist first and its text listeners have run
 * afterwards. Each id must name a component whose view is or contains an EditText, or the !!
 * throws.
 */
fun typeInto(form: IForm, vararg values: Pair<String, String>) {
    AppHost.settle(1)
    for ((id, text) in values) editText(form.getComponentViewById(id) as View)!!.setText(text)
    AppHost.settle(1)
}

/**
 * Depth-first search: returns the view itself if it is an EditText, otherwise the first EditText
 * in its children's subtrees, and null for a leaf that is not one.
 */
private fun editText(v: View): EditText? =
    if (v is EditText) v else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { editText(g.getChildAt(it)) } }

/** The screen [from] started, checked to be [cls] and launched with its intent. */
fun <T : Activity> openNext(from: Activity, cls: Class<T>): T {
    // Fails with a named assertion when the screen started nothing, instead of a
    // NullPointerException.
    val next: Intent = AppHost.nextScreen(from) ?: throw AssertionError("no screen after ${from.javaClass.simpleName}")
    assertEquals(cls.name, next.component!!.className)
    return AppHost.launch(cls, next)
}

/**
 * Runs a real login through AuthViewModel and waits; a login that never answers within the wait
 * counts as false, the same as ok being false.
 */
fun loginWorks(email: String, password: String): Boolean {
    var done: Boolean? = null
    AuthViewModel().loginAndGetUserDetails(RuntimeEnvironment.getApplication(), email, password) { ok, _, _ -> done = ok }
    AppHost.settle(15) { done != null }
    return done == true
}
