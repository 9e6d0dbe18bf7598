/*
 * Shows the result of a pre-booking. `start` passes a `CreatePreBookingResponse` and a success
 * flag as carrier data. `initialize` always fills the booking, dealer, vehicle and price fields
 * from the response first. When the flag is false, it then overwrites the toolbar title, image,
 * heading and description and shows the contact layout. The back-to-pre-booking button, the system
 * back key and the toolbar back item all finish the activity.
 */
package com.ralvivia.HondaTouch.ui.activity

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.realm.repo.PreBookCarModelRepo
import com.ralvivia.HondaTouch.ui.custom.AppTextView
import com.ralvivia.HondaTouch.web.response.CreatePreBookingResponse
import com.ralvotro.nuicore.activity.NUIBaseActivity
import com.ralvotro.nuicore.model.NUICarrierData
import com.ralvotro.nuicore.ui.button.NUIRippleButton

class PreBookingCompleteActivity: AppActivity() {

    var preBookDetails: CreatePreBookingResponse? = null

    /**
     * The default is replaced in `initialize` by the carrier value.
     */
    var preBookSuccess: Boolean = true

    override fun getLayoutId(): Int {
        return R.layout.activity_pre_booking_complete
    }

    override fun initialize() {
        // A missing "success" entry counts as failure and leads to the failure UI.
        preBookSuccess = getBooleanFromCarrier("success") ?: false

        preBookDetails = getObjectFromCarrier("details", CreatePreBookingResponse::class.java)
        // The details are filled before `setupFailureUI`, so a failed booking still shows them
        // under the failure texts. A missing "details" entry throws here.
        setupPreBookingDetails(preBookDetails!!)

        if(!preBookSuccess)
            setupFailureUI()

        findViewById<NUIRippleButton>(R.id.back_to_pre_booking_button).setOnClickListener(){
            finish()
        }
    }

