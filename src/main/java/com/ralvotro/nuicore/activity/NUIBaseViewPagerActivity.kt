/*
 * Base activity that builds its fragment pager adapter during pre-initialization, passing itself
 * as the context along with its support fragment manager.
 */
package com.ralvotro.nuicore.activity

import com.ralvotro.nuicore.interf.NUIWithFragmentViewPager
import com.ralvotro.nuicore.ui.viewpager.adapter.NUIFragmentPagerAdapter

/**
 * The generic {@link Activity} implementation
 * related with View Pager
 */
abstract class NUIBaseViewPagerActivity : NUIBaseActivity(),
                                          NUIWithFragmentViewPager {

    // ==========================================================
    // PROPERTIES (implement NUIWithFragmentViewPager Interface)
    override lateinit var pagerAdapter: NUIFragmentPagerAdapter

    override fun preInitialize() {
        super.preInitialize()
        // Runs after the parent's preInitialize, whereas the list activity sets up its adapter
        // before calling super.
        setupViewPager(context = this, fragmentManager = supportFragmentManager)
    }
}
