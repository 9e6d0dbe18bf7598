/*
 * Shows the user's vehicles in a collapsing-header list, or an empty page with an add button when
 * there are none. initialize wires up the adapter, the scroll-gated swipe refresh and the add
 * actions, then loads from the server with skeleton rows. Each server result is saved to the local
 * database. The visible list is then rebuilt from the database's vehicles-with-pending, with a
 * footer row that opens the add screen. Swipe refresh and a "vehicleChanged" bus event reload
 * without skeletons.
 */
package com.ralvivia.HondaTouch.ui.activity

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.data.MyVehicleFooter
import com.ralvivia.HondaTouch.service.AppService
import com.ralvivia.HondaTouch.ui.custom.AppEmptyView
import com.ralvivia.HondaTouch.ui.recyclerview.AppRecyclerViewAdapter
import com.ralvivia.HondaTouch.ui.recyclerview.recycleritem.skeletal.RecyclerItemSkeletalMyVehicle
import com.ralvivia.HondaTouch.viewmodel.VehicleViewModel
import com.ralvotro.nuicore.data.busevent.BusEventReceive
import com.ralvotro.nuicore.ui.button.NUIRippleButton
import com.ralvotro.nuicore.ui.collapserecyclerview.NUICollapseHeaderRecyclerViewEnterAlways
import com.ralvotro.nuicore.ui.nestedscrollingchild.OnScrollListener
import com.ralvotro.nuicore.ui.recyclerview.NUILinearLayoutManager
import kotlinx.android.synthetic.main.activity_my_vehicle_multiple_view.*

class VehicleMultipleViewActivity : AppActivity() {

    // This is a shared backing list that the server callback and fetchFromDatabase both clear and
    // refill. The adapter gets it with a MyVehicleFooter appended last.
    val myVehicleList = arrayListOf<Any>()
    // Both lateinit fields are assigned in initialize before the first fetch; touching them
    // earlier throws UninitializedPropertyAccessException.
    lateinit var viewModel: VehicleViewModel
    lateinit var adapter: AppRecyclerViewAdapter<Any>

    override fun onNUIToolbarItemSelected(which: Int) {
        when(which){
            com.ralvivia.HondaTouch.prod.R.id.tbBack -> finish()
        }
    }

    override fun initialize() {
        viewModel = ViewModelProvider(this).get(VehicleViewModel::class.java)

        // Swipe refresh reloads without skeletons. Tapping the footer row opens the add-vehicle
        // screen in ADD mode.
        adapter = object : AppRecyclerViewAdapter<Any>(rvCollapse.recyclerView, 1) {
            override fun onSwipeRefresh() {
                fetchFromServer(false)
            }

            override fun onItemClickListener(data: Any, position: Int, clickType: String) {
                if(data is MyVehicleFooter) {
                    startActivityForResult(
                        MyVehicleAddOrUpdateVehicleActivity.getIntent(
                            this@VehicleMultipleViewActivity,
                            MyVehicleAddOrUpdateVehicleActivity.Mode.ADD
                        ), 1005
                    )
                }
            }
        }
        // Swipe refresh is enabled only while the list reports it is scrolled to the top.
        val scrollListener = object : OnScrollListener {
            override fun onScroll(atTop: Boolean, atBottom: Boolean) {
                adapter.enableSwipeRefresh(atTop)
            }
        }
        adapter.run {
            enableSwipeRefresh(true)
        }
        with(rvCollapse){
            onScrollListener = scrollListener
            recyclerView.adapter = adapter
            recyclerView.layoutManager = NUILinearLayoutManager.getVerticalLayoutManager(this@VehicleMultipleViewActivity)
        }

        btnEmpty.setOnClickListener {
            startActivityForResult(
                MyVehicleAddOrUpdateVehicleActivity.getIntent(
                    this@VehicleMultipleViewActivity,
                    MyVehicleAddOrUpdateVehicleActivity.Mode.ADD
                ), 1005
            )
        }
        fetchFromServer(true)
    }

    override fun onBusEventReceived(event: BusEventReceive) {
        super.onBusEventReceived(event)
        if (event.type == "vehicleChanged") {
            fetchFromServer(false)
        }
    }

    private fun fetchFromServer(showLoading: Boolean) {

        // The list is made visible first so the skeleton rows can show. They start once the
        // adapter's pending data settles.
        if (showLoading) {
            showMyVehicles()
            adapter.run {
                runOnDataSettles {
                    startSkeletalLoading(2, RecyclerItemSkeletalMyVehicle.SkeletalMyVehicle())
                }
            }
        }

        val user = AppService.getUser(this)
        // The query uses the stored user's identity number and type, and both are forced non-null
        // with !!.
        viewModel.getVehicleListFromAPI(this, user.identityNo!!, user.identityType!!) { _, message, vehicleList ->
            myVehicleList.clear()
            adapter.stopSkeletalLoading()
            adapter.hideTopLoad()
            // myVehicleList was just cleared, so a null result toasts the message and ends on the
            // empty page.
            if(vehicleList != null) {
                myVehicleList.addAll(vehicleList)

                // Persisting the rows here lets fetchFromDatabase rebuild the list from stored
                // rows plus pending entries.
                viewModel.updateVehicleDatabase(vehicleList)

            } else {
                toast(message)
            }

            // Server data only decides whether the list is reached. The rows shown come from the
            // database read.
            if (myVehicleList.size > 0) {
                showMyVehicles()
                fetchFromDatabase()
            } else {
                showEmptyVehiclePage()
            }
        }
    }

    private fun fetchFromDatabase() {
        myVehicleList.clear()
        myVehicleList.addAll(viewModel.getVehicleWithPending())

        if (myVehicleList.isNotEmpty()){
            showMyVehicles()
            // The footer is added after the emptiness check, so an empty database shows the empty
            // page rather than a lone footer.
            myVehicleList.add(MyVehicleFooter())
            adapter.setData(myVehicleList, false)
        } else {
            showEmptyVehiclePage()
        }
    }

    private fun showEmptyVehiclePage() {
        My_Vehicle_Empty_View.visibility = View.VISIBLE
        // INVISIBLE rather than GONE keeps the list's layout space while the empty view is shown.
        rvCollapse.recyclerView.visibility = View.INVISIBLE
    }

    private fun showMyVehicles() {
        My_Vehicle_Empty_View.visibility = View.GONE
        rvCollapse.recyclerView.visibility = View.VISIBLE
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_my_vehicle_multiple_view
    }

    override fun getToolbarTitle(): String = "My Vehicle"

    override fun onRequestPermission(requestCode: Int, success: Boolean) {
    }
}