    override fun getToolbarTitle(): String {
        return "Success"
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun onNUIToolbarItemSelected(id: Int) {
        super.onNUIToolbarItemSelected(id)

        // Only the `back_bt` toolbar item is handled here, and it follows the same path as the
        // system back key.
        if(id == R.id.back_bt)
            onBackPressed()
    }

    override fun onRequestPermission(requestCode: Int, success: Boolean) {}

    private fun setupFailureUI() {
        getNUIToolbar()!!.setTitleText("Booking Failed")
        findViewById<ImageView>(R.id.pre_book_complete_image).setImageResource(R.drawable.zero_pre_book_fail)
        findViewById<AppTextView>(R.id.pre_book_complete_title).setText("We couldn't complete your payment.")
        findViewById<AppTextView>(R.id.pre_book_complete_desc).setText("The information you entered is invalid. Please check and try again.")
        findViewById<LinearLayout>(R.id.contact_us_for_assistance_layout).visibility = View.VISIBLE
    }

    /**
     * Each `reviewData!!` and `ipay88Data!!` throws if that part of the response is null.
     */
    private fun setupPreBookingDetails(preBookCreationData: CreatePreBookingResponse) {
        findViewById<AppTextView>(R.id.booking_reference_num).setText(preBookCreationData.reviewData!!.trackingRefNo)
        findViewById<AppTextView>(R.id.full_name).setText(preBookCreationData.ipay88Data!!.userName)
        findViewById<AppTextView>(R.id.mobile_number).setText(preBookCreationData.ipay88Data!!.userContact)
        findViewById<AppTextView>(R.id.email_address).setText(preBookCreationData.reviewData!!.emailAddress)

        findViewById<AppTextView>(R.id.dealer_name).setText(preBookCreationData.reviewData!!.dealerName)
        findViewById<AppTextView>(R.id.dealer_address).setText(preBookCreationData.reviewData!!.dealerAddress)
        // A null dealer contact is shown as " -".
        findViewById<AppTextView>(R.id.dealer_number).setText(preBookCreationData.reviewData!!.dealerContact ?: " -")

        findViewById<AppTextView>(R.id.payable_to).setText(preBookCreationData.reviewData!!.dealerName)
        // "%,.2f" uses the default locale. In a locale with comma grouping, 1500.0 becomes "RM
        // 1,500.00".
        findViewById<AppTextView>(R.id.pre_book_amount).setText("RM ${String.format("%,.2f", preBookCreationData.ipay88Data!!.amount)}")

        // When the model group is null or empty, the model field is left as it is in the layout.
        if(!preBookCreationData.reviewData!!.modelGroup.isNullOrEmpty()) {
            // Long model group values are ids; resolve them to the stored description
            if(preBookCreationData.reviewData!!.modelGroup!!.length>12) {
                var carDetail = PreBookCarModelRepo
                    .get()
                    .getAll()
                    .firstOrNull { it.modelGroupId == preBookCreationData.reviewData!!.modelGroup }

                // If no stored model has a matching `modelGroupId`, `carDetail` is null and the
                // `!!` throws.
                findViewById<AppTextView>(R.id.model).setText(carDetail!!.modelGroupDesc)
            }else {
                findViewById<AppTextView>(R.id.model).setText(preBookCreationData.reviewData!!.modelGroup)
            }
        }

        findViewById<AppTextView>(R.id.variant).setText(preBookCreationData.selectedVehicle)
        findViewById<AppTextView>(R.id.vehicle_colour).setText(preBookCreationData.selectedColour)
        // Null or empty accessories are shown as " -".
        if(preBookCreationData.selectedAccessoriesString.isNullOrEmpty()) {
            findViewById<AppTextView>(R.id.accessory).setText(" -")
        } else {
            findViewById<AppTextView>(R.id.accessory).setText(preBookCreationData.selectedAccessoriesString)
        }



        // The comparison ignores case, so "TRUE" or "True" show "Yes". Any other value shows "No",
        // and a null `testDrive` throws.
        if(preBookCreationData.reviewData!!.testDrive!!.toLowerCase().equals("true")) {
            findViewById<AppTextView>(R.id.test_drive).setText("Yes")
        } else {
            findViewById<AppTextView>(R.id.test_drive).setText("No")
        }

        // The price fields are set in order. If an exception occurs part-way, the fields already
        // set keep their text and the rest keep their layout text.
        try {
            findViewById<AppTextView>(R.id.selling_price).setText("RM ${String.format("%,.2f", preBookCreationData.reviewData!!.sellingPrice)}")
            findViewById<AppTextView>(R.id.ownership_fee).setText("RM ${String.format("%,.2f", preBookCreationData.reviewData!!.ownershipEndorsementFee)}")
            findViewById<AppTextView>(R.id.handling_fee).setText("RM ${String.format("%,.2f", preBookCreationData.reviewData!!.adminHandlingCharges)}")
            findViewById<AppTextView>(R.id.sum_insured).setText("RM ${String.format("%,.2f", preBookCreationData.reviewData!!.sumInsured)}")
            findViewById<AppTextView>(R.id.road_tax).setText("RM ${String.format("%,.2f", preBookCreationData.reviewData!!.roadTax)}")
            findViewById<AppTextView>(R.id.registration_fee).setText("RM ${String.format("%,.2f", preBookCreationData.reviewData!!.registrationFee)}")
            findViewById<AppTextView>(R.id.accessories_total_price).setText("RM ${String.format("%,.2f", preBookCreationData.reviewData!!.totalPriceAccessories)}")
            findViewById<AppTextView>(R.id.total_selling_price).setText("RM ${String.format("%,.2f", preBookCreationData.reviewData!!.totalSellingPrice)}")
        } catch (e: Exception) {}
    }

    companion object {
        fun start(
            context: Context,
            data: CreatePreBookingResponse,
            success: Boolean
        ){
            // The keys "details" and "success" must match the keys read in `initialize`.
            NUIBaseActivity.start(PreBookingCompleteActivity::class.java, context,
                NUICarrierData("details", data),
                NUICarrierData("success", success)
            )
        }
    }
}
