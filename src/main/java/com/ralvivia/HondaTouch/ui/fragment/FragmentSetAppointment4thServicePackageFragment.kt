/*
 * Loads the service packages for the appointment being built in SetAppointmentMainActivity, turns
 * every package into a quotation entry on that appointment, and shows only the packages flagged as
 * alternatives as pages of a ViewPager2. initialize wires the continue button and pager, then
 * starts the fetch; the view model's callback fills the quotation list, hands the list to the
 * activity, and either jumps to the activity's last page when no package has alternatives or
 * builds the pager adapter. Swiping is turned off, so the pages move only through goToNext and
 * goToPrevious. Several public methods just re-request layout so that the wrapped pager can resize
 * to its pages.
 */
package com.ralvivia.HondaTouch.ui.fragment

import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.data.ServicePackageItem
import com.ralvivia.HondaTouch.ui.activity.SetAppointmentMainActivity
import com.ralvivia.HondaTouch.ui.custom.DynamicHeightViewPager2Wrapper
import com.ralvivia.HondaTouch.ui.custom.ViewPager2HeightAnimator
import com.ralvivia.HondaTouch.utils.ViewUtil
import com.ralvivia.HondaTouch.viewmodel.AppointmentViewModel
import com.ralvivia.HondaTouch.web.request.QuotationRequest
import com.ralvivia.HondaTouch.web.request.SubmitAppointmentRequest
import com.ralvivia.HondaTouch.web.response.ServicePackageListResponse
import com.ralvotro.nuicore.data.busevent.BusEventReceive
import com.ralvotro.nuicore.ui.button.NUIRippleButton
import com.ralvotro.nuicore.util.match

import kotlin.math.max

import unnamed.ServicePackageAdapter

/**
 * Acts as the HeightChangeListener for ServicePackageFragment pages, but onHeightChanged ignores
 * the reported height and only asks the pager to lay out again.
 */
class FragmentSetAppointment4thServicePackageFragment : AppFragment(), ServicePackageFragment.HeightChangeListener {
    private lateinit var viewModel: AppointmentViewModel

    /**
     * Set in initialize and used without a check by most public methods, so calling them before
     * initialize has run throws UninitializedPropertyAccessException.
     */
    lateinit var viewPagerWrapper: DynamicHeightViewPager2Wrapper
    /**
     * Assigned only when the response holds at least one alternative package.
     */
    private lateinit var adapter: ServicePackageAdapter

    private val viewPager2HeightAnimator = ViewPager2HeightAnimator()
    /**
     * Read once when the adapter is built, so it must be set before the package response arrives;
     * a later change does not reach an adapter that already exists.
     */
    var servicePackageSelectedListener: ServicePackageFragment.OnServicePackageSelectedListener? = null
    var onProceedToNextListener: SetAppointmentMainActivity.OnProceedToNextListener? = null


