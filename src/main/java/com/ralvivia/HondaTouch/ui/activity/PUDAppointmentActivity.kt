/*
 * Shows appointments for vehicles that have a product update (PUD) and sends taps on each row to
 * the matching appointment screen. initialize builds the view models and an anonymous adapter on
 * the collapsing recycler view, then calls fetchFromServer. fetchFromServer also runs on swipe
 * refresh, on four bus event types and when the make, cancel or reschedule screens return.
 * fetchFromServer chains two requests: the PUD list first, then the processed appointments for the
 * first stored user profile, and it joins the two by chassis number. All of these paths share the
 * adapter field, so initialize must run before any of them.
 */
package com.ralvivia.HondaTouch.ui.activity

import android.content.Intent
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.data.Appointment
import com.ralvivia.HondaTouch.data.AppointmentFooter
import com.ralvivia.HondaTouch.data.PUDAppointment
import com.ralvivia.HondaTouch.data.enums.ClickTypes
import com.ralvivia.HondaTouch.realm.repo.UserProfileDetailRepo
import com.ralvivia.HondaTouch.ui.custom.AppEmptyView
import com.ralvivia.HondaTouch.ui.recyclerview.AppRecyclerViewAdapter
import com.ralvivia.HondaTouch.ui.recyclerview.recycleritem.skeletal.RecyclerItemSkeletalAppointment
import com.ralvivia.HondaTouch.viewmodel.AppointmentViewModel
import com.ralvivia.HondaTouch.viewmodel.PUDViewModel
import com.ralvivia.HondaTouch.viewmodel.VehicleViewModel
import com.ralvotro.nuicore.data.busevent.BusEventReceive
import com.ralvotro.nuicore.ui.collapserecyclerview.NUICollapseHeaderRecyclerView
import com.ralvotro.nuicore.ui.nestedscrollingchild.OnScrollListener
import com.ralvotro.nuicore.ui.recyclerview.NUILinearLayoutManager
import com.ralvotro.nuicore.util.match

class PUDAppointmentActivity : AppActivity() {
    lateinit var pudVM: PUDViewModel
    lateinit var appointmentVM: AppointmentViewModel
    lateinit var vehicleVM: VehicleViewModel
    /**
     * Typed to Any because the rows mix Appointment items with a trailing AppointmentFooter.
     */
    lateinit var adapter: AppRecyclerViewAdapter<Any>

    override fun getLayoutId(): Int = R.layout.activity_pud_appointment
    override fun getToolbarTitle(): String = "Product Update (PUD)"
    override fun onNUIToolbarItemSelected(itemId: Int) {
        when (itemId) {
            com.ralvivia.HondaTouch.prod.R.id.tbBack -> {
                finish()
            }
        }
    }

