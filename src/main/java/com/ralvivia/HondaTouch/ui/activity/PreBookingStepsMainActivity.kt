/*
 * Runs a four-step pre-booking wizard (dealer, details, vehicle, review) inside a view pager the
 * user cannot swipe. The user's inputs and selections are kept in public fields that the step
 * fragments read and write. The Next button calls proceedToNext. From step 0 it moves on at once.
 * From steps 1 and 2 it first sends the collected data to createPreBooking and moves on only
 * inside that callback. On the last step it either settles a zero-amount booking or opens
 * IPayPaymentActivity. Back walks the steps in reverse and re-validates earlier forms, and finish
 * resets step-3 data and the static survey selections.
 */
package com.ralvivia.HondaTouch.ui.activity

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.ViewModelProvider
import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.data.SurveyInterestImageQuestion
import com.ralvivia.HondaTouch.data.SurveyInterestImageQuestionCollapsed
import com.ralvivia.HondaTouch.data.preBook.IPay88ResultDelegate
import com.ralvivia.HondaTouch.data.preBook.PreBookCarAccessory
import com.ralvivia.HondaTouch.data.preBook.PreBookCarColour
import com.ralvivia.HondaTouch.data.preBook.PreBookCarModel
import com.ralvivia.HondaTouch.data.preBook.PreBookDealer
import com.ralvivia.HondaTouch.ui.fragment.AppFragment
import com.ralvivia.HondaTouch.ui.fragment.PreBookingStep1Fragment
import com.ralvivia.HondaTouch.ui.fragment.PreBookingStep2Fragment
import com.ralvivia.HondaTouch.ui.fragment.PreBookingStep3Fragment
import com.ralvivia.HondaTouch.ui.fragment.PreBookingStep4Fragment
import com.ralvivia.HondaTouch.utils.ViewUtil
import com.ralvivia.HondaTouch.viewmodel.PreBookingViewModel
import com.ralvivia.HondaTouch.web.request.PreBookingRequest
import com.ralvivia.HondaTouch.web.response.CreatePreBookingResponse
import com.ipay.IPayIH
import com.ipay.IPayIHPayment
import com.ralvotro.nuicore.ui.toolbar.NUIToolbarImageButtonRight
import kotlinx.android.synthetic.main.activity_pre_booking_steps_main.*
import java.io.UnsupportedEncodingException

class PreBookingStepsMainActivity : AppActivity() {

    /**
     * Zero-based index into fragmentList and the pager. The pager indicator is always given
     * currentStep + 1.
     */
    private var currentStep = 0

    lateinit var fragmentList: ArrayList<AppFragment>
    lateinit var preBookingVM: PreBookingViewModel

    // Vehicle details
    var selectedColour: PreBookCarColour? = null
    var totalSellingPrice: Double = 0.0
    var testDriveEnabled: Boolean = false
    var selectedDealer: PreBookDealer? = null
    var preBookSummary: CreatePreBookingResponse? = null
    /**
     * Passed to the iPay88 checkout in startIPay88, but onActivityResult reads the static
     * IPay88ResultDelegate.resultCode rather than this instance.
     */
    private var resultDelegate: IPay88ResultDelegate = IPay88ResultDelegate()

    // App Fragments
    private val step1Frag = PreBookingStep1Fragment()
    private val step2Frag = PreBookingStep2Fragment()
    private val step3Frag = PreBookingStep3Fragment()
    private val step4Frag = PreBookingStep4Fragment()

    // Survey Responses
    var step3Q1Answer = ""
    var step3Q2Answer = ""
    var step3Q3Answer = ""
    var step3Q4Answer = ""
    var step3Q5Answer = ""

    /**
     * Starts empty and is sent as bookingID on every createPreBooking call. The DROP-OFF 1
     * response replaces it, so the later UNPAID call carries the id the server returned.
     */
    var onlineBookingId = ""

