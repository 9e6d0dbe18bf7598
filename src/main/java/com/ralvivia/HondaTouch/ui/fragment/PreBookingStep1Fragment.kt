/*
 * Drives the first pre-booking step: a location dropdown filled from stored states, a dealer
 * dropdown narrowed to the chosen state, and an address field filled from the chosen dealer.
 * initialize loads all stored dealers and fills the locations. After that, the value-change
 * listener does the work: on every change it re-validates the form to toggle the host's Next
 * button. On a location change it blanks the dependent fields and step-3 data, then refilters
 * dealers; on a dealer change it stores the match on the activity.
 */
package com.ralvivia.HondaTouch.ui.fragment

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.data.SelectDealershipDealer
import com.ralvivia.HondaTouch.data.preBook.PreBookDealer
import com.ralvivia.HondaTouch.data.preBook.PreBookState
import com.ralvivia.HondaTouch.realm.repo.PreBookDealerRepo
import com.ralvivia.HondaTouch.realm.repo.PreBookStateRepo
import com.ralvivia.HondaTouch.ui.activity.PreBookingStepsMainActivity
import com.ralvivia.HondaTouch.ui.custom.AppFormContentView
import com.ralvivia.HondaTouch.viewmodel.DealerViewModel
import com.braratra.istudio.iform.data.Answer
import com.braratra.istudio.iform.view.IFormContentView
import com.ralvotro.nuicore.util.match

class PreBookingStep1Fragment: AppFormFragment() {

    /**
     * Set in initialize by casting the host, so this fragment must sit in a
     * PreBookingStepsMainActivity or the cast throws.
     */
    lateinit var activity: PreBookingStepsMainActivity

    private val fullDealerList = ArrayList<PreBookDealer>() // Stores all dealers in full
    private val filteredStateList = ArrayList<PreBookState>() // only available states
    private val dealerListInSelectedState = ArrayList<PreBookDealer>() // Stores dealers in selected state
    var filteredDealerList = ArrayList<SelectDealershipDealer>()
    lateinit var viewModelDealer: DealerViewModel

    override fun getLayoutId(): Int {
        return R.layout.fragment_pre_booking_step_1
    }

    override fun initialize(view: View) {
        activity = getActivity() as PreBookingStepsMainActivity
        viewModelDealer = ViewModelProvider(this).get(DealerViewModel::class.java)

        fullDealerList.addAll(PreBookDealerRepo.get().getAll())
        populateLocationDropdown()
    }

    private fun populateLocationDropdown() {
        val stateList = PreBookStateRepo.get().getAll()

        // Remove "ALL" and populate location dropdown
        stateList.forEach { state ->
            if (state.stateName!!.lowercase() != "all") { // Exclude "ALL"
                // The check lowercases the name, so "All" and "ALL" are both dropped; a state with
                // a null name throws at the !! instead.
                filteredStateList.add(state)
            }
        }

        getIform().populateSelection("spnLocation", filteredStateList)
    }

    private fun populateDealerDropdown(selectedState: PreBookState) {
        dealerListInSelectedState.clear() // Clear previous data before populating

        // Filter dealers based on selected state
        fullDealerList.forEach { dealer ->
            if (dealer.state != null && selectedState.stateName!!.toLowerCase() == dealer.state!!.toLowerCase()) {
                // Both names are lowercased, so a selected "Texas" keeps dealers stored as
                // "TEXAS"; dealers with a null state never match.
                dealerListInSelectedState.add(dealer)
            }
        }

        // Populate or Clear dealership dropdown
        if (dealerListInSelectedState.isEmpty()) {
            // The dropdown was already blanked by the location branch of the listener, so an empty
            // state leaves it empty and locked.
            toast("No dealers available in this state")
            getIform().updateComponent("spnDealer") {
                it.readOnly = true // Disable dropdown if no dealers available
            }
        } else {
            getIform().populateSelection("spnDealer", dealerListInSelectedState)
            getIform().updateComponent("spnDealer") {
                it.readOnly = false // Enable and populate dropdown
            }
        }
    }

    override fun getFormView(): IFormContentView {
        return requireView().findViewById<AppFormContentView>(R.id.pre_booking_form_step_1)
    }

    override fun getJSONFilename(): String {
        return "pre_book_step_1_json.txt"
    }

    override var allOnClickListener: (id: String) -> Unit = {

    }

    /**
     * Validation runs before the branches below, so the Next button reflects the values as they
     * stood before this change cleared any fields.
     */
    override var allValueChangeListener: (id: String, label: String, value: Any?) -> Unit = { id, label, value ->
        if (getIform().validate(true)) activity.toggleNextButton(true) else activity.toggleNextButton(false)

        if (id match "spnLocation") {
            filteredDealerList.clear()
            activity.clearStep3Data()
            // Matched by exact display label; if nothing matches, the later selectedState!!
            // throws.
            val selectedState = filteredStateList.find { it.stateName == label } // Get state detail of selected state

            val map = HashMap<String, Answer>()
            map["spnDealer"] = Answer("")
            map["txtAddress"] = Answer("")
            // Unlocked here so that populateDealerDropdown alone decides the final lock,
            // re-locking only when the state has no dealers.
            getIform().updateComponent("spnDealer") {
                it.readOnly = false // Enable dropdown
            }
            // Blanking dealer and address first keeps a previous state's dealer address from
            // showing beside a new location.
            getIform().fill(map, false)

            populateDealerDropdown(selectedState!!) // when location is change change dealer drop-down
        } else if (id match "spnDealer") {
            // Searched by name only among the current state's dealers; with duplicate names the
            // first one wins, and no match leaves the address unchanged.
            activity.selectedDealer = dealerListInSelectedState.find { it.name == label }

            if (activity.selectedDealer != null) {
                getIform().updateComponent("txtAddress") {
                    it.value = activity.selectedDealer!!.address
                    it.formValue.value = activity.selectedDealer!!.address
                    it.formValue.code = "selectedDealerAddress"
                }
            }
        }
    }

}
