/*
 * Shows AltServicePackage cards with price, description, category, notes and an image, and tracks
 * one highlighted card. currentVisiblePosition and isAlt live on the item, not on a holder, so
 * every holder created by this item reads and writes the same values. A click moves the highlight
 * and asks the adapter to redraw both the old and the new card. The first card, or one whose
 * category is "Recommended", shows a switch when there is more than one card. The switch stores
 * its state in ServicePackageState and sets isAlt, which decides whether cards after the first
 * show their package layout. It then sends a "servicePackageUpdated" bus event and rebinds every
 * row.
 */
package com.ralvivia.HondaTouch.ui.recyclerview.recycleritem

import android.graphics.Color
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import com.bumptech.glide.Glide
import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.data.AltServicePackage
import com.ralvivia.HondaTouch.data.ServicePackageState
import com.ralvivia.HondaTouch.ui.custom.AppSwitch
import com.ralvivia.HondaTouch.ui.custom.AppTextView
import com.ralvivia.HondaTouch.utils.LocationUtil
import com.ralvotro.nuicore.data.busevent.BusEventSend
import com.ralvotro.nuicore.model.NUICarrierData
import com.ralvotro.nuicore.ui.recyclerview.NUIRecyclerItem
import com.ralvotro.nuicore.ui.recyclerview.NUIRecyclerViewHolder
import com.ralvotro.nuicore.ui.recyclerview.NUIUniversalRecyclerViewAdapter

