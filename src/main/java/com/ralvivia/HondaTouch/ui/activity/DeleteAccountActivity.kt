/*
 * Runs a three-step account deletion wizard in a ViewPager whose swiping is disabled, so pages
 * change only through code. A page-change listener keeps currentSelectedTab in step with the
 * visible page, and the Next button uses that index to choose the action. Step 0 checks the
 * password, or skips that check for social logins. Step 1 requires a reason. Step 2 sends the
 * password, reason and remark held by the step fragments to UserViewModel. Delayed navigation goes
 * through one main-thread Handler, whose runnables are removed in onDestroy.
 */
package com.ralvivia.HondaTouch.ui.activity

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.data.UserRegistration
import com.ralvivia.HondaTouch.service.AppService
import com.ralvivia.HondaTouch.service.RegistrationService
import com.ralvivia.HondaTouch.ui.fragment.AppFragment
import com.ralvivia.HondaTouch.ui.fragment.DeleteAccountStep1Fragment
import com.ralvivia.HondaTouch.ui.fragment.DeleteAccountStep2Fragment
import com.ralvivia.HondaTouch.ui.fragment.DeleteAccountStep3Fragment
import com.ralvivia.HondaTouch.utils.ViewUtil
import com.ralvivia.HondaTouch.viewmodel.AuthViewModel
import com.ralvivia.HondaTouch.viewmodel.UserViewModel
import com.ralvotro.nuicore.activity.NUIBaseActivity
import kotlinx.android.synthetic.main.activity_account_deletion.*

class DeleteAccountActivity : AppActivity() {

    // Changed only by the page-change listener; the Next button, nextStep and previousStep read
    // this rather than viewPager.currentItem.
    private var currentSelectedTab: Int = 0
    private var previousSelectedTab: Int = 0
    // Must be assigned before the adapter is attached, because getItem indexes into it; initialize
    // fills it before calling setupPagerAdapter.
    lateinit var fragmentList: ArrayList<AppFragment>
    private val step1Frag = DeleteAccountStep1Fragment()
    private val step2Frag = DeleteAccountStep2Fragment()
    private val step3Frag = DeleteAccountStep3Fragment()

    lateinit var viewModelUser: UserViewModel
    lateinit var userRegistration: UserRegistration
    lateinit var authVM: AuthViewModel
    lateinit var pagerAdapter: PagerAdapter

    lateinit var email: String
    lateinit var phoneNo: String
    var deleteAccountReason: String = ""
    var deleteAccountRemark: String = ""
    var deleteAccountPassword: String = ""

    // Bound to the main looper so the delayed runnables can touch views; both are removed in
    // onDestroy so neither fires after the activity is gone.
    private val handler = Handler(Looper.getMainLooper())

