/*
 * Shows the signed-in user's connected vehicles in a collapsing-header list, or an empty view when
 * there are none. The initialize method wires up the adapter, allows swipe-refresh only when the
 * list is at the top, and starts the first load with skeleton placeholders. Each load calls the
 * view model's API request. A non-null result is written to the local database and then read back
 * to fill the list, while a null result shows the message as a toast. Both loads clear and refill
 * myVehicleListHC before the adapter receives it.
 */
package com.ralvivia.HondaTouch.ui.activity

import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.data.HCVehicleDetail
import com.ralvivia.HondaTouch.service.AppService
import com.ralvivia.HondaTouch.ui.custom.AppEmptyView
import com.ralvivia.HondaTouch.ui.recyclerview.AppRecyclerViewAdapter
import com.ralvivia.HondaTouch.ui.recyclerview.recycleritem.skeletal.RecyclerItemSkeletalHCVehicle
import com.ralvivia.HondaTouch.viewmodel.HCVehicleViewModel
import com.ralvotro.nuicore.ui.collapserecyclerview.NUICollapseHeaderRecyclerViewEnterAlways
import com.ralvotro.nuicore.ui.nestedscrollingchild.OnScrollListener
import com.ralvotro.nuicore.ui.recyclerview.NUILinearLayoutManager

class HCVehicleMultipleViewActivity: AppActivity() {
    lateinit var adapter: AppRecyclerViewAdapter<Any>
    val myVehicleListHC = ArrayList<Any>()
    lateinit var viewModel: HCVehicleViewModel

    override fun getToolbarTitle(): String {
        return "My Honda Connect Vehicle"
    }

    override fun onNUIToolbarItemSelected(id: Int) {
        when (id) {
            com.ralvivia.HondaTouch.prod.R.id.tbBack -> finish() // go back to previous screen
        }
    }

    override fun onRequestPermission(requestCode: Int, granted: Boolean) {
    }

    override fun getLayoutId(): Int = R.layout.activity_hc_vehicle_multiple_view

    override fun initialize() {
        viewModel = ViewModelProvider(this).get(HCVehicleViewModel::class.java)
        adapter =
            object : AppRecyclerViewAdapter<Any>(findViewById<NUICollapseHeaderRecyclerViewEnterAlways>(R.id.rvCollapseHC).recyclerView, 1) {
                override fun onSwipeRefresh() {
                    // Pull-to-refresh reloads without skeleton placeholders, unlike the first
                    // load.
                    fetchFromServer(false)
                }
            }
        findViewById<NUICollapseHeaderRecyclerViewEnterAlways>(R.id.rvCollapseHC).onScrollListener = object : OnScrollListener {
            override fun onScroll(isAtTop: Boolean, isAtBottom: Boolean) {
                // Swipe-refresh is enabled only while the list is scrolled to the top, so dragging
                // down mid-list scrolls instead of refreshing.
                adapter.enableSwipeRefresh(isAtTop)
            }
        }
        // Enabled up front because no scroll event has arrived when the list first appears.
        adapter.enableSwipeRefresh(true)
        findViewById<NUICollapseHeaderRecyclerViewEnterAlways>(R.id.rvCollapseHC).recyclerView.adapter = adapter
        findViewById<NUICollapseHeaderRecyclerViewEnterAlways>(R.id.rvCollapseHC).recyclerView.layoutManager =
            NUILinearLayoutManager.getVerticalLayoutManager(this)
        fetchFromServer(true)
    }

    private fun fetchFromServer(showSkeleton: Boolean) {
        // First load only: make the list visible, then start skeleton rows once the adapter's data
        // has settled.
        if (showSkeleton) {
            showHCVehicles()
            Log.e("ZKDEBUG", "YOLO1")
            adapter.runOnDataSettles {
                adapter.startSkeletalLoading(
                    1,
                    RecyclerItemSkeletalHCVehicle.SkeletalHCVehicle()
                )
            }
        }
        val user = AppService.getUser(this)

        // The stored user must have identityNo and identityType set, or the !! operator throws a
        // NullPointerException.
        viewModel.getHCVehicleListFromAPI(this, user.identityNo!!, user.identityType!!) { _, message: String, payload: List<HCVehicleDetail>? ->
            //hide skeleton and prompt message
            myVehicleListHC.clear()
            adapter.stopSkeletalLoading()
            adapter.hideTopLoad()

            if (payload != null) {
                myVehicleListHC.addAll(payload)
                Log.i(
                    "ZK", myVehicleListHC.size.toString() + "vehicles"
                )
                // Cached so that fetchFromDatabase, called next, reads these vehicles back.
                viewModel.updateHCVehicleDatabase(payload)
            } else {
                toast(message)
            }

            // For example, a payload of 2 vehicles gives size 2, so the list is shown and refilled
            // from the database, while a null payload leaves size 0 and shows the empty page.
            if (myVehicleListHC.size > 0) {
                showHCVehicles()
                fetchFromDatabase()
            } else {
                //no vehicles from API
                showEmptyVehiclePage()
            }
        }
    }

    private fun fetchFromDatabase() {
        myVehicleListHC.clear()
        myVehicleListHC.addAll(viewModel.getHCVehicleFromDatabase())
        if (myVehicleListHC.isNotEmpty()) {
            showHCVehicles()
            // The adapter is fed from the database contents, not from the API payload directly.
            adapter.setData(myVehicleListHC, false)
        } else {
            //empty vehicle
            showEmptyVehiclePage()
        }
    }

    private fun showEmptyVehiclePage() {
        findViewById<AppEmptyView>(R.id.My_Vehicle_Empty_View).visibility = View.VISIBLE
        // INVISIBLE keeps the list's space in the layout, whereas showHCVehicles removes the empty
        // view with GONE.
        findViewById<NUICollapseHeaderRecyclerViewEnterAlways>(R.id.rvCollapseHC).recyclerView.visibility = View.INVISIBLE
    }

    private fun showHCVehicles() {
        findViewById<AppEmptyView>(R.id.My_Vehicle_Empty_View).visibility = View.GONE
        findViewById<NUICollapseHeaderRecyclerViewEnterAlways>(R.id.rvCollapseHC).recyclerView.visibility = View.VISIBLE
    }
}
