package com.ralvivia.HondaTouch.ui.activity

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.braratra.istudio.iform.IForm
import com.ralvivia.HondaTouch.AppHost
import com.ralvivia.HondaTouch.R
import com.ralvotro.nuicore.ui.collapserecyclerview.NUICollapseHeaderRecyclerView
import com.ralvotro.nuicore.ui.collapserecyclerview.NUICollapseHeaderRecyclerViewEnterAlways
import com.ralvivia.HondaTouch.data.Notification
import com.ralvivia.HondaTouch.data.MyVehicleFooter
import com.ralvivia.HondaTouch.data.VehicleDetailFull
import com.ralvivia.HondaTouch.ui.fragment.AddVehicleChassisLicenseFragment
import com.ralvivia.HondaTouch.ui.fragment.AddVehicleVocFragment
import com.ralvivia.HondaTouch.ui.recyclerview.recycleritem.RecyclerItemMyVehiclePending
import com.ralvotro.nuicore.data.media.NUIMediaFile
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import server.StandInServer
import java.io.File

/** Job 7: my vehicles from the dashboard: list, add with a VOC photo, details, plate change, insurance renewal, removal, each change pending until approved. */
@RunWith(RobolectricTestRunner::class)
class MyVehicleJobTest {
    companion object { @BeforeClass @JvmStatic fun host() = AppHost.start() }

    private fun <T : Activity> next(from: Activity, cls: Class<T>): T {
        // The dashboard's notification-permission request is an intent too; screens name their class.
        var intent = AppHost.nextScreen(from)
        while (intent != null && intent.component == null) intent = AppHost.nextScreen(from)
        if (intent == null) throw AssertionError("no screen after ${from.javaClass.simpleName}")
        assertEquals(cls.name, intent.component!!.className)
        return AppHost.launch(cls, intent).also { AppHost.settle(2) }
    }

    private fun plates(list: VehicleMultipleViewActivity) =
        list.adapter.data.mapNotNull { (it as? RecyclerItemMyVehiclePending.PendingVehicle)?.vehicle ?: it as? VehicleDetailFull }.map { it.licenseNo }

    /** Clicks [id] in the row the list shows at [position], bound by its adapter as on screen. */
    @Suppress("UNCHECKED_CAST")
    private fun clickRow(rv: RecyclerView, position: Int, id: Int) {
        val a = rv.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        a.createViewHolder(rv, a.getItemViewType(position)).also { a.bindViewHolder(it, position) }.itemView.findViewById<View>(id).performClick()
    }

    private fun type(form: IForm, id: String, text: String) { edit(form.getComponentViewById(id) as View)!!.setText(text); AppHost.settle(1) }

    private fun texts(v: View): List<String> = when (v) {
        is android.widget.TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun edit(v: View): EditText? =
        if (v is EditText) v else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { edit(g.getChildAt(it)) } }

    private fun form(screen: MyVehicleAddOrUpdateVehicleActivity) =
        (screen.supportFragmentManager.findFragmentById(R.id.add_vehicle_fragment_frame) as AddVehicleChassisLicenseFragment).iform

    /** Takes the VOC photo (the camera's result) and submits it. */
    private fun submitVoc(screen: MyVehicleAddOrUpdateVehicleActivity) {
        screen.findViewById<View>(R.id.btnAddNewVehicle).performClick()
        AppHost.settle(2)
        check(screen.supportFragmentManager.findFragmentById(R.id.add_vehicle_fragment_frame) is AddVehicleVocFragment) {
            "still on the form: toast=${org.robolectric.shadows.ShadowToast.getTextOfLatestToast()} form=${texts(screen.window.decorView)}" }
        val photo = File(screen.cacheDir, "voc.jpg").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        screen.onPhotoTaken(NUIMediaFile().apply { path = photo.absolutePath })
        AppHost.settle(1)
        screen.findViewById<View>(R.id.btnSubmit).performClick()
    }

    private fun rv(list: VehicleMultipleViewActivity) = list.findViewById<NUICollapseHeaderRecyclerView>(R.id.rvCollapse).recyclerView

    private fun rowOf(list: VehicleMultipleViewActivity, plate: String) =
        list.adapter.data.indexOfFirst { (it as? RecyclerItemMyVehiclePending.PendingVehicle)?.vehicle?.licenseNo == plate || (it as? VehicleDetailFull)?.licenseNo == plate }

    /** The pending message the row of [plate] shows, null when it shows none. */
    private fun pendingMessage(list: VehicleMultipleViewActivity, plate: String) =
        AppHost.row(rv(list), rowOf(list, plate)).findViewById<TextView>(R.id.tvPendingMessage).takeIf { it.visibility == View.VISIBLE }?.text?.toString()

    /** The dashboard's "My Vehicle" opens the list, which loads the user's vehicles from the server. */
    private fun openList(main: MainActivity): VehicleMultipleViewActivity {
        main.fragHome.requireView().findViewById<View>(R.id.lytMyVehicle).performClick()
        return next(main, VehicleMultipleViewActivity::class.java)
    }

