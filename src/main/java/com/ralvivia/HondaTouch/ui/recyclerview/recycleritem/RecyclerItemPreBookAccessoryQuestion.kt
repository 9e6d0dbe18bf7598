/*
 * Binds a pre-booking accessory question card in a recycler list, registered for
 * PreBookAccessoryQuestion data with the accessory question layout. Each bind copies the
 * question's title and accessories into the holder's views and into an accessory list held by the
 * item. It then shows one of three card states from currentStatus and builds a nested horizontal
 * list over that list. Taps on any card state reach the outer adapter as "normal" clicks, the end
 * of the expand animation as a "long" click, and accessory toggles as "edit" clicks at the
 * question's position.
 */
package com.ralvivia.HondaTouch.ui.recyclerview.recycleritem

import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.data.PreBookAccessoryQuestion
import com.ralvivia.HondaTouch.data.preBook.PreBookCarAccessory
import com.ralvivia.HondaTouch.ui.custom.AppTextView
import com.ralvivia.HondaTouch.ui.recyclerview.AppRecyclerItemRepo
import com.ralvotro.nuicore.ui.recyclerview.NUILinearLayoutManager
import com.ralvotro.nuicore.ui.recyclerview.NUIRecyclerItem
import com.ralvotro.nuicore.ui.recyclerview.NUIRecyclerViewHolder
import com.ralvotro.nuicore.ui.recyclerview.NUIUniversalRecyclerViewAdapter

