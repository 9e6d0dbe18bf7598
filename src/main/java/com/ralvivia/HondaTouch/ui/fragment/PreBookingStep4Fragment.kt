/*
 * Shows the pre-booking review step: buyer, dealer, vehicle, accessories and a price breakdown
 * taken from a CreatePreBookingResponse, plus a Terms & Conditions checkbox that controls the host
 * activity's next button. initialize must run first, because it stores the host
 * PreBookingStepsMainActivity that setupUI and validateTnC both read. It also sets the toolbar
 * title, builds the clickable terms link and wires the checkbox. setupUI is then given the server
 * response and combines it with the vehicle, colour and accessories held by the activity, writing
 * the joined accessory names back into the activity. validateTnC runs on every checkbox change and
 * on each resume, so the next button follows the checkbox.
 */
package com.ralvivia.HondaTouch.ui.fragment

import android.content.Intent
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.CheckBox
import androidx.core.content.ContextCompat
import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.realm.repo.PreBookCarModelRepo
import com.ralvivia.HondaTouch.ui.activity.PreBookingStepsMainActivity
import com.ralvivia.HondaTouch.ui.custom.AppTextView
import com.ralvivia.HondaTouch.web.response.CreatePreBookingResponse
import java.text.DecimalFormat

class PreBookingStep4Fragment : AppFragment() {

    // Separate JVM getter name so it does not clash with Fragment.getActivity()
    @get:JvmName("getStepsActivity")
    lateinit var activity: PreBookingStepsMainActivity

