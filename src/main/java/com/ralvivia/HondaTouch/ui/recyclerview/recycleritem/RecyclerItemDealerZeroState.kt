/*
 * Shows a zero-state panel for a DealerZeroState and picks which text blocks are visible from its
 * zeroStateType. Title and subtitle are copied from every DealerZeroState. PRE_BOOKING,
 * SERVICE_PAYMENT and ARCHIVE_TRANSACTION hide the single dealers text and show the pre-booking
 * container, and only PRE_BOOKING wires the learn-more link. Any other type hides that container
 * and puts data.text into the dealers text. getViewHolder inflates the layout and sets the
 * recycler layout params before returning the holder.
 */
package com.ralvivia.HondaTouch.ui.recyclerview.recycleritem

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.data.DealerZeroState
import com.ralvivia.HondaTouch.data.ZeroStateType
import com.ralvivia.HondaTouch.ui.activity.AppActivity
import com.ralvivia.HondaTouch.ui.activity.PreBookingActivity
import com.ralvivia.HondaTouch.ui.custom.AppTextView
import com.ralvotro.nuicore.ui.recyclerview.NUIRecyclerItem
import com.ralvotro.nuicore.ui.recyclerview.NUIRecyclerViewHolder
import com.ralvotro.nuicore.ui.recyclerview.NUIUniversalRecyclerViewAdapter

class RecyclerItemDealerZeroState:
    NUIRecyclerItem(DealerZeroState::class.java, R.layout.fragment_no_dealers) {
    inner class ViewHolder(val view: View) : NUIRecyclerViewHolder(view) {

        /**
         * Views are looked up once when the holder is built; bindValue only changes their text,
         * visibility, listeners and margins.
         */
        private val dealersZeroStateText: TextView= view.findViewById(com.ralvivia.HondaTouch.prod.R.id.dealers_zero_state_text)
        private val preBookingTextsContainer = view.findViewById<LinearLayout>(R.id.pre_booking_texts_container)
        private val learnAboutPreBookingText = view.findViewById<AppTextView>(R.id.learn_about_pre_booking_text)
        private val zeroStateTitle = view.findViewById<AppTextView>(R.id.zero_state_title)
        private val zeroStateSubtitle = view.findViewById<AppTextView>(R.id.zero_state_subtitle)


        init {
            skeletalView = view.findViewById(R.id.skeletal_layout)
        }


        override fun bindValue(data: Any, position: Int, adapter: NUIUniversalRecyclerViewAdapter<*>) {
            if (data is DealerZeroState) {
                zeroStateTitle.text = data.zeroStateTitle
                zeroStateSubtitle.text = data.zeroStateSubTitle

                // No visibility is reset before this switch, so each branch changes only the views
                // it names.
                when (data.zeroStateType) {
                    ZeroStateType.PRE_BOOKING -> {
                        dealersZeroStateText.visibility = View.GONE
                        preBookingTextsContainer.visibility = View.VISIBLE



                        // A tap opens PreBookingActivity and then finishes the host screen. The
                        // cast requires the view's context to be an AppActivity; a context of any
                        // other type throws ClassCastException on tap.
                        learnAboutPreBookingText.setOnClickListener{
                            view.context.startActivity(Intent(view.context, PreBookingActivity::class.java))
                            (view.context as AppActivity).finish()
                        }

                    }

                    // This case uses the same layout as PRE_BOOKING but hides the learn-more link.
                    ZeroStateType.SERVICE_PAYMENT -> {
                        dealersZeroStateText.visibility = View.GONE
                        preBookingTextsContainer.visibility = View.VISIBLE
                        learnAboutPreBookingText.visibility = View.GONE
                    }



                    ZeroStateType.ARCHIVE_TRANSACTION -> {
                        dealersZeroStateText.visibility = View.GONE
                        preBookingTextsContainer.visibility = View.VISIBLE
                        learnAboutPreBookingText.visibility = View.GONE

                        // 24dp top margin above the subtitle
                        val params= (zeroStateSubtitle.layoutParams as ViewGroup.MarginLayoutParams)
                        // The dp value is turned into pixels with the display density: at density
                        // 2.75, 24 × 2.75 = 66 px. The left, right and bottom margins are set to
                        // zero.
                        params.setMargins(0, (24 * view.context.resources.displayMetrics.density).toInt(), 0, 0)
                        // The changed margin is applied by assigning the params back to the view.
                        zeroStateSubtitle.layoutParams = params
                    }

                    else -> {
                        // Types other than the three listed above land here: only the container is
                        // hidden, and the dealers text shows data.text.
                        preBookingTextsContainer.visibility = View.GONE
                        dealersZeroStateText.text = data.text
                    }

                }
            }
        }

    }

    override fun getViewHolder(parent: ViewGroup): NUIRecyclerViewHolder {
        val view = inflateView(parent, parent.context)
        setRecyclerLayoutParams(view)
        return ViewHolder(view)
    }

    /**
     * Only a String item yields an id, which is the string itself; a DealerZeroState yields null.
     */
    override fun getUniqueId(data: Any): String? {
        if (data is String) return data
        return null
    }


}
