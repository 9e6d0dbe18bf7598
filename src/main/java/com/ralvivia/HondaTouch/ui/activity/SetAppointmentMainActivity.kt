/*
 * Runs a three-step appointment booking flow (detail, date and summary fragments) shown one at a
 * time in the same frame. initialize reads the launch extras, fills one shared
 * SubmitAppointmentRequest with user and vehicle data, and points every fragment's proceed
 * listener at proceedToNext. currentPosition indexes fragmentList: moving forward hides the
 * current fragment and loads the next one, and proceeding from the last step submits the request
 * through AppointmentViewModel. Back presses step the index down and finish the activity at the
 * first step. One animating flag is shared by the timed fade-in and fade-out of the no-date dialog
 * and the scroll hint.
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
import com.google.gson.Gson
import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.data.Appointment
import com.ralvivia.HondaTouch.data.DealerInfo
import com.ralvivia.HondaTouch.data.LayoutData
import com.ralvivia.HondaTouch.data.SelectDealershipDealer
import com.ralvivia.HondaTouch.realm.repo.UserProfileDetailRepo
import com.ralvivia.HondaTouch.service.AppService
import com.ralvivia.HondaTouch.ui.custom.AppTextView
import com.ralvivia.HondaTouch.ui.fragment.FragmentSetAppointment1stDetailFragment
import com.ralvivia.HondaTouch.ui.fragment.FragmentSetAppointment2ndDateFragment
import com.ralvivia.HondaTouch.ui.fragment.FragmentSetAppointment3rdSummaryFragment
import com.ralvivia.HondaTouch.viewmodel.AppointmentViewModel
import com.ralvivia.HondaTouch.web.request.SubmitAppointmentRequest
import com.ralvotro.nuicore.activity.NUIBaseActivity
import com.ralvotro.nuicore.data.busevent.BusEventSend
import com.ralvotro.nuicore.model.NUICarrierData
import com.ralvotro.nuicore.ui.collapsescrollview.NUICollapseHeaderNestedScrollView
import com.ralvotro.nuicore.ui.viewpager_indicator.NUIViewpagerIndicator
import com.ralvotro.nuicore.util.NUIFragmentUtil
import com.ralvotro.nuicore.util.sleepAndRun
import com.ralvotro.nuicore.util.uiThread

import service.ViewService

class SetAppointmentMainActivity : AppActivity() {

    var outlet:DealerInfo? = null

    /**
     * Only the toolbar back item is handled, and it goes through onBackPressed so it uses the same
     * step-back logic as the system back key.
     */
    override fun onNUIToolbarItemSelected(id: Int) {
        if (id == com.ralvivia.HondaTouch.prod.R.id.tbBack) {
            onBackPressed()
        }
    }
    lateinit var appointmentViewModel: AppointmentViewModel
    lateinit var appointment:Appointment
    override fun initialize() {
        appointmentViewModel = ViewModelProvider(this).get(AppointmentViewModel::class.java)
        // The launch must supply an Appointment under "appt" (as getIntent does). If it is
        // missing, the !! throws here.
        appointment = getObjectFromCarrier("appt",Appointment::class.java)!!
        var user = AppService.getUser(this@SetAppointmentMainActivity)
        // A logged-in user is required, because getUser returning null throws on this line.
        newAppointment.userFullName = user!!.displayName
        newAppointment.contactNo = user!!.contactNo
        newAppointment.email = AppService.getLoggedInEmail(this)

        // The exact value "pud" selects PUD mode. Any other value, including a missing extra,
        // selects APPOINTMENT mode.
        if (getStringFromCarrier("fromPage") == "pud"){
            fragApp1st = FragmentSetAppointment1stDetailFragment.getFragment(
                NearbyDealershipActivity.Mode.PUD,chassisNo = getStringFromCarrier("chassisNo") ?: "", appointment = appointment)
        }else{
            fragApp1st = FragmentSetAppointment1stDetailFragment.getFragment(
                NearbyDealershipActivity.Mode.APPOINTMENT,chassisNo = getStringFromCarrier("chassisNo") ?: "", appointment = appointment)
        }

        fragmentList = ArrayList()
        // The list order fixes the step order, so index 0, 1 and 2 match currentPosition for the
        // detail, date and summary steps.
        fragmentList.addAll(listOf(fragApp1st,fragApp2nd,fragApp3rd))

        // Missing extras become empty strings, so chassisNo and licenseNo are always assigned
        // before setupCarUI reads them with !!.
        newAppointment.licenseNo = getStringFromCarrier("licenseNo") ?: ""
        modelName = getStringFromCarrier("modelName") ?: ""
        newAppointment.chassisNo = getStringFromCarrier("chassisNo") ?: ""

        // Takes the identity number from the first stored profile. If no profile is stored, the !!
        // throws.
        newAppointment.identityNumber = UserProfileDetailRepo.get().getFirst()!!.identityNo

        setupCarUI()
        // One listener is shared by all three fragments, so a proceed from any step advances
        // whichever step is current.
        onProceedToNextListener = object :OnProceedToNextListener{
            override fun onProceed() {
                proceedToNext()
            }
        }

        fragApp1st.onProceedToNextListener = onProceedToNextListener
        fragApp2nd.onProceedToNextListener = onProceedToNextListener
        fragApp3rd.onProceedToNextListener = onProceedToNextListener
        Glide.with(this).load(R.drawable.scroll_gesture).into(findViewById<ImageView>(R.id.scroll_up_indicator))
        // Only the first fragment is loaded now. The others are loaded by proceedToNext.
        NUIFragmentUtil.loadFragmentToView(fragApp1st,supportFragmentManager,fragApp1st.javaClass.simpleName,R.id.lytFrameFragment,true)

    }

    /**
     * Example: at position 0, 0 + 1 < 3 holds, so fragment 0 is hidden, fragment 1 is loaded, the
     * position becomes 1 and the indicator receives 2. At position 2, 3 < 3 fails, so the
     * appointment is submitted.
     */
    private fun proceedToNext(){

        if(currentPosition + 1 < fragmentList.size) {
            NUIFragmentUtil.hideFragmentFromView(
                fragmentList[currentPosition],
                supportFragmentManager,
                fragmentList[currentPosition].javaClass.simpleName
            )
            NUIFragmentUtil.loadFragmentToView(
                fragmentList[currentPosition + 1],
                supportFragmentManager,
                fragmentList[currentPosition + 1].javaClass.simpleName,
                R.id.lytFrameFragment,
                true
            )

            currentPosition += 1
            // The indicator is 1-based, while currentPosition is 0-based.
            findViewById<NUIViewpagerIndicator>(R.id.pagerIndicator).setCurrentPosition(currentPosition + 1)
            // Position 0 cannot occur here because the index was just incremented. Only the date
            // and summary steps change the step text.
            when (currentPosition) {
                1 -> {
                    findViewById<AppTextView>(R.id.step_description).text = "Select your preferred appointment date and time"
                }

                2 -> {
                    // The hint is removed when the summary step is reached.
                    hideScrollUpGesture()
                    findViewById<AppTextView>(R.id.step_description).text = "You are ready!"
                }
            }
        }else{
            proceedToSuccess()
        }

    }

    /**
     * Mirrors proceedToNext in reverse. At position 0 there is no earlier step, so the activity
     * finishes.
     */
    private fun proceedToPrevious(){

        if(currentPosition > 0) {
            // Leaving the date step for the detail step removes the scroll hint.
            if (currentPosition == 1){
                hideScrollUpGesture()
            }
            NUIFragmentUtil.hideFragmentFromView(
                fragmentList[currentPosition],
                supportFragmentManager,
                fragmentList[currentPosition].javaClass.simpleName
            )
            NUIFragmentUtil.loadFragmentToView(
                fragmentList[currentPosition - 1],
                supportFragmentManager,
                fragmentList[currentPosition - 1].javaClass.simpleName,
                R.id.lytFrameFragment,
                true
            )

            currentPosition -= 1
            findViewById<NUIViewpagerIndicator>(R.id.pagerIndicator).setCurrentPosition(currentPosition + 1)

        }else{
            finish()
        }

    }

    /**
     * The loading indicator stays up until the view model calls back. The callback then opens
     * either the success screen or the error screen.
     */
    private fun proceedToSuccess() {
        showLoading("Submitting appointment ...")
        appointmentViewModel.submitAppointment(this,newAppointment){ isSuccess, message, response ->
            hideLoading()
            if(isSuccess){
                val layoutData = LayoutData(true,false,"Success",R.drawable.zero_booking_success,60,"Thank you for your appointment request!",
                    "Our team will get back to you within 2 working days.",40,"Back to Appointments",3)
                // The "appointmentMade" bus event is posted only on success, before the zero-state
                // screen opens.
                sendBusEvent(BusEventSend("appointmentMade",this::class.java))
                GeneralZeroStateActivity.start(this,layoutData)
            }else{
                log("Error msg : ${response?.message}, msg : $message, response : ${Gson().toJson(response)}")
                // The server message from the response is passed to the error screen, and the
                // screen is opened for a result under REQ_SUBMISSION_FAILED.
                val intent = SubmissionErrorActivity.getIntent(this,"Submission Error","Back to Appointments",response?.message)
                startActivityForResult(intent,REQ_SUBMISSION_FAILED)
            }
            // Runs in both branches, after the next screen has been started.
            finish()
        }
    }


    lateinit var chassisNo : String

    lateinit var licenseNo : String

    lateinit var modelName : String

    /**
     * Built up in initialize and sent as-is by proceedToSuccess.
     */
    val newAppointment = SubmitAppointmentRequest()

    /**
     * Declared lateinit because its mode and arguments depend on the launch extras. The other two
     * steps take no arguments, so they are created eagerly.
     */
    lateinit var fragApp1st : FragmentSetAppointment1stDetailFragment

    val fragApp2nd = FragmentSetAppointment2ndDateFragment()

    val fragApp3rd = FragmentSetAppointment3rdSummaryFragment()

    lateinit var fragmentList : ArrayList<Fragment>

    /**
     * Holds 0 through fragmentList.size - 1. proceedToNext and proceedToPrevious are the only
     * methods that change it.
     */
    private var currentPosition = 0

    /**
     * Set while a fade sequence is running. showNoDateTimeDialog ignores calls while it is set,
     * and hideScrollUpGesture clears it.
     */
    var animating = false

    lateinit var onProceedToNextListener: OnProceedToNextListener

    interface OnProceedToNextListener{
        fun onProceed()
    }

    var selectedDealerInfo : SelectDealershipDealer? = null
    var selectedDealer = ""
    var displayDate = ""
    var displayTime = ""

    /**
     * The sequence is a 500 ms fade-in, a 3000 ms wait, a 500 ms fade-out, then GONE. The whole
     * run takes about 4 s, and the flag blocks re-entry for that time.
     */
    fun showNoDateTimeDialog(){

        if (!animating){
            animating = true
            findViewById<LinearLayout>(R.id.no_available_date_dialog).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.no_available_date_dialog).animate().alpha(1f).setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    // The delayed block switches back with uiThread before touching views. After
                    // the delay, lookups use ?.let so that a view that cannot be found is skipped.
                    sleepAndRun(3000){
                        uiThread {
                            findViewById<LinearLayout>(R.id.no_available_date_dialog)?.let { v ->
                                v.animate().alpha(0f).setListener(object : AnimatorListenerAdapter() {
                                    override fun onAnimationEnd(animation: Animator) {
                                        super.onAnimationEnd(animation)
                                        findViewById<LinearLayout>(R.id.no_available_date_dialog)?.let { x ->
                                            x.visibility = View.GONE
                                        }
                                        animating = false
                                    }
                                }).duration = 500
                            }
                        }
                    }
                }
            }).duration = 500
        }
    }

    /**
     * Uses the same fade pattern as the dialog but waits 5000 ms. It sets the flag without
     * checking it first, so it starts even while another fade is running.
     */
    fun showScrollUpGesture() {
        animating = true
        findViewById<ImageView>(R.id.scroll_up_indicator).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.scroll_up_indicator).animate().alpha(1f).setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                sleepAndRun(5000) {
                    uiThread {
                        findViewById<ImageView>(R.id.scroll_up_indicator)?.let { v ->
                            v.animate().alpha(0f).setListener(object : AnimatorListenerAdapter() {
                                override fun onAnimationEnd(animation: Animator) {
                                    super.onAnimationEnd(animation)
                                    findViewById<ImageView>(R.id.scroll_up_indicator)?.let { x ->
                                        x.visibility = View.GONE
                                    }
                                    animating = false
                                }
                            }).duration = 500
                        }
                    }
                }
            }
        }).duration = 500
    }

    /**
     * Clears the flag and hides the image at once. This lets a running sequence be cut short when
     * the step changes.
     */
    private fun hideScrollUpGesture() {
        animating = false
        findViewById<ImageView>(R.id.scroll_up_indicator).visibility = View.GONE
        findViewById<ImageView>(R.id.scroll_up_indicator).clearAnimation()
    }

    /**
     * The base handling runs first, then the step index moves back one step (or the activity
     * finishes at the first step).
     */
    override fun onBackPressed() {
        super.onBackPressed()
        proceedToPrevious()
    }

    private fun setupCarUI(){
        val chassisNo = newAppointment.chassisNo!!
        val licenseNo = newAppointment.licenseNo!!
           val scrollView = findViewById<NUICollapseHeaderNestedScrollView>(R.id.nestScrollView)
        // Shows the vehicle's chassis and plate in the collapsing header scroll view.
        ViewService.setChassisAndLicensePlate(chassisNo,licenseNo,scrollView)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result from the submission error screen closes this activity. Other request
        // codes or results leave it open.
        if(requestCode == REQ_SUBMISSION_FAILED && resultCode == Activity.RESULT_OK){
            finish()
        }
    }

    companion object {
        /**
         * The carrier keys here must match the names initialize reads: "appt", "licenseNo",
         * "modelName", "chassisNo" and "fromPage".
         */
        fun getIntent(
            context: Context,
            appointment : Appointment,
            licenseNo: String,
            modelName: String,
            chassisNo: String,
            fromPage : String
        ): Intent = NUIBaseActivity.getIntent(
            SetAppointmentMainActivity::class.java, context,
            arrayOf(
                NUICarrierData("licenseNo", licenseNo),
                NUICarrierData("appt", appointment),
                NUICarrierData("modelName", modelName),
                NUICarrierData("chassisNo", chassisNo),
                NUICarrierData("fromPage", fromPage )
            )
        )
    }

    /**
     * No permission results need handling in this flow.
     */
    override fun onRequestPermission(requestCode: Int, success: Boolean) {
    }


    override fun getLayoutId(): Int = R.layout.activity_set_appointment_main

    override fun getToolbarTitle(): String = "Set Appointment"
}
