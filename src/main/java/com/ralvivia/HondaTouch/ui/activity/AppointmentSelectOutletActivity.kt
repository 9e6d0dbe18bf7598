/*
 * Shows outlets to pick for an appointment in a vertical list with swipe refresh. On first load,
 * fetchFromServer shows three skeletal rows, waits 3000 ms, then replaces them with a fixed list
 * of four entries built in code. A swipe refresh runs the same path without the skeletal rows. The
 * adapter must be assigned in initialize before any fetch, because every step of the fetch goes
 * through it.
 */
package com.ralvivia.HondaTouch.ui.activity

import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.ui.recyclerview.AppRecyclerViewAdapter
import com.ralvivia.HondaTouch.ui.recyclerview.recycleritem.skeletal.RecyclerItemSkeletalDealership
import com.ralvotro.nuicore.ui.recyclerview.NUILinearLayoutManager
import com.ralvotro.nuicore.ui.recyclerview.NUIUniversalRecyclerViewAdapter
import com.ralvotro.nuicore.util.NUIDisplayUtil
import com.ralvotro.nuicore.util.NUIThreadUtil
import kotlinx.android.synthetic.main.activity_appointments_select_outlet.*

class AppointmentSelectOutletActivity : AppActivity() {
    override fun onNUIToolbarItemSelected(id: Int) {
        when(id){
            com.ralvivia.HondaTouch.prod.R.id.tbBack->{
                finish()
            }
        }
    }
    // One outlet row. The distance is kept as a string, such as "7.0", not as a number.
    class AppointSelectOutletStruc ( val outletName:String , val outletLocation: String, val  outletDistance: String){


    }
    override fun getLayoutId(): Int {
        return R.layout.activity_appointments_select_outlet
    }

    override fun getToolbarTitle(): String {
        return "Set Appointment"
    }

    override fun onRequestPermission(requestCode: Int, success: Boolean) {

    }
    // Assigned in initialize before the first fetchFromServer call, which depends on it.
    lateinit var adapter : NUIUniversalRecyclerViewAdapter<Any>

    override fun initialize() {
        adapter = object : AppRecyclerViewAdapter<Any>(findViewById(R.id.recyclerView),1){

            override fun onItemClickListener(data: Any, position: Int, clickType: String) {

            }
            // Refreshes without skeletal placeholders, so the existing rows stay until the new
            // data arrives.
            override fun onSwipeRefresh() {
                fetchFromServer(skeletal = false, append = false)
            }
        }
        adapter.enableSwipeRefresh(true)

        recyclerView.layoutManager = NUILinearLayoutManager.getVerticalLayoutManager(this)
        recyclerView.adapter = adapter
        fetchFromServer()
    }
    private fun fetchFromServer(skeletal:Boolean = true,append:Boolean=false){
        if(skeletal){
            adapter.hideTopLoad()
            // The three placeholder rows start only once the adapter's data has settled.
            adapter.runOnDataSettles {
                adapter.startSkeletalLoading(3, RecyclerItemSkeletalDealership.SkeletalDealership())
            }
        }

        // After 3000 ms, the callback clears the skeletal rows and the top loader, then sets the
        // list.
        NUIThreadUtil.sleepAndRun(3000) {
            adapter.stopSkeletalLoading()
            adapter.hideTopLoad()
            val dummyData = arrayListOf<AppointSelectOutletStruc>()

            dummyData.add(AppointSelectOutletStruc("Sample Motors One","1 Example Road, Sample City","7.0"))
            dummyData.add(AppointSelectOutletStruc("Sample Auto Two","2 Example Lane","6.0"))
            dummyData.add(AppointSelectOutletStruc("Sample Motors Three","3 Example Street, 00000","8.4"))
            dummyData.add(AppointSelectOutletStruc("Sample Motor Co. (Example Partners)","3 Example Street, 00000","13.24"))

            adapter.setData(dummyData,false)

            // The empty view is visible only when the list is empty. With the four entries here it
            // stays gone.
            appEmptyView.visibility = NUIDisplayUtil.visibility_true_visible_false_gone(dummyData.isEmpty())
        }
    }

}
