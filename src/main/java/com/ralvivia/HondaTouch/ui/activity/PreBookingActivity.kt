/*
 * Shows the signed-in user's pre-bookings in a swipe-refreshable list, or an empty state with a
 * button that starts a new pre-booking. Each resume fetches the list through PreBookingViewModel,
 * sorts it newest first and appends a footer row. Tapping a booking opens its details, and tapping
 * the footer opens the pre-booking steps screen. A "proceed" click stores the booking in
 * payingPreBook, copies it into a CreatePreBookingResponse and opens IPayPaymentActivity.
 * onActivityResult rebuilds the same response from payingPreBook and passes it to the completion
 * screen, with the flag read from IPay88ResultDelegate.resultCode.
 */
package com.ralvivia.HondaTouch.ui.activity

import android.content.Intent
import android.view.View
import android.widget.ScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.data.PreBooking
import com.ralvivia.HondaTouch.data.PreBookingFooter
import com.ralvivia.HondaTouch.data.preBook.IPay88ResultDelegate
import com.ralvivia.HondaTouch.data.preBook.ReviewData
import com.ralvivia.HondaTouch.service.AppService
import com.ralvivia.HondaTouch.ui.recyclerview.AppRecyclerViewAdapter
import com.ralvivia.HondaTouch.viewmodel.PreBookingViewModel
import com.ralvivia.HondaTouch.web.response.CreatePreBookingResponse
import com.ralvotro.nuicore.ui.button.NUIRippleButton
import java.text.SimpleDateFormat

class PreBookingActivity : AppActivity() {
    override fun getLayoutId() = R.layout.activity_pre_booking
    override fun getToolbarTitle() = "New Car Pre-Booking"
    override fun onRequestPermission(requestCode: Int, success: Boolean) {
    }

    /**
     * Backs the adapter: sorted PreBooking items followed by one PreBookingFooter, or nothing. On
     * resume, an empty list is what makes the fetch show the blocking loader.
     */
    private val preBookingList = ArrayList<Any>()
    lateinit var adapter: AppRecyclerViewAdapter<Any>
    lateinit var preBookingViewModel: PreBookingViewModel
    lateinit var resultDelegate: IPay88ResultDelegate

    override fun initialize() {
        preBookingViewModel = ViewModelProvider(this).get(PreBookingViewModel::class.java)
        resultDelegate = IPay88ResultDelegate()

        setupRecyclerView()

        // Hidden until a successful fetch returns no bookings, which reveals it together with the
        // zero-state layout.
        findViewById<NUIRippleButton>(R.id.begin_pre_booking_button).visibility = View.GONE
        findViewById<NUIRippleButton>(R.id.begin_pre_booking_button).setOnClickListener {
            startPreBookingActivity()
        }
    }

