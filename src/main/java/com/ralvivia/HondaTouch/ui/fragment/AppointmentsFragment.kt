/*
 * Shows the signed-in user's appointments in a collapsing-header list, with a notification badge
 * and a profile header. initialize gets the view models, wires the toolbar and the adapter, and
 * then starts a load. Each load fetches the PUD list first and then the appointments. It attaches
 * matching PUD entries by chassis number and rebuilds the shared appointments list, which loadUI
 * either renders or swaps for an empty-state view. loadingAppointments is set when a load starts
 * and cleared in its callback, and reloads come from tab reselection, swipe refresh and bus
 * events.
 */
package com.ralvivia.HondaTouch.ui.fragment

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.data.Appointment
import com.ralvivia.HondaTouch.data.AppointmentFooter
import com.ralvivia.HondaTouch.data.PUDAppointment
import com.ralvivia.HondaTouch.data.enums.ClickTypes
import com.ralvivia.HondaTouch.service.AppService
import com.ralvivia.HondaTouch.ui.activity.AppointmentHistoryActivity
import com.ralvivia.HondaTouch.ui.activity.AppointmentMadeDetailActivity
import com.ralvivia.HondaTouch.ui.activity.CancelAppointmentActivity
import com.ralvivia.HondaTouch.ui.activity.NotificationActivity
import com.ralvivia.HondaTouch.ui.activity.PudHistoryActivity
import com.ralvivia.HondaTouch.ui.activity.RescheduleAppointmentMainActivity
import com.ralvivia.HondaTouch.ui.activity.SetAppointmentMainActivity
import com.ralvivia.HondaTouch.ui.activity.VehicleMultipleViewActivity
import com.ralvivia.HondaTouch.ui.custom.AppTextView
import com.ralvivia.HondaTouch.ui.recyclerview.AppRecyclerViewAdapter
import com.ralvivia.HondaTouch.ui.recyclerview.recycleritem.skeletal.RecyclerItemSkeletalAppointment
import com.ralvivia.HondaTouch.viewmodel.AppointmentViewModel
import com.ralvivia.HondaTouch.viewmodel.NotificationViewModel
import com.ralvivia.HondaTouch.viewmodel.PUDViewModel
import com.ralvivia.HondaTouch.viewmodel.UserViewModel
import com.braratra.istudio.iauth.IAuth
import com.ralvotro.nuicore.data.busevent.BusEventReceive
import com.ralvotro.nuicore.ui.button.NUIRippleButton
import com.ralvotro.nuicore.ui.collapserecyclerview.NUICollapseHeaderRecyclerView
import com.ralvotro.nuicore.ui.nestedscrollingchild.OnScrollListener
import com.ralvotro.nuicore.ui.recyclerview.NUILinearLayoutManager
import com.ralvotro.nuicore.ui.toolbar.NUIToolbarImageButton
import com.ralvotro.nuicore.util.match
import service.ViewService

/**
 * Open, so other screens can subclass it and reuse the same list, badge and reload flow.
 */
open class AppointmentsFragment : AppFragment() {

    lateinit var appointmentVM: AppointmentViewModel
    lateinit var notificationVM: NotificationViewModel
    lateinit var userVM: UserViewModel
    lateinit var pudVM: PUDViewModel

    /**
     * Items are typed Any because the list mixes Appointment rows with the AppointmentFooter that
     * loadUI appends.
     */
    lateinit var adapter: AppRecyclerViewAdapter<Any>
    val appointments = arrayListOf<Any>()

    /**
     * True from the start of a load until its appointment callback runs. onReselect and
     * refreshAppointment skip starting another load while it is set.
     */
    var loadingAppointments = false

    override fun getLayoutId(): Int {
        return R.layout.fragment_appointments
    }

