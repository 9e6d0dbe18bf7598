/*
 * Drives the appointment step where the user picks how the service package is chosen. A fixed,
 * non-scrolling horizontal list offers two options. Tapping one sets whether spnServicePackage is
 * editable, shows or hides the price container, sets the activity's isSelectAtDealer flag and
 * enables Continue. Choosing the first option loads package headers for the vehicle into the
 * spinner. A spinner change stores the package id on newAppointment and, once a date exists,
 * fetches and shows the total price. initialize must run before anything touches the lateinit
 * viewModel or adapter.
 */
package com.ralvivia.HondaTouch.ui.fragment

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.data.ServicePackageHdr
import com.ralvivia.HondaTouch.data.ServicePackageSelection
import com.ralvivia.HondaTouch.ui.activity.SetAppointmentMainActivity
import com.ralvivia.HondaTouch.ui.custom.AppFormContentView
import com.ralvivia.HondaTouch.ui.custom.AppTextView
import com.ralvivia.HondaTouch.ui.recyclerview.AppRecyclerViewAdapter
import com.ralvivia.HondaTouch.utils.ViewUtil
import com.ralvivia.HondaTouch.viewmodel.AppointmentViewModel
import com.braratra.istudio.iform.view.IFormContentView
import com.ralvotro.nuicore.ui.button.NUIRippleButton
import com.ralvotro.nuicore.util.log
import com.ralvotro.nuicore.util.match

class FragmentSetAppointment3rdServicePackageHdrFragment: AppFormFragment() {
    lateinit var viewModel: AppointmentViewModel
    lateinit var adapter: AppRecyclerViewAdapter<Any>

    /**
     * Form element id of the package spinner. The click handler in initialize repeats the same
     * literal, so both must change together.
     */
    private val SPN_SERVICE_PACKAGE = "spnServicePackage"
    var servicePackageHdr: String? = null
    /**
     * Reused across loads: each response clears and refills it, so the spinner only ever holds the
     * latest list.
     */
    var servicePackageHdrList = ArrayList<ServicePackageHdr>()

    /**
     * Set from outside. While it is null, tapping Continue does nothing.
     */
    var onProceedToNextListener: SetAppointmentMainActivity.OnProceedToNextListener? = null

    override fun getJSONFilename(): String {
        return "set_appointment_service_package_json.txt"
    }

    override fun getFormView(): IFormContentView {
        // view!! throws if this is called before the fragment's view exists or after it is
        // destroyed.
        return view!!.findViewById<AppFormContentView>(R.id.iformSetAppointmentSelectPackage)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_service_payment_history
    }

    /**
     * Only changes to the package spinner are handled; every other element id matches no branch
     * and is ignored.
     */
    override var allValueChangeListener = { elementId: String, newValue: String, data: Any ->
        when {
            elementId.match(SPN_SERVICE_PACKAGE) -> {
                val result = iform.getFormResultHashMap(false)

                // Takes the id of the first selected value, or "" when there is none. After this
                // line the field is never null, so the check below in effect depends only on the
                // appointment date.
                servicePackageHdr = result.get(SPN_SERVICE_PACKAGE)?.values?.get(0)?.id ?: ""
                val mainActivity = requireContext() as SetAppointmentMainActivity
                mainActivity.newAppointment.servicePackage = result.get(SPN_SERVICE_PACKAGE)?.values?.get(0)?.id ?: ""

                // No price request is made until the appointment has a date.
                if (servicePackageHdr != null && mainActivity.newAppointment.date != null) {
                    val servicePackage = servicePackageHdr!!
                    val selectedDate = mainActivity.newAppointment.date!!
                    // The callback's UI work is posted through runOnUiThread. If the fragment is
                    // detached, activity is null and the update is skipped.
                    viewModel.getServicePackageTotalPrice(requireContext(), servicePackage, selectedDate) { code, message, result ->
                        activity?.runOnUiThread {
                            // Looked up in the activity's view hierarchy, not the fragment's own
                            // view.
                            val priceTextView = mainActivity.findViewById<AppTextView>(R.id.tvTotalPrice)
                            // For example, totalPrice 150.5 gives "RM 150.50", and a missing
                            // result or price gives "RM 0.00". Kotlin's format uses the default
                            // locale, so the decimal separator follows it.
                            val formattedPrice = if (result?.totalPrice != null) {
                                "%.2f".format(result.totalPrice).also { price ->
                                    mainActivity.log("Formatted Price: $price")
                                }
                                "RM " + "%.2f".format(result.totalPrice)
                            } else {
                                "RM 0.00"
                            }
                            priceTextView.text = formattedPrice
                        }
                    }
                }
            }
        }
    }

