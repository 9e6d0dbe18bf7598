/*
 * Shows a filterable list of dealers and, depending on the mode passed in the launching intent,
 * either opens a dealer's detail screen or hands the tapped dealer back as the activity result.
 * Loading starts from the location permission check: dealers are fetched through DealerViewModel
 * only once permission is held and GPS is enabled, and a later permission result or an activity
 * result retries. Each successful fetch replaces oriDealerList. Every toggle or search change
 * re-filters that list and passes the result to setData, which asks the view model to process it
 * against the last known location before binding it to the adapter.
 */
package com.ralvivia.HondaTouch.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.data.DealerZeroState
import com.ralvivia.HondaTouch.data.MoreListingDealership
import com.ralvivia.HondaTouch.data.ZeroStateType
import com.ralvivia.HondaTouch.ui.recyclerview.AppRecyclerViewAdapter
import com.ralvivia.HondaTouch.ui.recyclerview.recycleritem.skeletal.RecyclerItemSkeletalDealership
import com.ralvivia.HondaTouch.utils.LocationUtil
import com.ralvivia.HondaTouch.viewmodel.DealerViewModel
import com.ralvotro.nuicore.activity.NUIBaseActivity
import com.ralvotro.nuicore.data.LocationUpdate
import com.ralvotro.nuicore.model.NUICarrierData
import com.ralvotro.nuicore.ui.button.NUIOutlineButton
import com.ralvotro.nuicore.ui.nestedscrollingchild.OnScrollListener
import com.ralvotro.nuicore.ui.recyclerview.NUILinearLayoutManager
import com.ralvotro.nuicore.ui.recyclerview.NUIUniversalRecyclerViewAdapter
import com.ralvotro.nuicore.util.NUIDisplayUtil
import com.ralvotro.nuicore.util.NUIPermissionUtil
import com.ralvotro.nuicore.util.NUIRippleUtil
import com.ralvotro.nuicore.util.catch_
import com.ralvotro.nuicore.util.contains
import kotlinx.android.synthetic.main.activity_more_listing_dealership.*

class DealershipByServiceActivity : AppActivity() {

    // In SELECT a tapped dealer is returned with setResult under the key "dealer". In VIEW it
    // opens DealershipDetailActivity.
    enum class Mode {
        SELECT,
        VIEW
    }

    // Only the back item is handled. Other toolbar ids are ignored.
    override fun onNUIToolbarItemSelected(i: Int) {
        if (i == com.ralvivia.HondaTouch.prod.R.id.tbBack) {
            finish()
        }
    }

    companion object {
        /**
         * Stores the mode under the key "mode", the same key that initialize reads back.
         */
        fun getIntent(context: Context, mode: Mode): Intent {
            return NUIBaseActivity.getIntent(DealershipByServiceActivity::class.java, context,
                NUICarrierData("mode", mode))
        }

    }

    // All three are assigned in initialize. Reading them earlier throws
    // UninitializedPropertyAccessException.
    lateinit var adapter: NUIUniversalRecyclerViewAdapter<Any>
    lateinit var viewModel: DealerViewModel
    lateinit var mode: Mode

    // Assigned only on the permission paths, just before isProviderEnabled is checked.
    lateinit var locationManager: LocationManager
    // When a flag is true, only dealers offering that service pass. All selected flags must hold
    // at once, so the filters combine with AND.
    var isSalesFilterSelected = false
    var isServiceFilterSelected = false
    var isBodyPaintFilterSelected = false
    // Refreshed from LocationUtil on every setData call.
    private var latestLocation: LocationUpdate? = null