    override fun initialize(view : View) {

        // Each view model is scoped to this fragment through ViewModelProvider(this), so it lasts
        // as long as the fragment does.
        appointmentVM = ViewModelProvider(this).get(AppointmentViewModel::class.java)
        notificationVM = ViewModelProvider(this).get(NotificationViewModel::class.java)
        pudVM = ViewModelProvider(this).get(PUDViewModel::class.java)
        userVM = ViewModelProvider(this).get(UserViewModel::class.java)

        setupNotificationShortcut()
        // The name and profile image are filled here once, and again whenever a profileUpdated bus
        // event arrives.
        setupUserDetails()
        setupNotificationShortcut()

        adapter = object : AppRecyclerViewAdapter<Any>(requireView().findViewById<NUICollapseHeaderRecyclerView>(R.id.rvCollapse).recyclerView, 1){
            // Only Appointment items react to clicks, so a tap on the footer does nothing.
            // Unscheduled and servicing clicks both open the history screen, while scheduled and
            // confirmed clicks open the same detail screen with the flag false or true.
            override fun onItemClickListener(data: Any, position: Int, clickType: String) {
                if(data is Appointment) {
                    if (clickType == ClickTypes.VIEW_UNSCHEDULED_APPOINTMENT.value) {
                        AppointmentHistoryActivity.start(context!!, data)
                    } else if (clickType == ClickTypes.VIEW_SCHEDULED_APPOINTMENT.value) {
                        startActivity(AppointmentMadeDetailActivity.getIntent(view.context, data, false))
                    } else if (clickType == ClickTypes.VIEW_SERVICING_APPOINTMENT.value) {
                        AppointmentHistoryActivity.start(context!!, data)
                    } else if (clickType == ClickTypes.VIEW_CONFIRMED_APPOINTMENT.value) {
                        startActivity(AppointmentMadeDetailActivity.getIntent(view.context, data, true))
                    } else if (clickType == ClickTypes.MAKE_APPOINTMENT.value) {
                        log(this,"Making normal apointment")
                        // A null license, model or chassis is passed as an empty string. The last
                        // argument, "appointment" here and "pud" for the PUD branch, selects the
                        // booking kind, and both kinds use request code 1001.
                        startActivityForResult(SetAppointmentMainActivity.getIntent(context!!, data, data.licenseNo ?: "", data.modelGroupDesc ?: "", data.chassisNo ?: "", "appointment"), 1001)
                    } else if (clickType == ClickTypes.CANCEL_APPOINTMENT.value) {
                        startActivityForResult(CancelAppointmentActivity.getIntent(context!!, data), 1002)
                    } else if (clickType == ClickTypes.RESCHEDULE_APPOINTMENT.value) {
                        startActivityForResult(RescheduleAppointmentMainActivity.getIntent(context!!, data), 1003)
                    } else if (clickType == ClickTypes.VIEW_PUD_APPOINTMENT_HISTORY.value) {
                        // Needs both vehicle and pud to be non-null. pud is filled during a load
                        // only when a PUD entry has the same chassis number, and the !! throws
                        // otherwise.
                        PudHistoryActivity.start(context!!, PUDAppointment(data.vehicle!!, data.pud!!, data))
                    } else if (clickType == ClickTypes.MAKE_APPOINTMENT_PUD.value) {
                        log(this, "Making pud appointment")
                        startActivityForResult(SetAppointmentMainActivity.getIntent(context!!, data, data.licenseNo ?: "", data.modelGroupDesc ?: "", data.chassisNo ?: "", "pud"), 1001)
                    }
                }
            }

            // A pull-to-refresh reload shows no skeleton rows and does not check
            // loadingAppointments.
            override fun onSwipeRefresh() {
                getVehicleListForAppointmentCrosscheck(false, false)
            }
        }

        /* Listen to scroll event to enable top refresh or not */
        requireView().findViewById<NUICollapseHeaderRecyclerView>(R.id.rvCollapse).onScrollListener = object : OnScrollListener {
            // Pull-to-refresh is allowed only while the list is scrolled to the top, so a downward
            // drag in mid-list scrolls instead of refreshing.
            override fun onScroll(atTop: Boolean, atBottom: Boolean) {
                adapter.enableSwipeRefresh(atTop)
            }
        }

        /* Set enable swipe refresh [View refresh] */
        adapter.enableSwipeRefresh(true)

        /* Bind adapter */
        requireView().findViewById<NUICollapseHeaderRecyclerView>(R.id.rvCollapse).recyclerView.adapter = adapter
        // The list scrolls vertically through the library's linear layout manager.
        requireView().findViewById<NUICollapseHeaderRecyclerView>(R.id.rvCollapse).recyclerView.layoutManager = NUILinearLayoutManager.getVerticalLayoutManager(requireContext())


        requireView().findViewById<NUIRippleButton>(R.id.ManageVehicleBtn).setOnClickListener {
            startActivity(VehicleMultipleViewActivity::class.java)
        }

        // The first load shows skeleton rows. The badge count is requested only after
        // notificationVM has been assigned above.
        getVehicleListForAppointmentCrosscheck(true, false)
        getNotificationCount()
    }

