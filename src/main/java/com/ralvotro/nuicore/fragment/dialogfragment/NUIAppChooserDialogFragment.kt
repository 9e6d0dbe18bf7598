/*
 * Shows a transparent dialog with a vertical list of apps and reports the tapped app to a
 * listener. Callers set title, appList and appChooseListener before the view is built, because
 * initialize reads the title and list only once. Later changes to appList are not passed to the
 * adapter. Taps on the backdrop dismiss the dialog, while taps on the card are consumed.
 */
package com.ralvotro.nuicore.fragment.dialogfragment

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ralvotro.nuicore.R
import com.ralvotro.nuicore.ui.recyclerview.NUIRecyclerItemRepository
import com.ralvotro.nuicore.ui.recyclerview.NUIUniversalRecyclerViewAdapter
import com.ralvotro.nuicore.ui.recyclerview.recycleritem.NUIInnerRecyclerItemRepository
import com.ralvotro.nuicore.ui.recyclerview.recycleritemmodel.NUIRecyclerItemModelAppModel

class NUIAppChooserDialogFragment : NUIBaseDialogFragment() {

    var title: String? = null
    var appList: ArrayList<NUIRecyclerItemModelAppModel> = ArrayList()

    /**
     * Assigned in initialize, so reading it before the view is set up throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: NUIUniversalRecyclerViewAdapter<Any>

    override fun getLayoutId(): Int {
        return R.layout.nui_dialog_custom_app_chooser
    }

    override fun initialize(view: View) {
        // find elements
        val title = requireView().findViewById<TextView>(R.id.tvTitle)
        title.text = this.title

        // background click to dismiss dialog
        val background = requireView().findViewById<FrameLayout>(R.id.lytBackground)
        background.setOnClickListener {
            this.dismiss()
        }

        // dialog card to prevent passing clicks through background and disappearing dialog
        val card = requireView().findViewById<CardView>(R.id.lytCard)
        // The empty listener makes the card consume clicks, so they never reach the background's
        // dismiss handler.
        card.setOnClickListener {

        }

        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerView)

        this.adapter = object : NUIUniversalRecyclerViewAdapter<Any>(
            recyclerView,
            1,
            NUIInnerRecyclerItemRepository.getInstance() as NUIRecyclerItemRepository
        ) {
            override fun onItemClickListener(data: Any, position: Int, clickType: String) {
                // Items of any other type are ignored. A choice does not dismiss the dialog, and
                // nothing happens when no listener is set.
                when(data) {
                    is NUIRecyclerItemModelAppModel -> {
                        appChooseListener?.onAppChosen(data)
                    }
                }
            }
        }

        recyclerView.adapter = this.adapter
        recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        adapter.setData(this.appList, false)
    }

    override fun isDialogTransparent(): Boolean {
        return true
    }

    /**
     * Read at click time, so it can be set or replaced after the dialog is shown.
     */
    var appChooseListener: OnAppChooseListener? = null

    interface OnAppChooseListener {
        fun onAppChosen(app: NUIRecyclerItemModelAppModel)
    }
}
