/*
 * Shows a test-drive question as a title with a switch. Binding copies the title and installs a
 * switch listener that writes the new state into the bound question's selected field. The listener
 * then reports the change to the adapter with the "edit" tag.
 */
package com.ralvivia.HondaTouch.ui.recyclerview.recycleritem

import android.view.View
import android.view.ViewGroup

import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.data.PreBookTestDriveQuestion
import com.ralvivia.HondaTouch.ui.custom.AppSwitch
import com.ralvivia.HondaTouch.ui.custom.AppTextView
import com.ralvotro.nuicore.ui.recyclerview.NUIRecyclerItem
import com.ralvotro.nuicore.ui.recyclerview.NUIRecyclerViewHolder
import com.ralvotro.nuicore.ui.recyclerview.NUIUniversalRecyclerViewAdapter

class RecyclerItemPreBookTestDrive : NUIRecyclerItem(PreBookTestDriveQuestion::class.java.name,R.layout.listitem_prebook_test_drive) {

    /**
     * Returns the data only when it is a String, so a PreBookTestDriveQuestion always yields null.
     */
    override fun getUniqueId(data: Any): String? {
        return if (data is String) {
            data
        } else null
    }

    override fun getViewHolder(parent: ViewGroup): NUIRecyclerViewHolder {
        return ViewHolder(inflateView(parent, parent.context).
        also { setRecyclerLayoutParams(it) })
    }

    inner class ViewHolder(val view: View) : NUIRecyclerViewHolder(view) {

        val testDriveSwitch: AppSwitch = view.findViewById(R.id.test_drive_switch)
        val testDriveTitle: AppTextView = view.findViewById(R.id.test_drive_title)
        init {
            skeletalView = view.findViewById(R.id.pre_book_test_drive_skeletal_layout)
        }

        /**
         * Data of any other type leaves the title and switch listener exactly as a previous bind
         * set them.
         */
        override fun bindValue(data: Any, position: Int, adapter: NUIUniversalRecyclerViewAdapter<*>) {

            if(data is PreBookTestDriveQuestion){
                testDriveTitle.text = data.title

                // Every switch callback takes the switch's state and reports "edit".
                testDriveSwitch.setOnSwitchListener {
                    data.selected = it
                    adapter.onItemClickListener(data, position,"edit")
                }
            }

        }
    }
}
