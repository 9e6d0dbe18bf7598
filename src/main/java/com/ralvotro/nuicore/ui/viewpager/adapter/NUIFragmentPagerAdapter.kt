/*
 * Serves a fixed list of fragments as pages, with optional titles, and only the current page's
 * fragment reaches the resumed state.
 */
package com.ralvotro.nuicore.ui.viewpager.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class NUIFragmentPagerAdapter(val fragments: ArrayList<Fragment>, fragmentManager: FragmentManager, val titles : List<String>? = null) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // Titles, when given, need an entry for each fragment position, or this throws.
        return titles?.get(position)
    }
}
