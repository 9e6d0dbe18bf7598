/*
 * Checks, under Robolectric, how app deep links are routed and read back. The splash test first
 * fetches the signed-in user's vehicle list and waits until a chassis number arrives. It then
 * launches the splash with links built from that chassis number and e-mail, and reads the target
 * each launch leaves in AppActivity.redirectIntent. Because that value is shared, the test clears
 * it between launches. The 23M tests build a link and parse it back with AocDeepLink23M, and also
 * parse a link that lacks its values.
 */
package com.ralvivia.HondaTouch.utils

import android.content.Intent
import android.net.Uri
import com.ralvivia.HondaTouch.AppHost
import com.ralvivia.HondaTouch.data.deeplink23M.AocDeepLink23M
import com.ralvivia.HondaTouch.data.deeplink23M.AocDeepLink23MParam
import com.ralvivia.HondaTouch.data.deeplink23M.AocDeepLink23MType
import com.ralvivia.HondaTouch.ui.activity.AppActivity
import com.ralvivia.HondaTouch.ui.activity.AppointmentHistoryActivity
import com.ralvivia.HondaTouch.ui.activity.MyVehicleAddOrUpdateVehicleActivity
import com.ralvivia.HondaTouch.ui.activity.SplashActivity
import com.ralvivia.HondaTouch.viewmodel.VehicleViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DeepLinkJobTest {

    companion object {
        @BeforeClass @JvmStatic
        fun host() = AppHost.start()
    }

    /**
     * Builds a VIEW intent whose chassisNo and email values are encrypted with
     * AESUtil23M.encrypt23M and then passed through Uri.encode, so any reserved characters in the
     * cipher text reach the parser unchanged. screenId is sent as given.
     */
    private fun link(screenId: String, chassisNo: String, email: String) = Intent(Intent.ACTION_VIEW, Uri.parse(
        "https://app-links.example/open?screenId=$screenId&chassisNo=${Uri.encode(AESUtil23M.encrypt23M(chassisNo))}&email=${Uri.encode(AESUtil23M.encrypt23M(email))}"))

    // A link to the splash names a vehicle and a screen: the owner's own vehicle opens its
    // appointments, once the app has routed past the splash.
    @Test
    fun linkToSplashOpensTheAppointmentsOfItsVehicle() {
        AppHost.device()
        AppHost.signIn("link@example.com")
        val app = RuntimeEnvironment.getApplication()
        val vm = VehicleViewModel()
        var chassisNo: String? = null
        // The callback saves the fetched list to the local database before it takes the first
        // entry's chassis number. If data is null, chassisNo stays null and the settle check below
        // fails.
        vm.getVehicleListFromAPI(app, "900101-10-1234", "1") { _, _, data -> data?.let { vm.updateVehicleDatabase(it); chassisNo = it.first().chassisNo } }
        // AppHost.settle must report true once the callback has set chassisNo; otherwise the test
        // stops here.
        assertTrue(AppHost.settle(10) { chassisNo != null })

        val splash = AppHost.launch(SplashActivity::class.java, link("appointment", chassisNo!!, "link@example.com"))
        // The target is read from AppActivity.redirectIntent rather than from a started activity.
        // For the owner's own vehicle and e-mail, the test expects an AppointmentHistoryActivity
        // intent.
        val target = AppActivity.redirectIntent
        assertEquals(AppointmentHistoryActivity::class.java.name, target?.component?.className)
        AppHost.nextScreen(splash)
        // redirectIntent outlives each launch, so it is reset here. Without this, a later launch
        // that sets nothing would still show this launch's target.
        AppActivity.redirectIntent = null

        // a vehicle the user lacks opens adding it; another account's link opens nothing
        AppHost.launch(SplashActivity::class.java, link("serviceHistory", "NOSUCHCHASSIS00001", "link@example.com"))
        // A chassis number the user lacks, sent with the signed-in e-mail, is expected to redirect
        // to adding a vehicle, even though the link names serviceHistory.
        assertEquals(MyVehicleAddOrUpdateVehicleActivity::class.java.name, AppActivity.redirectIntent?.component?.className)
        AppActivity.redirectIntent = null
        // The same chassis number sent with another account's e-mail is expected to leave no
        // redirect and to raise the e-mail mismatch flag instead.
        AppHost.launch(SplashActivity::class.java, link("appointment", chassisNo!!, "someone.else@example.com"))
        assertNull(AppActivity.redirectIntent)
        assertTrue(AppActivity.showEmailMismatchDialog)
    }

    // The 23M link carries the e-mail and VIN encrypted and reads them back.
    @Test
    fun link23MRoundTrip() {
        // createLink takes the application as its Context and returns a Uri. Its vin query value
        // must differ from the plain VIN, so the VIN is not sent in clear.
        val uri = AocDeepLink23M.createLink(AocDeepLink23MParam("MRHGM6650NP000001", "aina@example.com", AocDeepLink23MType.CarStatus), RuntimeEnvironment.getApplication())
        assertTrue(uri.getQueryParameter("vin") != "MRHGM6650NP000001")
        val parsed = AocDeepLink23M.getAocDeepLinkParsedFromLink(uri)!!
        assertEquals("aina@example.com", parsed.email)
        assertEquals("MRHGM6650NP000001", parsed.vin)
        // The CarStatus type reads back as the loginType string "carStatus".
        assertEquals("carStatus", parsed.loginType)
    }

    // A 23M link that lacks its e-mail and VIN reads as no link instead of throwing.
    @Test
    fun link23MMissingItsParametersReadsAsNone() {
        assertNull(AocDeepLink23M.getAocDeepLinkParsedFromLink(Uri.parse("https://www.deeplink.example/app-link?loginType=carStatus")))
    }
}
