/*
 * Shows a swipeable tutorial with one page per entry in two parallel lists: texts from string
 * resources and fixed titles. initialize fills the lists and then calls setupPagerAdapter. That
 * method sets up three frame views, installs an adapter that inflates one page per entry, and adds
 * a transformer that fades each page and its matching frame together. It then registers a
 * selection listener and attaches the adapter last. Each page is linked to its frame by setting
 * the page view's id to its position, which getView maps back to frame1, frame2 or frame3.
 */
package com.ralvivia.HondaTouch.ui.activity

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.ralvivia.HondaTouch.R
import com.ralvotro.nuicore.ui.linearlayout.NUIDividerLinearLayout

class TutorialMoreActivity : AppActivity() {

    /**
     * Both lists are read at the same position in instantiateItem. The page count comes from
     * tutorials, so titles needs at least as many entries or the title lookup goes out of range.
     */
    lateinit var tutorials: ArrayList<String>
    lateinit var titles: ArrayList<String>
    private var previousSelectedTab = 0
    private var currentSelectedTab = 0

    lateinit var pagerAdapter: PagerAdapter

    override fun onRequestPermission(requestCode: Int, success: Boolean) {
    }

    override fun initialize() {
        val tutorial_more_1 = getString(R.string.tutorial_more1)
        val tutorial_more_2 = getString(R.string.tutorial_more2)
        val tutorial_more_3 = getString(R.string.tutorial_more3)

        tutorials = arrayListOf(tutorial_more_1,tutorial_more_2,tutorial_more_3)
        titles = arrayListOf("My Vehicle","Set Appointment","Car Servicing Status")
        // This must run after both lists are assigned, because the adapter's getCount and
        // instantiateItem read them.
        setupPagerAdapter()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_tutorial_more
    }

    override fun getToolbarTitle(): String {
        return "Tutorial"
    }

    private fun setupPagerAdapter(){
        // The tags 0 to 2 match page positions. Only frame1 starts visible because page 0 is shown
        // first.
        findViewById<NUIDividerLinearLayout>(R.id.frame1).tag = 0
        findViewById<NUIDividerLinearLayout>(R.id.frame2).tag = 1
        findViewById<NUIDividerLinearLayout>(R.id.frame3).tag = 2
        findViewById<NUIDividerLinearLayout>(R.id.frame1).alpha=1f
        findViewById<NUIDividerLinearLayout>(R.id.frame2).alpha=0f
        findViewById<NUIDividerLinearLayout>(R.id.frame3).alpha=0f
        pagerAdapter = object : PagerAdapter() {

            override fun getCount(): Int {
                return tutorials.size
            }

            override fun isViewFromObject(view: View, `object`: Any): Boolean {
                // instantiateItem returns the inflated view itself as the page key, so a plain
                // equality check is enough.
                return `object` == view
            }

            override fun instantiateItem(container: ViewGroup, position: Int): Any {

                val view = layoutInflater.inflate(R.layout.pageritem_tutorial_more, null)
                val tvTutorial=view.findViewById<TextView>(R.id.tvTutorial)
                val tvTitle=view.findViewById<TextView>(com.ralvotro.nuivideoplayer.R.id.tvTitle)
                val tutorial=tutorials[position]
                val title=titles[position]
                tvTutorial.text=tutorial
                tvTitle.text=title

                // The transformer reads this id to find the frame that fades with this page.
                view.id=position

                container.addView(view)

                return view
            }

            override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
                container.removeView(`object` as View)
            }

        }

        findViewById<ViewPager>(R.id.viewPager).setPageTransformer(false, object : ViewPager.PageTransformer{
            override fun transformPage(page: View, position: Float) {
                val view=page.findViewById<View>(R.id.lytPagerItem)
                val currentView=getView(page.id)

                // position is the page's offset from the centred page. For example, halfway
                // through a swipe to the left, the outgoing page is at -0.5 and the incoming page
                // is at 0.5, so both the pages and their frames get alpha 0.5.
                if (position >= -1 && position <= 1) {
                    if (position < 0) {
                        currentView?.alpha=1 + position
                        view?.alpha=1 + position
                    } else if (position > 0) {
                        currentView?.alpha=1 - position
                        view?.alpha=1 - position
                    } else if (position == 0f) {
                        currentView?.alpha=1f
                        view?.alpha=1f
                    }else{
                        currentView?.alpha=0f
                        view?.alpha=1f
                    }

                } else {
                    // This page is off-screen.
                    currentView?.alpha=0f
                    view?.alpha=0f

                }
            }

        })


            findViewById<ViewPager>(R.id.viewPager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    previousSelectedTab = currentSelectedTab
                    currentSelectedTab = position
                }
            })

        // The adapter is attached after the transformer and listener are registered.
        findViewById<ViewPager>(R.id.viewPager).adapter=pagerAdapter

    }

    /**
     * Ids with no matching frame return null, and the transformer's safe calls then skip the
     * frame.
     */
    private fun getView(i: Int): View? {
        return when(i){
            0->{
                findViewById<View>(R.id.frame1)
            }
            1->{
                findViewById<View>(R.id.frame2)
            }
            2->{
                findViewById<View>(R.id.frame3)
            }
            else-> null
        }
    }

}