    // User input
    var inputName = ""
    var inputMobileCountry = ""
    var inputMobileNo = ""
    /**
     * This, not inputMobileNo, is what both server calls send as the mobile number.
     */
    var apiMobileNo = ""
    var inputEmail = ""
    var tinNumber = ""
    var inputSalutation = ""

    var selectedVehicle = arrayListOf<PreBookCarModel>()
    var selectedAccessories = arrayListOf<PreBookCarAccessory>()
    var selectedAccessoriesString = ""

    val preBookingRequest = PreBookingRequest()

    override fun getLayoutId(): Int {
        return R.layout.activity_pre_booking_steps_main
    }

    override fun getToolbarTitle(): String {
        return "Select Preferred Dealer"
    }

    override fun onRequestPermission(requestCode: Int, success: Boolean) {}

    override fun initialize() {

        preBookPagerIndicator.setCurrentPosition(currentStep + 1)
        // Must be filled before setupViewPager, because the adapter's getItem indexes this list.
        // The order here fixes which fragment sits at each page position.
        fragmentList = arrayListOf(step1Frag, step2Frag, step3Frag, step4Frag)
        preBookingVM = ViewModelProvider(this).get(PreBookingViewModel::class.java)
        setupViewPager()
        setupUI()
    }

    private fun setupUI() {
        // Next starts enabled. toggleNextButton is public so the step fragments and
        // proceedToPrevious can switch it as their forms validate.
        toggleNextButton(true)
        preBookPagerIndicator.setLabelList(arrayListOf("DEALER", "DETAILS", "VEHICLE", "REVIEW"))
        next_button.setOnClickListener {
            proceedToNext()
        }
    }

    fun toggleNextButton(enabled: Boolean) {
        // The same flag drives both the gradient styling and the button's real enabled state, so
        // the two never disagree.
        ViewUtil.setButtonRedGradientBackground(this, next_button, enabled, enabled)
        next_button.isEnabled = enabled
    }

    /**
     * The back arrow steps back one page via onBackPressed, while close ends the whole flow at
     * once.
     */
    override fun onNUIToolbarItemSelected(index: Int) {
        super.onNUIToolbarItemSelected(index)
        when (index) {
            R.id.back_bt -> {
                onBackPressed()
            }
            R.id.close_bt -> {
                finish()
            }
        }
    }

    private fun proceedToNext() {
        // With four fragments, steps 0 to 2 advance. At step 3, 3 + 1 < 4 is false, so the else
        // branch takes payment.
        if (currentStep + 1 < fragmentList.size) {

            if (currentStep == 0) {
                // Step 0 needs no server call. The step-2 form is validated before its page is
                // shown.
                nuiToolbar!!.setTitleText("My Details")
                (fragmentList[1] as PreBookingStep2Fragment).validateForm()
                showNextFragment()

            } else {

                // Brings back the close button that proceedToPrevious hides when stepping back
                // from step 1 to step 0.
                if (nuiToolbar!!.findViewById<NUIToolbarImageButtonRight>(R.id.close_bt).visibility == View.GONE) {
                    nuiToolbar!!.findViewById<NUIToolbarImageButtonRight>(R.id.close_bt).visibility = View.VISIBLE
                }

                when (currentStep) {

                    1 -> {
                        nuiToolbar!!.setTitleText("Choose Vehicle")
                        // No showNextFragment here: the sync callback advances the page only after
                        // the server answers, so a failed request leaves the user on step 1.
                        syncDropOff1WithServer()
                    }

                    2 -> {
                        nuiToolbar!!.setTitleText("Review Information")
                        syncDropUnpaidWithServer()
                        (fragmentList[3] as PreBookingStep4Fragment).validateTnC()
                        // proceedToPrevious restores "Next" when leaving step 3.
                        next_button.text = "Pay Now"
                    }
                }
            }

        } else {

            showLoading("Processing payment...")

            // A summary amount of exactly 0.0 skips the gateway and completes the booking through
            // the view model. An amount such as 150.0, or a null summary (the safe call yields
            // null), takes the gateway branch.
            if (preBookSummary?.ipay88Data?.amount == 0.0) {

                val onlineBookingId = preBookSummary!!.reviewData!!.onlineBookingId!!

                preBookingVM.processPreBookPayment(this, onlineBookingId) { status, message ->
                    hideLoading()
                    startPreBookCompleteActivity(status)
                }

            } else {
                try {
                    // If preBookSummary is null, the !! throws here and the catch below only shows
                    // a toast.
                    startActivity(IPayPaymentActivity.getIntent(this, preBookSummary!!))
                    finish()

                } catch (e: NullPointerException) {
                    toast("Unable to make payment")
                }
            }
        }
    }