    /**
     * Unlike the bus-event and swipe paths, a reselect does not start a second load while one is
     * still running.
     */
    fun onReselect() {
        /* Called when the tab is reselected when bottom navigation bar */
        getNotificationCount()
        /* Refresh */
        if(!loadingAppointments) {
            getVehicleListForAppointmentCrosscheck(true, false)
        }
    }

    /**
     * Refreshes the badge each time the fragment comes back, for example after
     * NotificationActivity closes. The isInitialized check in getNotificationCount stops this from
     * failing if notificationVM is not yet assigned.
     */
    override fun onResume() {
        super.onResume()
        getNotificationCount()
    }

    /**
     * The four appointment and vehicle events each trigger a full reload with skeleton rows.
     * profileUpdated only redraws the header.
     */
    override fun onBusEventReceived(event: BusEventReceive) {
        super.onBusEventReceived(event)
        /* Watch for bus events to refresh data */
        when {
            (event.type == "vehicleChanged" || event.type == "appointmentMade" || event.type == "appointmentUpdated" || event.type == "appointmentCancelled") -> {
                getVehicleListForAppointmentCrosscheck(true, false)
            }
            (event.type == "profileUpdated") -> {
                setupUserDetails()
            }
        }

    }

    override fun onRequestPermission(requestCode: Int, success: Boolean) {

    }

    /**
     * The badge is hidden locally before NotificationActivity opens. onResume then fetches the
     * real count again.
     */
    private fun setupNotificationShortcut() {
        requireView().findViewById<NUIToolbarImageButton>(R.id.tbNoti).setOnClickListener {
            requireView().findViewById<NUIToolbarImageButton>(R.id.tbNoti).showAlert(false)
            startActivity(NotificationActivity::class.java)
        }
    }

    /**
     * Callers must clear appointments first, or a second footer gets added. For example, 3
     * appointments become 4 adapter items, the last being the footer. When the list is empty, the
     * adapter is not updated and only the zero-state view is swapped in.
     */
    fun loadUI() {
        if(appointments.isNotEmpty()) {
            appointments.add(AppointmentFooter())
            requireView().findViewById<FrameLayout>(R.id.appointment_zero_0_State).setVisibility(View.GONE)
            requireView().findViewById<NUICollapseHeaderRecyclerView>(R.id.rvCollapse).recyclerView.setVisibility(View.VISIBLE)
            adapter.setData(appointments, false)
        } else {
            requireView().findViewById<FrameLayout>(R.id.appointment_zero_0_State).setVisibility(View.VISIBLE)
            requireView().findViewById<NUICollapseHeaderRecyclerView>(R.id.rvCollapse).recyclerView.setVisibility(View.GONE)
        }
    }

