/*
 * Builds a NUIFragmentPagerAdapter from the implementer's fragments and titles and attaches it to
 * the ViewPager. It can also link a TabLayout and keep custom tab views in step with the selected
 * page. setupViewPager must run first, because it assigns pagerAdapter, which itemCount reads.
 * When showCustomLayout returns true, setupTabLayoutStyle installs a custom view in each tab and
 * reports each tab's state. Every page change first refreshes the custom tabs through
 * onTabStateUpdate, then forwards to the onPageSelected, onPageScrolled and
 * onPageScrollStateChanged hooks.
 */
package com.ralvotro.nuicore.interf

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.ralvotro.nuicore.ui.viewpager.adapter.NUIFragmentPagerAdapter

interface NUIWithFragmentViewPager {
    val viewPager: ViewPager

    val tabLayout: TabLayout?

    val fragments: List<Fragment>

    val titles: List<String>?
    var pagerAdapter: NUIFragmentPagerAdapter

    /**
     * A null value makes setupTabLayoutStyle give every tab view MATCH_PARENT as its width.
     */
    val tabItemWidth: Int?
        get() {
            return null
        }

    /**
     * Counts pages from the adapter rather than from the TabLayout, so the loops that use it
     * depend on pagerAdapter having been assigned.
     */
    fun itemCount(): Int {
        return pagerAdapter.count
    }


    /**
     * Only used when getCustomTabLayoutView returns null, and then it is force-unwrapped, so with
     * showCustomLayout true one of the two must be non-null.
     */
    fun getCustomTabLayoutId(context: Context): Int? {
        return null
    }

    fun getCustomTabLayoutView(context: Context): View? {
        return null
    }

    /**
     * view is the tab's custom view and tabView is the tab's own container from the tab strip, so
     * both the content and its frame can be restyled.
     */
    fun onTabStateUpdate(selected: Boolean, position: Int, view: View, tabView: View) {

    }

    /**
     * Tabs without a custom view are skipped. For example, selectTab(2) with four pages reports
     * tab 2 as selected and tabs 0, 1 and 3 as not selected.
     */
    fun selectTab(position: Int) {
        tabLayout?.selectTab(tabLayout?.getTabAt(position))
        val itemCount = itemCount()

        for (itemPos in 0 until itemCount) {
            val tabAux = tabLayout?.getTabAt(itemPos)
            val customTabLayoutView = tabAux?.customView
            if (customTabLayoutView != null) {
                // The TabLayout's first child is the strip that holds one view per tab, so its
                // child at itemPos is that tab's container.
                val tabParentView = tabLayout!!.getChildAt(0)
                val tabViewParent = tabParentView as ViewGroup
                onTabStateUpdate(itemPos == position, itemPos, customTabLayoutView, tabViewParent.getChildAt(itemPos))
            }
        }

    }

    /**
     * Returns at once unless showCustomLayout is true and a tab layout exists.
     */
    fun setupTabLayoutStyle(context: Context) {
        val tabLayoutAux = tabLayout
        if (!showCustomLayout()) {
            return
        }
        if (tabLayoutAux == null) return
        val itemCount = tabLayoutAux.tabCount
        for (itemPos in 0 until itemCount) {
            val tabAux = tabLayoutAux.getTabAt(itemPos)
            val tabParentView = tabLayoutAux.getChildAt(0)
            val tabViewParent = tabParentView as ViewGroup
            // A fresh view is made for each tab. A view from getCustomTabLayoutView is preferred;
            // otherwise the layout id is inflated with no parent.
            val customTabLayoutView =
                    getCustomTabLayoutView(context)
                            ?:
                            LayoutInflater.from(context).inflate(getCustomTabLayoutId(context)!!, null)
            tabAux?.customView =
                    customTabLayoutView
            // The initial state comes from viewPager.currentItem, so the tab shown on setup is
            // marked as selected.
            onTabStateUpdate(itemPos == viewPager.currentItem, itemPos, customTabLayoutView, tabViewParent.getChildAt(itemPos))
        }
        // Posting defers the width change until the current UI work has finished. By then the tab
        // views exist in the strip.
        tabLayoutAux.post {
            val itemCountAux = tabLayoutAux.tabCount
            for (itemPosAux in 0 until itemCountAux) {
                val tabParentViewAux = tabLayoutAux.getChildAt(0)
                val tabViewParentAux = tabParentViewAux as ViewGroup
                val tabViewAux = tabViewParentAux.getChildAt(itemPosAux)
                // Missing params are replaced with wrap-content ones, whose width is overwritten
                // just below.
                val layoutParamsAux = tabViewAux.layoutParams ?: LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
                (layoutParamsAux as LinearLayout.LayoutParams).width = tabItemWidth ?: MATCH_PARENT
                // A weight of zero stops the strip's LinearLayout from redistributing space, so
                // the width set above stays in effect.
                layoutParamsAux.weight = 0f
                tabViewAux.layoutParams = layoutParamsAux
            }
        }
    }

    fun showCustomLayout(): Boolean {
        return false
    }


    fun setupViewPager(context: Context, fragmentManager: FragmentManager, setupWithTabLayout: Boolean = true) {
        // The fragments are copied into a new ArrayList, so the adapter holds its own list.
        pagerAdapter = NUIFragmentPagerAdapter(
                fragments = ArrayList(fragments),
                fragmentManager = fragmentManager,
                titles = titles

        )
        viewPager.adapter = pagerAdapter

        if (setupWithTabLayout) {
            // setupWithViewPager creates the tabs from the adapter. That is why it follows the
            // adapter assignment and precedes the styling that iterates tabCount.
            tabLayout?.setupWithViewPager(viewPager)
            setupTabLayoutStyle(context)

        }
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                this@NUIWithFragmentViewPager.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

                this@NUIWithFragmentViewPager.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            // Uses viewPager.currentItem rather than position to decide which tab is selected,
            // then calls the implementer's hook.
            override fun onPageSelected(position: Int) {
                val itemCount = itemCount()
                for (itemPos in 0 until itemCount) {
                    val tabAux = tabLayout?.getTabAt(itemPos)
                    val customTabLayoutView = tabAux?.customView
                    if (customTabLayoutView != null) {
                        val tabParentView = tabLayout!!.getChildAt(0)
                        val tabViewParent = tabParentView as ViewGroup
                        onTabStateUpdate(itemPos == viewPager.currentItem, itemPos, customTabLayoutView, tabViewParent.getChildAt(itemPos))
                    }
                }

                this@NUIWithFragmentViewPager.onPageSelected(position)
            }
        })
    }


    /**
     * This is the only page callback without a default body, so every implementer must handle it.
     */
    fun onPageSelected(position: Int)
    fun onPageScrollStateChanged(state: Int) {

    }

    fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

}
