/*
 * Shows the dealerships a user can pick, narrowed by a selected state, a search keyword and, when
 * a chassis number is given, by PUD stock. getFragment packs the arguments into carrier data, and
 * initialize reads them back, builds the adapter and starts the first load. getDealersFromServer
 * fetches raw dealers, processes them against the last known location, and either keeps service
 * outlets only or merges the vehicle's PUD status and per-PUD dealer stock into each dealer's
 * slotLeft. Every list handed to the adapter comes from filterDealers, which reads the shared
 * dealerList, state, stateCode, searchKeyword and lastVisitedDealer fields, so those must be set
 * before it runs.
 */
package com.ralvivia.HondaTouch.ui.fragment

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.data.PUDSyncStatus
import com.ralvivia.HondaTouch.data.PostcodeCityStateMapping
import com.ralvivia.HondaTouch.data.SelectDealershipDealer
import com.ralvivia.HondaTouch.realm.repo.PostcodeCityStateMappingRepo
import com.ralvivia.HondaTouch.realm.repo.UserProfileDetailRepo
import com.ralvivia.HondaTouch.ui.activity.NearbyDealershipActivity
import com.ralvivia.HondaTouch.ui.recyclerview.AppRecyclerItemRepo
import com.ralvivia.HondaTouch.ui.recyclerview.recycleritem.skeletal.RecyclerItemSkeletalDealership
import com.ralvivia.HondaTouch.utils.LocationUtil
import com.ralvivia.HondaTouch.viewmodel.DealerViewModel
import com.ralvivia.HondaTouch.viewmodel.PUDViewModel
import com.ralvotro.nuicore.data.LocationUpdate
import com.ralvotro.nuicore.data.busevent.BusEventSend
import com.ralvotro.nuicore.model.NUICarrierData
import com.ralvotro.nuicore.ui.recyclerview.NUILinearLayoutManager
import com.ralvotro.nuicore.ui.recyclerview.NUIUniversalRecyclerViewAdapter
import com.ralvotro.nuicore.util.catch_
import com.ralvotro.nuicore.util.contains
import com.ralvotro.nuicore.util.log
import com.ralvotro.nuicore.util.match
import com.ralvotro.nuicore.util.toJson
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

class FilteredDealershipFragment: AppFragment() {


    /**
     * Assigned in initialize; searchDealers checks isInitialized because it may be called before
     * that.
     */
    lateinit var adapter: NUIUniversalRecyclerViewAdapter<Any>
    lateinit var viewModelDealer: DealerViewModel
    lateinit var viewModelPUD: PUDViewModel

    /**
     * Null or empty means no keyword filtering in filterDealers.
     */
    private var searchKeyword: String? = null
    private var state: String? = null
    /**
     * Compared with each outlet's dealerCode so the matching dealer is flagged and put at the top.
     */
    private var lastVisitedDealer: String? = null
    /**
     * Read again at the start of initialize and on every server response, then passed to
     * getProcessedDealerList.
     */
    private var latestLocation: LocationUpdate? = null
    private var pudOnly: Boolean = false

    /**
     * Holds the processed dealers for the current load; it is cleared when a non-null response
     * arrives and is the only source filterDealers reads.
     */
    internal var dealerList = ArrayList<SelectDealershipDealer>()
    internal var chassisNo: String? = null
    internal var stateCode: String? = null

    companion object {
        /**
         * The key strings used here must match the ones initialize reads with getStringFromCarrier
         * and getBooleanFromCarrier.
         */
        fun getFragment(
            state: String? = null,
            stateCode: String? = null,
            chassisNo: String? = null,
            pudOnly: Boolean,
            lastVisitedDealer: String? = null
        ): FilteredDealershipFragment {
            val fragment = FilteredDealershipFragment()
            fragment.carryData(NUICarrierData("state", state))
            fragment.carryData(NUICarrierData("stateCode", stateCode))
            fragment.carryData(NUICarrierData("chassisNo", chassisNo))
            fragment.carryData(NUICarrierData("pudOnly", pudOnly))
            fragment.carryData(NUICarrierData("lastVisitedDealer", lastVisitedDealer))
            return fragment
        }
    }

