/*
 * Binds one card per registered vehicle in a recycler list: car image, plate, model, a renewal
 * date and any pending-approval notice. The adapter calls getViewHolder to inflate the card, and
 * bindValue fills it for each VehicleDetailFull item. A tap on the card opens the vehicle's detail
 * screen with that vehicle.
 */
package com.ralvivia.HondaTouch.ui.recyclerview.recycleritem

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.data.VehicleDetailFull
import com.ralvivia.HondaTouch.ui.activity.MyVehicleDetailsActivity
import com.ralvivia.HondaTouch.utils.ViewUtil
import com.ralvotro.nuicore.ui.recyclerview.NUIRecyclerItem
import com.ralvotro.nuicore.ui.recyclerview.NUIRecyclerViewHolder
import com.ralvotro.nuicore.ui.recyclerview.NUIUniversalRecyclerViewAdapter
import com.ralvotro.nuicore.util.NUIDateTimeUtil
import java.util.Date
import service.ViewService

class RecyclerItemMyVehicle : NUIRecyclerItem(VehicleDetailFull::class.java.name, R.layout.listitem_my_vehicle) {

    override fun getViewHolder(parent: ViewGroup): NUIRecyclerViewHolder {
        val view = inflateView(parent, parent.context)
        setRecyclerLayoutParams(view)
        return ViewHolder(view)
    }

    /**
     * Uses the chassis number as the item's identity, so two entries with the same chassis number
     * count as one item.
     */
    override fun getUniqueId(data: Any): String? {
        return if(data is VehicleDetailFull){
            data.chassisNo
        } else {
            null
        }
    }

    inner class ViewHolder(val view: View) : NUIRecyclerViewHolder(view) {

        /**
         * Cards sit 35dp in from each side with 15dp above and no bottom or between-item margin.
         */
        override var bottomMarginDp: Float = 0f
        override var middleMarginDp: Float = 0f
        override var leftMarginDp: Float = 35f
        override var rightMarginDp: Float = 35f
        override var topMarginDp: Float = 15f

        var carPlateNo: TextView = view.findViewById(R.id.car_plate_number)
        var vehicleModel: TextView = view.findViewById(R.id.vehicle_model)
        var roadTaxExpiryDate: TextView = view.findViewById(R.id.road_tax_expiry)
        var expiryDateLabel: TextView = view.findViewById(R.id.expiryDateLabel)
        var tvPendingMessage: TextView = view.findViewById(R.id.tvPendingMessage)

        var lytLinearContent: View = view.findViewById(R.id.lytLinearContent)
        var vehicleContainer: FrameLayout = view.findViewById(R.id.my_vehicle_container)
        val imgCar = view.findViewById<ImageView>(R.id.imageView)

        init {
            skeletalView = view.findViewById(R.id.vehicle_skeletal_layout)
        }

        override fun bindValue(data: Any, position: Int, adapter: NUIUniversalRecyclerViewAdapter<*>) {
            if(data is VehicleDetailFull) {
                ViewService.loadCarImage(imgCar,data)
                carPlateNo.text = data.licenseNo
                vehicleModel.text = data.modelGroupDesc
                // The date shown comes from insuranceRenewalDate; when that is null, the current
                // time's string form is parsed instead and formatted as "dd MMM yyyy".
                roadTaxExpiryDate.text = NUIDateTimeUtil.dateToString(NUIDateTimeUtil.stringToDate(data.insuranceRenewalDate ?: Date().toString()), "dd MMM yyyy")

                // Hidden first because holders are reused; without this reset a card could keep a
                // previous vehicle's pending message.
                tvPendingMessage.visibility = View.GONE
                // Removal is checked before update, so a vehicle flagged for both shows only the
                // removal message.
                if(data.isPendingRemoval) {
                    tvPendingMessage.visibility = View.VISIBLE
                    tvPendingMessage.text = "Pending Approval for Car Removal"
                } else if(data.isPendingUpdate) {
                    tvPendingMessage.visibility = View.VISIBLE
                    tvPendingMessage.text = "Pending Approval for Car Update"
                }
                expiryDateLabel.visibility = View.VISIBLE
                roadTaxExpiryDate.visibility = View.VISIBLE

                lytLinearContent.background = ViewUtil.getTransparentButtonBackground(itemView.context)

                vehicleContainer.setOnClickListener {
                    // The bound vehicle is captured in the listener, so each card opens details
                    // for its own vehicle.
                    MyVehicleDetailsActivity.start(itemView.context,data)
                }
            }
        }
    }
}