    override fun onRequestPermission(requestCode: Int, success: Boolean) {}
    override fun initialize() {
        pudVM = ViewModelProvider(this).get(PUDViewModel::class.java)
        appointmentVM = ViewModelProvider(this).get(AppointmentViewModel::class.java)
        vehicleVM = ViewModelProvider(this).get(VehicleViewModel::class.java)

        // An anonymous subclass lets refresh and row clicks call this activity's fetchFromServer
        // and start its screens directly.
        adapter = object : AppRecyclerViewAdapter<Any>(findViewById<NUICollapseHeaderRecyclerView>(R.id.rvCollapse).recyclerView,1) {
            override fun onSwipeRefresh() {
                // A user-pulled refresh reloads without skeletal placeholders.
                fetchFromServer(false, false)
            }

            // Only Appointment rows react, so taps on the footer are ignored. clickType is
            // compared with each ClickTypes value in turn, and a string that matches none does
            // nothing.
            override fun onItemClickListener(data: Any, position: Int, clickType: String) {
                if (data is Appointment) {
                    if (clickType == ClickTypes.VIEW_PUD_APPOINTMENT_HISTORY.value) {
                        // Both !! hold for rows built by fetchFromServer, because the join
                        // dereferences vehicle and sets pud on every appointment it keeps.
                        PudHistoryActivity.start(
                            this@PUDAppointmentActivity,
                            PUDAppointment(
                                data.vehicle!!,
                                data.pud!!,
                                data
                            )
                        )
                    } else if (clickType == ClickTypes.MAKE_APPOINTMENT_PUD.value) {
                        // Request code 1001 makes onActivityResult reload the list. Missing
                        // licence, model or chassis values are passed as empty strings.
                        startActivityForResult(
                            SetAppointmentMainActivity.getIntent(
                                this@PUDAppointmentActivity,
                                data,
                                data.licenseNo ?: "",
                                data.modelGroupDesc ?: "",
                                data.chassisNo ?: "",
                                "pud"
                            ),
                            1001
                        )
                    } else if (clickType == ClickTypes.VIEW_SERVICING_APPOINTMENT.value) {
                        AppointmentHistoryActivity.start(this@PUDAppointmentActivity, data)
                    } else if (clickType == ClickTypes.VIEW_SCHEDULED_APPOINTMENT.value) {
                        // Scheduled appointments pass false and confirmed ones pass true; apart
                        // from that flag, both branches open the same detail screen.
                        startActivity(
                            AppointmentMadeDetailActivity.getIntent(
                                this@PUDAppointmentActivity,
                                data,
                                false
                            )
                        )
                    } else if (clickType == ClickTypes.VIEW_CONFIRMED_APPOINTMENT.value) {
                        startActivity(
                            AppointmentMadeDetailActivity.getIntent(
                                this@PUDAppointmentActivity,
                                data,
                                true
                            )
                        )
                    } else if (clickType == ClickTypes.CANCEL_APPOINTMENT.value)
                        // Request code 1002 reloads the list with placeholders when this screen
                        // gets the result back.
                        startActivityForResult(
                            CancelAppointmentActivity.getIntent(
                                this@PUDAppointmentActivity,
                                data
                            ), 1002
                        )
                    else if (clickType == ClickTypes.RESCHEDULE_APPOINTMENT.value) {
                        // Request code 1003 reloads the list the same way as the make and cancel
                        // results.
                        startActivityForResult(
                            RescheduleAppointmentMainActivity.getIntent(
                                this@PUDAppointmentActivity,
                                data
                            ),
                            1003
                        )
                    }
                }
            }
        }
        // Swipe refresh starts enabled, and the scroll listener below then switches it with the
        // list's position.
        adapter.enableSwipeRefresh(true)
        (adapter.otherConfigHash as MutableMap<String, Any>).put("pud", true)

        // This is the same inner recyclerView that was passed to the adapter's constructor.
        findViewById<NUICollapseHeaderRecyclerView>(R.id.rvCollapse).recyclerView.setAdapter(adapter)

        findViewById<NUICollapseHeaderRecyclerView>(R.id.rvCollapse).recyclerView.setLayoutManager(
            NUILinearLayoutManager.getVerticalLayoutManager(
                this
            )
        )

        findViewById<NUICollapseHeaderRecyclerView>(R.id.rvCollapse).onScrollListener = object :
                OnScrollListener {
                // Pull-to-refresh is allowed only while the list is at its top; atBottom is not
                // read.
                override fun onScroll(atTop: Boolean, atBottom: Boolean) {
                    adapter.enableSwipeRefresh(atTop)
                }
            }
        // The first load shows skeletal placeholders.
        fetchFromServer(true, false)
    }

