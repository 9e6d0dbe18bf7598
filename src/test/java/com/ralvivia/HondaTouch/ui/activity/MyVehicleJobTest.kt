package com.ralvivia.HondaTouch.ui.activity

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.braratra.istudio.iform.IForm
import com.ralvivia.HondaTouch.AppHost
import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.ui.fragment.AddVehicleChassisLicenseFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 7: my vehicles: the add step, list, details, plate change and removal. */
@RunWith(RobolectricTestRunner::class)
class MyVehicleJobTest {
    companion object { @BeforeClass @JvmStatic fun host() = AppHost.start() }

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
}
