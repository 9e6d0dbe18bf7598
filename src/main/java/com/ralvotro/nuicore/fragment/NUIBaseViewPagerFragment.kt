/*
 * Base fragment that calls setupViewPager with its context and child fragment manager during
 * preInitialize, so that setup finishes before initialize runs.
 */
package com.ralvotro.nuicore.fragment

import android.view.View

import com.ralvotro.nuicore.interf.NUIWithFragmentViewPager
import com.ralvotro.nuicore.ui.viewpager.adapter.NUIFragmentPagerAdapter

abstract class NUIBaseViewPagerFragment : NUIBaseFragment(), NUIWithFragmentViewPager {
    override lateinit var pagerAdapter: NUIFragmentPagerAdapter

    override fun preInitialize(view: View) {
        super.preInitialize(view)
        setupViewPager(context!!, childFragmentManager)
    }
}
