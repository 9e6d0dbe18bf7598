/*
 * Shows one service package's alternative options in a fixed, non-scrolling vertical list, records
 * which alternative the user picks, and reports how tall the list needs to be. newInstance packs
 * the item and a position into arguments; initialize unpacks them, fills the list with
 * "Recommended" entries first, sets the category text, and arranges one height report after the
 * first layout. A click on an alternative builds a QuotationRequest, puts it into the host
 * activity's current appointment in place of any entry with the same id, and passes it to the
 * selection listener. Height reports measure the list, shrink it to the first row when that row's
 * AppSwitch is off, and send the height plus padding to HeightChangeListener.
 * updateItemVisibility, refreshView and a "servicePackageUpdated" bus event each trigger a new
 * report.
 */
package com.ralvivia.HondaTouch.ui.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.data.AltServicePackage
import com.ralvivia.HondaTouch.data.ServicePackageItem
import com.ralvivia.HondaTouch.ui.activity.SetAppointmentMainActivity
import com.ralvivia.HondaTouch.ui.custom.AppSwitch
import com.ralvivia.HondaTouch.ui.custom.AppTextView
import com.ralvivia.HondaTouch.ui.recyclerview.AppRecyclerViewAdapter
import com.ralvivia.HondaTouch.viewmodel.AppointmentViewModel
import com.ralvivia.HondaTouch.viewmodel.SharedServicePackageViewModel
import com.ralvivia.HondaTouch.web.request.QuotationRequest
import com.ralvotro.nuicore.data.busevent.BusEventReceive
import com.ralvotro.nuicore.util.match

class ServicePackageFragment : AppFragment() {

