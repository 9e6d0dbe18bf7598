/*
 * Runs a two-step appointment reschedule flow: it reads the Appointment passed under the "appt"
 * key, shows a date-picking fragment, then swaps in a summary fragment once a date and time are
 * chosen. The date fragment's proceed callback drives that switch. It advances the page indicator,
 * hands the chosen date and time to the summary, and hides the date fragment. A successful submit
 * from the summary returns RESULT_OK and closes the screen, while the no-date notice and the
 * scroll hint share the animating flag during their fade cycles.
 */
package com.ralvivia.HondaTouch.ui.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.data.Appointment
import com.ralvivia.HondaTouch.ui.dialog.ConfirmCancelDialogFragment
import com.ralvivia.HondaTouch.ui.fragment.FragmentRescheduleAppointmentDate
import com.ralvivia.HondaTouch.viewmodel.AppointmentViewModel
import com.ralvotro.nuicore.activity.NUIBaseActivity
import com.ralvotro.nuicore.model.NUICarrierData
import com.ralvotro.nuicore.ui.collapsescrollview.NUICollapseHeaderNestedScrollView
import com.ralvotro.nuicore.ui.viewpager_indicator.NUIViewpagerIndicator
import com.ralvotro.nuicore.util.NUIFragmentUtil
import com.ralvotro.nuicore.util.sleepAndRun
import com.ralvotro.nuicore.util.uiThread
import service.ViewService

class RescheduleAppointmentMainActivity : AppActivity() {

    companion object {
        const val REQUEST_CODE = 1283

        /**
         * Packs the appointment under the "appt" key that initialize reads back, so the two keys
         * must stay identical or initialize throws at its non-null assertion.
         */
        fun getIntent(context: Context, appointment: Appointment): Intent =
                NUIBaseActivity.getIntent(
                        RescheduleAppointmentMainActivity::class.java,
                        context,
                        arrayOf(NUICarrierData("appt", appointment)))
    }

    override fun getLayoutId(): Int = R.layout.activity_reschedule_appointment_main

    override fun getToolbarTitle(): String = "Reschedule Appointment"

    lateinit var appointmentViewModel: AppointmentViewModel
    lateinit var appointment: Appointment

    /**
     * showNoDateTimeDialog checks this flag and ignores calls while a fade cycle runs.
     * showScrollUpGesture sets it without checking and hideScrollUpGesture clears it, so either
     * one can let the notice start before another cycle ends.
     */
    var animating = false
    private var currentPosition = 0

    lateinit var fragApp2nd: FragmentRescheduleAppointmentDate
    lateinit var fragApp3rd: FragmentRescheduleAppointmentSummary
    lateinit var fragmentList: ArrayList<Fragment>

    override fun initialize() {
        //INIT VIEW MODEL
        appointmentViewModel = ViewModelProvider(this).get(AppointmentViewModel::class.java)

        // The appointment, its dealer code and its service type are all required, and a missing
        // one throws NullPointerException before any fragment is created.
        var appointment = getObjectFromCarrier("appt", Appointment::class.java)
        this.appointment = appointment!!
        val selectedDealerCode = appointment.selectedDealerCode!!
        val typeOfService = appointment.typeOfService!!
        fragApp2nd = FragmentRescheduleAppointmentDate.getFragment(selectedDealerCode, typeOfService)
        fragApp3rd = FragmentRescheduleAppointmentSummary.getFragment(this, appointment)

        fragmentList = arrayListOf(
            fragApp2nd,
            fragApp3rd,
        )

        // setupCarUI reads this.appointment, so it must run after the property is assigned above.
        setupCarUI()

        // The summary receives the date and time before it is shown. The date fragment is then
        // only hidden, not removed, and any visible scroll hint is dismissed at once.
        fragApp2nd.onProceedToNextListener = { date, time ->
            findViewById<NUIViewpagerIndicator>(R.id.pagerIndicator).setCurrentPosition(2)
            fragApp3rd.updateDateAndTime(date, time)
            NUIFragmentUtil.loadFragmentToView(
                fragApp3rd,
                supportFragmentManager,
                fragApp3rd::class.java.simpleName,
                R.id.lytFrameFragment
            )

            NUIFragmentUtil.hideFragmentFromView(
                fragApp2nd,
                supportFragmentManager,
                fragApp2nd::class.java.simpleName
            )
            hideScrollUpGesture()
        }
        // Returning RESULT_OK before finishing lets the launching screen tell a completed
        // reschedule from a back or cancel exit.
        fragApp3rd.successfulSubmit = {
            setResult(Activity.RESULT_OK)
            finish()
        }
        // The gesture drawable is loaded into the hint view only once here, and the show and hide
        // methods only change its alpha and visibility.
        Glide.with(this).load(R.drawable.scroll_gesture).into(findViewById<ImageView>(R.id.reschedule_scroll_up_indicator))
        // Only the date fragment is attached at start, and the summary is attached later by the
        // proceed callback into the same container.
        NUIFragmentUtil.loadFragmentToView(
            fragApp2nd,
            supportFragmentManager,
            fragApp2nd::class.java.simpleName,
            R.id.lytFrameFragment
        )
    }