    private fun setupViewPager() {
        // A limit of 4 with only four pages keeps every step fragment alive, so entered data
        // survives moving back and forth.
        pre_book_view_pager.offscreenPageLimit = 4
        // Returning true consumes every touch, so pages change only through setCurrentItem in
        // showNextFragment and proceedToPrevious.
        pre_book_view_pager.setOnTouchListener { view, motionEvent -> true } // prevent user from swiping page
        val mAdapter = PreBookViewPagerAdapter(supportFragmentManager)
        pre_book_view_pager.adapter = mAdapter
    }

    private fun startPreBookCompleteActivity(status: Boolean) {
        // Requires a non-empty selectedVehicle and a non-null selectedColour; first() throws on an
        // empty list. The static survey answers are cleared before handing off to the completion
        // screen.
        preBookSummary!!.selectedVehicle = selectedVehicle.first().onlineModelTypeGroup
        preBookSummary!!.selectedColour = selectedColour!!.colorDesc
        preBookSummary!!.selectedAccessoriesString = selectedAccessoriesString

        SurveyInterestImageQuestionCollapsed.selectedAnswers.clear()

        PreBookingCompleteActivity.start(this, preBookSummary!!, status)
        finish()
    }

    private fun showNextFragment() {
        // Moves the pager before bumping the counter. The indicator then shows the new step, for
        // example step 1 shows position 2.
        pre_book_view_pager.setCurrentItem(currentStep + 1)
        currentStep = currentStep + 1
        preBookPagerIndicator.setCurrentPosition(currentStep + 1)
    }

    private fun proceedToPrevious() {
        // Back on step 0 leaves the wizard.
        if (currentStep > 0) {
            when (currentStep) {
                1 -> {
                    // Going from step 1 back to step 0 hides close, so the first page offers only
                    // back.
                    nuiToolbar!!.findViewById<NUIToolbarImageButtonRight>(R.id.close_bt).visibility = View.GONE
                }
                3 -> {
                    (fragmentList[2] as PreBookingStep3Fragment).verifyCompulsoryComponents()
                    next_button.text = "Next"
                }
            }

            pre_book_view_pager.currentItem = currentStep - 1

            currentStep -= 1

            // After the decrement, steps 1 and 0 re-run their form validation to decide whether
            // Next is enabled. Step 2 gets no check in this block.
            when (currentStep) {
                1 -> {
                    val enableBtn = (fragmentList[currentStep] as PreBookingStep2Fragment).iform.validate(true)
                    toggleNextButton(enableBtn)
                }
                0 -> {
                    val enableBtn = (fragmentList[currentStep] as PreBookingStep1Fragment).iform.validate(true)
                    toggleNextButton(enableBtn)
                }
            }

            preBookPagerIndicator.setCurrentPosition(currentStep + 1)
        } else {
            finish()
        }
    }

    fun clearStep3Data() {
        // If the step-3 fragment has built no layouts, the method returns here and none of the
        // fields below are reset, including vehicle, colour and accessories.
        if ((fragmentList[2] as PreBookingStep3Fragment).layoutList.isEmpty()){
            return
        }
        // These are static members shared beyond this activity. Setting isFirstEnter to true makes
        // syncDropOff1WithServer rebuild the vehicle list on the next entry to step 3.
        SurveyInterestImageQuestion.isOpen = false
        SurveyInterestImageQuestionCollapsed.selectedAnswers.clear()
        (fragmentList[2] as PreBookingStep3Fragment).isFirstEnter = true
        (fragmentList[2] as PreBookingStep3Fragment).layoutList.clear()
        step3Q1Answer = ""
        step3Q2Answer = ""
        step3Q3Answer = ""
        step3Q4Answer = ""
        step3Q5Answer = ""

        SurveyInterestImageQuestionCollapsed.selectedAnswers.clear()
        selectedVehicle.clear()
        selectedColour = null
        selectedAccessories.clear()
        totalSellingPrice = 0.0
        testDriveEnabled = false
    }