    companion object {
        /**
         * The "item" and "position" keys must match the keys that onCreate and initialize read
         * back.
         */
        fun newInstance(item: ServicePackageItem, position: Int): ServicePackageFragment {
            return ServicePackageFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("item", item)
                    putInt("position", position)
                }
            }
        }
    }

    /**
     * Receives the list height plus the root view's top and bottom padding, computed inside a post
     * on the list.
     */
    interface HeightChangeListener {
        fun onHeightChanged(height: Int)
    }

    lateinit var adapter: AppRecyclerViewAdapter<Any>
    private var isViewCreated = false
    private var isVisibleToUser = false
    /**
     * Stays null until handleItemClick handles a click on an AltServicePackage.
     */
    var selectedServicePackage: QuotationRequest? = null
    private lateinit var servicePackageItem: ServicePackageItem
    private var position: Int = 0
    /**
     * Filled in initialize from itemNo. Kotlin's toString on a null value gives the text "null".
     * handleItemClick uses this value as the quotation id that decides which earlier entry gets
     * replaced.
     */
    var servicePackageId: String = ""
    var externalMaterialGroupDesc: String = ""
    private var heightChangeListener: HeightChangeListener? = null
    private var lastPosition = -1
    private var currentHeight = 0
    private var initialFragmentHeight: Int = -1
    private var lastNotifiedHeight: Int = -1
    // Interface for communicating selection changes
    interface OnServicePackageSelectedListener {
        fun onServicePackageSelected(quotationRequest: QuotationRequest)
    }
    var onServicePackageSelectedListener: OnServicePackageSelectedListener? = null
    /**
     * Scoped to the activity, so every fragment in the same activity shares one instance.
     * viewModel below is scoped to this fragment alone.
     */
    private lateinit var sharedViewModel: SharedServicePackageViewModel
    lateinit var viewModel: AppointmentViewModel
    override fun getLayoutId(): Int = R.layout.fragment_pre_booking_step_3

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d("ServicePackageFragment", "onCreate: position = $position")
        sharedViewModel = ViewModelProvider(requireActivity()).get(SharedServicePackageViewModel::class.java)
        viewModel = ViewModelProvider(this).get(AppointmentViewModel::class.java)
        // Falls back to 0 when there are no arguments. getInt also returns 0 when the key is
        // missing.
        position = arguments?.getInt("position") ?: 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        Log.d("ServicePackageFragment", "onCreateView: position = $position")
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.d("ServicePackageFragment", "onViewCreated: position = $position")
    }

    override fun onResume() {
        super.onResume()
        Log.e("ServicePackageFragment", "onResume: position = $position")

    }

    override fun initialize(view: View) {
        Log.e("ServicePackageFragment", "initialize: position = $position")
        // An "item" argument is required: setupRecyclerView reads servicePackageItem, a lateinit
        // property, which throws if it was never set.
        arguments?.let { bundle ->
            bundle.getParcelable<ServicePackageItem>("item")?.let { item ->
                servicePackageItem = item
                servicePackageId = item.servicePackage?.itemNo.toString()
                externalMaterialGroupDesc = item.servicePackage?.externalMaterialGroupDesc.toString()
            }
        }
        // The order matters. The list setup needs servicePackageItem, the text binding needs
        // externalMaterialGroupDesc, and the height listener goes last so it sees the filled list.
        setupRecyclerView(view)
        bindDataToViews(view)
        setUpHeightListener(view)
    }

    private fun setUpHeightListener(view: View) {
        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener removes itself, so the height is reported once after the first
                // layout. Otherwise every later layout pass, including the ones
                // notifyHeightChanged requests, would call it again.
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                Log.e("notifyHeightChanged", "setupHeightListener")
                notifyHeightChanged()
            }
        })
    }

    fun setHeightChangeListener(listener: HeightChangeListener) {
        this.heightChangeListener = listener
    }

    internal fun notifyHeightChanged() {
        // Does nothing once the view is gone. The work is posted to the list so it runs after
        // pending layout, and the view is read again inside because it may be destroyed before the
        // post runs.
        view?.let { fragmentView ->
            view!!.findViewById<RecyclerView>(R.id.rvAltServicePackage).post {
                val view = this.view ?: return@post
                view!!.findViewById<RecyclerView>(R.id.rvAltServicePackage).requestLayout()
                // The width is held at the current value and the height is unconstrained, so
                // measuredHeight is the full height of all rows rather than the space the parent
                // allows.
                view!!.findViewById<RecyclerView>(R.id.rvAltServicePackage).measure(
                    View.MeasureSpec.makeMeasureSpec(view!!.findViewById<RecyclerView>(R.id.rvAltServicePackage).width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )
                // Lays the list out at its measured size so its rows are positioned and
                // findViewByPosition(0) can return the first row.
                view!!.findViewById<RecyclerView>(R.id.rvAltServicePackage).layout(
                    0,
                    0,
                    view!!.findViewById<RecyclerView>(R.id.rvAltServicePackage).measuredWidth,
                    view!!.findViewById<RecyclerView>(R.id.rvAltServicePackage).measuredHeight
                )

                val fragmentHeight = fragmentView.height
                var rvHeight = view!!.findViewById<RecyclerView>(R.id.rvAltServicePackage).measuredHeight

                // Check for the first child view and the AppSwitch inside it
                val firstChild = view!!.findViewById<RecyclerView>(R.id.rvAltServicePackage).layoutManager?.findViewByPosition(0)
                // If the list has no first row, or that row has no AppSwitch, switch is null and
                // the else branch runs.
                val switch = firstChild?.findViewById<AppSwitch>(R.id.tag_on_apply_window_listener)

                // Worked example: three rows of 200px. With the switch off, rvHeight becomes 200
                // and the list is pinned to 200. With the switch on or missing, rvHeight stays at
                // the measured 600.
                if (switch != null && !switch.isChecked) {
                    // If switch is off, limit the RecyclerView to the height of the first child
                    rvHeight = firstChild!!.measuredHeight
                   view!!.findViewById<RecyclerView>(R.id.rvAltServicePackage).layoutParams.height = firstChild.measuredHeight
                    view!!.findViewById<RecyclerView>(R.id.rvAltServicePackage).requestLayout()
                } else {
                   // Set RecyclerView height to WRAP_CONTENT
                    view!!.findViewById<RecyclerView>(R.id.rvAltServicePackage).adapter?.notifyDataSetChanged()
                    // In this branch rvHeight keeps the full measured height from the earlier
                    // measure call.
                    view!!.findViewById<RecyclerView>(R.id.rvAltServicePackage).layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    view!!.findViewById<RecyclerView>(R.id.rvAltServicePackage).requestLayout()
                    view!!.findViewById<RecyclerView>(R.id.rvAltServicePackage).invalidate() // Force a redraw
                }

                Log.e("FragmentHeight",
                    "Position: $position, Fragment height: $fragmentHeight, " +
                            "RecyclerView measured height: $rvHeight, " +
                            "Switch state: ${switch?.isChecked}")

                // Only rvHeight is reported; fragmentHeight is used just for logging. For example,
                // rvHeight 200 with 16px top and bottom padding reports 232.
                heightChangeListener?.onHeightChanged(rvHeight + fragmentView.paddingTop + fragmentView.paddingBottom)
            }
        }
    }

    private fun setupRecyclerView(view: View) {
        // The adapter is tied to the list view, so the fragment view must already exist. Only the
        // "normal" click type is handled; other click types are ignored.
        adapter = object : AppRecyclerViewAdapter<Any>(this.view!!.findViewById<RecyclerView>(R.id.rvAltServicePackage), 1){
            override fun onItemClickListener(data: Any, position: Int, clickType: String) {
                when (clickType) {
                    "normal" ->{
                       handleItemClick(data,position)
                    }
                }
            }

        }

        with(this.view!!.findViewById<RecyclerView>(R.id.rvAltServicePackage)) {
            setHasFixedSize(true)
            // Both scroll directions are disabled, so every row is laid out at once and the parent
            // sizes this list from the reported height.
            layoutManager = object : LinearLayoutManager(context, RecyclerView.VERTICAL, false) {
                override fun canScrollVertically(): Boolean = false
                override fun canScrollHorizontally(): Boolean = false
            }
            // The list stays GONE unless isAlt is exactly true; a null value counts as false.
            visibility = if (servicePackageItem.isAlt == true) View.VISIBLE else View.GONE
            adapter = this@ServicePackageFragment.adapter
            // Sorting by descending boolean puts true first, and the sort is stable. For example,
            // [Basic, Recommended, Premium] becomes [Recommended, Basic, Premium]. A null
            // altServicePackage passes null to setData.
            val sortedList =  servicePackageItem.altServicePackage?.sortedByDescending { it.category == "Recommended" }
            Log.e("testingggg2222", sortedList?.size.toString())
            for (asp in sortedList.orEmpty()) {
                Log.e("testingggg2222", asp.subMaterialDescription.toString())
                Log.e("testingggg2222", asp.category.toString())
                Log.e("testingggg2222", asp.subMaterial.toString())
                Log.e("testingggg2222", asp.totalPrice.toString())
                Log.e("testingggg2222", asp.serviceMaterial.toString())
            }
            this@ServicePackageFragment.adapter.setData(sortedList, false)
        }
    }

    fun updateItemVisibility(isChecked: Boolean) {
        Log.e("ServicePackageFragment", "updateItemVisibility: isChecked = $isChecked, position = $position")

        // Update RecyclerView items visibility
        view?.post {
           val view = this.view ?: return@post
           view!!.findViewById<RecyclerView>(R.id.rvAltServicePackage)?.let { recyclerView ->
                for (i in 0 until (recyclerView.adapter?.itemCount ?: 0)) {
                    val itemView = recyclerView.findViewHolderForAdapterPosition(i)
                    // Row 0 always stays visible; the other rows follow isChecked. Rows without a
                    // bound view holder return null and are skipped.
                    val shouldShow = i == 0 || isChecked
                    itemView?.itemView?.visibility = if (shouldShow) View.VISIBLE else View.GONE

                    Log.e("ServicePackageFragment",
                        "Item $i visibility: ${if (shouldShow) "Visible" else "Gone"}")
                }

                // Force RecyclerView to update layout
                recyclerView.requestLayout()

                // Notify about height changes
                notifyHeightChanged()
            }
        }
    }

    /**
     * Only AltServicePackage data is handled; any other data type is ignored.
     */
    internal fun handleItemClick(data: Any, position: Int) {
        when (data) {
            is AltServicePackage -> {
                Log.e("ServicePackageFragment", "Item clicked at position: $position")

                // Create the QuotationRequest
                val quotationRequest = QuotationRequest().apply {
                    servicePackage = servicePackageItem.servicePackage?.servicePackage
                    serviceMaterial = data.serviceMaterial
                    subMaterial = data.subMaterial
                    // Every choice made in this fragment shares servicePackageId as its id, and
                    // the removal below relies on that.
                    id = servicePackageId
                    name = data.subMaterialDescription
                    price = data.totalPrice
                }
                selectedServicePackage = quotationRequest

                // Get the currentAppointment from the activity
                val activity = (context as? SetAppointmentMainActivity)
                activity?.let { mainActivity ->
                    val currentAppointment = mainActivity.getNewAppointment()
                    currentAppointment?.quotationList?.let { quotationList ->
                        // Remove existing selection for this service package
                        quotationList.removeIf {
                            it.id == quotationRequest.id
                        }
                        // Add the new selection
                        quotationList.add(quotationRequest)
                    }
                }

                // Notify listener if needed
                onServicePackageSelectedListener?.onServicePackageSelected(quotationRequest)

                // Update UI to reflect selection
                adapter.notifyDataSetChanged()
            }
        }
    }

    private fun bindDataToViews(view: View) {
        // Writes through the fragment's own view, not the view parameter.
        this.view!!.findViewById<AppTextView>(R.id.tvServicePackageCategory).apply {
            text = externalMaterialGroupDesc
        }
    }

    /**
     * Returns the last choice made through handleItemClick. It is null after recreation until the
     * user clicks again; nothing restores it from the appointment.
     */
    fun getCurrentSelection(): QuotationRequest? {
        return  selectedServicePackage
    }

    fun refreshView()
    {
        // view!! requires a view at call time; the post checks again because the view may be
        // destroyed before it runs.
        view!!.findViewById<RecyclerView>(R.id.rvAltServicePackage).post {
            val view = this.view ?: return@post
            adapter.notifyDataSetChanged()
            view!!.findViewById<RecyclerView>(R.id.rvAltServicePackage).requestLayout()
            Log.e("notifyHeightChanged", "refreshView")
            notifyHeightChanged()
        }

    }
    override fun onBusEventReceived(receive: BusEventReceive) {
        super.onBusEventReceived(receive)
        // On this event the rows are rebound and the height is measured and reported again.
        if (receive.type.match("servicePackageUpdated")) {
            Log.e("FragmentSetAppointment4thServicePackageFragment", "onbus2: ")
            refreshView()
        }

    }
}
