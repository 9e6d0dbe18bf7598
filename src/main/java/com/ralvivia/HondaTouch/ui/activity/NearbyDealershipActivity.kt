/*
 * Lets the user pick a state, browse or search that state's dealers, and return one chosen dealer
 * to the caller as the activity result. initialize reads the launch mode and options from the
 * intent carrier, fills the state spinner and shows a zero-state fragment. Picking a state creates
 * or updates a FilteredDealershipFragment and swaps it into the shared container; the search box
 * filters that fragment and swaps back to the zero state when its search returns true. The chosen
 * dealer arrives as a "dealerSelected" bus event. In CONTACT_US mode it is returned at once; in
 * the other modes it is returned only after the server reports available dates for the current
 * month, and otherwise a fading banner is shown.
 */
package com.ralvivia.HondaTouch.ui.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout

import androidx.lifecycle.ViewModelProvider

import com.google.gson.Gson
import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.data.SelectDealershipDealer
import com.ralvivia.HondaTouch.realm.repo.StateRepo
import com.ralvivia.HondaTouch.service.AppService
import com.ralvivia.HondaTouch.ui.custom.AppTextView
import com.ralvivia.HondaTouch.ui.fragment.FilteredDealershipFragment
import com.ralvivia.HondaTouch.ui.fragment.NoDealersFragment
import com.ralvivia.HondaTouch.ui.spinner.AppSpinnerItemRepo
import com.ralvivia.HondaTouch.ui.spinner.arrayitem.ArrayItemStringDealership
import com.ralvivia.HondaTouch.ui.spinner.arrayitem.ArrayItemStringDealershipDisabled
import com.ralvivia.HondaTouch.utils.LocationUtil
import com.ralvivia.HondaTouch.viewmodel.AppointmentViewModel
import com.ralvivia.HondaTouch.viewmodel.DealerViewModel
import com.ralvotro.nuicore.activity.NUIBaseActivity
import com.ralvotro.nuicore.data.AreaCode
import com.ralvotro.nuicore.data.busevent.BusEventReceive
import com.ralvotro.nuicore.model.NUICarrierData
import com.ralvotro.nuicore.ui.button.NUIRippleImageButton
import com.ralvotro.nuicore.ui.linearlayout.NUIDividerLinearLayout
import com.ralvotro.nuicore.ui.spinner.NUISpinner
import com.ralvotro.nuicore.ui.toolbar.NUIToolbar
import com.ralvotro.nuicore.util.NUIFragmentUtil
import com.ralvotro.nuicore.util.NUIPermissionUtil
import com.ralvotro.nuicore.util.match
import com.ralvotro.nuicore.util.sleepAndRun
import com.ralvotro.nuicore.util.uiThread
import com.ralvotro.nuicore.util.stringToDate

import java.util.Calendar

class NearbyDealershipActivity : AppActivity() {

    companion object {
        /**
         * Each argument is stored under the carrier key that initialize reads back ("mode",
         * "chassisNo", "lastVisitedDealer", "showStockLabel"), so the keys here and there must
         * stay in step. The chosen dealer comes back under the "dealer" key of the result.
         */
        fun getIntent(
            context: Context,
            mode: Mode,
            chassisNo: String?,
            lastVisitedDealerCode: String? = null,
            showStockLabel: Boolean? = false
        ): Intent {
            return NUIBaseActivity.getIntent(
                NearbyDealershipActivity::class.java,
                context,
                NUICarrierData("mode", mode),
                NUICarrierData("chassisNo", chassisNo),
                NUICarrierData("lastVisitedDealer", lastVisitedDealerCode),
                NUICarrierData("showStockLabel", showStockLabel)
            )
        }
    }


    /**
     * In PUD mode, states matching "all" are dropped from the spinner, the dealer fragment gets
     * its PUD flag, and the zero state shows a stock message. In CONTACT_US mode the dealer is
     * returned without a date check.
     */
    enum class Mode {
        APPOINTMENT, PUD, CONTACT_US
    }

    lateinit var mode: Mode
    lateinit var viewModelDealer: DealerViewModel
    lateinit var locationManager: LocationManager

