/*
 * Shows one pick-up-and-delivery appointment: the car's plate and model, the parts it still needs,
 * and its appointment history. The appointment arrives through the launch carrier under the key
 * "data", which start puts there and initialize reads back. Once the view model and styling are
 * ready, initializeData fills the static views, asks the view model for the server's status list
 * and builds the parts list from the entry whose chassis number matches this car.
 */
package com.ralvivia.HondaTouch.ui.activity

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.data.PUDAppointment
import com.ralvivia.HondaTouch.data.PudPartRequired
import com.ralvivia.HondaTouch.ui.custom.AppTextView
import com.ralvivia.HondaTouch.ui.recyclerview.AppRecyclerViewAdapter
import com.ralvivia.HondaTouch.viewmodel.PUDViewModel
import com.ralvotro.nuicore.activity.NUIBaseActivity
import com.ralvotro.nuicore.model.NUICarrierData
import com.ralvotro.nuicore.util.NUIRippleUtil
import kotlinx.android.synthetic.main.activity_pud_history.*
import service.ViewService

class PudHistoryActivity : AppActivityWithApptHistory() {

    // --------------- variables ---------------
    lateinit var pudVM: PUDViewModel
    lateinit var appointment: PUDAppointment

    // --------------- overrides ---------------

    override fun onRequestPermission(requestCode: Int, success: Boolean) {

    }

    override fun initialize() {
        pudVM = ViewModelProvider(this)[PUDViewModel::class.java]
        setupUI()
        // Throws if the launch carrier holds no "data" entry; this runs after pudVM is created
        // because initializeData needs the view model to fetch the parts list.
        appointment = getObjectFromCarrier("data",PUDAppointment::class.java)!!
        initializeData(appointment)
    }

    fun initializeData(detail: PUDAppointment){
        // Replaces the fixed title from getToolbarTitle with the car's license number.
        nuiToolbar?.setTitleText(detail.carDetail.licenseNo)
        findViewById<AppTextView>(R.id.vertical_car_plate).text = detail.carDetail.licenseNo
        findViewById<AppTextView>(R.id.vertical_car_model).text = detail.carDetail.modelGroupDesc
        displayPUDPartFromServer(detail)

        // Both chassis and license numbers must be non-null or this throws; the same appointment
        // object is then used to load the history list.
        ViewService.setChassisAndLicensePlate(detail.carDetail.chassisNo!!,detail.carDetail.licenseNo!!,collapseRecyclerView,appointment.appointment)
        setupHistory(collapseRecyclerView.recyclerView, appointment.appointment!!)

    }

    fun displayPUDPartFromServer(detail: PUDAppointment){
        // The list is filled asynchronously in this callback, and only when a status list comes
        // back; on null the parts list is left untouched.
        pudVM.getPUDList(this){success, message, pudStatusList ->
            if(pudStatusList != null){

                val checkList = ArrayList<PudPartRequired>()
                // Collect the parts required for the status matching this car's chassis number
                for (pudStatus in pudStatusList) {
                    // Case-insensitive match, so "abc123" and "ABC123" are treated as the same
                    // chassis.
                    if (pudStatus.chassisNo!!.toLowerCase() == detail.carDetail.chassisNo!!.toLowerCase()) {
                        for (pudInfo in pudStatus.pudInfo!!) { // Use the filtered pudStatus
                            // Each part description becomes one row with a count of 1.
                            checkList.add(PudPartRequired(pudInfo.pudDescription!!, 1))

                        }
                        // Only the first status with a matching chassis is used; if none matches,
                        // checkList stays empty and an empty list is shown.
                        break // Exit the outer loop once the match is found
                    }
                }

                // A new adapter and layout manager are attached each time the callback runs.
                val updateRequiredAdapter = AppRecyclerViewAdapter<PudPartRequired>(updateRequiredRecyclerView, 1)
                updateRequiredRecyclerView.adapter = updateRequiredAdapter
                updateRequiredRecyclerView.layoutManager = LinearLayoutManager(this)
                updateRequiredAdapter.setData(checkList, false)
            }
        }
    }

    // --------------- helpers ---------------

    private fun setupUI() {
        // Red gradient drawn from the top-left corner to the bottom-right corner behind the
        // update-required card.
        updateRequiredCardView.background = NUIRippleUtil.getGradientDrawable(Color.parseColor("#CC3333"), Color.parseColor("#E63B50"), 50F, 0, GradientDrawable.Orientation.TL_BR)
        collapseRecyclerView.recyclerView.background = ContextCompat.getDrawable(this, R.color.white)
    }

    // --------------- builders ---------------

    override fun getLayoutId(): Int {
        return R.layout.activity_pud_history
    }

    override fun getToolbarTitle(): String {
        return "WBC 1234"
    }

    // --------------- actions ---------------

    companion object {
        fun start(context: Context, data: PUDAppointment) {
            // Uses the same "data" key that initialize reads, so the two must stay in sync.
            NUIBaseActivity.start(PudHistoryActivity::class.java, context, arrayOf(NUICarrierData("data", data)))
        }
    }
}
