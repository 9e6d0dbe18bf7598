/*
 * Screen that lays out two tabs over one frame and shows the fragment whose list index matches the
 * selected tab. Both fragments are built once in initialize from the appointment carried in the
 * intent and are reused on every switch. The tabs list fixes the order: labels are added in list
 * order, so a tab's position always indexes back to its own fragment.
 */
package com.ralvivia.HondaTouch.ui.activity

import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout

import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.data.Appointment
import com.ralvivia.HondaTouch.ui.fragment.PastRecordFragment
import com.ralvivia.HondaTouch.ui.fragment.ServiceRecordFragment
import com.ralvotro.nuicore.activity.NUIBaseActivity
import com.ralvotro.nuicore.model.NUICarrierData
import com.ralvotro.nuicore.util.loadFragmentToView

/**
 * A vehicle's whole service history: its service records and its service booklet, one tab each.
 * Only the appointment's chassis and license numbers are needed.
 */
class AppointmentHistoryFullActivity : AppActivity() {

    companion object {
        /**
         * Stores the appointment under the key "appointment", the same key initialize reads back.
         */
        fun getIntent(context: Context, appointment: Appointment): Intent =
            NUIBaseActivity.getIntent(
                AppointmentHistoryFullActivity::class.java, context,
                arrayOf(NUICarrierData("appointment", appointment))
            )
    }

    override fun getLayoutId(): Int = R.layout.activity_appointment_history_full

    override fun getToolbarTitle(): String = "Service History"

    override fun onRequestPermission(requestCode: Int, success: Boolean) {}

    override fun initialize() {
        // The !! throws if the intent carries no appointment, so this screen must be opened
        // through getIntent.
        val appointment = getObjectFromCarrier("appointment", Appointment::class.java)!!
        // Both fragments are created up front, and switching tabs reloads the same instances
        // rather than new ones.
        val tabs = listOf<Pair<String, Fragment>>(
            "Service Records" to ServiceRecordFragment(appointment),
            "Service Booklet" to PastRecordFragment(appointment)
        )
        val tabLayout = findViewById<TabLayout>(R.id.tabLayout)
        tabs.forEach { tabLayout.addTab(tabLayout.newTab().setText(it.first)) }
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val frag = tabs[tab.position].second
                // The fragment's class simple name is its tag, and the two classes differ, so the
                // tags never collide.
                loadFragmentToView(frag, supportFragmentManager, frag.javaClass.simpleName, R.id.lytFrameFragment)
            }
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // Adding the first tab selects it before the listener is attached, so no callback fires
        // for it; its fragment is loaded here instead.
        loadFragmentToView(tabs[0].second, supportFragmentManager, tabs[0].second.javaClass.simpleName, R.id.lytFrameFragment)
    }
}
