/*
 * getCount and getItem share one layout rule: blanks sit after the content for SWIPE_RIGHT, before
 * it for SWIPE_LEFT, and at both ends otherwise, with content indexes shifted past any leading
 * blank.
 */
package com.ralvotro.nuicore.ui.viewpager.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.ralvotro.nuicore.fragment.NUIBlankFragment

/**
 * Pads the given fragments with a blank page on the swipe side(s).
 * */
class NUISwipeDismissFragmentPagerAdapter(
    val swipeDirection: Int,
    val fragments: List<Fragment>,
    fragmentManager: FragmentManager
) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    companion object {
        const val SWIPE_LEFT = 0
        const val SWIPE_RIGHT = 1
        const val SWIPE_BOTH = 2
    }

    /**
     * Any value other than SWIPE_LEFT or SWIPE_RIGHT falls to the two-blank count, the same as
     * SWIPE_BOTH.
     */
    override fun getCount(): Int {
        return if (swipeDirection == SWIPE_LEFT || swipeDirection == SWIPE_RIGHT) {
            fragments.size + 1
        } else {
            fragments.size + 2
        }
    }

    /**
     * One blank instance serves the leading or single blank position; the trailing end under SWIPE_BOTH gets its own.
     */
    var blankFragment: NUIBlankFragment = NUIBlankFragment()
    override fun getItem(position: Int): Fragment {
        return if (swipeDirection == SWIPE_RIGHT) {
            if (position == count - 1) {
                blankFragment
            } else {
                fragments[position]
            }
        } else if (swipeDirection == SWIPE_LEFT) {
            if (position == 0) {
                blankFragment
            } else {
                // Example: with three fragments, positions 1 to 3 map to fragments 0 to 2.
                fragments[position - 1]
            }
        } else {
            if (position == 0) {
                blankFragment
            } else if (position == count - 1) {
                // A fresh instance is built on every call for this position.
                NUIBlankFragment()
            } else {
                fragments[position - 1]
            }
        }
    }
}
