/*
 * Shows the details of one pre-booking passed in through the carrier data, and lets the user pay
 * for it while it is unpaid. getIntent packs the booking and a fromTransactionHistory flag under
 * fixed keys, and initialize reads them back under the same keys before filling the screen through
 * setupUI and wiring the pay button. The flag switches between the history section and the fee
 * card, while the booking's stage decides whether the pay button shows. Paying copies the booking
 * into a CreatePreBookingResponse and starts IPayPaymentActivity with it.
 */
package com.ralvivia.HondaTouch.ui.activity

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.LinearLayout

import androidx.cardview.widget.CardView

import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.data.PreBooking
import com.ralvivia.HondaTouch.data.preBook.IPay88ResultDelegate
import com.ralvivia.HondaTouch.data.preBook.ReviewData
import com.ralvivia.HondaTouch.realm.repo.PreBookCarModelRepo
import com.ralvivia.HondaTouch.ui.custom.AppTextView
import com.ralvivia.HondaTouch.web.response.CreatePreBookingResponse
import com.ralvotro.nuicore.activity.NUIBaseActivity
import com.ralvotro.nuicore.model.NUICarrierData
import com.ralvotro.nuicore.ui.button.NUIRippleButton

import java.text.DecimalFormat

class PreBookingDetailsActivity : AppActivity() {

    private val resultDelegate = IPay88ResultDelegate()
    /**
     * Set from the carrier in initialize and asserted non-null at every later use, so nothing may
     * read it before initialize runs.
     */
    private var selectedPreBook: PreBooking? = null
    /**
     * False when the carrier holds no value; setupUI branches on it, so it must be assigned before
     * setupUI is called.
     */
    private var fromTransactionHistory: Boolean = false

    override fun onRequestPermission(requestCode: Int, success: Boolean) {

    }

    override fun getLayoutId() = R.layout.activity_pre_booking_details

    override fun getToolbarTitle() = "Pre-Booking"

    override fun initialize() {
        selectedPreBook = getObjectFromCarrier("preBooking",
            PreBooking::class.java)
        fromTransactionHistory = getBooleanFromCarrier("fromTransactionHistory")?:false
        // Throws if the carrier held no booking under the "preBooking" key.
        setupUI(selectedPreBook!!)
        findViewById<NUIRippleButton>(R.id.pre_book_details_pay_button).setOnClickListener {
            // Rebuilds the payment input from the saved booking: a fresh ReviewData is attached
            // first so the reviewData!! assignments below can fill it. Every field marked !! must
            // be present on the booking, or building the request throws before payment starts.
            val preBooking = CreatePreBookingResponse()
            preBooking.reviewData = ReviewData()
            preBooking.selectedColour = selectedPreBook!!.colorDesc
            preBooking.ipay88Data = selectedPreBook!!.ipay88Data
            preBooking.reviewData!!.modelGroup = selectedPreBook!!.modelGroup
            preBooking.reviewData!!.trackingRefNo = selectedPreBook!!.trackingRefNo
            preBooking.reviewData!!.emailAddress = selectedPreBook!!.emailAddress
            preBooking.reviewData!!.dealerAddress = selectedPreBook!!.dealerAddress
            preBooking.reviewData!!.dealerName = selectedPreBook!!.dealerName!!
            preBooking.reviewData!!.dealerContact = selectedPreBook!!.dealerTel
            preBooking.reviewData!!.testDrive = selectedPreBook!!.testDrive
            preBooking.selectedVehicle = selectedPreBook!!.onlineModelTypeGroup!!
            // Joins accessory descriptions with commas, e.g. descriptions "Mat" and "Spoiler"
            // become "Mat, Spoiler"; an empty accessory list gives an empty string here, unlike
            // the " -" shown on screen.
            preBooking.selectedAccessoriesString = selectedPreBook!!.accessories!!.map { it.description!! }.joinToString(", ")
            preBooking.reviewData!!.numberPlate = selectedPreBook!!.numberPlate!!
            preBooking.reviewData!!.sellingPrice = selectedPreBook!!.sellingPrice!!
            preBooking.reviewData!!.ownershipEndorsementFee = selectedPreBook!!.ownershipEndorsementFee!!
            preBooking.reviewData!!.adminHandlingCharges = selectedPreBook!!.adminHandlingCharges!!
            preBooking.reviewData!!.sumInsured = selectedPreBook!!.sumInsured!!
            preBooking.reviewData!!.roadTax = selectedPreBook!!.roadTax!!
            preBooking.reviewData!!.registrationFee = selectedPreBook!!.registrationFee!!
            preBooking.reviewData!!.totalPriceAccessories = selectedPreBook!!.totalPriceAccessories!!
            preBooking.reviewData!!.totalSellingPrice = selectedPreBook!!.totalSellingPrice!!
            // A NullPointerException raised while creating the payment intent is reported with a
            // toast instead of ending the activity.
            try {
                startActivity(IPayPaymentActivity.getIntent(this,
                    preBooking))
            }
            catch (ex: NullPointerException){
                toast("Unable to make payment")
            }
        }
    }