class RecyclerItemPreBookAccessoryQuestion : NUIRecyclerItem(
    PreBookAccessoryQuestion::class.java.name,
    R.layout.listitem_pre_booking_accessory_question
) {
    /**
     * Only String data gets an id, returned as is; for a PreBookAccessoryQuestion this returns
     * null.
     */
    override fun getUniqueId(data: Any): String? {
        return if(data is String){
            data
        } else {
            null
        }
    }

    /**
     * Inflates the layout given to the constructor, applies the recycler layout params and wraps
     * the view in the inner ViewHolder, which can reach this item's accessoryList and
     * accessoryRvAdapter.
     */
    override fun getViewHolder(parent: ViewGroup): NUIRecyclerViewHolder {
        val view = this.inflateView(parent, parent.context)
        setRecyclerLayoutParams(view)
        return ViewHolder(view)
    }
    /**
     * Held by the item rather than by a view holder, so every holder of this item shares one list;
     * each bind clears and refills it, and the nested adapter and its click handler read from it.
     */
    val accessoryList = arrayListOf<PreBookCarAccessory>()
    /**
     * Replaced by a new adapter on each bind; it must be set before any accessory click, since the
     * click handler calls notifyItemChanged on it.
     */
    lateinit var accessoryRvAdapter : NUIUniversalRecyclerViewAdapter<Any>
    inner class ViewHolder(val view: View) : NUIRecyclerViewHolder(view) {
        init {
            skeletalView = view.findViewById(R.id.survey_interest_radio_question_skeleton)
        }
        val collapsedEmptyContainer : CardView = view.findViewById(R.id.collapsed_empty_container)
        val collapsedEmptyTitle : AppTextView = view.findViewById(R.id.collapsed_empty_question_title)
        val expandedContainer : CardView = view.findViewById(R.id.expanded_container)
        val accessoryRecyclerView : RecyclerView = view.findViewById(R.id.accessory_rv)
        val questionTitle : AppTextView = view.findViewById(R.id.question_title)
        val noAccessoriesText : AppTextView = view.findViewById(R.id.no_accessories_text)
        val collapsedFilledContainer : CardView = view.findViewById(R.id.collapsed_filled_container)
        val collapsedFilledTitle :AppTextView = view.findViewById(R.id.collapsed_filled_title)
        val chosenAccessory :AppTextView = view.findViewById(R.id.chosen_accessory)
        override fun bindValue(
            data: Any,
            position: Int,
            adapter: NUIUniversalRecyclerViewAdapter<*>
        ) {
            // Data of any other type is ignored, leaving the views as the previous bind left them.
            if(data is PreBookAccessoryQuestion){
                collapsedEmptyTitle.text = data.title
                questionTitle.text = data.title
                collapsedFilledTitle.text = data.title
                // The selected descriptions are read from this data's accessoryList, not from the
                // item's accessoryList, which still holds the last bind's list until refilled below.
                var chosenAccessoryString = ""
                // With accessories A (selected) and B (not selected), the text becomes a bullet, a
                // tab, A and a newline; an empty or fully unselected list gives an empty string.
                data.accessoryList.map {
                    if(it.isSelected){
                        chosenAccessoryString = chosenAccessoryString + "\u2022"+"\t" +it.description+"\n"
                    }
                }
                chosenAccessory.text = chosenAccessoryString
                // Refilled before setupRecyclerView so the nested adapter gets this question's
                // accessories; addAll puts the same objects from data.accessoryList into this
                // list, so a later isSelected toggle changes the question data too.
                accessoryList.clear()
                accessoryList.addAll(data.accessoryList)
                setupStatus(data.currentStatus,adapter,position)
                setupRecyclerView(adapter, position)
                // An empty accessory list shows the message instead of the nested list, whatever
                // card state is showing.
                if (accessoryList.isEmpty()){
                    noAccessoriesText.visibility = View.VISIBLE
                    accessoryRecyclerView.visibility = View.GONE
                } else {
                    noAccessoriesText.visibility = View.GONE
                    accessoryRecyclerView.visibility = View.VISIBLE
                }
                // All three card states report the same "normal" click with this data and
                // position, whichever state is visible.
                collapsedEmptyContainer.setOnClickListener {
                    adapter.onItemClickListener(data,position,"normal")
                }
                expandedContainer.setOnClickListener {
                    adapter.onItemClickListener(data,position,"normal")
                }
                collapsedFilledContainer.setOnClickListener {
                    adapter.onItemClickListener(data,position,"normal")
                }
            }
        }

        // 0: collapsed and empty, 1: expanded, 2: collapsed with chosen accessories
        private fun setupStatus(currentStatus: Int, adapter: NUIUniversalRecyclerViewAdapter<*>, position: Int) {
            // A status outside 0 to 2 changes no visibility, leaving the card as it was last
            // bound.
            when(currentStatus){
                0->{
                    collapsedEmptyContainer.visibility = View.VISIBLE
                    expandedContainer.visibility = View.GONE
                    collapsedFilledContainer.visibility = View.GONE
                }
                1-> {
                    val animation = android.view.animation.AnimationUtils.loadAnimation(view.context,R.anim.non_honda_user_survey_animation)
                    animation.setAnimationListener(object  : Animation.AnimationListener{
                        override fun onAnimationStart(animation: Animation?) {
                        }

                        override fun onAnimationEnd(animation: Animation?) {
                            // Once the expand animation ends, the outer adapter gets an
                            // empty-string "long" click for this position.
                            adapter.onItemClickListener("",position,"long")
                        }

                        override fun onAnimationRepeat(animation: Animation?) {
                        }

                    })
                    // Read before the visibility change, so a card bound again while already
                    // expanded does not replay the animation or its end callback.
                    val wasExpanded = expandedContainer.visibility == View.VISIBLE
                    collapsedEmptyContainer.visibility = View.GONE
                    expandedContainer.visibility = View.VISIBLE
                    collapsedFilledContainer.visibility = View.GONE
                    if (!wasExpanded){
                        expandedContainer.startAnimation(animation)
                    }
                }
                2->{
                    collapsedEmptyContainer.visibility = View.GONE
                    expandedContainer.visibility = View.GONE
                    collapsedFilledContainer.visibility = View.VISIBLE
                }
            }
        }

        private fun setupRecyclerView(adapter: NUIUniversalRecyclerViewAdapter<*>, basePosition: Int) {
            // A new nested adapter is built on every bind and stored in the shared
            // accessoryRvAdapter field.
            accessoryRvAdapter = object : NUIUniversalRecyclerViewAdapter<Any>(
                accessoryRecyclerView,2, AppRecyclerItemRepo()
            ) {
                override fun onItemClickListener(data: Any, position: Int, clickType: String) {
                    if (data is PreBookCarAccessory) {
                        var index = 0
                        // Every entry whose description matches is toggled, and index ends at the
                        // last match; for descriptions A, B, A a tap on A toggles positions 0 and
                        // 2 and refreshes only 2. With no match, index stays 0.
                        accessoryList.map {
                            if (it.description == data.description){
                                index = accessoryList.indexOf(it)
                                it.isSelected = !it.isSelected
                            }
                        }
                        accessoryRvAdapter.notifyItemChanged(index)
                        // The outer adapter receives the tapped accessory as an "edit" click at
                        // the question's position, not at the accessory's position.
                        adapter.onItemClickListener(data,basePosition,"edit")
                    }
                }
            }
            accessoryRecyclerView.adapter = accessoryRvAdapter
            accessoryRecyclerView.layoutManager = NUILinearLayoutManager.getHorizontalLayoutManager(view.context)
            accessoryRvAdapter.setData(accessoryList,false)
        }

    }
}