    companion object {
        fun newInstance(): FragmentSetAppointment4thServicePackageFragment {
            return FragmentSetAppointment4thServicePackageFragment()
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_set_appointment_1st_detail
    }

    override fun initialize(view: View) {
        Log.e(FragmentSetAppointment4thServicePackageFragment::class.java.simpleName, "initialize: ")
        // Returns early when the view's context is not SetAppointmentMainActivity, leaving
        // viewModel and the pager wrapper uninitialized.
        val activity = view.context as? SetAppointmentMainActivity ?: return
        val appointment = activity.newAppointment

        // Scoped to this fragment, so a second call from refreshView gets the same view model
        // while the fragment lives.
        viewModel = ViewModelProvider(this)[AppointmentViewModel::class.java]
        viewPagerWrapper = view.findViewById(R.id.service_payment_state)
        requireView().findViewById<NUIRippleButton>(R.id.btnContinue)?.apply {
            // The click does nothing when no proceed listener has been set.
            setOnClickListener { onProceedToNextListener?.onProceed() }
        }

        // The wrapper must be set up before the fetch, because the response handler fills its
        // pager.
        setupViewPager()
        fetchServicePackages(activity, appointment)
    }

    private fun setupViewPager() {
        // Only logs the position; the selected page is not tracked here.
        viewPagerWrapper.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                Log.e("onPageSelected:", position.toString())
            }
        })
    }

    private fun fetchServicePackages(activity: SetAppointmentMainActivity, appointment: SubmitAppointmentRequest?) {
        // No request is made and no loading indicator is shown unless both the appointment date
        // and servicePackageHdr from fragApp3rd are non-null.
        appointment?.date?.let { date ->
            activity.fragApp3rd?.servicePackageHdr?.let { packageHrdId ->
                activity.showLoading("Fetching service packages...")
                // success and message are not read; any response, including null, is handled first
                // and the loading indicator is hidden afterwards.
                viewModel.getServicePackageList(activity, packageHrdId, date) { success, message, response ->
                    handleServicePackageResponse(activity, response)
                    activity.hideLoading()

                }
            }
        }
    }

    private fun handleServicePackageResponse(activity: SetAppointmentMainActivity, response: ServicePackageListResponse?) {
        // A null response or null list leaves the quotations, the activity and the pager as they
        // were.
        response?.servicePackageList?.let { servicePackageList ->
            updateAppointmentQuotationList(activity, servicePackageList)
            activity.setServicePackageList(servicePackageList)
            // isAlt is compared with true, so null counts as not alternative. For example, three
            // items with isAlt true, null and false give one page.
            val altPackage = servicePackageList.filter {
                it.isAlt == true
            }
            Log.e("testinggg", altPackage.size.toString())
            for (item in altPackage) {
                Log.e("testinggg", item.altServicePackage.toString())
                Log.e("testinggg", item.servicePackage.toString())
                Log.e("testinggg", item.isAlt.toString())

            }
            if (altPackage.isEmpty()) {
                //skip everything
                Log.e("FragmentSetAppointment4thServicePackageFragment", "no alt service package: ")
                // With no alternatives there is nothing to choose here, so the flow skips straight
                // to the activity's last page.
                activity.proceedToLastPage()
            } else {
                // requireView throws if this fragment's view is gone when the callback arrives.
                val view = requireView()

                setupServicePackageViewPager(view, altPackage)
            }


        }
    }

    private fun updateAppointmentQuotationList(activity: SetAppointmentMainActivity, servicePackageList: List<ServicePackageItem>) {
        // Reuses the appointment's list or creates and stores a new one; clearing before adding
        // means a repeat fetch replaces the entries and does not add duplicates.
        val quotationList = activity.newAppointment.quotationList
            ?: mutableListOf<QuotationRequest>().also { activity.newAppointment.quotationList = it }
        quotationList.clear()
        quotationList.addAll(servicePackageList.map { createQuotationRequest(it) })
    }

    /**
     * For an alternative item it picks the alternative with category "Recommended", or else the
     * first one; with an empty alternative list every field stays at its default. A null itemNo
     * becomes the text "null" through toString.
     */
    private fun createQuotationRequest(servicePackage: ServicePackageItem): QuotationRequest {
        return QuotationRequest().apply {
            if (servicePackage.isAlt == true) { //include alt
                val altServicePackage = servicePackage.altServicePackage.find { it.category == "Recommended" }
                    ?: servicePackage.altServicePackage.firstOrNull()
                altServicePackage?.let {
                    this.servicePackage = servicePackage.servicePackage?.servicePackage
                    serviceMaterial = it.serviceMaterial
                    subMaterial = it.subMaterial
                    id = servicePackage.servicePackage?.itemNo.toString()
                    name = it.subMaterialDescription
                    price = it.totalPrice
                }
            } else {
                this.servicePackage = servicePackage.servicePackage?.servicePackage
                serviceMaterial = servicePackage.servicePackage?.serviceMaterial
                // Plain packages carry an empty sub-material.
                subMaterial = ""
                id = servicePackage.servicePackage?.itemNo.toString()
                name = servicePackage.servicePackage?.materialDescription
                price = servicePackage.servicePackage?.totalPrice
            }
        }
    }


    override fun onResume() {
        super.onResume()

        Log.e(FragmentSetAppointment4thServicePackageFragment::class.java.simpleName, "onresume: ")
    }

    override fun onBusEventReceived(event: BusEventReceive) {
        super.onBusEventReceived(event)
         if (event.type.match("servicePackageUpdated")) {
            Log.e(FragmentSetAppointment4thServicePackageFragment::class.java.simpleName, "onbus: " )
             // Only re-requests the pager's layout; an event arriving before initialize would hit
             // the uninitialized wrapper.
             viewPagerWrapper.viewPager.requestLayout()
        }
    }

    fun updateServicePackageViewerHeight() {
        // Copies the container's current height, which is 0 before that container has been laid
        // out.
        viewPagerWrapper.layoutParams.height = requireView().findViewById<LinearLayout>(R.id.servicePackageContainer).height
        viewPagerWrapper.requestLayout()
    }

    private fun calculateTotalHeight(recyclerView: RecyclerView, fragmentView: View): Int {
        var totalHeight = recyclerView.adapter?.let { adapter ->
            (0 until adapter.itemCount).sumOf { index ->
                recyclerView.findViewHolderForAdapterPosition(index)?.let { holder ->
                    if (holder.itemView.visibility == View.VISIBLE) {
                        holder.itemView.measure(
                            View.MeasureSpec.makeMeasureSpec(recyclerView.width, View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                        )
                        holder.itemView.measuredHeight
                    } else 0
                } ?: 0
            }
        } ?: 0

        totalHeight += fragmentView.paddingTop + fragmentView.paddingBottom
        totalHeight += fragmentView.findViewById<View>(com.ralvivia.HondaTouch.prod.R.id.tvVehicleColour)?.height ?: 0

        return max(totalHeight, 10) // minimum height
    }

    private fun refreshViewPager() {
        if (::viewPagerWrapper.isInitialized && ::adapter.isInitialized) {
            viewPagerWrapper.viewPager.post {
                adapter.notifyDataSetChanged()
            }
        }
    }

    fun enableContinueButton() {
        // The background style and isEnabled are changed together so that the button's look
        // matches whether it accepts taps.
        ViewUtil.setButtonRedGradientBackground(requireContext(), requireView().findViewById<NUIRippleButton>(R.id.btnContinue), true)
        requireView().findViewById<NUIRippleButton>(R.id.btnContinue).isEnabled = true
    }

    fun disableContinueButton() {
        ViewUtil.setButtonRedGradientBackground(requireContext(), requireView().findViewById<NUIRippleButton>(R.id.btnContinue), false)
        requireView().findViewById<NUIRippleButton>(R.id.btnContinue).isEnabled = false
    }

    private fun setupServicePackageViewPager(view: View, servicePackageList: List<ServicePackageItem>) {
        val fragmentActivity = view.context as FragmentActivity
        // Each call builds a new adapter from the alternative list and replaces the pager's
        // adapter.
        adapter = ServicePackageAdapter(fragmentActivity, servicePackageList, viewPagerWrapper).apply {
            setServicePackageSelectedListener(servicePackageSelectedListener)
        }


        viewPagerWrapper.viewPager.adapter = adapter
        // Keeps up to 100 pages on each side of the current one alive, so pages that are not on
        // screen keep their views and state.
        viewPagerWrapper.viewPager.offscreenPageLimit =100
        // Swiping is off; pages change only through goToNext and goToPrevious.
        viewPagerWrapper.viewPager.isUserInputEnabled = false
        // The button is enabled as soon as there are pages to show.
        enableContinueButton()

    }

    private fun updateViewPagerHeight(position: Int) {
        val fragment = childFragmentManager.findFragmentByTag("f" + position) as? ServicePackageFragment
        fragment?.view?.let { view ->
            view.post {
                view.measure(
                    View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )
                view.layout(0, 0, view.measuredWidth, view.measuredHeight)
                val contentHeight = if (view is ViewGroup) {
                    (0 until view.childCount).sumOf { index ->
                        view.getChildAt(index).takeIf { it.visibility == View.VISIBLE }?.measuredHeight ?: 0
                    }
                } else {
                    view.measuredHeight
                }

                val heightToUse = contentHeight +
                    ((view.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                        it.topMargin + it.bottomMargin
                    } ?: 0)

                // Minimum height in pixels
                val minHeight = 200
                val finalHeight = max(heightToUse, minHeight)

            }
        }
    }

    fun goToNext() {
        Log.e(FragmentSetAppointment4thServicePackageFragment::class.java.simpleName, "goToNext: ")
        // Moves without animation and never past the last page. For example, with 3 pages at item
        // 2, nextItem 3 is not below 3, so the pager stays. With no adapter the count is 0 and
        // nothing moves.
        val nextItem = viewPagerWrapper.viewPager.currentItem+1
        if (nextItem < viewPagerWrapper.viewPager.adapter?.itemCount ?: 0) {
            viewPagerWrapper.viewPager.setCurrentItem(nextItem, false)
        }
    }

    /**
     * On every transform it posts a measure of the page's first child, at the page's width and
     * with unbounded height, then sets the page height to that result when it differs. Posting
     * lets this run after the current layout pass; assigning layoutParams triggers a new layout.
     */
    class HeightRecalculationTransformer : ViewPager2.PageTransformer {
        override fun transformPage(page: View, position: Float) {
            page.post {
                val recyclerView = (page as? ViewGroup)?.getChildAt(0)
                recyclerView?.let {
                    it.measure(
                        View.MeasureSpec.makeMeasureSpec(page.width, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                    )
                    val totalHeight = it.measuredHeight
                    if (page.height != totalHeight) {
                        val layoutParams = page.layoutParams
                        layoutParams.height = totalHeight
                        page.layoutParams = layoutParams
                    }
                }
            }
        }
    }


    fun goToPrevious() {
        Log.e(FragmentSetAppointment4thServicePackageFragment::class.java.simpleName, "goToPrevious: currentItem ${viewPagerWrapper.viewPager.currentItem}")
        val previousItem = viewPagerWrapper.viewPager.currentItem-1
        // The target must be 0 or above, so from page 0 the pager stays where it is.
        if (previousItem >= 0) {
            viewPagerWrapper.viewPager.setCurrentItem(previousItem, false)
        }
    }

    fun refreshLayout() {
        Log.e(FragmentSetAppointment4thServicePackageFragment::class.java.simpleName, "RefreshLayoutzzz")

        // Both calls are skipped when the view does not exist.
        view?.invalidate()
        view?.requestLayout()

    }

    fun refreshView() {
        val currentView = view
        if (currentView == null) {
            Log.e(FragmentSetAppointment4thServicePackageFragment::class.java.simpleName, "Cannot refresh view: View not created yet")
            return
        }
        // Reruns initialize on the existing view, which registers one more page callback, sets the
        // click listener again and starts a new fetch.
        initialize(currentView)

    }

    fun updateServicePackageVisibility(isChecked: Boolean) {
        // With no alternative pages there is no adapter, so only the layout request runs.
        val adapter = viewPagerWrapper.viewPager.adapter as? ServicePackageAdapter
        adapter?.updateRecyclerViewVisibility(isChecked)
        viewPagerWrapper.viewPager.requestLayout()
    }

    override fun onHeightChanged(height: Int) {
        // Posting defers the redraw and layout request until the pager's current work is done; the
        // height argument is only logged.
        viewPagerWrapper.viewPager.post {
            Log.e(FragmentSetAppointment4thServicePackageFragment::class.java.simpleName, "onHeightChanged: ${height}" )
            viewPagerWrapper.viewPager.invalidate()
            viewPagerWrapper.viewPager.requestLayout()
        }
    }

}
