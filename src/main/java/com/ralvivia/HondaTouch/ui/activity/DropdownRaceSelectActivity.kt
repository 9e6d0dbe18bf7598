/*
 * Shows a searchable list of race choices and returns the picked id and value to the calling
 * activity. getIntent packs a title, the preset selections, the full race list and an optional
 * "other" entry into carrier data. initialize reads them back, fills the adapter with the
 * selections plus the "other" row, and wires up the search box. Typing a query swaps the rows for
 * races whose name contains it, ignoring case, and clearing the query restores the starting rows.
 * A tap on any row calls setFinalResult, which sets RESULT_OK with "id" and "value" and closes the
 * screen.
 */
package com.ralvivia.HondaTouch.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageButton

import androidx.recyclerview.widget.RecyclerView

import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.data.Race
import com.ralvivia.HondaTouch.ui.recyclerview.AppRecyclerViewAdapter
import com.ralvivia.HondaTouch.ui.recyclerview.recycleritem.RecyclerItemDropdownSelectOther.DropdownSelectOther
import com.ralvivia.HondaTouch.ui.recyclerview.recycleritem.RecyclerItemRaceDropdownSelect.DropdownRaceSelect
import com.ralvotro.nuicore.activity.NUIBaseActivity
import com.ralvotro.nuicore.model.NUICarrierData
import com.ralvotro.nuicore.ui.recyclerview.NUILinearLayoutManager

class DropdownRaceSelectActivity : AppActivity() {

    companion object {
        /**
         * Builds the launch intent; the carrier keys "title", "selections", "list" and "other"
         * must match the keys initialize reads, and selectionOther may be null, in which case no
         * extra row appears.
         */
        fun getIntent(
            context: Context,
            title: String,
            selections: List<DropdownRaceSelect>,
            list: List<Race>,
            selectionOther: DropdownSelectOther?
        ): Intent {
            return NUIBaseActivity.getIntent(
                DropdownRaceSelectActivity::class.java,
                context,
                arrayOf(
                    NUICarrierData("title", title),
                    NUICarrierData("selections", selections),
                    NUICarrierData("list", list),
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
    private var selections: List<DropdownRaceSelect> = arrayListOf()

    /**
     * List
     */
    lateinit var list: List<Race>

    /**
     * Selection other
     */
    private var selectionOther: DropdownSelectOther? = null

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
        return R.layout.activity_dropdown_race_selection
    }

    /**
     * Initialize main component
     */
    override fun initialize() {
        // The title is required: a missing "title" entry throws here because of the non-null
        // assertion.
        title = getStringFromCarrier("title")!!
        // Lists arrive as arrays and are turned back into lists; a missing entry falls back to an
        // empty list instead of failing.
        selections = getObjectFromCarrier("selections", Array<DropdownRaceSelect>::class.java)?.toList() ?: arrayListOf()
        list = getObjectFromCarrier("list", Array<Race>::class.java)?.toList() ?: arrayListOf()
        selectionOther = getObjectFromCarrier("other", DropdownSelectOther::class.java)

        nuiToolbar?.setTitleText(title)

        // The adapter holds mixed item types, so clicks are routed by runtime type and any other
        // type is ignored; an "other" row with a null value throws at the assertion.
        adapter = object : AppRecyclerViewAdapter<Any>(findViewById(R.id.recyclerView), 1) {
            override fun onItemClickListener(data: Any, position: Int, clickType: String) {
                if(data is DropdownRaceSelect) setFinalResult(data.id, data.value)
                else if(data is DropdownSelectOther) setFinalResult(data.id, data.value!!)
            }
        }

        // The clear button starts hidden and is shown only while the query is non-empty.
        findViewById<ImageButton>(R.id.clear_search_button).visibility = View.GONE
        findViewById<EditText>(R.id.race_search_view).addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(query: CharSequence, start: Int, before: Int, count: Int) {

                // Any exception during filtering, such as a race with a null name or id, is
                // printed and the list keeps its previous contents.
                try {
                    // An empty query restores the original selections and the optional "other"
                    // row, not the full race list.
                    if(query.isEmpty()) {
                        findViewById<ImageButton>(R.id.clear_search_button).visibility = View.GONE
                        adapter.setData(selections, false)
                        if(selectionOther != null) {
                            adapter.insertDataAtLast(selectionOther!!)
                        }
                    } else {
                        val filteredList: MutableList<DropdownRaceSelect> = mutableListOf()

                        // Matching is a case-insensitive substring test on the race name, so "ASI"
                        // matches "Asian"; the "other" row is not added to filtered results.
                        val race_list = list.filter {
                            query.toString().lowercase() in it.race!!.lowercase()
                        }

                        race_list.forEach {
                             val dropdown_race = DropdownRaceSelect(it.raceId!!, it.race!!)
                             filteredList.add(dropdown_race)
                        }

                        adapter.setData(filteredList, false)

                        findViewById<ImageButton>(R.id.clear_search_button).visibility = View.VISIBLE
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable) {

            }
        })

        // Clearing the text fires onTextChanged with an empty query, which hides this button and
        // restores the starting rows.
        findViewById<ImageButton>(R.id.clear_search_button).setOnClickListener {
            findViewById<EditText>(R.id.race_search_view).text.clear()
        }

        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = NUILinearLayoutManager.getVerticalLayoutManager(this)

        // The initial contents match the empty-query branch above: the selections, followed by the
        // optional "other" row as the last item.
        adapter.setData(selections, false)

        if(selectionOther != null) {
            adapter.insertDataAtLast(selectionOther!!)
        }
    }

    /**
     * Returns the chosen id and value under the keys "id" and "value" and closes the activity.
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
        // Only the back toolbar item is handled; it closes the screen without calling setResult.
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
