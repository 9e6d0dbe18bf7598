/*
 * Shows a list in a dialog, either plain strings or richer selection rows, and passes the tapped
 * item to an OnDataSelectListener. The two factory functions store a mode key and the matching
 * list in the carrier before calling show(). initialize reads the mode back to decide which list
 * goes into the adapter. Selection items are first copied into FullListSelection so the whole list
 * can be stored as Serializable. Tapping the dimmed background dismisses the dialog, but selecting
 * an item does not, so the listener or caller must close it if needed.
 */
package com.ralvotro.nuicore.fragment.dialogfragment

import android.view.View
import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralvotro.nuicore.R
import com.ralvotro.nuicore.data.ListSelection
import com.ralvotro.nuicore.ui.decoration.NUIRecyclerViewDivider
import com.ralvotro.nuicore.ui.recyclerview.NUIRecyclerItemRepository
import com.ralvotro.nuicore.ui.recyclerview.NUIUniversalRecyclerViewAdapter
import com.ralvotro.nuicore.ui.recyclerview.recycleritem.NUIInnerRecyclerItemRepository
import com.ralvotro.nuicore.util.match
import java.io.Serializable

class NUIListDialogFragment : NUIBaseDialogFragment() {
    override fun getLayoutId(): Int = R.layout.nui_dialog_list

    override fun isDialogTransparent(): Boolean = true
    override fun getDimAmount(): Float = 0.8f

    /**
     * Assigned only in initialize, so touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: NUIUniversalRecyclerViewAdapter<Any>

    // The mode and lists live in the carrier, which show() hands over as the fragment's arguments,
    // so a fragment the system recreates (rotation, process restore) gets them back.
    private var dataListSelection: ArrayList<FullListSelection>
        get() = carrier.getSerializable(MODE_SELECTION) as? ArrayList<FullListSelection> ?: ArrayList()
        set(value) = carrier.putSerializable(MODE_SELECTION, value)
    /**
     * Yields an empty list when no string list was stored, as in selection mode.
     */
    private var dataListString: ArrayList<String>
        get() = carrier.getStringArrayList(MODE_STRING) ?: ArrayList()
        set(value) = carrier.putStringArrayList(MODE_STRING, value)

    /**
     * The !! makes initialize throw a NullPointerException for a fragment that was never given a
     * mode, and only showSelection and show set one.
     */
    private var mode: String
        get() = carrier.getString(KEY_MODE)!!
        set(value) = carrier.putString(KEY_MODE, value)

    var onDataSelectListener : OnDataSelectListener? = null

    companion object{
        private const val MODE_STRING = "listString"
        private const val MODE_SELECTION = "listSelection"
        private const val KEY_MODE = "mode"

        /**
         * Each ListSelection is copied field by field into a FullListSelection; an empty datalist
         * gives a dialog with no rows.
         */
        fun showSelection(fragmentManager: FragmentManager, datalist : List<ListSelection>) : NUIListDialogFragment{
            val dialogFragment = NUIListDialogFragment()
            dialogFragment.mode = MODE_SELECTION

            val stand = ArrayList<FullListSelection>()
            for(t in datalist){
                stand.add(FullListSelection(t.getListId(),t.getListTitle(),t.getListDescription(),t.getListTextColor(),t.getListLeftIcon()))
            }
            dialogFragment.dataListSelection = stand
            dialogFragment.show(fragmentManager)
            return dialogFragment
        }

        /**
         * ArrayList(datalist) is a fresh copy, so later edits to the caller's list don't change
         * what the dialog stores.
         */
        fun show(fragmentManager: FragmentManager, datalist : List<String>) : NUIListDialogFragment{
            val dialogFragment = NUIListDialogFragment()
            dialogFragment.dataListString = ArrayList(datalist)
            dialogFragment.mode = MODE_STRING
            dialogFragment.show(fragmentManager)
            return dialogFragment
        }
    }

    override fun initialize(view: View) {

        // The background sits behind the card, so a tap anywhere outside the card closes the
        // dialog.
        requireView().findViewById<FrameLayout>(R.id.lytBackground).setOnClickListener {
            dismiss()
        }

        requireView().findViewById<CardView>(R.id.lytCard).setOnClickListener{
            // Intercept parent click
        }

        val rvData = requireView().findViewById<RecyclerView>(R.id.recyclerView)

        adapter = object : NUIUniversalRecyclerViewAdapter<Any>(
            rvData,
            1,
            NUIInnerRecyclerItemRepository.getInstance() as NUIRecyclerItemRepository
        ){
            // clickType is ignored, and the item's runtime type picks which onDataSelect overload
            // fires; with no listener set, the tap is dropped.
            override fun onItemClickListener(data: Any, position: Int, clickType: String) {
                if(data is FullListSelection){
                    onDataSelectListener?.onDataSelect(data)
                }
                if(data is String){
                    onDataSelectListener?.onDataSelect(data)
                }
            }
        }

        rvData.adapter = adapter
        rvData.layoutManager = LinearLayoutManager(context,RecyclerView.VERTICAL,false)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(
            NUIRecyclerViewDivider(context!!,R.color.nui_lighter_gray,1,0,1)
        )

        // Any mode that doesn't match MODE_SELECTION falls through to the string list.
        if(mode match MODE_SELECTION){
            adapter.setData(dataListSelection, false)
        }else{
            adapter.setData(dataListString, false)
        }
    }

    /**
     * One overload per mode, so an implementer receives calls only on the one matching how the
     * dialog was opened.
     */
    interface OnDataSelectListener{
        fun onDataSelect(data : ListSelection)
        fun onDataSelect(data : String)
    }

    /**
     * Serializable lets the list go into the carrier; textColor and textIcon back getListTextColor
     * and getListLeftIcon in that order, matching the argument order used in showSelection.
     */
    class FullListSelection(var id : String,
                       var title : String,
                       var description : String? = null,
                       var textColor : Int?,
                       var textIcon : Int?
    ) : ListSelection, Serializable{
        override fun getListId(): String {
            return id
        }

        override fun getListTitle(): String {
            return title
        }

        override fun getListDescription(): String? {
            return description
        }

        override fun getListLeftIcon(): Int? {
            return textIcon
        }

        override fun getListTextColor(): Int? {
            return textColor
        }

    }
}
