package com.ralvivia.HondaTouch.ui.activity

import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.ui.fragment.PreBookingHistoryFragment
import com.ralvivia.HondaTouch.ui.fragment.ServicePaymentHistoryFragment
import com.ralvotro.nuicore.ui.viewpager.adapter.NUIFragmentPagerAdapter

/**
 * The user's online payments, one tab per kind: service payments and new-car pre-bookings.
 */
class OnlineTransactionHistoryActivity : AppActivity() {

    override fun getLayoutId(): Int = R.layout.activity_online_transaction_history

    override fun getToolbarTitle(): String = "Online Transaction History"

    override fun onRequestPermission(requestCode: Int, success: Boolean) {}

    override fun initialize() {
        val viewPager = findViewById<ViewPager>(R.id.viewPager)
        viewPager.adapter = NUIFragmentPagerAdapter(
            arrayListOf(ServicePaymentHistoryFragment(), PreBookingHistoryFragment()),
            supportFragmentManager,
            arrayListOf("Service", "Pre-Booking")
        )
        findViewById<TabLayout>(R.id.tabLayout).setupWithViewPager(viewPager)
    }
}
