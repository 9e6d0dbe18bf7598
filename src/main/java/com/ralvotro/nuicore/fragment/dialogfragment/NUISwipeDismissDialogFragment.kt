/*
 * Shows a set of fragments as pages in a ViewPager and dismisses the dialog when the user swipes
 * onto an empty page at one or both ends. The companion show method stores the pages and options
 * on a new instance, and initialize later reads them to build the pager. initialize adds blank
 * pages at the ends chosen by swipeDirection, opens the pager on the first real page, and
 * registers a page-change listener that dismisses once scrolling settles on a blank page. Pages of
 * type NUISwipeDismissableBaseFragment also get a dismiss action that either scrolls to that blank
 * page or dismisses at once.
 */
package com.ralvotro.nuicore.fragment.dialogfragment

import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import com.ralvotro.nuicore.R
import com.ralvotro.nuicore.fragment.NUIBlankFragment
import com.ralvotro.nuicore.fragment.NUISwipeDismissableBaseFragment
import com.ralvotro.nuicore.ui.viewpager.adapter.NUIFragmentPagerAdapter
import kotlinx.android.synthetic.main.nui_dialog_fragment_swipe_dismiss.*

class NUISwipeDismissDialogFragment : NUIBaseDialogFragment() {

    // Must be assigned before initialize runs, as show does; initialize inserts the blank padding
    // pages into this same list, so it always holds the padding as well as the caller's pages.
    lateinit var fragments: ArrayList<Fragment>

    // One of SWIPE_LEFT, SWIPE_RIGHT or SWIPE_BOTH; it decides which ends get a blank page, which
    // page is shown first and which blank page dismisses the dialog.
    var swipeDirection = SWIPE_BOTH

    // A color resource id, not a color value; setBackgroundColor resolves it to a drawable.
    @ColorRes
    var dialogBackgroundColor: Int = R.color.nui_transparent

    var transparentStatusBar = false

    var dialogDimAmount = 5f

    /**
     * The layout resource ID to be used to create the views that should be used to display the
     * dialog
     *
     * @return An XML layout resource ID
     */
    override fun getLayoutId(): Int = R.layout.nui_dialog_fragment_swipe_dismiss

    override fun isTransparentStatusBar(): Boolean = transparentStatusBar


    /**
     * Called shortly after onCreateView. Gives the hosting Activity a chance to perform extra setup
     * on views, ie. adding listeners to buttons.
     *
     * @param view : The root view returned from onCreateView
     */
    override fun initialize(view: View) {

        // Set dialog background color
        setBackgroundColor(dialogBackgroundColor)

        // Add BlankFragments to the fragment list for padding the fragments in the view pager
        when (swipeDirection) {
            // For example, pages [A, B] become [blank, A, B, blank], so count is 4 and landing on
            // index 0 or 3 dismisses.
            SWIPE_BOTH -> {
                fragments.apply {
                    add(0, NUIBlankFragment())
                    add(NUIBlankFragment())
                }
            }
            // Only a leading blank, so [A, B] becomes [blank, A, B].
            SWIPE_LEFT -> {
                fragments.apply {
                    add(0, NUIBlankFragment())
                }
            }
            // Only a trailing blank, so [A, B] becomes [A, B, blank].
            SWIPE_RIGHT -> {
                fragments.add(NUIBlankFragment())
            }
        }

        // The fragment adapter for the view pager
        val adapterFragment = NUIFragmentPagerAdapter(
                fragments,
                childFragmentManager
        )

        // Assign fragment adapter to the view pager
        viewPager.adapter = adapterFragment

        // Add dismiss action to each fragment
        fragments.forEach { item ->
            if (item is NUISwipeDismissableBaseFragment) {
                // For SWIPE_LEFT and SWIPE_RIGHT this moves the pager onto the blank page, and the
                // idle-state listener below does the actual dismiss. For SWIPE_BOTH it dismisses
                // directly.
                item.dismissAction = (object : NUISwipeDismissableBaseFragment.DismissAction{
                    override fun swipeDismiss() {
                        when(swipeDirection){
                            SWIPE_LEFT -> {
                                viewPager.currentItem = 0
                            }
                            SWIPE_RIGHT -> {
                                // With SWIPE_RIGHT the last index is the trailing blank page.
                                viewPager.currentItem = adapterFragment.count-1
                            }
                            SWIPE_BOTH -> {
                                this@NUISwipeDismissDialogFragment.dismiss()
                            }
                            else -> {
                                if(viewPager.currentItem == 0
                                        ||
                                        viewPager.currentItem == adapterFragment.count -1){
                                    viewPager.currentItem = 0
                                }
                            }
                        }
                    }
                })
            }
        }

        // Set initial view of page view for back drop
        when(swipeDirection){
            SWIPE_LEFT -> {
                // Index 0 is the leading blank, so index 1 is the first real page.
                viewPager.currentItem = 1
            }
            SWIPE_RIGHT -> {
                // SWIPE_RIGHT has no leading blank, so index 0 is already the first real page.
                viewPager.currentItem = 0
            }
            else -> {
                viewPager.currentItem = 1
            }
        }

        // Page change listener for scroll to first and last pages
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                when(state){
                    // 0 is ViewPager.SCROLL_STATE_IDLE. The check runs only after scrolling
                    // settles, so a partial drag toward a blank page that springs back does not
                    // dismiss the dialog.
                    0 -> {
                        when(swipeDirection){
                            SWIPE_LEFT -> {
                                if(viewPager.currentItem == 0){
                                    this@NUISwipeDismissDialogFragment.dismiss()
                                }
                            }
                            SWIPE_RIGHT -> {
                                // adapterFragment.count - 1 is the trailing blank page added for
                                // SWIPE_RIGHT.
                                if(viewPager.currentItem == adapterFragment.count -1){
                                    this@NUISwipeDismissDialogFragment.dismiss()
                                }
                            }
                            else -> {
                                // With SWIPE_BOTH, both index 0 and the last index are blank
                                // pages.
                                if(viewPager.currentItem == 0
                                        ||
                                        viewPager.currentItem == adapterFragment.count -1){
                                    this@NUISwipeDismissDialogFragment.dismiss()
                                }
                            }
                        }
                    }
                }
            }
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {

            }

        })

    }

    override fun getDimAmount(): Float = dialogDimAmount




    fun setBackgroundColor(@ColorRes backgroundColorResource: Int){
        // context!! throws if the fragment is not attached. The container view exists only after
        // the layout has been inflated, which is why initialize calls this.
        container.background = ContextCompat.getDrawable(context!!, backgroundColorResource)
    }

    override fun isDialogTransparent(): Boolean {
        return true
    }

    companion object {

        const val SWIPE_LEFT = 0

        const val SWIPE_RIGHT = 1

        const val SWIPE_BOTH = 2

        fun show(
            fragmentManager: FragmentManager,
            swipeDirection: Int,
            fragments: List<Fragment>,
            @ColorRes backgroundColorResource : Int = R.color.nui_transparent,
            transparentStatusBar : Boolean = false,
            dimAmount: Float = 5f
        ){
            val dialog = NUISwipeDismissDialogFragment()
            // The list is copied so that the blank pages inserted in initialize do not change the
            // caller's list.
            dialog.fragments = ArrayList(fragments)
            dialog.dialogBackgroundColor = backgroundColorResource
            dialog.swipeDirection = swipeDirection
            dialog.transparentStatusBar = transparentStatusBar
            dialog.dialogDimAmount = dimAmount
            dialog.show(fragmentManager,"NUISwipeDismissDialog")
        }
    }

}