class RecyclerItemServicePackage :
    NUIRecyclerItem(
        AltServicePackage::class.java.name,
        R.layout.listitem_skeletal_appointment
    ) {
    /**
     * Starts at 0, so the first card is highlighted before any click.
     */
    var currentVisiblePosition: Int = 0
    /**
     * Read on every bind: when true, every card shows its package layout; when false, only
     * position 0 does.
     */
    var isAlt: Boolean = false

    init {
        Log.e("RecyclerItemServicePackage", "Initializing RecyclerItemServicePackage")
    }

    inner class ViewHolder(val view: View, val parent: ViewGroup) : NUIRecyclerViewHolder(view) {
        private val cvServicePackage: CardView = view.findViewById(R.id.customNavigationImageContainer)
        private val ivServicePackage: ImageView = view.findViewById(R.id.ivAccountDeletion_Logo)
        private val tvPriceNo: AppTextView = view.findViewById(com.ralvivia.HondaTouch.prod.R.id.tvResetPassword)
        private val tvOilType: AppTextView = view.findViewById(R.id.tvPoints)
        private val tvChange: AppTextView = view.findViewById(com.ralvivia.HondaTouch.prod.R.id.tvDateSelected)
        private val tvRecommended: AppTextView = view.findViewById(R.id.tvSentDate)
        private val tvDescription: AppTextView = view.findViewById(R.id.tvFormInputError)
        private val servicePackage: LinearLayout = view.findViewById(com.ralvivia.HondaTouch.prod.R.id.service_payment_history_rv)
        private val overlayView: View = view.findViewById(com.ralvivia.HondaTouch.prod.R.id.others_car_button)
        private val toggleView: View = view.findViewById(R.id.touch_outside)
        private val switchAlt: AppSwitch = view.findViewById(R.id.tag_on_apply_window_listener)

        init {
            Log.e("RecyclerItemServicePackage", "ViewHolder initialized")
        }

        override fun bindValue(
            data: Any,
            position: Int,
            adapter: NUIUniversalRecyclerViewAdapter<out NUIRecyclerViewHolder>
        ) {
            Log.e("RecyclerItemServicePackage", "bindValue called for position: $position")
            // Data of any other type is only logged, and the views keep what the previous bind
            // left in them.
            if (data is AltServicePackage) {
                Log.e("RecyclerItemServicePackage", "Data is AltServicePackage: ${data.subMaterialDescription}")
                bindDataToViews(data)
                updateViewVisibility(data, position, adapter)

                view.setOnClickListener {
                    Log.e("RecyclerItemServicePackage", "Item clicked at position: $position")
                    // Example: with card 2 highlighted, a click on card 4 sets temp to 2 and the
                    // highlight to 4, then redraws 2 (now transparent) and 4 (now highlighted);
                    // clicking the highlighted card redraws the same position twice.
                    val temp = currentVisiblePosition
                    currentVisiblePosition = position
                    adapter.notifyItemChanged(temp)
                    adapter.notifyItemChanged(currentVisiblePosition)
                    adapter.onItemClickListener(data, position, "normal")
                }

                // The first position always counts here, even when its category is not
                // "Recommended".
                if (data.category == "Recommended" || position == 0) {
                    Log.e("RecyclerItemServicePackage", "Recommended item found at position: $position")
                    if (adapter.itemCount > 1) {
                        toggleView.visibility = View.VISIBLE
                        // The listener is replaced on every bind, so it always holds this bind's
                        // position and adapter.
                        switchAlt.setOnSwitchListener { isChecked ->
                            Log.e("RecyclerItemServicePackage", "Switch toggled: $isChecked at position: $position")
                            ServicePackageState.setItemState(isChecked)
                            // isAlt is set before the full rebind below, so every row's
                            // updateItemVisibility reads the new value.
                            this@RecyclerItemServicePackage.isAlt = isChecked
                            // The event carries this holder's class and the position as a string
                            // under the key "viewPagerPosition".
                            LocationUtil.sendBusEvent(BusEventSend("servicePackageUpdated", this@ViewHolder.javaClass), NUICarrierData("viewPagerPosition", position.toString()))
                            Log.e("RecyclerItemServicePackage", "Bus event sent for SERVICE_PACKAGE_UPDATED")
                            // A full rebind is needed because the switch changes the visibility of
                            // every card, not just this one.
                            adapter.notifyDataSetChanged()
                        }
                    } else {
                        toggleView.visibility = View.GONE
                    }
                } else {
                    toggleView.visibility = View.GONE
                    Log.e("RecyclerItemServicePackage", "Toggle view hidden for non-recommended item at position: $position")
                }
                // This uses the shared isAlt, not the switch's own state, so a row bound later
                // agrees with the last toggle.
                updateItemVisibility(position, this@RecyclerItemServicePackage.isAlt)
            } else {
                Log.e("RecyclerItemServicePackage", "Data is not AltServicePackage at position: $position")
            }
        }

        private fun updateItemVisibility(position: Int, isChecked: Boolean) {
            Log.e("RecyclerItemServicePackage", "updateItemVisibility called for position: $position, isChecked: $isChecked")
            // Position 0 is always visible; any other position is visible only when isChecked is
            // true, so with isAlt false position 2 is set to GONE.
            when {
                position == 0 -> {
                    servicePackage.visibility = View.VISIBLE
                    Log.e("RecyclerItemServicePackage", "Item at position $position set to VISIBLE")
                }
                isChecked -> {
                    servicePackage.visibility = View.VISIBLE
                    Log.e("RecyclerItemServicePackage", "Item at position $position set to VISIBLE (isChecked: $isChecked)")
                }
                else -> {
                    servicePackage.visibility = View.GONE
                    Log.e("RecyclerItemServicePackage", "Item at position $position set to GONE (isChecked: $isChecked)")
                }
            }
        }

        private fun updateViewVisibility(data: AltServicePackage, position: Int, adapter: NUIUniversalRecyclerViewAdapter<out NUIRecyclerViewHolder>) {
            Log.e("RecyclerItemServicePackage", "updateViewVisibility called for position: $position")
            // Only the position decides the overlay; the highlighted card gets the drawable
            // background, and every other card gets a transparent one so a recycled view loses an
            // earlier highlight.
            if (position == currentVisiblePosition) {
                overlayView.setBackgroundResource(R.drawable.swipe_refresh_progress_bar)
                Log.e("RecyclerItemServicePackage", "Overlay set to rounded_red for position: $position")
            } else {
                overlayView.setBackgroundColor(Color.TRANSPARENT)
                Log.e("RecyclerItemServicePackage", "Overlay set to transparent for position: $position")
            }
        }

        private fun bindDataToViews(data: AltServicePackage) {
            Log.e("RecyclerItemServicePackage", "bindDataToViews called for ${data.subMaterialDescription}")
            // Uses the device's default locale; a total of 1234.5 becomes "RM 1,234.50" under a
            // locale that groups with commas.
            tvPriceNo.text = "RM ${String.format("%,.2f", data.totalPrice)}"
            tvOilType.text = data.subMaterialDescription
            tvRecommended.text = data.category
            tvDescription.text = data.htNotes
            // When the group description is null, tvChange is not written, so it keeps whatever
            // text the view already had.
            data.externalMaterialGroupDesc?.let {
                tvChange.text = "Change $it?"
            }

            // Falls back to a placeholder when there is no image URL
            data.imageUrl?.takeIf { it.isNotEmpty() }?.let {
                // An empty URL is treated like a null one, and the Glide request is scoped to the
                // ImageView itself.
                Glide.with(ivServicePackage)
                    .load(data.imageUrl)
                    .into(ivServicePackage)
                Log.e("RecyclerItemServicePackage", "Loading image from URL for ${data.subMaterialDescription}")
            } ?: run {
                ivServicePackage.setImageResource(R.drawable.paypal_payment)
                Log.e("RecyclerItemServicePackage", "Using placeholder image for ${data.subMaterialDescription}")
            }
        }
    }

    override fun getViewHolder(parent: ViewGroup): NUIRecyclerViewHolder {
        Log.e("RecyclerItemServicePackage", "Creating ViewHolder")
        // The parent is passed along with the inflated view so the holder keeps a reference to it.
        return ViewHolder(inflateView(parent, parent.context), parent).apply {
            setRecyclerLayoutParams(itemView)
        }
    }

    /**
     * A card's id is its subMaterial; any other data type has no id.
     */
    override fun getUniqueId(data: Any): String? {
        return if (data is AltServicePackage) {
            Log.e("RecyclerItemServicePackage", "getUniqueId called for ${data.subMaterial}")
            data.subMaterial
        } else {
            null
        }
    }
}