    override fun onBusEventReceived(busEvent: BusEventReceive) {
        super.onBusEventReceived(busEvent)
        // Any of these four event types reloads without placeholders; other events reach only the
        // superclass handler.
        if (busEvent.type == "vehicleChanged" ||
            busEvent.type == "appointmentMade" ||
            busEvent.type == "appointmentUpdated" ||
            busEvent.type == "appointmentCancelled"
        ) {
            fetchFromServer(false, false)
        }
    }
    /**
     * Hides the empty view, optionally shows placeholders, then fetches and joins the data. Every
     * call site passes showMore as false.
     */
    private fun fetchFromServer(showSkeletal: Boolean, showMore: Boolean) {
        findViewById<AppEmptyView>(R.id.emptyView).setVisibility(View.GONE)
        if (showSkeletal) {
            adapter.hideTopLoad()
            adapter.runOnDataSettles {
                // Two SkeletalAppointment placeholders are shown while the requests run.
                adapter.startSkeletalLoading(
                    2,
                    RecyclerItemSkeletalAppointment.SkeletalAppointment()
                )
            }
        }
        // The appointment request starts only inside the PUD callback, so the two run one after
        // the other. Neither status nor message is read; only whether each list is null matters. A
        // stored profile with an identityNo is required, or the !! throws.
        pudVM.getPUDList(this) { status, message, pudList ->
            appointmentVM.getProcessedAppointmentList(
                this,
                UserProfileDetailRepo.get().getFirst()!!.identityNo!!,
                null,
                null
            ) { status, message, appointmentList ->
                adapter.stopSkeletalLoading()
                // Placeholders and the top loader are cleared for every outcome before the lists
                // are checked.
                adapter.hideTopLoad()
                if (pudList != null && appointmentList != null) {
                    val pudAppointmentList = ArrayList<Any>()
                    // Each appointment is kept at most once: the inner loop attaches the first PUD
                    // whose chassis matches and then breaks. Order follows appointmentList.
                    // Example: appointment A (chassis X) and appointment B (chassis Y), with a PUD
                    // only for X, give the rows [A, footer].
                    for (appointment in appointmentList) {
                        for (pud in pudList) {
                            if (match(appointment.vehicle!!.chassisNo, pud.chassisNo)) {
                                appointment.pud = pud
                                pudAppointmentList.add(appointment)
                                break
                            }
                        }
                    }
                    // Having no match is treated like a failed fetch: the list is hidden and the
                    // empty view is shown.
                    if (pudAppointmentList.size == 0) {
                        findViewById<NUICollapseHeaderRecyclerView>(R.id.rvCollapse).recyclerView
                            .setVisibility(View.INVISIBLE)
                        findViewById<AppEmptyView>(R.id.emptyView).setVisibility(View.VISIBLE)
                    } else {
                        // The footer is appended as the last row only when at least one
                        // appointment matched.
                        pudAppointmentList.add(AppointmentFooter())
                        adapter.setData(pudAppointmentList, false)
                        // The outer collapsing view is made visible as well as its inner list.
                        findViewById<NUICollapseHeaderRecyclerView>(R.id.rvCollapse).setVisibility(
                            View.VISIBLE
                        )
                        // The list may have been hidden by an earlier empty result
                        findViewById<NUICollapseHeaderRecyclerView>(R.id.rvCollapse).recyclerView
                            .setVisibility(View.VISIBLE)
                        findViewById<AppEmptyView>(R.id.emptyView).setVisibility(View.GONE)
                    }
                } else {
                    // A null list from either request shows the empty view, and the adapter keeps
                    // its previous data.
                    findViewById<NUICollapseHeaderRecyclerView>(R.id.rvCollapse).recyclerView
                        .setVisibility(View.INVISIBLE)
                    findViewById<AppEmptyView>(R.id.emptyView).setVisibility(View.VISIBLE)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Each of the three request codes reloads with placeholders whatever resultCode is, so a
        // child screen that was backed out of still triggers a fetch.
        when (requestCode) {
            1001 -> {
                // re calling method immediately will load latest data from server
                fetchFromServer(true, false)
            }
            1002 -> {
                fetchFromServer(true, false)
            }
            1003 -> {
                fetchFromServer(true, false)
            }
        }
    }
}