    override fun initialize(view: View) {
        state = getStringFromCarrier("state")
        stateCode = getStringFromCarrier("stateCode")
        chassisNo = getStringFromCarrier("chassisNo")
        // getFragment takes pudOnly as a non-null Boolean and always carries it, so the assertion
        // relies on the fragment being built through getFragment.
        pudOnly = getBooleanFromCarrier("pudOnly")!!
        lastVisitedDealer = getStringFromCarrier("lastVisitedDealer")

        this.latestLocation = LocationUtil.getLastLocation(requireContext())

        viewModelDealer = ViewModelProvider(this).get(DealerViewModel::class.java)
        viewModelPUD = ViewModelProvider(this).get(PUDViewModel::class.java)

        // A click on a SelectDealershipDealer posts a "dealerSelected" bus event carrying that
        // dealer; clicks on any other item type are ignored.
        adapter = object: NUIUniversalRecyclerViewAdapter<Any>(requireView().findViewById(R.id.recyclerFilteredDealership), 1, AppRecyclerItemRepo.getInstance()) {
            override fun onItemClickListener(data: Any, position: Int, clickType: String) {
                when (data) {
                    is SelectDealershipDealer -> {
                        log("On click on SelectDealershipDealer : "+data.toJson())
                        sendBusEvent(BusEventSend("dealerSelected", this@FilteredDealershipFragment.javaClass), NUICarrierData("dealer", data))
                    }
                }
            }

            // Pull-to-refresh reloads without skeleton placeholders, since the refresh indicator
            // already shows progress.
            override fun onSwipeRefresh() {
                getDealersFromServer(false, false)
            }
        }

        // The flag is only written when true, so an absent key stands for false.
        if(pudOnly){
            adapter.checkedDataHash.put("pudOnly", pudOnly)
        }

        requireView().findViewById<RecyclerView>(R.id.recyclerFilteredDealership).layoutManager = NUILinearLayoutManager.getVerticalLayoutManager(requireContext())
        requireView().findViewById<RecyclerView>(R.id.recyclerFilteredDealership).adapter = adapter
        adapter.enableSwipeRefresh(true)

        // First load shows skeleton rows while the request runs.
        getDealersFromServer(true, false)
    }

