/*
 * Walks a pre-booking from the More list through four step fragments held by
 * PreBookingStepsMainActivity, which share one next button whose enabled state gates each step.
 * The steps keep their choices on that activity (dealer, colour, step 3 answers, summary), so the
 * assertions read them there, while the running price is read from the
 * PreBookTotalSellingPriceQuestion in step 3's layout list. No payment is taken: the web view is
 * told its page finished at the gateway's failure URL, and StandInServer.markPaid later marks the
 * booking paid, after which newly launched list, details and history screens show it so. The
 * second test builds a PreBooking by hand and launches its details directly.
 */
package com.ralvivia.HondaTouch.ui.activity

import android.view.View
import android.widget.CheckBox
import android.widget.RadioGroup
import android.widget.TextView
import android.webkit.WebView
import org.robolectric.Shadows.shadowOf
import com.google.android.material.tabs.TabLayout
import com.ralvivia.HondaTouch.data.PaymentHistory
import com.ralvivia.HondaTouch.ui.fragment.PreBookingHistoryFragment
import server.StandInServer
import androidx.recyclerview.widget.RecyclerView
import com.braratra.istudio.iform.IForm
import com.braratra.istudio.iform.json.FormWidget
import com.braratra.istudio.iform.view.IFormSpinner
import com.ralvivia.HondaTouch.AppHost
import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.data.PreBookTotalSellingPriceQuestion
import com.ralvivia.HondaTouch.data.PreBooking
import com.ralvivia.HondaTouch.data.preBook.IPay88Data
import com.ralvivia.HondaTouch.realm.repo.PreBookDealerRepo
import com.ralvivia.HondaTouch.ui.fragment.PreBookingStep1Fragment
import com.ralvivia.HondaTouch.ui.fragment.PreBookingStep2Fragment
import com.ralvivia.HondaTouch.ui.fragment.PreBookingStep3Fragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Job 12: a new-car pre-booking from the More list through its four steps to the unpaid payment, then, once paid, its list, details and history. */
@RunWith(RobolectricTestRunner::class)
class PreBookingJobTest {
    companion object {
        /**
         * AppHost.start runs once before any test in the class.
         */
        @BeforeClass @JvmStatic fun host() = AppHost.start()
    }

    /**
     * Waits for the spinner component, then selects the first adapter item whose FormWidget
     * caption matches; items that are not FormWidget are passed over, and first throws when no
     * caption matches.
     */
    private fun pick(form: IForm, id: String, caption: String) {
        AppHost.settle(5) { form.getSpecificComponentViewById<IFormSpinner>(id) != null }
        val spinner = form.getSpecificComponentViewById<IFormSpinner>(id)!!.spnInput
        spinner.setSelection((0 until spinner.adapter.count).first { (spinner.adapter.getItem(it) as? FormWidget)?.caption == caption })
        AppHost.settle(1)
    }