    override fun finish() {
        // Every exit path (close, back on step 0, starting payment, completion) passes through
        // here, so the shared static selections are always wiped when the wizard ends.
        super.finish()
        clearStep3Data()
        SurveyInterestImageQuestion.selectedModels.clear()
        // Replaces the default exit animation with the two app animations.
        overridePendingTransition(R.anim.do_nothing_500, R.anim.slide_in_top)
    }

    override fun onBackPressed() {
        proceedToPrevious()
    }

    /**
     * The first sync sends contact and dealer data with a fixed model group literal and blank
     * model, colour and parts. The try only covers building the arguments and issuing the call. A
     * missing dealer state, code or address throws before the request is sent and is reported as
     * incomplete dealer data.
     */
    private fun syncDropOff1WithServer() {
        showLoading("Loading vehicle details...")

        try {
            val salutation = inputSalutation
            val name = inputName
            val email = inputEmail
            val mobile = apiMobileNo
            val state = selectedDealer!!.state!!
            val dealerCode = selectedDealer!!.dealerCode!!
            val dealerLocation = selectedDealer!!.address!!
            val modelGrpId = "ACCORD"
            val modelTypeCode = ""
            val colorCode = ""
            val carParts = ""
            var source = "DROP-OFF 1"
            var callingCode = inputMobileCountry
            var subscribeNewsletter = ""
            var bookingID = onlineBookingId

            preBookingVM.createPreBooking(this, salutation, name, email, mobile, state, dealerCode, dealerLocation, modelGrpId, modelTypeCode, colorCode, carParts, source, callingCode, subscribeNewsletter, bookingID, tinNumber) { success, message, response ->
                hideLoading()

                // Only a null response stops the flow here; the success flag is not checked on
                // this call.
                if (response == null) {
                    toast(message)
                    return@createPreBooking
                }
                // A response without an id stores an empty string, which the UNPAID call then
                // sends.
                onlineBookingId = response!!.onlineBookingId ?: ""

                showNextFragment()

                // Set up the vehicle list the first time step 3 is entered
                if ((fragmentList[2] as PreBookingStep3Fragment).isFirstEnter == true) {
                    (fragmentList[2] as PreBookingStep3Fragment).setupRecyclerView()
                }
            }

        } catch (e: NullPointerException){
            hideLoading()
            toast("Dealer data incomplete, please select another dealer")
        }

    }

