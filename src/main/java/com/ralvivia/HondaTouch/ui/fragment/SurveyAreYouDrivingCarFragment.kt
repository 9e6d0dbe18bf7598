/*
 * Shows the survey page that asks whether the user drives a car, and sends the answer to the host
 * NonHondaUserSurveyActivity. initialize casts the context to that activity, so any other host
 * makes the cast throw, and then calls setupUI. setupUI styles and wires the page's own buttons.
 * onResume runs setupUI again and also clears currAnswer.
 */
package com.ralvivia.HondaTouch.ui.fragment

import android.view.View
import android.widget.LinearLayout
import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.ui.activity.NonHondaUserSurveyActivity
import com.ralvivia.HondaTouch.utils.ViewUtil
import com.ralvotro.nuicore.ui.button.NUIOutlineButton
import com.ralvotro.nuicore.ui.button.NUIRippleButton
import com.ralvotro.nuicore.ui.viewpager_indicator.NUIViewPagerIndicatorLine

class SurveyAreYouDrivingCarFragment : AppFragment() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_survey_are_you_driving_car
    }

    /**
     * Set in initialize from the fragment's context; setupUI and onResume read it, so both rely on
     * initialize having run first.
     */
    lateinit var activity: NonHondaUserSurveyActivity

    override fun initialize(view: View) {
        activity = context as NonHondaUserSurveyActivity
        setupUI()
    }

    override fun onResume() {
        super.onResume()
        setupUI()
        // Clears any earlier choice, so coming back to this page leaves currAnswer null until a
        // button is tapped again.
        activity.nonHondaUserSurveyAnswers.currAnswer = null
        activity.scrollToTop()
    }

    private fun setupUI() {
        // Hides the shared Next/Back row, because this page moves on through its own three buttons
        // instead.
        activity.findViewById<LinearLayout>(R.id.survey_navigation_button_container).visibility = View.GONE

        val backButton = activity.findViewById<NUIOutlineButton>(R.id.survey_back_button)
        ViewUtil.setButtonRedOutlineBackground(activity, backButton, true, true)

        val ownDriveButton = this.requireView().findViewById<NUIRippleButton>(R.id.own_car_button)
        ViewUtil.setButtonRedGradientBackground(activity, ownDriveButton, true)

        val othersDriveButton = this.requireView().findViewById<NUIRippleButton>(R.id.others_car_button)
        ViewUtil.setButtonRedGradientBackground(activity, othersDriveButton,true )

        val noDriveButton = this.requireView().findViewById<NUIOutlineButton>(R.id.no_car_button)
        ViewUtil.setButtonRedOutlineBackground(activity, noDriveButton, true, true)

        activity.showCurrentCarHeader()

        // own drive button
        this.requireView().findViewById<NUIRippleButton>(R.id.own_car_button).setOnClickListener {
            // Own car and someone else's car are recorded the same way: both set currAnswer to
            // true and open the current car detail page.
            this.activity.nonHondaUserSurveyAnswers.currAnswer = true
            this.activity.loadSurveyCurrentCarDetail()
        }
        // others drive button
        this.requireView().findViewById<NUIRippleButton>(R.id.others_car_button).setOnClickListener {
            this.activity.nonHondaUserSurveyAnswers.currAnswer = true
            this.activity.loadSurveyCurrentCarDetail()
        }
        // no drive button
        this.requireView().findViewById<NUIOutlineButton>(R.id.no_car_button).setOnClickListener {
            // Not driving sets both currAnswer and prevAnswer to false and goes straight to the
            // car interest page, so both car detail pages are skipped.
            this.activity.nonHondaUserSurveyAnswers.currAnswer = false
            this.activity.nonHondaUserSurveyAnswers.prevAnswer = false
            this.activity.loadSurveyCarInterest()
        }

        // Reports 5 steps left and puts the page indicator at position 1 for this page.
        activity.updateStepsLeft(5)
        activity.findViewById<NUIViewPagerIndicatorLine>(R.id.survey_page_indicator).setCurrentPosition(1)

    }

}