    /**
     * The notice fades in over 500 ms, stays for 3000 ms, fades out over 500 ms, then becomes GONE
     * and clears animating, for about 4 seconds in all. After the pause the view is looked up
     * again, and the fade-out is skipped if findViewById returns null.
     */
    fun showNoDateTimeDialog() {
        if (!animating) {
            animating = true
            findViewById<LinearLayout>(R.id.reschedule_no_available_date_dialog).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.reschedule_no_available_date_dialog).animate().alpha(1f).setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    // Fade the dialog out again after a pause
                    sleepAndRun(3000) {
                        // The delayed fade-out is posted through uiThread so the view animation
                        // starts from the UI thread.
                        uiThread {
                            if (findViewById<LinearLayout>(R.id.reschedule_no_available_date_dialog) != null) {
                                findViewById<LinearLayout>(R.id.reschedule_no_available_date_dialog).animate().alpha(0f).setListener(object : AnimatorListenerAdapter() {
                                    override fun onAnimationEnd(animation: Animator) {
                                        super.onAnimationEnd(animation)
                                        if (findViewById<LinearLayout>(R.id.reschedule_no_available_date_dialog) != null) {
                                            findViewById<LinearLayout>(R.id.reschedule_no_available_date_dialog).visibility = View.GONE
                                        }
                                        animating = false
                                    }
                                }).setDuration(500)
                            }
                        }
                    }
                }
            }).setDuration(500)
        }
    }

    /**
     * This is the same fade cycle as the notice, but with a 5000 ms pause, for about 6 seconds in
     * total. Unlike the notice, it does not check animating first, so a repeated call restarts the
     * fade-in.
     */
    fun showScrollUpGesture() {
        animating = true
        findViewById<ImageView>(R.id.reschedule_scroll_up_indicator).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.reschedule_scroll_up_indicator).animate().alpha(1f).setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // Fade the gesture hint out again after a pause
                sleepAndRun(5000) {
                    uiThread {
                        if (findViewById<ImageView>(R.id.reschedule_scroll_up_indicator) != null) {
                            findViewById<ImageView>(R.id.reschedule_scroll_up_indicator).animate().alpha(0f).setListener(object : AnimatorListenerAdapter() {
                                override fun onAnimationEnd(animation: Animator) {
                                    super.onAnimationEnd(animation)
                                    if (findViewById<ImageView>(R.id.reschedule_scroll_up_indicator) != null) {
                                        findViewById<ImageView>(R.id.reschedule_scroll_up_indicator).visibility = View.GONE
                                    }
                                    animating = false
                                }
                            }).setDuration(500)
                        }
                    }
                }
            }
        }).setDuration(500)
    }

    /**
     * This hides the hint at once. A fade-out already scheduled by showScrollUpGesture can still
     * run after its pause, and it then sets the view GONE and clears animating again.
     */
    fun hideScrollUpGesture() {
        animating = false
        findViewById<ImageView>(R.id.reschedule_scroll_up_indicator).visibility = View.GONE
        findViewById<ImageView>(R.id.reschedule_scroll_up_indicator).clearAnimation()
    }

    private fun setupCarUI() {
        val chassisNo = appointment.chassisNo
        val licensePlateNo = appointment.licenseNo
        log("Car chassis : $chassisNo, license no : $licensePlateNo")
        // Both the chassis number and the license number are required here, and a null value in
        // either throws NullPointerException.
        ViewService.setChassisAndLicensePlate(chassisNo!!, licensePlateNo!!, findViewById<NUICollapseHeaderNestedScrollView>(R.id.nestScrollView))
    }

    override fun onNUIToolbarItemSelected(id: Int) {
        when (id) {
            // Back finishes without setting a result, so the caller receives the default
            // RESULT_CANCELED.
            com.ralvivia.HondaTouch.prod.R.id.tbBack -> {
                finish()
            }
            R.id.tbCancel -> {
                // The left button, labelled Exit, dismisses the dialog and closes the activity,
                // while the right button, labelled Cancel, only dismisses the dialog.
                val dialog = ConfirmCancelDialogFragment.show(supportFragmentManager, "Would you like to exit appointment reschedule?", null, "Exit", "Cancel")
                dialog.setOnLeftClick {
                    dialog.dismiss()
                    finish()
                }
                dialog.setOnRightClick {
                    dialog.dismiss()
                }
            }
        }
    }

    override fun onRequestPermission(requestCode: Int, success: Boolean) {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK for request code 1014 closes this screen, and other codes or results
        // leave it open.
        if (requestCode == 1014) {
            if (resultCode == Activity.RESULT_OK) {
                finish()
            }
        }
    }

}
