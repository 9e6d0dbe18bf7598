/*
 * Sets the RecyclerView from scrollView up with a NUIUniversalRecyclerViewAdapter and sends
 * clicks, swipe refresh and pagination back to the implementer. currentList holds the last data
 * loaded from outside local search, so searchLocal filters that data and never its own earlier
 * output. search delegates to fetchFromServer, while searchLocal filters in the background and
 * publishes on the UI thread. setupAdapter must run before anything that uses adapter.
 */
package com.ralvotro.nuicore.interf

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralvotro.nuicore.data.Searchable
import com.ralvotro.nuicore.ui.recyclerview.NUILinearLayoutManager
import com.ralvotro.nuicore.ui.recyclerview.NUIRecyclerItemRepository
import com.ralvotro.nuicore.ui.recyclerview.NUIUniversalRecyclerViewAdapter
import com.ralvotro.nuicore.util.contains
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

interface NUIWithListLoading<D, C> : NUIWithScrollContent {
    val recyclerItemRepo: NUIRecyclerItemRepository
    var adapter: NUIUniversalRecyclerViewAdapter<C>
    var currentList: ArrayList<D>
    var keyword: String?
    fun getListEmptyModel(): Any? = null

    fun getListLayoutManager(context: Context): LinearLayoutManager {
        return NUILinearLayoutManager.getVerticalLayoutManager(context)
    }

    fun setNestedScroll(nestedScroll: Boolean)  {

    }

    fun setupAdapter() {

        // If scrollView is not a RecyclerView, nothing is set up and adapter stays unassigned.
        val recyclerView = scrollView as? RecyclerView
        recyclerView?.apply {
            this@NUIWithListLoading.adapter = object : NUIUniversalRecyclerViewAdapter<C>(
                    recyclerView,
                    1,
                    recyclerItemRepo
            ) {



                override fun onItemClickListener(data: Any, position: Int, clickType: String) {
                    this@NUIWithListLoading.onItemClick(data, position, clickType)
                }

                override fun onSwipeRefresh() {
                    this@NUIWithListLoading.onSwipeRefresh()

                }

                override fun onPagenationLoad(cursor: C?) {

                    this@NUIWithListLoading.onPagenationLoad(cursor = cursor)
                }
            }
            recyclerView.adapter = this@NUIWithListLoading.adapter
            recyclerView.layoutManager = getListLayoutManager(recyclerView.context)

            // Both flags are read only here, so a change to them later takes effect only after
            // setupAdapter is called again.
            this@NUIWithListLoading.adapter.enableBottomLoad(can = canPagenationLoad())

            this@NUIWithListLoading.adapter.enableSwipeRefresh(can = canSwipeRefresh())
        }
    }

    fun onItemClick(data: Any, position: Int, clickType: String)
    fun onSwipeRefresh() {

    }

    fun onPagenationLoad(cursor: C?) {

    }

    fun canPagenationLoad(): Boolean {
        return false
    }

    fun canSwipeRefresh(): Boolean {
        return false
    }

    fun search(keyword: String) {
        this.keyword = keyword
        // Server search always replaces the list, requests the skeletal state and starts with no
        // cursor.
        fetchFromServer(true, false, null, keyword = keyword)
    }

    fun searchLocal(keyword: String, finishSearching: () -> Unit) {
        this.keyword = keyword
        val listFiltered = ArrayList<D>()
        doAsync {
            currentList.forEach {
                // Items that are not Searchable never match, whatever the keyword.
                if (it is Searchable && it.getKeyword().contains(keyword)) {

                    listFiltered.add(it)
                }
            }

            uiThread {
                // isLocalSearch true leaves currentList untouched, and the adapter's current
                // cursor is passed back in.
                setDataToList(listFiltered, false, adapter.cursor, true)
                finishSearching()

            }
        }


    }

    fun <T : D> setDataToList(
            list: List<T>,
            append: Boolean,
            startCursor: C?,
            isLocalSearch: Boolean = false
    ) {

        adapter.setData(list as List<Any>, append, startCursor)

        // An empty replacement list shows only the empty model, added as the last and single item.
        // Appending an empty page adds nothing.
        if (!append && list.isEmpty() && getListEmptyModel() != null) {
            adapter.insertDataAtLast(getListEmptyModel()!!)
        }
        if (!isLocalSearch) {
            if (append) {
                currentList.addAll(list)

            } else {
                currentList.clear()
                currentList.addAll(list)

            }

        }
    }


    fun fetchFromServer(
            skeletal: Boolean,
            append: Boolean,
            startCursor: C?,
            keyword: String? = null
    )
}