    private fun details(list: VehicleMultipleViewActivity, plate: String): MyVehicleDetailsActivity {
        clickRow(rv(list), rowOf(list, plate), R.id.my_vehicle_container)
        return next(list, MyVehicleDetailsActivity::class.java)
    }

    // An added vehicle, a plate change and a removal each wait, labelled, for the dealer's approval
    // (the test's own call, StandInServer.approveVehicle), which applies them.
    @Test
    fun vehicleAddedWithVocIsListedAndItsPlateAndRenewalChangeThenItIsRemoved() {
        AppHost.device()
        AppHost.signIn("vehicles@example.com")
        val main = AppHost.launch(MainActivity::class.java)
        var list = openList(main)
        AppHost.settle(10) { plates(list) == listOf("WXY 1234") }
        clickRow(rv(list), list.adapter.data.indexOfFirst { it is MyVehicleFooter }, R.id.add_new_vehicle_button)

        val add = next(list, MyVehicleAddOrUpdateVehicleActivity::class.java)
        type(form(add), "ChassisNumber", "mrhgm6650np000777")
        type(form(add), "LicensePlateNumber", "abc 777")
        form(add).getComponentById("spnIdentification")!!.let { spn ->
            spn.selectValue("1"); form(add).updateComponent(spn); spn.onValueChange(spn.inpId!!, "NRIC", spn.childElements[0]) }
        AppHost.settle(1)
        type(form(add), "tvIdentification", "900101-10-1234")
        submitVoc(add)
        val submitted = next(add, MyVehicleSubmittedActivity::class.java)
        assertEquals("Your request has been submitted.", submitted.findViewById<TextView>(R.id.vehicle_submitted_title_text).text.toString())
        // The new vehicle is listed as a pending row with its message.
        AppHost.settle(10) { "ABC 777" in plates(list) }
        val added = list.adapter.data.filterIsInstance<RecyclerItemMyVehiclePending.PendingVehicle>().single().vehicle
        assertEquals("ABC 777", added.licenseNo)
        assertEquals("Your vehicle is pending approval.", pendingMessage(list, "ABC 777"))
        // Its "Vehicle submitted" notice, tapped in the list the dashboard's bell opens, opens that vehicle's details.
        main.fragHome.requireView().findViewById<View>(R.id.tbNoti).performClick()
        val notices = next(main, NotificationActivity::class.java)
        val submittedNotice = { notices.adapter.data.indexOfFirst { (it as? Notification)?.notificationTitle == "Vehicle submitted" } }
        assertTrue(AppHost.settle(10) { submittedNotice() >= 0 })
        AppHost.row(notices.findViewById<NUICollapseHeaderRecyclerViewEnterAlways>(R.id.collapseRV).recyclerView, submittedNotice())
            .findViewById<View>(R.id.lytLinear).performClick()
        assertEquals("ABC 777", next(notices, MyVehicleDetailsActivity::class.java).findViewById<TextView>(R.id.tvCarPlateNumber).text.toString())

        val details = details(list, "WXY 1234")
        details.findViewById<View>(R.id.edit_car_plate_button).performClick()
        val update = next(details, MyVehicleAddOrUpdateVehicleActivity::class.java)
        assertTrue(texts(update.window.decorView).containsAll(listOf("MRHGM6650NP000001", "WXY 1234")))
        // The new plate with a fresh VOC photo: submitted, and the old plate stays, pending the update.
        type(form(update), "LicensePlateNumber", "wxy 5678")
        submitVoc(update)
        assertEquals("Your request has been submitted.", next(update, MyVehicleSubmittedActivity::class.java)
            .findViewById<TextView>(R.id.vehicle_submitted_title_text).text.toString())
        assertTrue(plates(list).toString(), AppHost.settle(10) { rowOf(list, "WXY 1234") >= 0 && pendingMessage(list, "WXY 1234") == "Pending Approval for Car Update" })
        assertEquals(-1, rowOf(list, "WXY 5678"))
        // Its details refuse another plate change while the update waits.
        details(list, "WXY 1234").let { pending ->
            pending.findViewById<View>(R.id.edit_car_plate_button).performClick()
            assertEquals("Your vehicle is pending for update", ShadowToast.getTextOfLatestToast())
            assertNull(AppHost.nextScreen(pending, 1))
        }

        // The dealer approves both: the list, opened again, shows the new plate and the added vehicle as ordinary rows.
        StandInServer.approveVehicle("MRHGM6650NP000001")
        StandInServer.approveVehicle(added.chassisNo!!)
        list = openList(main)
        assertTrue(plates(list).toString(), AppHost.settle(10) { plates(list) == listOf("ABC 777", "WXY 5678") })
        assertTrue(list.adapter.data.none { it is RecyclerItemMyVehiclePending.PendingVehicle })
        assertEquals(null, pendingMessage(list, "WXY 5678"))

        // Insurance renewal from the updated vehicle's details: a day picked in the calendar is saved and shown.
        val updated = details(list, "WXY 5678")
        updated.findViewById<View>(R.id.edit_insurance_renewal_button).performClick()
        AppHost.settle(1)
        (updated.supportFragmentManager.fragments.last { it is com.ralvivia.HondaTouch.ui.dialog.DatePickerFragment } as com.ralvivia.HondaTouch.ui.dialog.DatePickerFragment)
            .requireView().findViewById<com.ralvivia.HondaTouch.ui.custom.AppCalendarView>(R.id.calendarView).onDateSelect(15, 2, 2030)
        assertTrue(AppHost.settle(10) { updated.findViewById<TextView>(R.id.tvRenewalDate).text.toString() == "15 Mar 2030" })
        assertTrue(AppHost.settle(10) { list.adapter.data.any { it is VehicleDetailFull && it.licenseNo == "WXY 5678" && it.insuranceRenewalDate == "2030-03-15" } })

        // Removal from the details: with a reason, the vehicle stays listed, pending removal, and its
        // details offer no second removal; once approved it leaves the list.
        requestRemoval(updated)
        assertTrue(plates(list).toString(), AppHost.settle(10) { pendingMessage(list, "WXY 5678") == "Pending Approval for Car Removal" })
        assertEquals(View.GONE, details(list, "WXY 5678").findViewById<View>(R.id.removeVehicleBtnContainer).visibility)
        StandInServer.approveVehicle("MRHGM6650NP000001")
        list = openList(main)
        assertTrue(plates(list).toString(), AppHost.settle(10) { plates(list) == listOf("ABC 777") })
    }

