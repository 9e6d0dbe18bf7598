/*
 * Screen that lays out two tabs over one frame and swaps in the fragment whose list index matches
 * the selected tab. It needs no intent data. Both fragments are built once in initialize and are
 * reused each time the user switches tabs.
 */
package com.ralvivia.HondaTouch.ui.activity

import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout

import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.ui.fragment.PreBookingHistoryFragment
import com.ralvivia.HondaTouch.ui.fragment.ServicePaymentHistoryFragment
import com.ralvotro.nuicore.util.loadFragmentToView

/**
 * The user's online payments: service payments and pre-booking payments, one tab each.
 */
class OnlineTransactionHistoryActivity : AppActivity() {

    override fun getLayoutId(): Int = R.layout.activity_online_transaction_history

    override fun getToolbarTitle(): String = "Transaction History"

    override fun onRequestPermission(requestCode: Int, success: Boolean) {}

    override fun initialize() {
        val tabs = listOf<Pair<String, Fragment>>(
            "Service" to ServicePaymentHistoryFragment(),
            "Pre-Booking" to PreBookingHistoryFragment()
        )
        val tabLayout = findViewById<TabLayout>(R.id.tabLayout)
        tabs.forEach { tabLayout.addTab(tabLayout.newTab().setText(it.first)) }
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val frag = tabs[tab.position].second
                // The fragment's class simple name is its tag, and the two classes differ, so each
                // tab keeps its own tag.
                loadFragmentToView(frag, supportFragmentManager, frag.javaClass.simpleName, R.id.lytFrameFragment)
            }
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // Adding the first tab selects it before the listener is attached, so no callback fires;
        // the first fragment is loaded here directly.
        loadFragmentToView(tabs[0].second, supportFragmentManager, tabs[0].second.javaClass.simpleName, R.id.lytFrameFragment)
    }
}