    /**
     * With skeletal, the top loader is hidden and 2 skeleton rows are queued for when the
     * adapter's data settles. The list is made visible so the placeholders can be seen during the
     * load.
     */
    private fun getVehicleListForAppointmentCrosscheck(skeletal : Boolean, append : Boolean) {
        loadingAppointments = true
        if(skeletal) {
            adapter.hideTopLoad()
            adapter.runOnDataSettles { adapter.startSkeletalLoading(2, RecyclerItemSkeletalAppointment.SkeletalAppointment()) }
            requireView().findViewById<NUICollapseHeaderRecyclerView>(R.id.rvCollapse).recyclerView.setVisibility(View.VISIBLE)
            requireView().findViewById<FrameLayout>(R.id.appointment_zero_0_State).setVisibility(View.GONE)
        }


        // The PUD list is requested first, and the appointment request runs inside its callback so
        // both results are available together. A null PUD response is treated as an empty list.
        pudVM.getPUDList(requireContext()){
            _, _, response ->
            appointmentVM.getProcessedAppointmentList(requireContext(), userVM.getUserProfileDetailsFromDB(requireContext()).identityNo!!, null, null) { _, _, appointmentList ->
                adapter.stopSkeletalLoading()
                // The skeleton rows and the top loader are dismissed before anything is rebuilt,
                // whatever the result.
                adapter.hideTopLoad()

                // The list is rebuilt from scratch as each result arrives, so old entries and the
                // footer added by loadUI never carry over into the next result.
                appointments.clear()

                // A null appointment list clears the flag and falls through to loadUI with an
                // empty list, which shows the zero state.
                if(appointmentList != null) {
                    /* Map PUD vehicles */
                    val pudList =  response ?: arrayListOf()
                    // For each appointment, fromPUD is reset and the first PUD entry whose chassis
                    // number matches is attached. Each appointment must have a vehicle, or the !!
                    // throws.
                    for(appointment in appointmentList!!) {
                        appointment.fromPUD = false
                        for(pud in pudList!!) {
                            if(match(appointment.vehicle!!.chassisNo, pud.chassisNo)) {
                                appointment.pud = pud
                                break
                            }
                        }
                    }
                    log(this, "Appointment list : ${appointmentList!!.size}")
                    appointments.addAll(appointmentList)
                    // The flag is cleared before rendering, so a reselect during loadUI may start
                    // a new load.
                    loadingAppointments = false
                    loadUI()
                } else {
                    loadingAppointments = false
                    loadUI()
                }
            }
        }
    }

    /**
     * Follows the same flow as getVehicleListForAppointmentCrosscheck, but reads appointments
     * through getLocalVehicleAppointmentList. It returns at once if a load is already running.
     */
    fun refreshAppointment(skeletal : Boolean, append : Boolean) {
        if(loadingAppointments == true) {
            return
        }
        loadingAppointments = true
        if(skeletal) {
            adapter.hideTopLoad()
            adapter.runOnDataSettles { adapter.startSkeletalLoading(2, RecyclerItemSkeletalAppointment.SkeletalAppointment()) }
            requireView().findViewById<NUICollapseHeaderRecyclerView>(R.id.rvCollapse).recyclerView.setVisibility(View.VISIBLE)
            requireView().findViewById<FrameLayout>(R.id.appointment_zero_0_State).setVisibility(View.GONE)
        }

        pudVM.getPUDList(requireContext()){
            _, _, response ->
            appointmentVM.getLocalVehicleAppointmentList(requireContext(), userVM.getUserProfileDetailsFromDB(requireContext()).identityNo!!, null, null) { _, _, appointmentList ->
                adapter.stopSkeletalLoading()
                adapter.hideTopLoad()
                appointments.clear()

                if(appointmentList != null) {
                    val pudList =  response ?: arrayListOf()
                    for(appointment in appointmentList!!) {
                        appointment.fromPUD = false
                        for(pud in pudList!!) {
                            if(match(appointment.vehicle!!.chassisNo, pud.chassisNo)) {
                                appointment.pud = pud
                                break
                            }
                        }
                    }
                    log(this, "Appointment list : ${appointmentList!!.size}")
                    appointments.addAll(appointmentList)
                    loadingAppointments = false
                    loadUI()
                } else {
                    loadingAppointments = false
                    loadUI()
                }
            }
        }
    }

    /**
     * A null response counts as 0 unread. The text is capped, so 150 shows "99+" and 7 shows "7",
     * and the badge is visible only when the count is above 0.
     */
    fun getNotificationCount() {
        if(this::notificationVM.isInitialized) {
            notificationVM.getNotificationCount(requireContext(), IAuth.get().userId ?: "<userid>") { _, _, response ->
                val unread = response?.notificationCount ?: 0
                requireView().findViewById<NUIToolbarImageButton>(R.id.tbNoti).setAlertText(if(unread > 99) "99+" else unread.toString())
                requireView().findViewById<NUIToolbarImageButton>(R.id.tbNoti).showAlert(unread > 0)
            }
        }
    }

    /**
     * Reads the user through AppService rather than userVM, then sets the display name and loads
     * the profile image into the header.
     */
    fun setupUserDetails() {
        val user = AppService.getUser(requireContext())
        requireView().findViewById<AppTextView>(R.id.tvUserName).text = user.displayName
        ViewService.loadProfileImage(user.profileImage, requireView().findViewById<ImageView>(R.id.imgProfile))
    }
}