    /**
     * With skeletal set, the top loader is hidden and three skeleton dealership rows are shown
     * once the adapter's current data settles.
     */
    fun getDealersFromServer(skeletal: Boolean, append: Boolean){
        if(skeletal) {
            adapter.hideTopLoad()
            adapter.runOnDataSettles {
                adapter.startSkeletalLoading(3, RecyclerItemSkeletalDealership.SkeletalDealership())
            }
        }

        // A null list stops the skeleton and opens the no-dealer screen; otherwise dealerList is
        // cleared before the new results are added.
        viewModelDealer.getDealerList(requireContext()) { success, message, rawDealatlist ->
            this.latestLocation = LocationUtil.getLastLocation(requireContext())
            if (rawDealatlist != null) {
                dealerList.clear()
                // Without a chassis number only service outlets are kept; a null outlet counts as
                // not a service outlet.
                if (chassisNo == null) {
                    adapter.stopSkeletalLoading()
                    adapter.hideTopLoad()
                    viewModelDealer.getProcessedDealerList(rawDealatlist, latestLocation, { dealerArray ->
                        // Filter service outlets
                        for (dealer in dealerArray) {
                            log("Dealer name: " + dealer.dealer.dealerName)
                            if (dealer.outlet?.isService() ?: false) {
                                dealerList.add(dealer)
                            }
                        }

                        // An empty filtered result replaces this list with the no-dealer screen
                        // instead of showing an empty adapter.
                        if (filterDealers().isEmpty()) {
                            (context as NearbyDealershipActivity).loadNoDealerFragment(beforeStateSelected = false, stateHasNoDealers = true)
                        } else {
                            adapter.setData(filterDealers(), false)
                        }

                    }, true)
                } else {
                    // With a chassis number, the PUD list is fetched and the first sync status
                    // whose chassisNo matches is used; a null PUD list is treated as empty.
                    viewModelDealer.getProcessedDealerList(rawDealatlist, latestLocation, { dealerArray ->
                        viewModelPUD.getPUDList(requireContext()) { success, message, pudarray ->
                            var pudStatus: PUDSyncStatus? = null
                            for (i in pudarray ?: emptyList()) {
                                if (i.chassisNo match chassisNo) {
                                    pudStatus = i
                                    break
                                }
                            }

                            // A dealer keeps any slotLeft other than -1; one at -1 is set to 0
                            // when a matching PUD status exists, so a dealer with no stock reply
                            // shows zero slots.
                            dealerArray.forEach {dealerStock ->
                                if(dealerStock.slotLeft != -1) {
                                   return@forEach
                                }

                                if(pudStatus != null) {
                                    dealerStock.slotLeft = 0
                                }
                            }

                            // Stock is not fetched when there is no matching status, its pudInfo
                            // is null or empty, or the activity has showStockLabel off; the
                            // processed dealers are then added as they are.
                            if (pudStatus == null || (pudStatus.pudInfo?.isEmpty() ?: true) || !(activity as NearbyDealershipActivity).showStockLabel) {
                                dealerList.forEach {
                                    it.slotLeft = -1
                                }

                                adapter.stopSkeletalLoading()
                                adapter.hideTopLoad()
                                dealerList.addAll(dealerArray)

                                if (filterDealers().isEmpty()) {
                                    (activity as NearbyDealershipActivity).loadNoDealerFragment(beforeStateSelected = false, stateHasNoDealers = true)
                                } else {
                                    adapter.setData(filterDealers(), false)
                                }


                            } else { //START get pud stock
                                log("Getting pud stocks")
                                // Runs off the main thread; one dealer-stock request is sent per
                                // pudInfo entry, and the profile's identityNo, stateCode,
                                // chassisNo and pudNo must all be non-null or the assertions
                                // throw.
                                doAsync() {
                                    val gotten = java.util.ArrayList<String>()
                                    log("Getting total pud stocks size of "+pudStatus.pudInfo?.size)
                                    pudStatus.pudInfo!!.forEach { pud ->
                                        viewModelPUD.getPUDDealerStock(
                                            requireContext(),
                                            UserProfileDetailRepo.get().getFirst()?.identityNo!!,
                                            stateCode!!,
                                            chassisNo!!,
                                            pud.pudNo!!
                                        ) { puds, message, pudStocks ->
                                            pudStocks?.forEach {
                                                // A stock entry is applied only to its own PUD and
                                                // to dealers whose outlet dealerCode matches; the
                                                // PUD is recorded in that dealer's pudList.
                                                if (pud.pudNo match it.pudNo) {
                                                    dealerArray.forEach { dealStoc ->
                                                        if (dealStoc.outlet?.dealerCode match it.dealerCode) {
                                                            dealStoc.pudList[pud.pudNo!!] = pud
                                                            // The first stock value always sets slotLeft, and
                                                            // later ones only lower it, so slotLeft ends at the
                                                            // smallest stock seen: replies of 5, then 8, then 2
                                                            // leave 5, 5, then 2.
                                                            if(!dealStoc.firstTimeSetSlotLeft && it.getStockInt() >= dealStoc.slotLeft!!) {
                                                                return@forEach
                                                            }

                                                            dealStoc.firstTimeSetSlotLeft = false
                                                            dealStoc.slotLeft = it.getStockInt()
                                                        }
                                                    }
                                                }
                                            }

                                            // Each answered request adds its pudNo here; the
                                            // polling loop below compares this count with the
                                            // number of pudInfo entries.
                                            gotten.add(pud.pudNo!!)
                                        }
                                    }

                                    // Wait until every PUD stock request has answered
                                    while(gotten.size != pudStatus.pudInfo!!.size) {
                                        // Polls every 100 ms until the count of answered requests
                                        // equals the pudInfo size, so dealerList is only filled
                                        // once all stock is merged.
                                        Thread.sleep(100)
                                        log("Gotten ${gotten.size} out of total ${pudStatus.pudInfo!!.size} puds")
                                    }
                                    dealerList.addAll(dealerArray)
                                    // Filtering is done on the background thread; only the adapter
                                    // update and fragment swap below run on the UI thread.
                                    val array = filterDealers()

                                    uiThread {
                                        adapter.stopSkeletalLoading()
                                        adapter.hideTopLoad()
                                        if (array.isEmpty()) {
                                            (activity as NearbyDealershipActivity).loadNoDealerFragment(beforeStateSelected = false, stateHasNoDealers = true)
                                        } else {
                                            adapter.setData(array, false)
                                        }
                                    }
                                }
                            } //END get pud stock
                        }

                    }, true)
                }
            } else {
                adapter.stopSkeletalLoading()
                (context as NearbyDealershipActivity).loadNoDealerFragment(beforeStateSelected = false, stateHasNoDealers = true)
            }
        }
    }

