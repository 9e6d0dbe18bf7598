/*
 * Shows the user's notifications as a paged list in a collapsing-header recycler view, with
 * loading from NotificationViewModel, pull-to-refresh, loading more pages at the bottom, opening,
 * deleting, clearing and marking notifications as read. The anonymous adapter's callbacks and the
 * setupUI buttons all end in fetchNotificationListFromServer or a view model call. The fields
 * loadedPage and notificationListFullyLoaded hold the paging state, which those callbacks and the
 * fetch share. initialize must run before anything else, since it assigns the lateinit adapter and
 * view model that every other method uses.
 */
package com.ralvivia.HondaTouch.ui.activity

import androidx.lifecycle.ViewModelProvider
import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.data.Notification
import com.ralvivia.HondaTouch.service.AppService
import com.ralvivia.HondaTouch.ui.custom.AppEmptyView
import com.ralvivia.HondaTouch.ui.dialog.ConfirmCancelDialogFragment
import com.ralvivia.HondaTouch.ui.recyclerview.AppRecyclerViewAdapter
import com.ralvivia.HondaTouch.ui.recyclerview.recycleritem.skeletal.RecyclerItemSkeletalUpcomingEvent
import com.ralvivia.HondaTouch.viewmodel.NotificationViewModel
import com.ralvotro.nuicore.ui.collapserecyclerview.NUICollapseHeaderRecyclerViewEnterAlways
import com.ralvotro.nuicore.ui.nestedscrollingchild.OnScrollListener
import com.ralvotro.nuicore.ui.recyclerview.NUILinearLayoutManager
import com.ralvotro.nuicore.ui.recyclerview.NUIUniversalRecyclerViewAdapter
import com.ralvotro.nuicore.ui.textview.NUIRippleTextView
import com.ralvotro.nuicore.util.NUIDisplayUtil

class NotificationActivity : AppActivity() {
    lateinit var adapter: NUIUniversalRecyclerViewAdapter<Any>
    lateinit var viewModelNotification: NotificationViewModel
    /**
     * Page number sent to the server. It starts at 1, is reset to 1 on every refresh and grows by
     * the pagination cursor.
     */
    private var loadedPage = 1
    /**
     * Becomes true once the server returns an empty page, which blocks further bottom loads until
     * a refresh resets it.
     */
    private var notificationListFullyLoaded = false

    override fun getLayoutId(): Int {
        return R.layout.activity_notifications
    }

    override fun getToolbarTitle() = "Notifications"


    override fun onNUIToolbarItemSelected(tag: Int) {
        when (tag) {
            com.ralvivia.HondaTouch.prod.R.id.tbBack -> finish()
        }
    }

    override fun initialize() {
        // initialize view model
        viewModelNotification =
            ViewModelProvider(this).get(NotificationViewModel::class.java)

        adapter = object :
            AppRecyclerViewAdapter<Any>(findViewById<NUICollapseHeaderRecyclerViewEnterAlways>
                (R.id.collapseRV).recyclerView, 1) {

            override fun onItemClickListener(
                data: Any,
                position: Int,
                clickType: String
            ) {
                // Clicks on any item that is not a Notification are ignored.
                if (data is Notification) {
                    // open action
                    if (clickType == "normal") {
                        // The row is marked read in the adapter before the redirect, so it shows
                        // as read right away.
                        markNotificationRead(data, position)
                        viewModelNotification.redirectFromNotification(this@NotificationActivity, data)
                    } else if (clickType == "delete") {
                        deleteNotification(data, position)
                    }
                }
            }

            override fun onPagenationLoad(cursor: Any?) {
                super.onPagenationLoad(cursor)
                if (!notificationListFullyLoaded) {
                    // The page advances by the cursor's value. For example, page 1 with a cursor
                    // of 1 fetches page 2, which is then appended.
                    loadedPage += cursor as Int
                    fetchNotificationListFromServer(skeletal = false, append = true, refresh = false)
                }
            }

            override fun getBottomLoadModel(): Any {
                return RecyclerItemSkeletalUpcomingEvent.SkeletalUpcomingEvent()
            }

            // Passing refresh = true makes the fetch reset the paging state and replace the list
            // with page 1.
            override fun onSwipeRefresh() {
                fetchNotificationListFromServer(skeletal = false, append = false, refresh = true)
            }
        }

        adapter.enableBottomLoad(true)
        adapter.enableSwipeRefresh(true)

        findViewById<NUICollapseHeaderRecyclerViewEnterAlways>(R.id.collapseRV)
            .recyclerView.adapter = adapter
        findViewById<NUICollapseHeaderRecyclerViewEnterAlways>(R.id.collapseRV).recyclerView
            .layoutManager = NUILinearLayoutManager.getVerticalLayoutManager(this)

        findViewById<NUICollapseHeaderRecyclerViewEnterAlways>(R.id.collapseRV)
            .onScrollListener = object :
                OnScrollListener {
                // Pull-to-refresh is enabled only while the list is scrolled to the top, so
                // pulling from the middle of the list does not reload it.
                override fun onScroll(atTop: Boolean, atBottom: Boolean) {
                    adapter.enableSwipeRefresh(atTop)
                }
            }

        // The first load shows skeleton rows, replaces any data and resets the paging state.
        fetchNotificationListFromServer(true, false, true)
        setupUI()
    }