    /**
     * Fills every review field from the booking, then picks which sections and which fee to show.
     * It relies on fromTransactionHistory already being set.
     */
    private fun setupUI(selectedPreBooking: PreBooking) {

        // From history, the title gains the tracking reference on a second line and the history
        // section replaces the fee card; otherwise the fee card shows and the history section is
        // hidden.
        if (fromTransactionHistory){
            findViewById<AppTextView>(R.id.pre_booking_details_title_text).text = "Pre-Booking Details\n${selectedPreBooking.trackingRefNo}"
            findViewById<LinearLayout>(R.id.pre_book_history_details).visibility = View.VISIBLE
            findViewById<CardView>(R.id.pre_booking_fee_container).visibility = View.GONE
        }
        else{
            findViewById<LinearLayout>(R.id.pre_book_history_details).visibility = View.GONE
            findViewById<CardView>(R.id.pre_booking_fee_container).visibility = View.VISIBLE

        }

        findViewById<AppTextView>(R.id.prebook_review_full_name).text = selectedPreBooking.fullName
        findViewById<AppTextView>(R.id.prebook_review_mobile_no).text = "${selectedPreBooking.countryCode}${selectedPreBooking.mobileNumber}"
        findViewById<AppTextView>(R.id.prebook_review_email).text = selectedPreBooking.emailAddress
        findViewById<AppTextView>(R.id.prebook_review_tinNumber).text = selectedPreBooking.tinNo

        findViewById<AppTextView>(R.id.prebook_review_dealer_name).text = selectedPreBooking.dealerName
        findViewById<AppTextView>(R.id.prebook_review_dealer_address).text = selectedPreBooking.dealerAddress
        // A missing dealer phone shows " -", the same placeholder used below for an empty model
        // group or no accessories.
        findViewById<AppTextView>(R.id.prebook_review_dealer_number).text = selectedPreBooking.dealerTel ?: " -"

        if(!selectedPreBooking.modelGroup.isNullOrEmpty()){
            // Long values are model group ids; show the matching description instead
            if (selectedPreBooking.modelGroup!!.length > 12){
                // Looks up the model group among all stored car models by id; a match is required,
                // since with none the !! below throws.
                val modelGroupList = PreBookCarModelRepo.get().getAll()
                val selectedModel = modelGroupList.firstOrNull {
                    it.modelGroupId == selectedPreBooking.modelGroup
                }
                findViewById<AppTextView>(R.id.prebook_review_model).text = selectedModel!!.modelGroupDesc
            }
            else findViewById<AppTextView>(R.id.prebook_review_model).text = selectedPreBooking.modelGroup
        }
        else findViewById<AppTextView>(R.id.prebook_review_model).text = " -"

        findViewById<AppTextView>(R.id.prebook_review_vehicle_variant).text = selectedPreBooking.onlineModelTypeGroup
        findViewById<AppTextView>(R.id.prebook_review_vehicle_colour).text = selectedPreBooking.colorDesc

        val accessoriesList = selectedPreBooking.accessories!!.map {
            it.description!!
        }

        if (accessoriesList.isEmpty()){
            findViewById<AppTextView>(R.id.prebook_review_selected_accessories).text = " -"
        }
        else findViewById<AppTextView>(R.id.prebook_review_selected_accessories).text = accessoriesList.joinToString(", ")

        // Matching is case-insensitive, so "TRUE" or "True" show Yes and any other text shows No;
        // a null value throws.
        if (selectedPreBooking.testDrive!!.lowercase() == "true") {
            findViewById<AppTextView>(R.id.prebook_review_test_drive).text =
                "Yes"
        } else {
            findViewById<AppTextView>(R.id.prebook_review_test_drive).text =
                "No"
        }
        val df = DecimalFormat("#,###.00")

        // Each amount is formatted with grouping separators and two decimals in the default
        // locale, e.g. 12345.5 shows as "RM 12,345.50".
        findViewById<AppTextView>(R.id.prebook_review_number_plate).text = "RM " + String.format("%,.2f", selectedPreBooking.numberPlate)
        findViewById<AppTextView>(R.id.prebook_review_selling_price).text = "RM " + String.format("%,.2f", selectedPreBooking.sellingPrice)
        findViewById<AppTextView>(R.id.prebook_review_ownership_fee).text = "RM " + String.format("%,.2f", selectedPreBooking.ownershipEndorsementFee)
        findViewById<AppTextView>(R.id.prebook_review_handling_fee).text = "RM " + String.format("%,.2f", selectedPreBooking.adminHandlingCharges)
        findViewById<AppTextView>(R.id.prebook_review_sum_insured).text = "RM " + String.format("%,.2f", selectedPreBooking.sumInsured)
        findViewById<AppTextView>(R.id.prebook_review_road_tax).text = "RM " + String.format("%,.2f", selectedPreBooking.roadTax)
        findViewById<AppTextView>(R.id.prebook_review_registration_fee).text = "RM " + String.format("%,.2f", selectedPreBooking.registrationFee)
        findViewById<AppTextView>(R.id.prebook_review_accessories_total_price).text = "RM " + String.format("%,.2f", selectedPreBooking.totalPriceAccessories)
        findViewById<AppTextView>(R.id.prebook_review_total_selling_price).text = "RM " + String.format("%,.2f", selectedPreBooking.totalSellingPrice)

        findViewById<AppTextView>(R.id.prebook_review_payable_to).text = selectedPreBooking.dealerName

        // A paid booking hides the pay button and shows the amount actually paid; any other stage
        // shows the pay button and the amount from ipay88Data, which must then be non-null.
        if (selectedPreBooking.stage == "PAID"){
            Log.e("valuezzz", selectedPreBooking.toString())
            findViewById<NUIRippleButton>(R.id.pre_book_details_pay_button).visibility = View.GONE
            findViewById<AppTextView>(R.id.pre_book_fee).text = "RM " + String.format("%,.2f", selectedPreBooking.amountPay)
        }
        else {
            findViewById<NUIRippleButton>(R.id.pre_book_details_pay_button).visibility = View.VISIBLE
            findViewById<AppTextView>(R.id.pre_book_fee).text = "RM " + String.format("%,.2f", selectedPreBooking.ipay88Data!!.amount)
        }
        // The terms section is hidden in both branches above.
        findViewById<LinearLayout>(R.id.pre_book_tnc_container).visibility = View.GONE

    }

    companion object {
        fun getIntent(context: Context, selectedPreBooking: PreBooking,
                      fromTransactionHistory: Boolean = false): Intent {
            // The carrier keys must match the ones initialize reads; fromTransactionHistory
            // defaults to false for callers that leave it out.
            return NUIBaseActivity.getIntent(PreBookingDetailsActivity::class.java, context,
                NUICarrierData("preBooking", selectedPreBooking),
                NUICarrierData("fromTransactionHistory", fromTransactionHistory))
        }
    }
}