    override fun initialize() {

        // A missing or unreadable carrier value falls back to VIEW, so the screen browses by
        // default.
        mode = getSerializableFromCarrier("mode", Mode::class.java) ?: Mode.VIEW

        setupUI()

        viewModel = ViewModelProvider(this)[DealerViewModel::class.java]

        adapter = object : AppRecyclerViewAdapter<Any>(rvCollapse.recyclerView, 1) {
            // Only MoreListingDealership items react, so a tap on the zero-state row does nothing.
            override fun onItemClickListener(data: Any, position: Int, clickType: String) {
                if (data is MoreListingDealership) {
                    if (mode == Mode.VIEW) {
                        DealershipDetailActivity.start(this@DealershipByServiceActivity, data)
                    } else {
                        setResult(Activity.RESULT_OK, NUICarrierData("dealer", data))
                    }
                }
            }

            // A pull-to-refresh reloads without skeleton rows, because the existing list stays
            // visible meanwhile.
            override fun onSwipeRefresh() {
                getDealersFromServer(false, false)
            }

        }
        rvCollapse.recyclerView.adapter = adapter
        rvCollapse.recyclerView.layoutManager = NUILinearLayoutManager.getVerticalLayoutManager(this)

        // Pull-to-refresh is allowed only while the list is scrolled to its top, so the pull
        // gesture does not fight normal upward scrolling.
        rvCollapse.onScrollListener = object : OnScrollListener {
            override fun onScroll(atTop: Boolean, atBottom: Boolean) {
                adapter.enableSwipeRefresh(atTop)
            }
        }
        // The list starts at the top, so refresh is enabled before any scroll event arrives.
        adapter.enableSwipeRefresh(true)

        // The first dealer load happens inside this call, or later through onRequestPermission or
        // onActivityResult.
        requestLocationPermission()

        // Each press flips the flag and the button style, then re-filters with the current search
        // text. For example, Sales on and then pressed again restores the unfiltered list for that
        // text.
        btnSales.setOnClickListener {
            if (isSalesFilterSelected) {
                isSalesFilterSelected = false
                setFilterButtonNotSelectedStyle(it as NUIOutlineButton)
            } else {
                isSalesFilterSelected = true
                setFilterButtonSelectedStyle(it as NUIOutlineButton)
            }
            setData(filterDealersShown(searchBar.text.toString()))

        }

        btnService.setOnClickListener {
            if (isServiceFilterSelected) {
                isServiceFilterSelected = false
                setFilterButtonNotSelectedStyle(it as NUIOutlineButton)
            } else {
                isServiceFilterSelected = true
                setFilterButtonSelectedStyle(it as NUIOutlineButton)
            }
            setData(filterDealersShown(searchBar.text.toString()))
        }

        btnBodyPaint.setOnClickListener {
            if (isBodyPaintFilterSelected) {
                isBodyPaintFilterSelected = false
                setFilterButtonNotSelectedStyle(it as NUIOutlineButton)
            } else {
                isBodyPaintFilterSelected = true
                setFilterButtonSelectedStyle(it as NUIOutlineButton)
            }
            setData(filterDealersShown(searchBar.text.toString()))

        }

        // Clearing the text fires onTextChanged with empty input, which hides this button and
        // re-filters without a query.
        more_listing_dealership_clear_search_button.setOnClickListener {
            searchBar.text.clear()
        }

        searchBar.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                // Empty text maps to a null query, so only the toggle filters apply.
                if (s.isNullOrEmpty()) {
                    more_listing_dealership_clear_search_button.visibility = View.GONE
                    setData(filterDealersShown(null))
                } else {
                    more_listing_dealership_clear_search_button.visibility = View.VISIBLE

                    setData(filterDealersShown(s.toString()))
                }

            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        btnSearchBarSearch.setOnClickListener {
        }


    }

    // Draws all three buttons unselected to match the initial false flags.
    private fun setupUI() {
        setFilterButtonNotSelectedStyle(btnSales)
        setFilterButtonNotSelectedStyle(btnService)
        setFilterButtonNotSelectedStyle(btnBodyPaint)

        more_listing_dealership_clear_search_button.visibility = View.GONE
    }

    // oriDealerList keeps the last successful server result. listOfDealerSelection is a reused
    // buffer that is cleared on every filter pass. When there is no query, the buffer itself is
    // what gets returned, so its contents change on the next filter call.
    private val oriDealerList = ArrayList<MoreListingDealership>()
    private val listOfDealerSelection = ArrayList<MoreListingDealership>()

    private fun getDealersFromServer(shouldShowSkeletal: Boolean, isLoadMore: Boolean) {
        // Shows three skeleton rows once the adapter's pending data has settled.
        if (shouldShowSkeletal) {

            adapter.hideTopLoad()
            adapter.runOnDataSettles {
                adapter.startSkeletalLoading(3, RecyclerItemSkeletalDealership.SkeletalDealership())
            }
        }

        // On failure a toast appears and the previous list stays. On success the dealers list is
        // assumed non-null, replaces oriDealerList, and is re-filtered with whatever text is in
        // the search bar.
        viewModel.getProcessedServiceDealerList(this) { success, _, dealers ->
            adapter.stopSkeletalLoading()
            adapter.hideTopLoad()
            if (!success) {
                toast("Fail to load dealers")
                return@getProcessedServiceDealerList
            }


            oriDealerList.clear()
            oriDealerList.addAll(dealers!!)

            setData(filterDealersShown(searchBar.text.toString()))
        }

    }

    // Takes a fresh last location each time and lets the view model produce the final list
    // asynchronously.
    private fun setData(dealerList: List<MoreListingDealership>) {

        latestLocation = LocationUtil.getLastLocation(this)

        viewModel.getProcessedMoreDealerList(dealerList, latestLocation) { filteredList ->

            if (filteredList.isEmpty()) {
                val zeroState = mutableListOf<DealerZeroState>()
                zeroState.add(DealerZeroState(zeroStateType = ZeroStateType.DEALER))

                catch_ {
                    adapter.setData(zeroState, false)
                }
            } else {


                catch_ {
                    adapter.setData(filteredList, false)
                }
            }
        }


    }