    @Test
    fun ownerPreBooksACarThroughFourStepsAndItIsPaidOnTheGatewaysNotice() {
        AppHost.device()
        AppHost.signIn("prebook@example.com")
        val main = AppHost.launch(MainActivity::class.java)
        assertTrue(AppHost.settle(10) { PreBookDealerRepo.get().getAll().isNotEmpty() })   // the home screen syncs the pre-booking master data
        // The More row is found by its key.
        AppHost.openMoreRow(main, "pre_booking")
        val list = openNext(main, PreBookingActivity::class.java)
        // The begin button is shown only after the list screen has loaded.
        assertTrue(AppHost.settle(10) { list.findViewById<View>(R.id.begin_pre_booking_button).visibility == View.VISIBLE })
        list.findViewById<View>(R.id.begin_pre_booking_button).performClick()
        val steps = openNext(list, PreBookingStepsMainActivity::class.java)
        // One next button serves all four steps; its isEnabled reflects whichever step is showing.
        val next = steps.findViewById<View>(R.id.next_button)

        val dealer = steps.fragmentList[0] as PreBookingStep1Fragment                         // 1: dealer
        pick(dealer.iform, "spnLocation", "Selangor")
        pick(dealer.iform, "spnDealer", "Auto Centre Shah Alam")
        // Picking the dealer by name stores it on the steps activity, here with dealer code SA01.
        assertEquals("SA01", steps.selectedDealer?.dealerCode)
        assertTrue(next.isEnabled)
        next.performClick()

        val mine = steps.fragmentList[1] as PreBookingStep2Fragment                        // 2: details
        pick(mine.iform, "spnSalutation", "Mr")
        pick(mine.iform, "spnMobileCountry", "+60")
        typeInto(mine.iform, "txtMobile" to "1234567890")
        assertTrue(next.isEnabled)
        next.performClick()

        val vehicle = steps.fragmentList[2] as PreBookingStep3Fragment                        // 3: model, variant, colour, accessories
        // With no choice made, step 3 fills in a model, a variant and a colour; the wait is for
        // the colour.
        assertTrue(AppHost.settle(10) { steps.selectedColour != null })
        assertEquals(listOf("City", "CITY-V"), listOf(steps.step3Q1Answer, steps.step3Q2Answer))
        val rows = vehicle.requireView().findViewById<RecyclerView>(R.id.pre_booking_step_3_rv)
        // A lambda, so the total is read afresh from layout entry 5 after every change.
        val total = { (vehicle.layoutList[5] as PreBookTotalSellingPriceQuestion).price }
        // Row 3 holds a nested accessory list; adding its row 1, at 350, to the 89,900 base gives
        // 90,250.
        val accessories = AppHost.row(rows, 3).findViewById<RecyclerView>(R.id.accessory_rv)
        AppHost.row(accessories, 1).findViewById<View>(R.id.accessory_container).performClick()    // Floor mats
        AppHost.settle(1)
        assertEquals(89900.0 + 350.0, total(), 0.001)
        // RadioGroup.check selects the radio button whose view id is 1.
        AppHost.row(rows, 2).findViewById<RadioGroup>(R.id.survey_radio_question_selection_container).check(1)   // Crystal Black
        AppHost.settle(1)
        assertEquals("B1", steps.selectedColour!!.colorCode)
        assertEquals(89900.0 + 350.0, total(), 0.001)                                        // a new colour rebuilds the total: its price and the chosen accessories
        // The scroll gives row 4 a holder before it is looked up.
        rows.scrollToPosition(4)
        AppHost.settle(1)
        val testDrive = rows.findViewHolderForAdapterPosition(4)!!.itemView.findViewById<View>(R.id.test_drive_switch)
        testDrive.performClick()                                                              // test drive on, then off again
        testDrive.performClick()
        AppHost.settle(1)
        // The switch ends up off, so the review shows No for the test drive.
        assertTrue(next.isEnabled)
        next.performClick()

        assertTrue(AppHost.settle(10) { steps.preBookSummary != null })                       // 4: review, price
        val review = steps.findViewById<View>(R.id.pre_book_tnc_checkbox) as CheckBox
        // Step 4 keeps next disabled until the terms box is checked.
        assertFalse(next.isEnabled)
        review.isChecked = true
        val price = "RM 91,290.00"                                                            // 89,900 + 350 + the fees of master data
        // Worked out: 91,290.00 less the 90,250 of the car and the mats leaves 1,040.00 of fees.
        assertEquals(price, steps.findViewById<TextView>(R.id.prebook_review_total_selling_price).text.toString())
        assertEquals("No", steps.findViewById<TextView>(R.id.prebook_review_test_drive).text.toString())
        next.performClick()
        val pay = openNext(steps, IPayPaymentActivity::class.java)                            // the payment page takes no payment:
        val page = pay.findViewById<WebView>(R.id.pre_book_payment_web_view)                   // the gateway returns to its failure page
        // The URL is StandInServer's base with booking_ipay_fail appended, and reporting it
        // finished on the web view's client leads to the complete screen.
        shadowOf(page).webViewClient.onPageFinished(page, StandInServer.start() + "booking_ipay_fail")
        val failed = openNext(pay, PreBookingCompleteActivity::class.java)
        assertEquals("We couldn't complete your payment.", failed.findViewById<TextView>(R.id.pre_book_complete_title).text.toString())

        val again = AppHost.launch(PreBookingActivity::class.java)                           // the list: the booking stays unpaid
        assertTrue(AppHost.settle(10) { again.adapter.data.any { it is PreBooking } })
        // This user has exactly one booking, so single() finds it and its id is used by the
        // payment and history checks.
        val booking = again.adapter.data.filterIsInstance<PreBooking>().single()
        val row = AppHost.row(again.findViewById(R.id.pre_booking_rv), 0)
        assertEquals("UNPAID", row.findViewById<TextView>(R.id.pre_booking_status).text.toString())
        // An unpaid booking offers Pay now in its row.
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.pay_now_button).visibility)
        row.findViewById<View>(R.id.pre_booking_container).performClick()
        val details = openNext(again, PreBookingDetailsActivity::class.java)
        // The details show the same variant, colour, accessory and total that step 3 and the
        // review showed.
        assertEquals(listOf("CITY-V", "Crystal Black", "Floor mats", price), listOf(R.id.prebook_review_vehicle_variant, R.id.prebook_review_vehicle_colour,
            R.id.prebook_review_selected_accessories, R.id.prebook_review_total_selling_price).map { details.findViewById<TextView>(it).text.toString() })
        assertEquals("No", details.findViewById<TextView>(R.id.prebook_review_test_drive).text.toString())       // the server's booking: no test drive
        assertEquals(View.VISIBLE, details.findViewById<View>(R.id.pre_book_details_pay_button).visibility)

        StandInServer.markPaid(booking.onlineBookingId!!)                                      // the test's own payment: the gateway's notice to the back end
        // A newly launched list loads the booking as the server now holds it.
        val paid = AppHost.launch(PreBookingActivity::class.java)                            // the list, its details and the history show it paid
        assertTrue(AppHost.settle(10) { paid.adapter.data.any { it is PreBooking } })
        val paidRow = AppHost.row(paid.findViewById(R.id.pre_booking_rv), 0)
        assertEquals("PAID", paidRow.findViewById<TextView>(R.id.pre_booking_status).text.toString())
        // A paid booking's row no longer offers payment.
        assertEquals(View.GONE, paidRow.findViewById<View>(R.id.pay_now_button).visibility)
        paidRow.findViewById<View>(R.id.pre_booking_container).performClick()
        val paidDetails = openNext(paid, PreBookingDetailsActivity::class.java)
        assertEquals(View.GONE, paidDetails.findViewById<View>(R.id.pre_book_details_pay_button).visibility)
        val history = AppHost.launch(OnlineTransactionHistoryActivity::class.java)
        // Tab 1 holds the pre-booking history.
        history.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        // Passes once exactly one PreBookingHistoryFragment lists an entry with the booking's id;
        // singleOrNull gives null, and so false, while there are none or several.
        assertTrue(AppHost.settle(10) { history.supportFragmentManager.fragments.filterIsInstance<PreBookingHistoryFragment>().singleOrNull()
            ?.adapter?.data?.any { it is PaymentHistory && it.id == booking.onlineBookingId } == true })
    }

    @Test
    fun unpaidBookingWithoutADealerPhoneOpensThePaymentPage() {
        AppHost.device()
        AppHost.signIn("prebook.notel@example.com")
        val booking = PreBooking().apply {                                                     // the dealer has no phone number
            // Every fee is zero and the total equals the selling price, so only the missing dealer
            // phone differs from a complete booking.
            dealerName = "Auto Centre Shah Alam"; onlineModelTypeGroup = "CITY-V"; colorDesc = "Crystal Black"; testDrive = "false"; accessories = emptyList()
            numberPlate = 0.0; sellingPrice = 89900.0; ownershipEndorsementFee = 0.0; adminHandlingCharges = 0.0; sumInsured = 0.0
            roadTax = 0.0; registrationFee = 0.0; totalPriceAccessories = 0.0; totalSellingPrice = 89900.0
            ipay88Data = IPay88Data().apply { amount = 100.0 }
        }
        val details = AppHost.launch(PreBookingDetailsActivity::class.java, PreBookingDetailsActivity.getIntent(RuntimeEnvironment.getApplication(), booking))
        // With no dealer phone, the number field shows a space and a dash.
        assertEquals(" -", details.findViewById<TextView>(R.id.prebook_review_dealer_number).text.toString())
        // The pay button still opens the payment page even without a dealer phone.
        details.findViewById<View>(R.id.pre_book_details_pay_button).performClick()
        openNext(details, IPayPaymentActivity::class.java)
    }
}