    // The chassis/licence step refuses an empty chassis number with the screen's message and stays.
    @Test
    fun emptyChassisNumberIsRefused() {
        AppHost.device()
        AppHost.signIn("vehicles2@example.com")
        val add = AppHost.launch(MyVehicleAddOrUpdateVehicleActivity::class.java,
            MyVehicleAddOrUpdateVehicleActivity.getIntent(org.robolectric.RuntimeEnvironment.getApplication(), MyVehicleAddOrUpdateVehicleActivity.Mode.ADD))
        AppHost.settle(2)
        type(form(add), "LicensePlateNumber", "ABC 1")
        assertTrue(texts(form(add).getComponentViewById("ChassisNumber") as View).contains("Please enter the chassis number."))
        add.findViewById<View>(R.id.btnAddNewVehicle).performClick()
        AppHost.settle(1)
        assertEquals(null, AppHost.nextScreen(add, 1))
        assertTrue(add.supportFragmentManager.findFragmentById(R.id.add_vehicle_fragment_frame) is AddVehicleChassisLicenseFragment)
    }

    // A renewal date for a vehicle whose removal the dealer approved after the list loaded is
    // refused, and the details screen shows the server's message.
    @Test
    fun refusedInsuranceRenewalShowsTheServersMessage() {
        AppHost.device()
        AppHost.signIn("vehicles3@example.com")
        val list = openList(AppHost.launch(MainActivity::class.java))
        assertTrue(AppHost.settle(10) { plates(list) == listOf("WXY 1234") })
        val shown = details(list, "WXY 1234")
        requestRemoval(shown)
        assertTrue(AppHost.settle(10) { pendingMessage(list, "WXY 1234") == "Pending Approval for Car Removal" })
        StandInServer.approveVehicle("MRHGM6650NP000001")

        val stale = details(list, "WXY 1234")
        stale.findViewById<View>(R.id.edit_insurance_renewal_button).performClick()
        AppHost.settle(1)
        (stale.supportFragmentManager.fragments.last { it is com.ralvivia.HondaTouch.ui.dialog.DatePickerFragment } as com.ralvivia.HondaTouch.ui.dialog.DatePickerFragment)
            .requireView().findViewById<com.ralvivia.HondaTouch.ui.custom.AppCalendarView>(R.id.calendarView).onDateSelect(15, 2, 2030)
        assertTrue(ShadowToast.getTextOfLatestToast(), AppHost.settle(10) { ShadowToast.getTextOfLatestToast() == "Vehicle not found" })
    }

    // Asks for the removal of the shown vehicle through its details' button and the removal form.
    private fun requestRemoval(details: MyVehicleDetailsActivity) {
        com.ralvivia.HondaTouch.viewmodel.MasterListViewModel().getMasterDataAndSyncRealm(details, true) { _, _ -> }   // the reasons, as the splash syncs them
        assertTrue(AppHost.settle(10) { com.ralvivia.HondaTouch.realm.repo.RemoveReasonRepo.get().getAll().isNotEmpty() })
        details.findViewById<View>(R.id.removeVehicleBtnContainer).performClick()
        val removal = next(details, MyVehicleRemovalActivity::class.java)
        removal.iform.fill(hashMapOf("spnReason" to com.braratra.istudio.iform.data.Answer("Vehicle sold")))
        removal.findViewById<View>(R.id.btnRemoveVehicle).performClick()
        next(removal, MyVehicleSubmittedActivity::class.java)
    }
}