    /**
     * Stores the keyword and re-filters the loaded dealers; returns true when nothing matches, so
     * the caller can show an empty state, and false otherwise.
     */
    fun searchDealers(query: String?): Boolean {
        this.searchKeyword = query
        val array = filterDealers()

        if(::adapter.isInitialized) {
            adapter.setData(array, false)
        }
        val isEmpty = array.isEmpty()
        if(isEmpty){
            return true
        } else {
            adapter.setData(array, false)
            return false
        }
    }

    /**
     * True when the dealer's state equals any mapping's stateName in lower case, or when the
     * outlet address or the dealer location address contains that stateName; a null list gives
     * false.
     */
    private fun isDealerInState(dealer: SelectDealershipDealer, states: List<PostcodeCityStateMapping>?): Boolean {
        (states ?: emptyList()).forEach { s1 ->
            if(dealer.dealer.state == s1.stateName?.toLowerCase()) {
                return true
            } else {
                if (contains(dealer.outlet.dealerAddress, s1.stateName) || contains(dealer.dealer.dealerLocationAddress, s1.stateName)) {
                    return true
                }
            }
        }

        return false
    }

    /**
     * Builds the displayed list from dealerList by keyword and state, with the last visited dealer
     * inserted at position 0.
     */
    fun filterDealers(): List<SelectDealershipDealer> {
        var lastVisitedDealerData: SelectDealershipDealer? = null

        var states: List<PostcodeCityStateMapping>? = null

        // State mappings are looked up only for a non-empty stateCode other than "all"; otherwise
        // states stays null and isDealerInState returns false.
        if(!this.stateCode.isNullOrEmpty()){
            if(!(this.stateCode match "all")){
                states = PostcodeCityStateMappingRepo.get().getAllByStateCode(this.stateCode!!)
            }
        }

        //Filter dealers by keyword and state
        val filtered = dealerList.filter { dealer ->
            // Mark the last visited dealer and remember it so it is also placed at the top

            if(!lastVisitedDealer.isNullOrEmpty()) {
                // The match is recorded before the dealerInfo and keyword checks, so this dealer
                // is inserted at the head of the result even when those checks reject it.
                if (dealer.outlet.dealerCode match lastVisitedDealer) {
                    lastVisitedDealerData = dealer
                    lastVisitedDealerData!!.isLastVisited = true
                }
            }

            // Dealers with empty dealerInfo are never shown; the assertion expects dealerInfo to
            // be non-null.
            if(dealer.dealer.dealerInfo!!.isEmpty()){
                return@filter false
            }

            // A keyword matches when it appears in the dealer name or the outlet address.
            val check = if(!searchKeyword.isNullOrEmpty()) {
                contains(dealer.dealer.dealerName, searchKeyword) || contains(dealer.outlet.dealerAddress, searchKeyword)
            } else {
                true
            }

            // Any one state test is enough: address, name or location containing the state (with
            // "WP" removed for the address test, so "WP X" is tested as "X"), a matching
            // stateCode, state "all", or a mapped state from isDealerInState.
            if(check) {
                (contains(dealer.outlet.dealerAddress, state?.replace("WP", "")?.trim()) ||
                        contains(dealer.dealer.dealerName, state) ||
                        contains(dealer.dealer.dealerLocationAddress, state)) ||
                        (dealer.stateCode match this.stateCode) ||
                        contains(dealer.outlet.dealerAddress, this.state) ||
                        (this.state match "all") || isDealerInState(dealer, states)
            } else {
                false
            }
        }

        // A mutable copy is needed so the last visited dealer can be inserted in front.
        val tempArr = ArrayList<SelectDealershipDealer>()
        tempArr.addAll(filtered)

        if(lastVisitedDealerData != null){
            tempArr.add(0, lastVisitedDealerData!!)
        }

        return tempArr
    }

    /**
     * Swaps the state filter, scrolls back to the first row and reloads from the server with
     * skeleton rows.
     */
    fun setSelectedState(state: String?, code: String?){
        catch_ {
            this.state = state
            this.stateCode = code

            requireView().findViewById<RecyclerView>(R.id.recyclerFilteredDealership).smoothScrollToPosition(0)
            getDealersFromServer(true, false)
        }
    }

    /**
     * Layout must contain recyclerFilteredDealership, which initialize and setSelectedState look
     * up by id.
     */
    override fun getLayoutId(): Int = R.layout.fragment_filtered_dealership
}