    /**
     * Form element clicks need no handling on this screen.
     */
    override var allOnClickListener = { elementId: String -> }

    /**
     * Forces every item to the same width so that together with the gaps they span displayWidth.
     */
    class EqualSpacingItemDecoration(
        private val displayWidth: Int,
        private val itemCount: Int,
        private val spacing: Int
    ) : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // With zero items there is nothing to size, and the width division below would divide
            // by zero.
            if (itemCount <= 0) return // Prevent division by zero

            // Example: displayWidth 1080, itemCount 2, spacing 16 gives totalSpacing 16 and
            // itemWidth (1080-16)/2 = 532. Integer division drops any remainder pixel.
            val totalSpacing = spacing * (itemCount - 1)
            val itemWidth = (displayWidth - totalSpacing) / itemCount

            // Overwrites the child's width every time offsets are measured, whatever the item
            // layout declared.
            val layoutParams = view.layoutParams
            layoutParams.width = itemWidth
            view.layoutParams = layoutParams

            val position = parent.getChildAdapterPosition(view)

            // The first item gets only a right half-gap and the last only a left one, so each pair
            // of neighbours shares one full spacing. A lone item takes the position 0 branch. A
            // view with no adapter position (-1) falls into else.
            when (position) {
                0 -> {
                    outRect.right = spacing / 2
                }
                itemCount - 1 -> {
                    outRect.left = spacing / 2
                }
                else -> {
                    outRect.left = spacing / 2
                    outRect.right = spacing / 2
                }
            }
        }
    }

    /**
     * The loading indicator stays up until the view model callback runs. It is also hidden on the
     * early return when the vehicle or its lvMainType is missing.
     */
    fun getServicePackage(view: View) {
        (view.context as SetAppointmentMainActivity).showLoading("Loading service package details ...")

        if ((view.context as SetAppointmentMainActivity).appointment.vehicle?.lvMainType == null) {
            (view.context as SetAppointmentMainActivity).hideLoading()
            return
        }

        (view.context as SetAppointmentMainActivity).appointment.vehicle?.
            let { vehicle ->
                vehicle.lvMainType?.
                    let { lvMainType ->
                        val nextServicePackage = vehicle.nextServicePackage

                        viewModel.getServicePackageHdrList(
                            view.context,
                            lvMainType,
                            nextServicePackage
                        ) { code, message, response ->
                            response?.let {
                                // The list is never null, so this block always runs whenever a
                                // response arrives.
                                servicePackageHdrList?.let {
                                    servicePackageHdrList?.clear()

                                    for (servicePackageHdr in response) {
                                        servicePackageHdrList.add(servicePackageHdr)
                                    }

                                    // Fills the spinner's options first, then preselects the first
                                    // caption so a package is chosen by default.
                                    iform.populateSelection(SPN_SERVICE_PACKAGE, servicePackageHdrList)

                                    iform.updateComponent(
                                        SPN_SERVICE_PACKAGE,
                                        {
                                            if (servicePackageHdrList.isNotEmpty()) {
                                                it.selectValue(servicePackageHdrList.get(0).caption)
                                            }
                                            // The spinner is made editable even when the response
                                            // was empty.
                                            it.setReadOnly(false)
                                        })
                                }

                            }

                            (view.context as SetAppointmentMainActivity).hideLoading()
                        }
                    }
            }
    }

    /**
     * Sizes against the full screen width in pixels, not the RecyclerView's width, with a fixed 16
     * px gap.
     */
    private fun applyEqualWidthDecoration() {
        val displayMetrics = resources.displayMetrics
        val displayWidth = displayMetrics.widthPixels
        val itemCount = adapter.itemCount

        if (itemCount > 0) {
            val decoration = EqualSpacingItemDecoration(displayWidth, itemCount, 16)
            requireView().findViewById<RecyclerView>(R.id.select_package_recycler_view).addItemDecoration(decoration)
        }
    }

    /**
     * Sets the background style and the enabled state together so the button's look matches
     * whether it works.
     */
    fun enableContinueButton() {
        ViewUtil.setButtonRedGradientBackground(requireContext(), requireView().findViewById<NUIRippleButton>(R.id.btnContinue), true)
        requireView().findViewById<NUIRippleButton>(R.id.btnContinue).isEnabled = true
    }

    fun disableContinueButton() {
        ViewUtil.setButtonRedGradientBackground(requireContext(), requireView().findViewById<NUIRippleButton>(R.id.btnContinue), false)
        requireView().findViewById<NUIRippleButton>(R.id.btnContinue).isEnabled = false
    }

    /**
     * true hides the price container; INVISIBLE keeps its space so the layout does not shift.
     * false reloads the package list, so each "Select Now" tap fetches again.
     */
    fun hideServicePackageSelection(status: Boolean, view: View) {
        if (status) {
            requireView().
            findViewById<LinearLayout>(R.id.priceContainerLayout).visibility = View.INVISIBLE
        } else {
            getServicePackage(view)
            requireView().
            findViewById<LinearLayout>(R.id.priceContainerLayout).visibility = View.VISIBLE
        }
    }

    /**
     * Makes no network request: it sets two fixed options locally. Index 0 is "Select Now" and
     * index 1 is "Select at Dealer", matching the position branches in initialize.
     */
    private fun fetchFromServer() {
        adapter.hideTopLoad()

        val response = arrayListOf(
            ServicePackageSelection("Select Now"),
            ServicePackageSelection("Select at Dealer"),
        )

        adapter.setData(response, false)
    }

    /**
     * Same pricing flow as the spinner listener, but it reads tvTotalPrice from the fragment's
     * view and does nothing if either argument is null.
     */
    private fun updatePrice(servicePackageId: String?, selectedDate: String?) {
        if (servicePackageId != null && selectedDate != null) {
            viewModel.getServicePackageTotalPrice(requireContext(), servicePackageId, selectedDate) { code, message, result ->
                activity?.runOnUiThread {
                    val priceTextView = requireView().findViewById<AppTextView>(R.id.tvTotalPrice)
                    val formattedPrice = if (result?.totalPrice != null) {
                        "%.2f".format(result.totalPrice).also { price ->
                            log("Formatted Price: $price")
                        }
                        "RM " + "%.2f".format(result.totalPrice)
                    } else {
                        "RM 0.00"
                    }
                    priceTextView.text = formattedPrice
                }
            }
        }
    }

    private fun setupServiceTypeSelection() {

    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Continue stays disabled until an option is tapped. The view model is scoped to this
     * fragment.
     */
    override fun initialize(view: View) {
        disableContinueButton()

        viewModel = ViewModelProvider(this).get(AppointmentViewModel::class.java)

        adapter = object : AppRecyclerViewAdapter<Any>(requireView().findViewById(R.id.select_package_recycler_view), 1) {
            override fun onItemClickListener(data: Any, position: Int, clickType: String) {
                // Position 0 means choose the package now. Any other position is treated as
                // choosing at the dealer.
                when (position) {
                    0 -> {
                        iform.updateComponent("spnServicePackage", {
                            it.setReadOnly(false)
                            it.setEditable(true)
                        })

                        hideServicePackageSelection(false, view)
                        (view.context as SetAppointmentMainActivity).isSelectAtDealer = false

                        enableContinueButton()
                    }
                    else -> {
                        iform.updateComponent("spnServicePackage", {
                            it.setReadOnly(true)
                            it.setEditable(false)
                        })

                        // Choosing at the dealer resets the shown price but leaves
                        // newAppointment.servicePackage as it was.
                        requireView().
                        findViewById<AppTextView>(R.id.tvTotalPrice).text = "RM 0.00"

                        hideServicePackageSelection(true, view)
                        (view.context as SetAppointmentMainActivity).isSelectAtDealer = true

                        enableContinueButton()
                    }
                }
            }

            override fun onSwipeRefresh() { }
        }

        adapter.enableSwipeRefresh(false)

        val context = requireView().findViewById<RecyclerView>(R.id.select_package_recycler_view).context
        // Both scroll directions are disabled so the two options stay fixed side by side.
        val layoutManager = object : LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
            override fun canScrollVertically(): Boolean = false
            override fun canScrollHorizontally(): Boolean = false
        }

        requireView().findViewById<RecyclerView>(R.id.select_package_recycler_view).layoutManager = layoutManager
        requireView().findViewById<RecyclerView>(R.id.select_package_recycler_view).isNestedScrollingEnabled = false
        requireView().findViewById<RecyclerView>(R.id.select_package_recycler_view).overScrollMode = View.OVER_SCROLL_NEVER
        requireView().findViewById<RecyclerView>(R.id.select_package_recycler_view).adapter = adapter

        requireView().findViewById<RecyclerView>(R.id.select_package_recycler_view).layoutParams.width =
            ViewGroup.LayoutParams.MATCH_PARENT

        // Reapplies the equal-width decoration whenever the adapter reports a full change or an
        // insertion, so it uses the current item count.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                super.onChanged()
                applyEqualWidthDecoration()
            }

            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                super.onItemRangeInserted(positionStart, itemCount)
                applyEqualWidthDecoration()
            }
        })

        requireView().findViewById<NUIRippleButton>(R.id.btnContinue).setOnClickListener {
            onProceedToNextListener?.onProceed()
        }

        // Runs last so the observer above is already registered when the options are set.
        fetchFromServer()
    }
}