    // Toggle filters run first, then the text search on the survivors. For example, with Sales and
    // Service both selected, a dealer that has sales but no service is skipped before any text
    // check.
    private fun filterDealersShown(searchQueryText: String?): List<MoreListingDealership> {
        listOfDealerSelection.clear()

        for (dealer in oriDealerList) {
            if (isSalesFilterSelected && !dealer.dealer.hasSales()) {
                continue
            }
            if (isBodyPaintFilterSelected && !dealer.dealer.hasBodyPaint()) {
                continue
            }
            if (isServiceFilterSelected && !dealer.dealer.hasService()) {
                continue
            }

            listOfDealerSelection.add(dealer)
        }

        if (searchQueryText.isNullOrEmpty()) {
            return listOfDealerSelection
        }

        return filterDealersBySearch(searchQueryText, listOfDealerSelection)

    }

    // A dealer is kept when the query matches either its outlet address or its dealer name. Each
    // call builds a new list, leaving the shared buffer untouched.
    private fun filterDealersBySearch(text: String, listOfDealerSelection: ArrayList<MoreListingDealership>): List<MoreListingDealership> {
        var filteredList = ArrayList<MoreListingDealership>()
        for (dealer in listOfDealerSelection) {
            if (contains(dealer.outlet.dealerAddress, text) || contains(dealer.dealer.dealerName, text)) {
                filteredList.add(dealer)
            }
        }

        return filteredList


    }

    // The unselected look is a transparent fill with a gray 1.5dp outline, a 22dp corner radius
    // and the input text color.
    private fun setFilterButtonNotSelectedStyle(it: NUIOutlineButton) {
        it.background = NUIRippleUtil.getRippleButtonOutlineDrawable(
            this,
            ContextCompat.getColor(this, com.ralvivia.HondaTouch.R.color.transparent),
            ContextCompat.getColor(this, com.ralvivia.HondaTouch.R.color.transparentPressed),
            ContextCompat.getColor(this, com.ralvivia.HondaTouch.R.color.grayLineColor),
            NUIDisplayUtil.dp_to_px(22f, this),
            NUIDisplayUtil.dp_to_px(1.5f, this).toInt()
        );

        it.setTextColor(ContextCompat.getColor(this, com.ralvivia.HondaTouch.R.color.textInputColor))

    }

    // The selected look is a solid dark_red fill with the same 22dp radius and white text.
    private fun setFilterButtonSelectedStyle(it: NUIOutlineButton) {
        it.background = NUIRippleUtil.getRippleButtonDrawable(
            this,
            ContextCompat.getColor(this, com.ralvivia.HondaTouch.R.color.dark_red),
            ContextCompat.getColor(this, com.ralvivia.HondaTouch.R.color.transparentPressed),
            NUIDisplayUtil.dp_to_px(22f, this)
        );

        it.setTextColor(ContextCompat.getColor(this, com.ralvivia.HondaTouch.R.color.white))

    }

    // Returns true whenever permission is already held, even if GPS is off. In that case the
    // settings prompt is shown and no load happens here. The list is then fetched from
    // onActivityResult when request code 999 arrives.
    private fun requestLocationPermission(): Boolean {
        if (NUIPermissionUtil.hasLocationPermission(this)) {
            locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
            if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                LocationUtil.showEnableLocationSetting(this)
            } else {
                getDealersFromServer(true, false)

            }
            return true
        }
        NUIPermissionUtil.requestLocationPermission(this)
        return false
    }

    // Only request code 1001 is handled. If GPS is enabled but there is no known location or
    // permission was not granted, the else branch still loads dealers.
    override fun onRequestPermission(requestCode: Int, isGranted: Boolean) {
        if (requestCode == 1001) {
            locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
            if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                LocationUtil.showEnableLocationSetting(this)
            } else {

                if (LocationUtil.getLastLocation(this) == null && isGranted) {  // no known location yet: fetch one first, then load dealers once
                    // The location callback may fire more than once. This flag limits the dealer
                    // fetch to the first callback.
                    var _callbackFired = false
                    LocationUtil.getLocationService(this, true) {
                        if (!_callbackFired) {
                            _callbackFired = true
                            getDealersFromServer(true, false)
                        }

                    }
                } else {
                    getDealersFromServer(true, false)
                }
            }
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reloads with skeleton rows.
        if (requestCode == 999) {
            getDealersFromServer(true, false)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_more_listing_dealership
    }

    override fun getToolbarTitle(): String {
        return "Honda Dealers"
    }
}