    private fun deleteNotification(notification: Notification, position: Int) {
        log("removing notification at position : $position")
        val dialog = ConfirmCancelDialogFragment.show(supportFragmentManager,
            "Delete notification",
            "Do you want to delete this notification?",
            "Delete", "Cancel"
        )
        // The left button confirms the delete. The row is removed only after the server reports
        // success, using the position captured when the row was clicked.
        dialog.setOnLeftClick {
            dialog.dismiss()
            showLoading("Deleting notification ...")
            viewModelNotification.deleteNotification(
                this@NotificationActivity,
                notification.id!!
            ) { success, message, _ ->
                hideLoading()
                if (success) {
                    adapter.removeAtPosition(position)
                    adapter.notifyDataSetChanged()
                } else {
                    toast(message)
                }
            }
        }
        dialog.setOnRightClick { dialog.dismiss() }
    }

    private fun markNotificationRead(notification: Notification, position: Int) {
        (adapter.checkedDataHash as MutableMap<String, Any>)[notification.id!!] = true
        adapter.notifyItemChanged(position)

        // The callback ignores the result, so nothing changes on screen whatever the server
        // answers.
        viewModelNotification.setNotificationRead(
            this@NotificationActivity, AppService.userId,
            arrayListOf(notification.id!!), false
        ) { _, _, _ ->
        }
    }

    private fun setupUI() {
        findViewById<NUIRippleTextView>(R.id.tvClearAll).setOnClickListener {
            val dialog = ConfirmCancelDialogFragment
                .show(supportFragmentManager,
                    "Clear Notification",
                    "Do you want to clear all your notifications?",
                    "Clear", "Cancel")
            dialog.setOnLeftClick {
                dialog.dismiss()
                clearNotifications()
            }
            dialog.setOnRightClick { dialog.dismiss() }
        }

        findViewById<NUIRippleTextView>(R.id.tvMarkAllRead).setOnClickListener {
            val dialog = ConfirmCancelDialogFragment
                .show(supportFragmentManager,
                    "Mark All As Read",
                    "Do you want to mark all notifications as read?",
                    "Confirm", "Cancel")
            dialog.setOnLeftClick {
                dialog.dismiss()
                // After the call returns, the list reloads from page 1 without checking success.
                viewModelNotification.setNotificationAllRead(this@NotificationActivity) { _, _, _ ->
                    fetchNotificationListFromServer(false, false, true)
                }
            }
            dialog.setOnRightClick { dialog.dismiss() }
        }
    }

    /**
     * skeletal shows placeholder rows while loading, append adds the page to the current rows
     * instead of replacing them, and refresh restarts from page 1.
     */
    internal fun fetchNotificationListFromServer(skeletal: Boolean, append: Boolean, refresh: Boolean) {
        if (skeletal) {
            adapter.hideTopLoad()
            // The skeleton rows are started only once the adapter's data has settled.
            adapter.runOnDataSettles {
                adapter.startSkeletalLoading(3, RecyclerItemSkeletalUpcomingEvent.SkeletalUpcomingEvent())
            }
        }

        if (refresh) {
            loadedPage = 1
            notificationListFullyLoaded = false
            adapter.enableBottomLoad(true)
        }

        viewModelNotification.getNotificationList(this, loadedPage) { success, message, data ->
            adapter.stopSkeletalLoading()
            adapter.hideTopLoad()
            adapter.hideBottomLoad()

            if (data != null) {
                // An empty page marks the end of the list and turns off bottom loading. On page 1
                // it also clears any rows.
                if (data.isEmpty()) {
                    notificationListFullyLoaded = true
                    adapter.enableBottomLoad(false)
                    if (loadedPage == 1) {
                        adapter.setData(ArrayList(), false)
                    }
                } else {
                    // append decides whether this page is added to the existing rows or replaces
                    // them.
                    adapter.setData(data, append, 1)
                }

                // Only page 1 controls the empty view. For example, an empty page 3 leaves the
                // empty view hidden while earlier rows remain.
                if (loadedPage == 1)
                    findViewById<AppEmptyView>(R.id.appEmptyView).visibility =
                        NUIDisplayUtil.visibility_true_visible_false_gone(data.isEmpty())
            }
        }
    }

    internal fun clearNotifications() {
        showLoading("Clearing notifications ...")
        viewModelNotification.clearNotifications(this, AppService.userId) { success, message, data ->
            hideLoading()
            // After a successful clear, the list reloads from page 1. A failure only hides the
            // loading indicator.
            if (success) fetchNotificationListFromServer(false, false, true)
        }
    }

    override fun onRequestPermission(requestCode: Int, success: Boolean) {

    }
}