    companion object {
        fun start(context: Context) {
            NUIBaseActivity.start(DeleteAccountActivity::class.java, context)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_account_deletion
    }

    override fun getToolbarTitle(): String {
        return "Delete Account"
    }

    // On pages 1 or 2 the toolbar back item goes back one page; on page 0 it closes the activity.
    override fun onNUIToolbarItemSelected(itemId: Int) {
        if(itemId == com.ralvivia.HondaTouch.prod.R.id.tbBack){
            if(viewPager.currentItem > 0) {
                previousStep()
                Log.e("jnjnfwq", viewPager.currentItem.toString())
            }else{
                Log.e("jnjnfwq", "keluar")
                finish()
            }
        }
    }

    override fun onRequestPermission(requestCode: Int, success: Boolean) {

    }

    override fun initialize() {

        fragmentList = arrayListOf(step1Frag, step2Frag, step3Frag)

        setupPagerAdapter()
        viewModelUser = ViewModelProvider(this).get(UserViewModel::class.java)
        authVM = ViewModelProvider(this).get(AuthViewModel::class.java)

        userRegistration = RegistrationService.getUserRegistration(this)
        // A missing email or contact number becomes an empty string, so these lateinit fields are
        // always set after initialize.
        email = userRegistration.email?:""
        phoneNo = userRegistration.contactNo?:""

        // The Next button starts with its disabled styling, applied through ViewUtil.
        enableNextButton(false)

        btnNext.setOnClickListener {

            when (currentSelectedTab) {
                0 -> {
                    // Social-login accounts advance without a password check; other accounts hand
                    // this activity to the fragment's verifyPassword.
                    if (step1Frag.isSocialLogin(this)) {
                        nextStep()
                    } else {
                        step1Frag.verifyPassword(this)
                    }
                }
                1 -> {
                    // The reason step can't be passed until a reason is chosen; otherwise the user
                    // gets a toast and stays on this page.
                    if (step2Frag.isReasonSelected()) {
                        nextStep()
                    } else {
                        toast("Please select a reason for account deletion")
                    }
                }
                2 -> {
                    // On the last page, Next submits the deletion request.
                    deleteAccount(this)
                }
            }
        }

        btnCancel.setOnClickListener {
            finish()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Remove the callback to prevent memory leaks
        handler.removeCallbacks(navigateToLandingScreenRunnable)
        handler.removeCallbacks(navigateToReasonScreenRunnable)
    }

    private inner class DeleteAccountViewPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {
        /**
         * Fixed at 3 to match fragmentList; adding a step means changing both.
         */
        override fun getCount() = 3

        override fun getItem(position: Int): Fragment {
            return fragmentList[position]
        }
    }

    private fun setupPagerAdapter() {
        // With three pages, a limit of 3 keeps every step fragment alive, so steps 1 and 2 still
        // hold their input when deleteAccount reads it from step 3.
        viewPager.offscreenPageLimit = 3
        val adapter = DeleteAccountViewPagerAdapter(supportFragmentManager)
        viewPager.adapter = adapter
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                previousSelectedTab = currentSelectedTab
                currentSelectedTab = position

                // With three fragments, index 2 is the last page: it shows Cancel and relabels
                // Next as "Delete Account".
                btnCancel.visibility = if (position == fragmentList.size - 1) View.VISIBLE else View.GONE

                if (position == fragmentList.size - 1) {
                    btnNext.text = "Delete Account"
                } else {
                    btnNext.text = "Continue"
                }
            }

            override fun onPageScrolled(
                position: Int, positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

        viewPager.adapter = adapter
        // Returning true for ACTION_MOVE consumes drags, so users can't swipe between steps; all
        // other touch events pass through.
        viewPager.setOnTouchListener { _, event ->
            // Disable swipe action on ViewPager
            event.action == MotionEvent.ACTION_MOVE
        }
    }

    fun nextStep() {
        val currentItem = viewPager.currentItem

        if (currentItem == viewPager.adapter?.count) {
            deleteAccount(this)
        } else {
            // Moves one page past currentSelectedTab with no scroll animation, e.g. from 0 to 1.
            viewPager.setCurrentItem(currentSelectedTab+1, false)
        }
    }

    fun previousStep() {
        // Only called from the back handler when currentItem is above 0, so the target index never
        // drops below 0.
        viewPager.setCurrentItem(currentSelectedTab-1, false)
    }

    fun nextSocialLoginVerifiedStep() {
        // Waits 1000 ms, then jumps straight to the reason page at index 1.
        handler.postDelayed(navigateToReasonScreenRunnable, 1000)
    }

    fun enableNextButton(btnStatus:Boolean) {
        ViewUtil.setButtonRedGradientBackground(this, btnNext, btnStatus)
    }

    private val navigateToLandingScreenRunnable = Runnable {
        AppService.directToLandingScreen(this)
    }

    // Switch to the reason step
    private val navigateToReasonScreenRunnable = Runnable {
        viewPager.setCurrentItem(1, false)
    }

    // Reads the password, reason and remark from the step fragments at call time, so they reflect
    // the user's latest input.
    fun deleteAccount(context: Context) {
        deleteAccountPassword = step1Frag.getCurrentPassword(context)
        deleteAccountReason = step2Frag.getCurrentReason()
        deleteAccountRemark = step2Frag.getCurrentRemark()

        Log.e("deleteAccountReason", deleteAccountReason)
        Log.e("deleteAccountRemark", deleteAccountRemark)

        viewModelUser.deleteAccount(context, deleteAccountReason, deleteAccountRemark, deleteAccountPassword) { isSuccess, message, result ->
            hideLoading()
            // Success needs isSuccess, a non-null result and the exact message text; only then
            // does the landing screen open 1000 ms after the toast. Any other outcome shows the
            // message and leaves the user on the current page.
            if (isSuccess && result != null) {
                if(message == "Account deleted successfully") {
                    toast(message)
                    handler.postDelayed(navigateToLandingScreenRunnable, 1000)
                } else {
                    toast(message)
                }
            } else {
                toast(message)
            }

        }
    }
}