    lateinit var appointmentViewModel: AppointmentViewModel
    /**
     * Created lazily on the first state pick. Code that can run before that point either checks
     * isInitialized or ends up in a catch.
     */
    lateinit var fragDealers: FilteredDealershipFragment
    /**
     * Created by the first loadNoDealerFragment call and afterwards reused, with only its text
     * replaced.
     */
    lateinit var fragNoDealer: NoDealersFragment
    /**
     * Set from the bus event and sent back as the activity result.
     */
    private var selectedDealer: SelectDealershipDealer? = null
    /**
     * Copied onto the selected dealer, so the caller learns which state the dealer was picked
     * from.
     */
    private var selectedStateCode: String? = null
    private var selectedState: String? = null

    private var chassisNo: String? = null
    private var lastVisitedDealerCode: String? = null
    private var latestAreaCode: AreaCode? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_select_dealership
    }

    override fun getToolbarTitle(): String {
        return "Select Dealership"
    }

    override fun onNUIToolbarItemSelected(itemId: Int) {
        when (itemId) {
            com.ralvivia.HondaTouch.prod.R.id.tbBack -> {
                onBackPressed()
            }
        }
    }

    var showStockLabel: Boolean = false
    /**
     * The carrier values must be read before populateSpinner runs, because spinner filtering and
     * fragment creation depend on mode, chassisNo and lastVisitedDealerCode.
     */
    override fun initialize() {
        appointmentViewModel = ViewModelProvider(this).get(AppointmentViewModel::class.java)
        viewModelDealer = ViewModelProvider(this).get(DealerViewModel::class.java)
        // A missing or unreadable mode falls back to APPOINTMENT.
        mode = getSerializableFromCarrier("mode", Mode::class.java) ?: Mode.APPOINTMENT
        lastVisitedDealerCode = getStringFromCarrier("lastVisitedDealer")
        showStockLabel = getBooleanFromCarrier("showStockLabel") ?: false
        // The clear button stays hidden until the search box holds text.
        findViewById<ImageButton>(R.id.clear_search_button).visibility = View.GONE
        chassisNo = getStringFromCarrier("chassisNo")
        today = Calendar.getInstance()
        // Both branches run the same steps: show the state selector, fill the spinner and show the
        // "select state" zero state.
        if (mode == Mode.CONTACT_US) {
            loadPUDDealerUI()
            populateSpinner()

            loadNoDealerFragment(true, false)
            // post defers the click until the spinner is attached and laid out, so its list opens
            // automatically when the screen appears.
            findViewById<NUISpinner>(R.id.spnFilterState).post {
                findViewById<NUISpinner>(R.id.spnFilterState).performClick()
            }


        } else if (mode == Mode.PUD || mode == Mode.APPOINTMENT) {
            loadPUDDealerUI()
            populateSpinner()
            loadNoDealerFragment(true, false)

            findViewById<NUISpinner>(R.id.spnFilterState).post {
                findViewById<NUISpinner>(R.id.spnFilterState).performClick()
            }
        }

        findViewById<EditText>(R.id.dealership_search_view).addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(s: Editable) {

            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            // Filters on every keystroke and picks which fragment to show from the Boolean that
            // searchDealers returns.
            override fun onTextChanged(query: CharSequence, start: Int, before: Int, count: Int) {
                try {
                    val search: Boolean
                    if (query.isEmpty()) {
                        findViewById<ImageButton>(R.id.clear_search_button).visibility = View.GONE
                        // Empty text is passed as null, and the clear button is hidden again.
                        search = fragDealers.searchDealers(null)

                    } else {
                        search = fragDealers.searchDealers(query.toString())
                        findViewById<ImageButton>(R.id.clear_search_button).visibility =
                            View.VISIBLE
                    }

                    // A true result shows the zero state with beforeStateSelected false, so the
                    // message depends on mode. A false result shows the list again.
                    if (search)
                        loadNoDealerFragment(false, false)
                    else
                        loadDealersFragment()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        })

        // Re-runs the search with the current text but, unlike onTextChanged, never swaps
        // fragments.
        findViewById<NUIRippleImageButton>(R.id.dealership_search_button).setOnClickListener {
            fragDealers.searchDealers(findViewById<EditText>(R.id.dealership_search_view).text.toString())
        }
        findViewById<ImageButton>(R.id.clear_search_button).setOnClickListener {
            // Clearing the text fires onTextChanged with an empty query, which resets the filter
            // and hides this button.
            findViewById<EditText>(R.id.dealership_search_view).text.clear()
        }

    }


    private fun loadAppointmentDealerUI() {
        findViewById<View>(R.id.state_selection).visibility = View.GONE
        findViewById<NUIToolbar>(R.id.myhondaToolbar).setTitleText("Set Appointment")
    }

    private fun loadPUDDealerUI() {
        findViewById<View>(R.id.state_selection).visibility = View.VISIBLE
        findViewById<NUIToolbar>(R.id.myhondaToolbar).setTitleText("Select Dealership")
    }

    private fun loadContactUsUI() {
        findViewById<View>(R.id.state_selection).visibility = View.GONE
        findViewById<NUIToolbar>(R.id.myhondaToolbar).setTitleText("Select an Authorized Dealer")
    }

    /**
     * Requires fragDealers to be initialized. It shows the search bar, hides the zero state if one
     * exists, and loads the list into the shared container.
     */
    fun loadDealersFragment() {
        findViewById<NUIDividerLinearLayout>(R.id.search_dealership_bar).visibility = View.VISIBLE
        if (::fragNoDealer.isInitialized)
            NUIFragmentUtil.hideFragmentFromView(
                fragNoDealer, supportFragmentManager,
                fragNoDealer.javaClass.simpleName
            )
        NUIFragmentUtil.loadFragmentToView(
            fragDealers, supportFragmentManager,
            fragDealers.javaClass.simpleName, R.id.fragmentSelectDealership
        )
    }

    /**
     * Chooses the zero-state message. Before a state is picked it shows the "select state" prompt
     * and hides the search bar. In PUD mode it shows the stock message. Otherwise it shows "no
     * dealers", hiding the search bar only when stateHasNoDealers is true.
     */
    fun loadNoDealerFragment(beforeStateSelected: Boolean, stateHasNoDealers: Boolean) {
        if (beforeStateSelected) {
            findViewById<NUIDividerLinearLayout>(R.id.search_dealership_bar).visibility = View.GONE
            // An existing fragment is updated in place through its view, and requireView throws if
            // that view has not been created yet.
            if (::fragNoDealer.isInitialized) {
                fragNoDealer.requireView()
                    .findViewById<AppTextView>(R.id.dealers_zero_state_text).text =
                    "No dealers to show.\nSelect state to begin by filtering."
            } else {
                fragNoDealer =
                    NoDealersFragment.getFragment("No dealers to show.\nSelect state to begin by filtering.")
            }
        } else if (mode == Mode.PUD) {
            if (::fragNoDealer.isInitialized) {
                fragNoDealer.requireView()
                    .findViewById<AppTextView>(R.id.dealers_zero_state_text).text =
                    "No dealers with stock available"
            } else {
                fragNoDealer = NoDealersFragment.getFragment("No dealers with stock available")
            }
        } else {
            if (stateHasNoDealers)
                findViewById<NUIDividerLinearLayout>(R.id.search_dealership_bar).visibility =
                    View.GONE
            if (::fragNoDealer.isInitialized) {
                fragNoDealer.requireView()
                    .findViewById<AppTextView>(R.id.dealers_zero_state_text).text =
                    "No dealers available."
            } else {
                fragNoDealer = NoDealersFragment.getFragment("No dealers available")
            }
        }

        // The dealer list is hidden before the zero state is loaded into the same
        // R.id.fragmentSelectDealership container.
        if (::fragDealers.isInitialized)
            NUIFragmentUtil.hideFragmentFromView(
                fragDealers, supportFragmentManager,
                fragDealers.javaClass.simpleName
            )
        NUIFragmentUtil.loadFragmentToView(
            fragNoDealer, supportFragmentManager,
            fragNoDealer.javaClass.simpleName, R.id.fragmentSelectDealership
        )
    }


    /**
     * Captured once in initialize, so the month checked for dates is the month in which the screen
     * was opened.
     */
    lateinit var today: Calendar


    /**
     * Asks the server for the dealer's available dates between the first and last day of the given
     * month. The dealer is returned only when that check passes.
     */
    private fun getDealerAvailableDateFromServer(
        dealerCode: String,
        lastDayOfTheMonth: Int,
        month: Int,
        year: Int
    ) {
        showLoading("Checking available dates ...")
        var sMonth = month.toString()
        val sLastDayOfTheMonth = lastDayOfTheMonth.toString()
        // month is zero-padded to two digits for the date string
        if (month < 10)
            sMonth = String.format("%02d", month)
        // For example, month 3 with last day 31 gives "$year-03-01" and "$year-03-31", while month
        // 11 stays "11".
        val sStartDate = "$year-$sMonth-01"
        val sEndDate = "$year-$sMonth-$sLastDayOfTheMonth"


        appointmentViewModel.getDealerAvailableDate(
            this,
            dealerCode,
            sStartDate.stringToDate(),
            sEndDate.stringToDate()
        ) { success, message, _ ->
            hideLoading()
            // Counts as available only when success is true and no message came back. Any message,
            // even alongside success, leads to the no-dates banner and the screen stays open.
            if (success && message.isNullOrEmpty()) {

                // The dealer goes back under the same "dealer" key that CONTACT_US mode uses.
                setResult(RESULT_OK, NUICarrierData("dealer", selectedDealer))
                finish()
            } else {
                showNoDatesAvailableDialog()
            }

        }
    }


    /**
     * Builds the spinner list with a disabled title first, followed by one entry per stored state,
     * and wires up the selection callback.
     */
    private fun populateSpinner() {
        val stateArray = arrayListOf<Any>()
        val repo = StateRepo.get()
        // Position 0 is the disabled title, so no state starts out selected.
        stateArray.add(ArrayItemStringDealershipDisabled.DealershipDisabledTitle("Select the State"))
        repo.getAll().forEach {
            // In PUD mode, states whose name or code matches "all" are skipped.
            if (Mode.PUD == mode && (it.stateName.match("all")
                        || it.stateCode.match("all")))
                return@forEach
            // A null state name or code throws here.
            stateArray.add(ArrayItemStringDealership.DealershipTitle(it.stateName!!, it.stateCode!!))
        }

        val spinner = findViewById<NUISpinner>(R.id.spnFilterState)
        spinner.setData(stateArray, AppSpinnerItemRepo.getInstance(),
        { data: Any, position: Int ->
            if (data is ArrayItemStringDealership.DealershipTitle) {
                selectedState = data.title
                selectedStateCode = data.stateCode
                // The first pick creates the fragment. The PUD flag is true only in PUD mode,
                // because CONTACT_US and APPOINTMENT both pass false.
                if (!::fragDealers.isInitialized) {

                    if (mode == Mode.CONTACT_US) {
                        fragDealers = FilteredDealershipFragment.getFragment(
                            data.title,
                            data.stateCode,
                            chassisNo, false,
                            lastVisitedDealerCode
                        )
                    } else {
                        fragDealers = FilteredDealershipFragment.getFragment(
                            data.title,
                            data.stateCode,
                            chassisNo, mode == Mode.PUD,
                            lastVisitedDealerCode
                        )
                    }
                } else {

                    // Later picks reuse the fragment. A title equal to "Select the State" is sent
                    // as an empty name and code.
                    if (selectedState == "Select the State")
                        fragDealers.setSelectedState(
                            "",
                            ""
                        )
                    else
                        fragDealers.setSelectedState(
                            selectedState,
                            data.stateCode
                        )
                }
                // Every pick swaps to the dealer list, even if a search had shown the zero state.
                loadDealersFragment()
            }
        })

        log("AreaCode : ${Gson().toJson(latestAreaCode)}")
        latestAreaCode?.let {
            spinner.selectMatchingData(
                *arrayOf(it.state!!)
            )
        }


    }


    /**
     * Handles the dealer picked inside the fragment. Events of other types only reach the base
     * class.
     */
    override fun onBusEventReceived(event: BusEventReceive) {
        super.onBusEventReceived(event)
        if (event.type == "dealerSelected") {

            event.getObjectFromCarrier("dealer", SelectDealershipDealer::class.java)?.let {
                log("Dealer selected: ${it.dealer.dealerName}")
                selectedDealer = it
                // Stamps the spinner's current state code onto the dealer before it is returned.
                selectedDealer?.stateCode = selectedStateCode
                //go back to previous screen with result dealer
                if (mode != Mode.CONTACT_US) {
                    // Calendar.MONTH is zero-based, hence the +1. For example, a MONTH of 1
                    // becomes month 2, and the day count for that month and year becomes the end
                    // of the range.
                    val lastDayOfTheMonth =
                        AppService.getMaximumDaysOfMonth(
                            today.get(Calendar.MONTH) + 1,
                            today.get(Calendar.YEAR)
                        )
                    val currentDay = today.get(Calendar.DAY_OF_MONTH)
                    getDealerAvailableDateFromServer(
                        selectedDealer?.outlet?.dealerCode.orEmpty(),
                        lastDayOfTheMonth,
                        today.get(Calendar.MONTH) + 1,
                        today.get(Calendar.YEAR)
                    )
                } else {
                    // CONTACT_US needs no appointment dates, so the dealer is returned
                    // immediately.
                    setResult(RESULT_OK, NUICarrierData("dealer", selectedDealer))
                    finish()
                }
            }
        }
    }

    var dealerEmpty = false
    var deniesLocationAccess = false

    /**
     * Returns true when the user has already declined the location setting, or when permission is
     * granted and GPS is on. Otherwise it starts the permission request or the settings prompt and
     * returns false.
     */
    fun hasLocationPermission(): Boolean {
        if (!deniesLocationAccess) {
            if (!NUIPermissionUtil.hasLocationPermission(this)) {
                NUIPermissionUtil.requestLocationPermission(this)
                return false
            } else {
                locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
                if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    LocationUtil.showEnableLocationSetting(this)
                    return false
                }
            }
        }
        return true
    }

    /**
     * For request code 1001, checks GPS after the permission result and prompts for the setting
     * when it is off.
     */
    override fun onRequestPermission(requestCode: Int, success: Boolean) {
        when (requestCode) {
            1001 -> {
                locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
                if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    LocationUtil.showEnableLocationSetting(this)
                } else if (LocationUtil.getLastLocation(this) == null) {
                    // The location callback may fire more than once. This flag lets only the first
                    // call reload dealers, and it does so only in CONTACT_US mode.
                    var callbackReceived = false
                    LocationUtil.getLocationService(this, true) {
                        if (!callbackReceived) {
                            callbackReceived = true
                            if (mode == Mode.CONTACT_US) {
                                fragDealers.getDealersFromServer(true, false)
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * Guards against overlapping runs: calls made while the banner is animating are ignored until
     * the fade-out ends.
     */
    var animating = false
    /**
     * Fades the banner in over 500 ms, waits 3000 ms, fades it out over 500 ms and then hides it,
     * about 4 s in total.
     */
    private fun showNoDatesAvailableDialog() {
        if (!animating) {
            animating = true
            findViewById<LinearLayout>(R.id.no_date_dialog).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.no_date_dialog)
                .animate()
                .alpha(1.0f)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        sleepAndRun(3000) {
                            uiThread {
                                // The activity may have finished during the wait, so the view is
                                // checked before it is animated or hidden.
                                if (findViewById<LinearLayout>(R.id.no_date_dialog) != null)
                                    findViewById<LinearLayout>(R.id.no_date_dialog)
                                        .animate()
                                        .alpha(0.0f)
                                        .setListener(object : AnimatorListenerAdapter() {
                                            override fun onAnimationEnd(animation: Animator) {
                                                super.onAnimationEnd(animation)
                                                if (findViewById<LinearLayout>(R.id.no_date_dialog) != null)
                                                    findViewById<LinearLayout>(R.id.no_date_dialog).visibility =
                                                        View.GONE
                                                // Resetting the flag here allows the next failed
                                                // date check to show the banner again.
                                                animating = false
                                            }
                                        })
                                        .setDuration(500)
                            }
                        }


                    }
                })
                .setDuration(500)
        }

    }

    /**
     * For request code 999, a cancel sets deniesLocationAccess, so hasLocationPermission then
     * returns true without prompting. Dealers are reloaded whatever the result, provided the
     * fragment exists.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 999) {
            if (resultCode == RESULT_CANCELED)
                deniesLocationAccess = true
            if (::fragDealers.isInitialized) {
                fragDealers.getDealersFromServer(true, false)
            }
        }
    }
}
