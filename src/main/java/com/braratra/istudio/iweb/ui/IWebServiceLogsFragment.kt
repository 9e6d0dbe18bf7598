/*
 * Shows stored service logs in a swipe-refreshable list and opens a detail dialog for a tapped
 * entry. Logs are read from ServiceLogRepo, sorted and filtered by a keyword, on a background
 * thread with Anko's doAsync. The result is handed back on the UI thread, where loading indicators
 * are cleared and the list is replaced or appended. The first load shows three skeletal
 * placeholder rows, while swipe refresh reloads without them. Pagination is off, so one fetch
 * loads the whole list.
 */
package com.braratra.istudio.iweb.ui

import android.view.View
import androidx.core.view.NestedScrollingChild2
import androidx.recyclerview.widget.RecyclerView
import com.braratra.istudio.iweb.R
import com.braratra.istudio.iweb.database.repository.ServiceLogRepo
import com.braratra.istudio.iweb.model.ServiceLog
import com.braratra.istudio.iweb.ui.recycleritem.IWebRIServiceLogSkeletal
import com.ralvotro.nuicore.fragment.NUIBaseListFragment
import com.ralvotro.nuicore.ui.recyclerview.NUIRecyclerItemRepository
import com.ralvotro.nuicore.ui.recyclerview.NUIUniversalRecyclerViewAdapter
import com.ralvotro.nuicore.util.log
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

class IWebServiceLogsFragment: NUIBaseListFragment<ServiceLog, Any>() {
    companion object{
        fun getFragment(): IWebServiceLogsFragment {
            val f = IWebServiceLogsFragment()
            return f
        }
    }

    override var keyword: String? = null
    /**
     * Callback run after each fetch has put its results in the list; the default does nothing.
     */
    var doneSearchAction: () -> Unit = { }

    override fun getLayoutId(): Int {
        return R.layout.include_recyclerview_layout
    }

    override fun initialize(view: View) {
         setupAdapter()
        fetchFromServer(true, false, null)
    }

    override fun onItemClick(data: Any, position: Int, clickType: String) {
         if (data is ServiceLog)
            IWebServiceLogDetailDialog.show(data, childFragmentManager)
    }

    /**
     * Reloads without placeholders and with append false, so the existing rows are replaced.
     */
    override fun onSwipeRefresh() {
        fetchFromServer(skeletal = false, append = false, startCursor = null)
    }

    override lateinit var adapter: NUIUniversalRecyclerViewAdapter<Any>

    /**
     * Returning false keeps paging off, so onPagenationLoad never needs to do anything.
     */
    override fun canPagenationLoad(): Boolean {
        return false
    }

    override fun onPagenationLoad(cursor: Any?) {
        // Nothing to do
    }

    override val recyclerItemRepo: NUIRecyclerItemRepository
        get() = IWebAppRecyclerItemRepo.getInstance()

    override val scrollView: NestedScrollingChild2
        get() = requireView().findViewById<RecyclerView>(R.id.recyclerView)

    override fun canSwipeRefresh(): Boolean {
        return true
    }

    /**
     * The keyword parameter shadows the keyword property, so the filter passed to getSorted is the
     * argument, not the field.
     */
    override fun fetchFromServer(skeletal: Boolean, append: Boolean, startCursor: Any?, keyword: String?) {
                if (skeletal) {
            with (adapter) {
                // Any earlier skeleton is stopped first, so starting a new one never stacks
                // placeholders.
                stopSkeletalLoading()
                hideTopLoad()
                hideBottomLoad()
                startSkeletalLoading(3, IWebRIServiceLogSkeletal.Skeletal())
            }
        }
        doAsync {
            log("Getting all service logs from database")
            val serviceLogs = ServiceLogRepo.get().getSorted(keyword)
            // Adapter and list changes must happen on the main thread, so the results are posted
            // back here.
            uiThread {
                log("Showing service logs to recycler view")
                with (adapter) {
                    stopSkeletalLoading()
                    hideTopLoad()
                    hideBottomLoad()
                }
                setDataToList(serviceLogs, append = append, startCursor = startCursor)
                doneSearchAction.invoke()
            }
        }
    }

}
