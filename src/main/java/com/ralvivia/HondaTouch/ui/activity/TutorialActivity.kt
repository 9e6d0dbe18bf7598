/*
 * Runs a full-screen intro of three text pages in a ViewPager, each paired with a background frame
 * whose opacity tracks how far its page is from the centre. A page's view id is set to its
 * position so the page transformer can find its matching frame through getView. Two buttons open
 * registration or login for a result, and a successful login result either reopens registration
 * with a carried email or closes this screen.
 */
package com.ralvivia.HondaTouch.ui.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.utils.ViewUtil
import com.ralvotro.nuicore.activity.NUIBaseActivity
import com.ralvotro.nuicore.interf.NUICarrierInterface
import com.ralvotro.nuicore.model.NUICarrierData
import com.ralvotro.nuicore.ui.button.NUIRippleButton
import com.ralvotro.nuicore.ui.linearlayout.NUIDividerLinearLayout

class TutorialActivity : AppActivity() {
    /**
     * Updated together in onPageSelected: the old current value moves into previousSelectedTab
     * before the new position is stored.
     */
    private var currentSelectedTab = 0
    private var previousSelectedTab = 0
    /**
     * Its size sets the page count, and each index maps to a background frame in getView, so the
     * list and the three frames must stay the same length.
     */
    lateinit var tutorials: ArrayList<String>
    lateinit var pagerAdapter: PagerAdapter

    override fun getToolbarTitle(): String {
        return "Tutorial"
    }

    override fun initialize() {
        checkAppVersion {
        }

        setStatusBarColor(ContextCompat.getColor(this, R.color.transparent))
        // Clearing the no-limits flag and asking for a fullscreen layout lets content draw behind
        // the status bar, which setStatusBarColor has made transparent.
        val decorView = window
        decorView.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        decorView.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

        tutorials = arrayListOf(
            getString(R.string.tutorial1),
            getString(R.string.tutorial2),
            getString(R.string.tutorial3)
        )

        setupPagerAdapter()
        setupUI()
    }

    private fun setupPagerAdapter() {
        // The starting alphas show only the first frame before the transformer runs on any scroll.
        findViewById<NUIDividerLinearLayout>(R.id.frame1).tag = 0
        findViewById<NUIDividerLinearLayout>(R.id.frame2).tag = 1
        findViewById<NUIDividerLinearLayout>(R.id.frame3).tag = 2
        findViewById<NUIDividerLinearLayout>(R.id.frame1).alpha = 1f
        findViewById<NUIDividerLinearLayout>(R.id.frame2).alpha = 0f
        findViewById<NUIDividerLinearLayout>(R.id.frame3).alpha = 0f
        pagerAdapter = object : PagerAdapter() {
            override fun getCount(): Int {
                return tutorials.size
            }

            override fun isViewFromObject(view: View, `object`: Any): Boolean {
                return `object` == view
            }

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                // Inflated without a parent and then added to the container by hand, which
                // destroyItem undoes.
                val view = layoutInflater.inflate(R.layout.pageritem_tutorial, null)

                val tvTutorial = view.findViewById<TextView>(R.id.tvTutorial)
                val tutorial = tutorials[position]


                tvTutorial.text = tutorial
                // Setting the id to the position is what lets transformPage look up this page's
                // frame.
                view.id = position

                container.addView(view)

                return view
            }

            override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
                container.removeView(`object` as View)
            }
        }
        // The position is the page's offset from centre: 0 is centred and ±1 is one full page
        // away. Halfway through a swipe from page 0 to page 1, page 0 sits at -0.5 and page 1 at
        // 0.5, so both frames and texts are at alpha 0.5 and cross-fade.
        findViewById<ViewPager>(R.id.viewPager).setPageTransformer(false, object : ViewPager.PageTransformer {
            override fun transformPage(page: View, position: Float) {
                val tvTutorial = page.findViewById<TextView>(R.id.tvTutorial)
                log("page id : ${page.id}, position : ${position}")
                val bgFrame = getView(page.id)
                // Pages more than one width away are fully hidden.
                if (position < -1 || position > 1) {
                    bgFrame?.alpha = 0f
                    tvTutorial.alpha = 0f
                } else if (position < 0) {
                    bgFrame?.alpha = 1 + position
                    tvTutorial.alpha = 1 + position
                } else if (position > 0) {
                    bgFrame?.alpha = 1 - position
                    tvTutorial.alpha = 1 - position
                } else {
                    bgFrame?.alpha = 1f
                    tvTutorial.alpha = 1f
                }
            }


        })
        findViewById<ViewPager>(R.id.viewPager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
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

            override fun onPageScrollStateChanged(state: Int) {

            }

        })
        // The transformer and listener are attached before the adapter is set.
        findViewById<ViewPager>(R.id.viewPager).adapter = pagerAdapter
    }

    /**
     * Only ids 0 to 2 match a frame. Any other id gives null, which is why transformPage uses safe
     * calls on the frame.
     */
    private fun getView(i: Int): View? = when (i) {
        0 -> findViewById<NUIDividerLinearLayout>(R.id.frame1)
        1 -> findViewById<NUIDividerLinearLayout>(R.id.frame2)
        2 -> findViewById<NUIDividerLinearLayout>(R.id.frame3)
        else -> null
    }

    override fun getScreenMode(): NUIBaseActivity.ScreenMode {
        return NUIBaseActivity.ScreenMode.FULLSCREEN_NO_STATUS_BAR
    }

    override fun canShowCrashReport(): Boolean {
        return false
    }


    private fun setupUI() {
        ViewUtil.setButtonWhiteGradientBackground(this, findViewById<NUIRippleButton>(R.id.btnGetStarted))
        findViewById<NUIRippleButton>(R.id.btnGetStarted).setOnClickListener {
            // Request code 1009 is used for registration and 1008 for login, and onActivityResult
            // tells them apart by these codes.
            startActivityForResult(Intent(this, RegistrationActivity::class.java), 1009)
        }

        findViewById<NUIRippleButton>(R.id.btnAlreadyHaveAccount).setOnClickListener {
            startActivityForResult(Intent(this, LoginActivity::class.java), 1008)
        }
    }

    override fun onRequestPermission(requestCode: Int, success: Boolean) {

    }

    /**
     * Only a login result with RESULT_OK is handled. A non-empty "registerEmail" in the returned
     * carrier reopens registration with that email under 1009, and a missing intent or empty email
     * closes this screen. Registration results are ignored here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1008 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                val carrier = NUICarrierInterface.fromIntent(data)
                val email = carrier.getStringFromCarrier("registerEmail")
                if (!email.isNullOrEmpty()) {
                    val intent = NUIBaseActivity.getIntent(
                        RegistrationActivity::class.java,
                        this,
                        NUICarrierData("registerEmail", email)
                    )
                    startActivityForResult(intent, 1009)
                } else {
                    log("Finish this")

                    finish()
                }
            } else {
                log("Finish this")

                finish()
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_tutorial
    }
}