    private fun setupRecyclerView(){
        adapter = object : AppRecyclerViewAdapter<Any>(findViewById(R.id.pre_booking_rv), 1) {
            // Swipe refresh fetches again without the blocking loader, because the adapter's own
            // top loader is shown instead.
            override fun onSwipeRefresh() {
                fetchFromServer(false)
            }

            override fun onItemClickListener(data: Any, position: Int, clickType: String) {
                // A "proceed" click must carry a PreBooking, because the cast throws for any other
                // row type.
                if (clickType == "proceed"){
                    payingPreBook = data as PreBooking
                    // Every field read with !! is required. A booking lacking any of them, such as
                    // the accessories list or the number plate, throws here before the payment
                    // screen opens.
                    var data = CreatePreBookingResponse().apply {
                        reviewData = ReviewData()
                        selectedColour = payingPreBook!!.colorDesc
                        ipay88Data = payingPreBook!!.ipay88Data
                        reviewData!!.trackingRefNo = payingPreBook!!.trackingRefNo
                        reviewData!!.emailAddress = payingPreBook!!.emailAddress
                        reviewData!!.tinNo = payingPreBook!!.tinNo
                        reviewData!!.dealerAddress = payingPreBook!!.dealerAddress
                        reviewData!!.dealerName = payingPreBook!!.dealerName!!
                        reviewData!!.dealerContact = payingPreBook!!.dealerTel
                        reviewData!!.testDrive = payingPreBook!!.testDrive
                        selectedVehicle = payingPreBook!!.onlineModelTypeGroup!!
                        // Accessory descriptions are joined in list order, so descriptions "Mat"
                        // and "Tint" become "Mat, Tint". An empty accessories list gives an empty
                        // string.
                        selectedAccessoriesString = ArrayList<String>().apply {
                            payingPreBook!!.accessories!!.forEach {
                                add(it.description!!)
                            }
                        }.joinToString(", ")
                        reviewData!!.numberPlate = payingPreBook!!.numberPlate!!
                        reviewData!!.sellingPrice = payingPreBook!!.sellingPrice!!
                        reviewData!!.ownershipEndorsementFee = payingPreBook!!.ownershipEndorsementFee!!
                        reviewData!!.adminHandlingCharges = payingPreBook!!.adminHandlingCharges!!
                        reviewData!!.sumInsured = payingPreBook!!.sumInsured!!
                        reviewData!!.roadTax = payingPreBook!!.roadTax!!
                        reviewData!!.registrationFee = payingPreBook!!.registrationFee!!
                        reviewData!!.totalPriceAccessories = payingPreBook!!.totalPriceAccessories!!
                        reviewData!!.totalSellingPrice = payingPreBook!!.totalSellingPrice!!
                    }

                    // Only a NullPointerException from building or starting the payment intent
                    // becomes a toast. Any other exception propagates.
                    try {
                        startActivity(IPayPaymentActivity.getIntent(this@PreBookingActivity, data))
                    }catch (e: NullPointerException){
                        toast("Unable to make payment")
                    }
                    // Returning here stops a "proceed" click from also opening the details screen
                    // below.
                    return
                }

                var intent: Intent? = null
                // A booking row opens its details. The footer starts the new pre-booking flow
                // directly, so intent stays null and nothing more is started.
                if (data is PreBooking)
                    intent = PreBookingDetailsActivity.getIntent(this@PreBookingActivity, data)
                else if (data is PreBookingFooter){
                    startPreBookingActivity()
                }

                if (intent != null)
                    startActivity(intent)
            }
        }.apply {
            enableSwipeRefresh(true)
            findViewById<RecyclerView>(R.id.pre_booking_rv).adapter = this
            findViewById<RecyclerView>(R.id.pre_booking_rv).layoutManager = LinearLayoutManager(this@PreBookingActivity)
        }
    }