    override fun initialize(view: View) {
        // The cast throws if the fragment is hosted by any other activity; because the property is
        // lateinit, calling setupUI or validateTnC before this line throws as well.
        activity = getActivity() as PreBookingStepsMainActivity

        activity.nuiToolbar!!.setTitleText("Review Information")

        // The last 18 characters of this text are exactly "Terms & Conditions", which is what the
        // span offsets below rely on; rewording the sentence means adjusting that offset too.
        val tcc = "I’ve read and accept the Terms & Conditions"
        val tncString = SpannableString(tcc)

        val checkboxTextView = requireView().findViewById<AppTextView>(R.id.checkbox_text)

        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan, and the
        // link would not respond.
        checkboxTextView.movementMethod = LinkMovementMethod.getInstance()
        // Only the trailing "Terms & Conditions" part is clickable
        tncString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val url = "https://www.carmaker-portal.example/terms"

                val hyperlinkIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                // Opens the terms page with whatever app handles ACTION_VIEW; the safe call means
                // a tap while the fragment has no context does nothing.
                context?.startActivity(hyperlinkIntent)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Recolours the link to dark_red and drops the default underline, while keeping
                // the rest of the default link styling from super.
                ds.color = ContextCompat.getColor(context!!, R.color.dark_red)
                ds.isUnderlineText = false
            }
        }, tncString.length - 18, tncString.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)

        checkboxTextView.text = tncString

        // Both listener arguments are ignored; validateTnC reads the checkbox state again instead.
        requireView().findViewById<CheckBox>(R.id.pre_book_tnc_checkbox).setOnCheckedChangeListener { _, _ ->
            validateTnC()
        }
    }

    /**
     * Needs the fragment view to exist. The non-null assertions throw if ipay88Data, reviewData or
     * the activity's selections are missing.
     */
    fun setupUI(preBookCreationData: CreatePreBookingResponse) {
        requireView().findViewById<AppTextView>(R.id.prebook_review_full_name).text =
            preBookCreationData.ipay88Data!!.userName

        requireView().findViewById<AppTextView>(R.id.prebook_review_mobile_no).text =
            preBookCreationData.ipay88Data!!.userContact

        requireView().findViewById<AppTextView>(R.id.prebook_review_email).text =
            preBookCreationData.reviewData!!.emailAddress

        requireView().findViewById<AppTextView>(R.id.prebook_review_tinNumber).text =
            preBookCreationData.reviewData!!.tinNo

        requireView().findViewById<AppTextView>(R.id.prebook_review_dealer_name).text =
            preBookCreationData.reviewData!!.dealerName

        requireView().findViewById<AppTextView>(R.id.prebook_review_dealer_address).text =
            preBookCreationData.reviewData!!.dealerAddress

        requireView().findViewById<AppTextView>(R.id.prebook_review_dealer_number).text =
            preBookCreationData.reviewData!!.dealerContact ?: " -"

        // Null or empty model groups show " -". Values longer than 12 characters are treated as
        // ids, so a 13-character value is looked up, while a short value such as "CITY" is shown
        // as given.
        if (preBookCreationData.reviewData!!.modelGroup.isNullOrEmpty()) {
            requireView().findViewById<AppTextView>(R.id.prebook_review_model).text = " -"
        } else {
            // Longer values are looked up as model group ids
            if (preBookCreationData.reviewData!!.modelGroup!!.length > 12) {
                // Scans every stored model for a matching id; if none matches, the assertion on
                // the next statement throws.
                val model = PreBookCarModelRepo.get().getAll().firstOrNull {
                    it.modelGroupId == preBookCreationData.reviewData!!.modelGroup
                }

                requireView().findViewById<AppTextView>(R.id.prebook_review_model).text =
                    model!!.modelGroupDesc
            } else {
                requireView().findViewById<AppTextView>(R.id.prebook_review_model).text =
                    preBookCreationData.reviewData!!.modelGroup
            }
        }


        // Only the first selected vehicle is shown.
        requireView().findViewById<AppTextView>(R.id.prebook_review_vehicle_variant).text =
            activity.selectedVehicle!!.first().onlineModelTypeGroup

        requireView().findViewById<AppTextView>(R.id.prebook_review_vehicle_colour).text =
            activity.selectedColour!!.colorDesc


        val selectedAccessoriesString = mutableListOf<String>()

        // Keeps activity selections whose part numbers the server confirmed, in the activity's
        // order; e.g. selections A (P1) and B (P2) with server list [P2] give "B".
        for (accessory in activity.selectedAccessories) {
            if (preBookCreationData.reviewData!!.accessories!!.contains(accessory.partNumber!!)) {
                selectedAccessoriesString.add(accessory.description!!)
            }
        }

        if (selectedAccessoriesString.isEmpty()) {
            requireView().findViewById<AppTextView>(R.id.prebook_review_selected_accessories).text =
                " -"
        } else {
            // The activity's string is only assigned when something matched; otherwise it keeps
            // any earlier value.
            activity.selectedAccessoriesString = selectedAccessoriesString.joinToString(", ")

            requireView().findViewById<AppTextView>(R.id.prebook_review_selected_accessories).text =
                activity.selectedAccessoriesString
        }


        // Compared after lowercasing, so "TRUE" and "true" both give Yes; any other value, such as
        // "1", gives No.
        if (preBookCreationData.reviewData!!.testDrive!!.lowercase() == "true") {
            requireView().findViewById<AppTextView>(R.id.prebook_review_test_drive).text = "Yes"
        } else {
            requireView().findViewById<AppTextView>(R.id.prebook_review_test_drive).text = "No"
        }

        val decimalFormatter = DecimalFormat("#,###.00")

        // "%,.2f" groups thousands and keeps two decimals, e.g. 123456.5 becomes "123,456.50" in a
        // locale that uses commas for grouping. The first failure, such as a value that is not a
        // number, skips every remaining field in this block.
        try {
            requireView().findViewById<AppTextView>(R.id.prebook_review_number_plate).text =
                "RM ${
                    String.format(
                        "%,.2f",
                        preBookCreationData.reviewData!!.numberPlate
                    )
                }"

            requireView().findViewById<AppTextView>(R.id.prebook_review_selling_price).text =
                "RM ${
                    String.format(
                        "%,.2f",
                        preBookCreationData.reviewData!!.sellingPrice
                    )
                }"

            requireView().findViewById<AppTextView>(R.id.prebook_review_ownership_fee).text =
                "RM ${
                    String.format(
                        "%,.2f",
                        preBookCreationData.reviewData!!.ownershipEndorsementFee
                    )
                }"

            requireView().findViewById<AppTextView>(R.id.prebook_review_handling_fee).text =
                "RM ${
                    String.format(
                        "%,.2f",
                        preBookCreationData.reviewData!!.adminHandlingCharges
                    )
                }"

            requireView().findViewById<AppTextView>(R.id.prebook_review_sum_insured).text =
                "RM ${
                    String.format(
                        "%,.2f",
                        preBookCreationData.reviewData!!.sumInsured
                    )
                }"

            requireView().findViewById<AppTextView>(R.id.prebook_review_road_tax).text =
                "RM ${String.format("%,.2f", preBookCreationData.reviewData!!.roadTax)}"

            requireView().findViewById<AppTextView>(R.id.prebook_review_registration_fee).text =
                "RM ${String.format("%,.2f", preBookCreationData.reviewData!!.registrationFee)}"

            requireView().findViewById<AppTextView>(R.id.prebook_review_accessories_total_price).text =
                "RM ${
                    String.format(
                        "%,.2f",
                        preBookCreationData.reviewData!!.totalPriceAccessories
                    )
                }"

            requireView().findViewById<AppTextView>(R.id.prebook_review_total_selling_price).text =
                "RM ${String.format("%,.2f", preBookCreationData.reviewData!!.totalSellingPrice)}"
        } catch (e: Exception) {
            // Fields set before the failure keep their text; only the total is reset, and skipped
            // fields keep their layout text.
            requireView().findViewById<AppTextView>(R.id.prebook_review_total_selling_price).text =
                "RM 0.00"
        }

        // This fee is formatted outside the try block, so a formatting failure here propagates to
        // the caller.
        requireView().findViewById<AppTextView>(R.id.pre_book_fee).text =
            "RM ${String.format("%,.2f", preBookCreationData.ipay88Data!!.amount)}"

        // The payee shown is the dealer name from reviewData.
        requireView().findViewById<AppTextView>(R.id.prebook_review_payable_to).text =
            preBookCreationData.reviewData!!.dealerName

    }

    fun validateTnC() {
        // The next button is enabled only while the checkbox is ticked.
        activity.toggleNextButton(requireView().findViewById<CheckBox>(R.id.pre_book_tnc_checkbox).isChecked)
    }

    override fun onResume() {
        super.onResume()
        // The next button belongs to the activity, so its state is set again from this step's
        // checkbox each time the fragment resumes.
        validateTnC()
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_pre_booking_step_4
    }
}
