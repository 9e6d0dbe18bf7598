/*
 * Shows a fixed list of choices and returns the picked id and value to the calling activity.
 * getIntent packs a title, the selections and an optional "other" entry into carrier data.
 * initialize reads them back, puts the selections in the adapter and appends the "other" row last
 * when present. A tap on either row type calls setFinalResult, which sets RESULT_OK with "id" and
 * "value" and finishes.
 */
package com.ralvivia.HondaTouch.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.recyclerview.widget.RecyclerView

import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.ui.recyclerview.AppRecyclerViewAdapter
import com.ralvivia.HondaTouch.ui.recyclerview.recycleritem.RecyclerItemDropdownSelect
import com.ralvivia.HondaTouch.ui.recyclerview.recycleritem.RecyclerItemDropdownSelectOther
import com.ralvotro.nuicore.activity.NUIBaseActivity
import com.ralvotro.nuicore.model.NUICarrierData
import com.ralvotro.nuicore.ui.recyclerview.NUILinearLayoutManager

/**
 * Dropdown select activity
 */
class DropdownSelectActivity : AppActivity() {

    companion object {
        /**
         * The keys "title", "selections" and "other" must match those read in initialize;
         * selectionOther may be null, in which case no extra row is shown.
         */
        fun getIntent(
            context: Context,
            title: String,
            selections: List<RecyclerItemDropdownSelect.DropdownSelect>,
            selectionOther: RecyclerItemDropdownSelectOther.DropdownSelectOther?
        ): Intent {
            return NUIBaseActivity.getIntent(
                DropdownSelectActivity::class.java,
                context,
                arrayOf(
                    NUICarrierData("title", title),
                    NUICarrierData("selections", selections),
                    NUICarrierData("other", selectionOther)
                )
            )
        }
    }

    /**
     * Toolbar title
     */
    lateinit var title: String

    /**
     * Selections
     */
    private var selections: List<RecyclerItemDropdownSelect.DropdownSelect> = arrayListOf()

    /**
     * Selection other
     */
    private var selectionOther: RecyclerItemDropdownSelectOther.DropdownSelectOther? = null

    /**
     * Adapter
     */
    lateinit var adapter: AppRecyclerViewAdapter<Any>

    override fun getToolbarTitle(): String {
        return "Change Email Address"
    }

    /**
     * Get layout id
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_dropdown_selection
    }

    /**
     * Initialize main component
     */
    override fun initialize() {
        // Throws if the intent carries no title, because of the non-null assertion.
        title = getStringFromCarrier("title")!!
        // Selections come back as an array; a missing entry becomes an empty list, leaving only
        // the optional "other" row.
        selections = getObjectFromCarrier("selections", Array<RecyclerItemDropdownSelect.DropdownSelect>::class.java)?.toList() ?: arrayListOf()
        selectionOther = getObjectFromCarrier("other", RecyclerItemDropdownSelectOther.DropdownSelectOther::class.java)

        nuiToolbar?.setTitleText(title)

        // Clicks are routed by the item's runtime type and any other item type is ignored; an
        // "other" row whose value is null throws at the assertion.
        adapter = object : AppRecyclerViewAdapter<Any>(findViewById(R.id.recyclerView), 1) {
            override fun onItemClickListener(data: Any, position: Int, clickType: String) {
                if(data is RecyclerItemDropdownSelect.DropdownSelect) setFinalResult(data.id, data.value)
                else if(data is RecyclerItemDropdownSelectOther.DropdownSelectOther) setFinalResult(data.id, data.value!!)
            }
        }

        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = NUILinearLayoutManager.getVerticalLayoutManager(this)

        adapter.setData(selections, false)

        // Appended after setData, so the "other" row sits below the regular selections.
        if(selectionOther != null) {
            adapter.insertDataAtLast(selectionOther!!)
        }
    }

    /**
     * Sends back the chosen id and value under "id" and "value" with RESULT_OK, then closes the
     * screen.
     */
    private fun setFinalResult(id: String, value: String) {
        setResult(Activity.RESULT_OK, NUICarrierData("id", id), NUICarrierData("value", value))
        finish()
    }

    /**
     * On toolbar item selected
     * @param itemId item identifier
     */
    override fun onNUIToolbarItemSelected(itemId: Int) {
        // Only the back item is handled; it closes the screen without calling setResult.
        when (itemId) {
            com.ralvivia.HondaTouch.prod.R.id.tbBack -> {
                finish()
            }
            else -> {}
        }
    }

    /**
     * On request permission
     * @param requestCode request code
     * @param success request permission success
     */
    override fun onRequestPermission(requestCode: Int, success: Boolean) {
        // DO NOTHING
    }
}