    fun startPreBookingActivity(){
        startActivity(Intent(this, PreBookingStepsMainActivity::class.java))
        // Slides the steps screen up from the bottom.
        overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.do_nothing_500)
    }

    fun fetchFromServer(skeletal: Boolean){
        // Only the initial load (skeletal true) shows the blocking loader. Refreshes rely on the
        // adapter's top loader.
        if (skeletal) showLoading("Getting pre-booking list...")

        preBookingViewModel.getPreBookingList(this, AppService.getLoggedInEmail(this)) { success, message, list ->
            preBookingList.clear()
            // Both loaders are dismissed whatever the outcome of the request.
            hideLoading()
            adapter.hideTopLoad()
            if (success){
                // With bookings, the rows are the sorted items plus one footer, so three bookings
                // make four rows. With none, only the zero-state layout and the begin button show,
                // and the adapter receives an empty list.
                if (list!!.isNotEmpty()){
                    preBookingList.addAll(sortPreBooking(list))
                    preBookingList.add(PreBookingFooter())
                    findViewById<ScrollView>(R.id.pre_booking_zero_state_layout).visibility = View.GONE
                    findViewById<NUIRippleButton>(R.id.begin_pre_booking_button).visibility = View.GONE
                    findViewById<RecyclerView>(R.id.pre_booking_rv).visibility = View.VISIBLE
                } else {
                    findViewById<RecyclerView>(R.id.pre_booking_rv).visibility = View.GONE
                    findViewById<ScrollView>(R.id.pre_booking_zero_state_layout).visibility = View.VISIBLE
                    findViewById<NUIRippleButton>(R.id.begin_pre_booking_button).visibility = View.VISIBLE
                }

                adapter.setData(preBookingList, false)
            } else {
                // On failure the server message is shown, and the visibility of the views is left
                // as it was.
                toast(message)
            }
        }
    }

    // Newest first, by parsed creation date
    private fun sortPreBooking(unSortedList: List<PreBooking>): List<PreBooking>{
        // Stores each booking's parsed creation time on the booking itself. The pattern accepts
        // offsets such as +08:00 or Z. A null or unparseable createdDate throws.
        unSortedList.forEach {
            // SimpleDateFormat is not thread-safe, so a new instance is made for each item rather
            // than shared.
            val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX")
            val date = formatter.parse(it.createdDate!!)!!
            it.timestamp = date.time
        }
        // Sorts a copy in ascending order, then reverses it. For example, timestamps 100, 300, 200
        // become 300, 200, 100. Bookings with equal timestamps end up in the reverse of their
        // input order.
        return unSortedList.toMutableList().apply {
            sortWith { booking, booking1 ->
                booking.timestamp!!.compareTo(booking1.timestamp!!)
            }
            reverse()
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshes each time the screen returns, for example after the payment or details screens
        // close. The blocking loader is shown only while nothing is listed.
        fetchFromServer(preBookingList.isEmpty())
    }

    /**
     * Set by a "proceed" click and read in onActivityResult to rebuild the payment summary.
     */
    var payingPreBook: PreBooking? = null

    /**
     * Ignores requestCode, resultCode and data. Rebuilds the same response that the "proceed"
     * click built, so payingPreBook and the same required fields must be present.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        var apiResponse = CreatePreBookingResponse().apply {
            reviewData = ReviewData()
            selectedColour = payingPreBook!!.colorDesc
            ipay88Data = payingPreBook!!.ipay88Data
            reviewData!!.trackingRefNo = payingPreBook!!.trackingRefNo
            reviewData!!.emailAddress = payingPreBook!!.emailAddress
            reviewData!!.tinNo = payingPreBook!!.tinNo
            reviewData!!.dealerAddress = payingPreBook!!.dealerAddress
            reviewData!!.dealerName = payingPreBook!!.dealerName!!
            reviewData!!.dealerContact = payingPreBook!!.dealerTel
            reviewData!!.testDrive = payingPreBook!!.testDrive
            selectedVehicle = payingPreBook!!.onlineModelTypeGroup!!
            selectedAccessoriesString = ArrayList<String>().apply {
                payingPreBook!!.accessories!!.forEach {
                    add(it.description!!)
                }
            }.joinToString(", ")
            reviewData!!.numberPlate = payingPreBook!!.numberPlate!!
            reviewData!!.sellingPrice = payingPreBook!!.sellingPrice!!
            reviewData!!.ownershipEndorsementFee = payingPreBook!!.ownershipEndorsementFee!!
            reviewData!!.adminHandlingCharges = payingPreBook!!.adminHandlingCharges!!
            reviewData!!.sumInsured = payingPreBook!!.sumInsured!!
            reviewData!!.roadTax = payingPreBook!!.roadTax!!
            reviewData!!.registrationFee = payingPreBook!!.registrationFee!!
            reviewData!!.totalPriceAccessories = payingPreBook!!.totalPriceAccessories!!
            reviewData!!.totalSellingPrice = payingPreBook!!.totalSellingPrice!!
        }

        // The completion screen receives true only when IPay88ResultDelegate.resultCode equals 1.
        PreBookingCompleteActivity.start(this, apiResponse, IPay88ResultDelegate.resultCode == 1)
    }
}
