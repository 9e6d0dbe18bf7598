/*
 * Shows a vehicle that is still pending as a list row with its licence number. VehicleDetailFull
 * is wrapped in PendingVehicle so the item constructor is keyed by the PendingVehicle class name
 * and not by VehicleDetailFull. The chassis number of the wrapped vehicle serves as the row id.
 */
package com.ralvivia.HondaTouch.ui.recyclerview.recycleritem

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.data.VehicleDetailFull
import com.ralvotro.nuicore.ui.recyclerview.NUIRecyclerItem
import com.ralvotro.nuicore.ui.recyclerview.NUIRecyclerViewHolder
import com.ralvotro.nuicore.ui.recyclerview.NUIUniversalRecyclerViewAdapter

class RecyclerItemMyVehiclePending : NUIRecyclerItem(PendingVehicle::class.java.name, R.layout.listitem_my_vehicle_pending) {

    override fun getViewHolder(parent: ViewGroup): NUIRecyclerViewHolder {
        val context = parent.context
        val view = inflateView(parent, context)
        setRecyclerLayoutParams(view)
        return ViewHolder(view)
    }

    /**
     * Data that is not a PendingVehicle gets a null id.
     */
    override fun getUniqueId(data: Any): String? {
        return if (data is PendingVehicle) {
            data.vehicle.chassisNo
        } else null
    }

    inner class ViewHolder(val view: View) : NUIRecyclerViewHolder(view) {

        override var middleMarginDp: Float = 20f
        override var topMarginDp: Float = 15f
        override var bottomMarginDp: Float = 10f
        override var leftMarginDp: Float = 35f
        override var rightMarginDp: Float = 35f

        var carPlateNo: TextView = view.findViewById(R.id.car_plate_number)
        var tvPendingMessage: TextView = view.findViewById(R.id.tvPendingMessage)

        init {
            skeletalView = view.findViewById(R.id.vehicle_skeletal_layout)
        }

        /**
         * The plate text is the only field set here, and only for PendingVehicle data; any other
         * data leaves the views as they were.
         */
        override fun bindValue(data: Any, position: Int, adapter: NUIUniversalRecyclerViewAdapter<*>) {
            if (data is PendingVehicle) {
                carPlateNo.text = data.vehicle.licenseNo
            }
        }
    }

    /**
     * This wrapper holds the vehicle and gives pending rows their own type to match on.
     */
    class PendingVehicle(val vehicle: VehicleDetailFull)
}