    private fun syncDropUnpaidWithServer() {
        showLoading("Loading vehicle details...")

        val carPartsList = arrayListOf<String>()
        val carPartsDescList = arrayListOf<String>()
        // Null part numbers and descriptions become empty strings, so both lists stay aligned with
        // selectedAccessories. For example, parts A1 and null join to "A1, ".
        selectedAccessories.forEach {
            if (it.partNumber == null){
                carPartsList.add("")
            } else {
                carPartsList.add(it.partNumber!!)
            }

            if (it.description == null){
                carPartsDescList.add("")
            } else  {
                carPartsDescList.add(it.description!!)
            }
        }

        val salutation = inputSalutation
        val name = inputName
        val email = inputEmail
        val mobile = apiMobileNo
        val state = selectedDealer!!.state!!
        val dealerCode = selectedDealer!!.dealerCode!!
        val dealerLocation = selectedDealer!!.address!!
        // Requires a selected dealer with state, code and address, at least one selected vehicle,
        // and a colour with model type and colour codes.
        val modelGrpId = selectedVehicle.first().modelGroupId!!
        val modelTypeCode = selectedColour!!.modelTypeCode!!
        val colorCode = selectedColour!!.colorCode!!
        val carParts = carPartsList.joinToString(", ")
        var source = "UNPAID"
        var callingCode = inputMobileCountry
        // Sent as the string "true" or "false".
        var subscribeNewsletter = testDriveEnabled.toString()
        var bookingID = onlineBookingId


        preBookingVM.createPreBooking(this, salutation, name, email, mobile, state, dealerCode, dealerLocation, modelGrpId, modelTypeCode, colorCode, carParts, source, callingCode, subscribeNewsletter, bookingID, tinNumber) { success, message, response ->
            hideLoading()

            // Unlike the DROP-OFF 1 call, this one stops on either a false success flag or a null
            // response.
            if (!success || response == null) {
                toast(message)
                return@createPreBooking
            }

            // The response becomes the review summary, with display strings added. Step 4 is
            // populated before its page is shown.
            preBookSummary = response
            preBookSummary!!.selectedVehicle = selectedVehicle.first().onlineModelTypeGroup
            preBookSummary!!.selectedColour = selectedColour!!.colorDesc
            preBookSummary!!.selectedAccessoriesString = carPartsDescList.joinToString(", ")

            val p4 = fragmentList[3] as PreBookingStep4Fragment
            p4.setupUI(preBookSummary!!)
            showNextFragment()
        }
    }

    /**
     * Builds the iPay88 payment entirely from the summary's ipay88Data, except for the fixed
     * country. The amount is passed as Double.toString, so 150.0 becomes "150.0". The checkout
     * intent is started with request code 1.
     */
    @Throws(UnsupportedEncodingException::class)
    private fun startIPay88() {
        // Create a payment object using the IPayIHPayment class provided by iPay88
        val paymentMethod = IPayIHPayment()

        // Set the required payment details
        paymentMethod.setMerchantKey(preBookSummary!!.ipay88Data!!.merchantKey)
        paymentMethod.setMerchantCode(preBookSummary!!.ipay88Data!!.merchantCode)
        paymentMethod.setPaymentId(preBookSummary!!.ipay88Data!!.paymentId)
        paymentMethod.setCurrency(preBookSummary!!.ipay88Data!!.currency)
        paymentMethod.setRefNo(preBookSummary!!.ipay88Data!!.refNo)
        paymentMethod.setAmount(preBookSummary!!.ipay88Data!!.amount.toString())
        paymentMethod.setProdDesc(preBookSummary!!.ipay88Data!!.prodDesc)
        paymentMethod.setUserName(preBookSummary!!.ipay88Data!!.userName)
        paymentMethod.setUserEmail(preBookSummary!!.ipay88Data!!.userEmail)
        paymentMethod.setRemark(preBookSummary!!.ipay88Data!!.remark)
        paymentMethod.setLang(preBookSummary!!.ipay88Data!!.lang)
        paymentMethod.setCountry("MY")
        paymentMethod.setBackendPostURL(preBookSummary!!.ipay88Data!!.backendURL)
        paymentMethod.setResponseURL(preBookSummary!!.ipay88Data!!.responseURL)

        // Make a call to iPay88 to start checkout
        val checkout = IPayIH.getInstance().checkout(paymentMethod, this, resultDelegate, 0)

        startActivityForResult(checkout, 1)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // requestCode, resultCode and data are not used. Success is taken solely from the static
        // delegate result being 1.
        startPreBookCompleteActivity(IPay88ResultDelegate.resultCode == 1)
        finish()
    }

    /**
     * Uses the single-argument FragmentStatePagerAdapter constructor, which is deprecated, hence
     * the suppression.
     */
    @Suppress("DEPRECATION")
    private inner class PreBookViewPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {
        override fun getItem(position: Int): Fragment {
            return fragmentList[position] as Fragment
        }

        override fun getCount(): Int {
            // Fixed at four to match the size of fragmentList.
            return 4
        }
    }
}
