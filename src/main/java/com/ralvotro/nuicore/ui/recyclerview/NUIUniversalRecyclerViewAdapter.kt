/*
 * Drives a RecyclerView from one flat list of arbitrary data objects, asking
 * NUIRecyclerItemRepository for the view type, view holder and unique id of each object by its
 * class name. A touch listener feeds a GestureDetector. Its scroll callback tracks drag direction
 * and inserts a swipe-refresh model row at index 0 when the list is pulled at its start, or a
 * bottom-load model row at the end when the last rows come into view. Subclasses react through
 * onSwipeRefresh and onPagenationLoad and later call hideTopLoad or hideBottomLoad. The insert,
 * remove, setData and clearData calls go through handleDataChange, which queues them while
 * disableTopUntilNotice is set and replays them in order once the refresh row collapses. Skeletal
 * loading swaps the rows for placeholder items that holders draw instead of binding real data.
 */
package com.ralvotro.nuicore.ui.recyclerview

import android.os.Bundle
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.ralvotro.nuicore.interf.NUICarrierInterface
import com.ralvotro.nuicore.ui.recyclerview.recycleritem.NUIRecyclerItemSwipeRefresh.NUIRecyclerItemSwipeRefreshViewHolder
import com.ralvotro.nuicore.ui.recyclerview.recycleritemmodel.NUIRecyclerItemBottomLoadModel
import com.ralvotro.nuicore.ui.recyclerview.recycleritemmodel.NUIRecyclerItemSwipeRefreshModel
import com.ralvotro.nuicore.util.NUILayoutCache
import com.ralvotro.nuicore.util.NUIExceptionUtil
import com.ralvotro.nuicore.util.NUIThreadUtil
import java.lang.ref.WeakReference
import java.util.LinkedList
import java.util.Queue

/**
 * The init block uses orientation to pick the layout manager: VERTICAL (1) gives a vertical one,
 * and any other value gives a horizontal one. C is the cursor type handed to onPagenationLoad.
 */
open class NUIUniversalRecyclerViewAdapter<C>(recyclerView : RecyclerView, val orientation : Int, private val recyclerItemsRepo: NUIRecyclerItemRepository) : RecyclerView.Adapter<NUIRecyclerViewHolder>(), NUICarrierInterface {

    companion object {
        const val ADAPTER_PAYLOAD = "adapterPayload"

        const val CLICK_NORMAL = "normal"
        const val CLICK_LONG = "long"
        const val CLICK_DELETE = "delete"
        const val CLICK_CHECKBOX = "checkbox"
        const val CLICK_TEXTVIEW = "textview"
        const val CLICK_EDIT = "edit"
        const val CLICK_ADD = "add"
        const val CLICK_PROCEED = "proceed"
        const val CLICK_IMAGE = "image"
        const val CLICK_MAP = "map"

        /**
         * SCROLL_DOWN (-1) is also passed as the direction to
         * canScrollVertically/canScrollHorizontally. A negative direction asks whether the list
         * can still move toward its start, so a false result means it sits at the top or left
         * edge. NO_POSITION (-5) is shared as "no direction" and "no loader row" sentinel.
         */
        private const val SCROLL_DOWN = -1
        private const val SCROLL_UP = 1
        private const val NO_POSITION = -5
        private const val SCROLL_LEFT = 2
        private const val SCROLL_RIGHT = -2

        const val VERTICAL = 1
        const val HORIZONTAL = 2
    }

    /**
     * The RecyclerView is held weakly. The recyclerView getter below dereferences it with !!, so
     * any use after the view is collected throws.
     */
    private val recyclerViewRef = WeakReference(recyclerView)

    /**
     * While true, handleDataChange queues edits instead of running them, and vertical onScroll
     * ignores gestures. It is set when a refresh starts on release and cleared by the else branch
     * of hideTopLoad.
     */
    private var disableTopUntilNotice = false

    /**
     * Written by onScroll and reset to NO_POSITION on every ACTION_UP, so each drag starts with no
     * direction.
     */
    private var currentScrollDirectionHorizontal = NO_POSITION
    private var currentScrollDirectionVertical = NO_POSITION
    private lateinit var gestureDetector : GestureDetector

    /**
     * Holds edits deferred by handleDataChange. executeDataChangeActionQueue drains it first-in
     * first-out.
     */
    private var dataChangeActionQueue : Queue<() -> Unit> = LinkedList<() -> Unit>()

    /**
     * This is true only when a swipe-refresh holder is currently bound and reports being pulled to
     * its maximum.
     */
    fun isSwipeRefreshMaxed() : Boolean {
        toploadInstance?.also {
            if (it.isExpandedToMax()) return true
            else return false
        }
        return false
    }

    /**
     * Mirrors pagenationLoadingTop. It is true from showTopLoad inserting the refresh row until
     * hideTopLoad removes it, or until showTopLoad finds no bound holder.
     */
    val isSwipeRefreshing get() = pagenationLoadingTop

    val isPagenationLoading get() = pagenationLoadingBottom

    /**
     * Passed to onPagenationLoad. Every setData call overwrites it, with null when no cursor is
     * given, even if the list argument is ignored.
     */
    var cursor  : C? = null

    val recyclerView : RecyclerView get() = recyclerViewRef.get()!!

    private  var pagenationLoadingTop = false
    private var pagenationLoadingBottom = false
    /**
     * Set in onBindViewHolder when the refresh row's holder binds and cleared in onViewRecycled.
     * showTopLoad treats null as "no refresh row on screen".
     */
    private var toploadInstance : NUIRecyclerItemSwipeRefreshViewHolder? = null

    /**
     * Remembers whether swipe refresh was enabled before skeletal loading turned it off, so
     * stopSkeletalLoading can restore it.
     */
    private var tempEnableSwipeRefresh = false

    private var enableSwipeRefresh = false

    private var enableBottomLoad = false

    private var skeletalLoading = false
    private var skeletalLoadCount = 0

    /**
     * Null until prepareLayoutCache runs. It is passed to the repository each time a holder is
     * created.
     */
    private var layoutCache : NUILayoutCache? = null

    /**
     * Loader rows and skeletal placeholders live in this list too, so indexes here are adapter
     * positions and getItemCount is its size.
     */
    val data = ArrayList<Any>()
    private val backupData = ArrayList<Any>()
    /**
     * A key maps to one value; adding an existing key replaces its value.
     */
    val checkedDataHash = HashMap<String,Any>()
    val otherConfigHash = java.util.HashMap<String,Any>()

    fun addToCheckedList(key:String,data:Any){
        checkedDataHash.put(key,data)
    }

    fun isDataInCheckedList(key:String): Boolean {
        return checkedDataHash.containsKey(key)
    }

    fun removeFromCheckedList(key:String){
        checkedDataHash.remove(key)
    }

    private var onSwipeRefreshViewHolderBindAction : () -> Unit = {}

    /**
     * Bottom load is only considered when itemCount exceeds this value. With the default 5, at
     * least 6 rows are needed.
     */
    private var pageLimit = 5

    /**
     * Bottom load triggers when the last completely visible position is at least itemCount -
     * loadThreshold. For example, 20 rows with threshold 1 gives 19, so the last row must be fully
     * visible.
     */
    private var loadThreshold = 1

    fun setPageLimit(pageLimit : Int) {
        this@NUIUniversalRecyclerViewAdapter.pageLimit = pageLimit
    }

    fun setLoadThreshold(threshold : Int){
        this@NUIUniversalRecyclerViewAdapter.loadThreshold = threshold
    }

    /**
     * The repository is initialised before any view type is requested. The gesture detector must
     * exist before the touch listener, which calls it on every event.
     */
    init {
        if(orientation == VERTICAL) {
            recyclerView.layoutManager = NUILinearLayoutManager.getVerticalLayoutManager(recyclerView.context)
        }
        else {
            recyclerView.layoutManager = NUILinearLayoutManager.getHorizontalLayoutManager(recyclerView.context)
        }
        recyclerItemsRepo.init()
        gestureDetector = GestureDetector(recyclerView.context,RecyclerViewGestureListener())
        setTouchListenerOnRecyclerView()
    }

    private fun setTouchListenerOnRecyclerView() {
        recyclerView.setOnTouchListener(object : View.OnTouchListener{
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                // Every event reaches the gesture detector. Returning false below leaves the
                // RecyclerView's own scrolling in place.
                gestureDetector.onTouchEvent(event)
                event?.apply {
                    // On release, a refresh row pulled to its maximum finishes expanding, blocks
                    // data edits and calls onSwipeRefresh. A shorter pull collapses through
                    // hideTopLoad.
                    if(actionMasked == MotionEvent.ACTION_UP){
                        currentScrollDirectionHorizontal = NO_POSITION
                        currentScrollDirectionVertical = NO_POSITION
                        toploadInstance?.also {
                            if(it.isExpandedToMax()){
                                it.onExpandComplete()
                                disableTopUntilNotice = true
                                onSwipeRefresh()
                            }else{
                                hideTopLoad()
                            }
                        }
                    }
                }
                return false
            }
        })
    }

    private inner class RecyclerViewGestureListener : GestureDetector.OnGestureListener{
        override fun onShowPress(e: MotionEvent?) {
        }

        override fun onSingleTapUp(e: MotionEvent?): Boolean {
            return true
        }

        override fun onDown(e: MotionEvent?): Boolean {
            return true
        }

        override fun onFling(e1: MotionEvent?, e2: MotionEvent?, velocityX: Float, velocityY: Float): Boolean {
            return true
        }

        override fun onScroll(e1: MotionEvent?, e2: MotionEvent?, distanceX: Float, distanceY: Float): Boolean {
            // Only per-event distances within -10..10 update the direction; a larger jump keeps
            // the previous one. For example, distanceY 4 gives SCROLL_DOWN, -3 gives SCROLL_UP,
            // and 25 changes nothing.
            if(!(distanceY < -10) && !(distanceY > 10)){
                if(distanceY > 0){
                    currentScrollDirectionVertical = SCROLL_DOWN
                }
                else if(distanceY < 0){
                    currentScrollDirectionVertical = SCROLL_UP
                }
                else{
                    currentScrollDirectionVertical = NO_POSITION
                }
            }
            // The same band applies horizontally: positive distanceX gives SCROLL_RIGHT (-2) and
            // negative gives SCROLL_LEFT (2).
            if(!(distanceX < -10) && !(distanceX > 10)){
                if(distanceX > 0){
                    currentScrollDirectionHorizontal = SCROLL_RIGHT
                }
                else if(distanceX < 0){
                    currentScrollDirectionHorizontal = SCROLL_LEFT
                }
                else{
                    currentScrollDirectionHorizontal = NO_POSITION
                }
            }
            if(orientation == VERTICAL) {
                // No refresh row or bottom load is shown while a refresh is pending or
                // placeholders are shown.
                if (disableTopUntilNotice || isSkeletalLoading()) return false
                // A drag with SCROLL_UP while the list cannot move further toward its top inserts
                // the refresh row.
                if(currentScrollDirectionVertical == SCROLL_UP && !recyclerView.canScrollVertically(SCROLL_DOWN)) {
                    showTopLoad()
                }
                toploadInstance?.also {
                    // Forwards the drag distance so the row grows or shrinks, except while it is
                    // animating.
                    if (!it.animating) it.onScroll(distanceY)
                }
                if(itemCount > pageLimit) {
                    if (getLastVisiblePosition(recyclerView) >= itemCount - loadThreshold) {
                        showBottomLoad()
                    }
                }
            }else if(orientation == HORIZONTAL){
                // Unlike the vertical branch, reaching the left edge calls onSwipeRefresh straight
                // away, with no release step. It is called even when showTopLoad returned early.
                if(currentScrollDirectionHorizontal == SCROLL_LEFT && !recyclerView.canScrollHorizontally(SCROLL_DOWN)) {
                    showTopLoad()
                    onSwipeRefresh()
                }
                if(itemCount > pageLimit) {
                    if (getLastVisiblePosition(recyclerView) >= itemCount - loadThreshold) {
                        // Horizontally, bottom load also requires the current direction to be
                        // SCROLL_RIGHT.
                        if(currentScrollDirectionHorizontal == SCROLL_RIGHT) {
                            showBottomLoad()
                        }
                    }
                }
            }
            return true
        }

        override fun onLongPress(e: MotionEvent?) {
        }
    }

    /**
     * The first two checks resync state. If no holder is bound but a refresh model still sits at
     * index 0, it is dropped and the flag is reset, so a stale row cannot block a new pull.
     */
    private fun showTopLoad(){
        if(toploadInstance == null && (data.size > 0 && data[0] is NUIRecyclerItemSwipeRefreshModel)) {
            data.removeAt(0)
            notifyItemRemoved(0)
            pagenationLoadingTop = false
        }
        if(toploadInstance==null){
            pagenationLoadingTop = false
        }
        if(!enableSwipeRefresh) return
        if(getTopLoadModel()==null) return
        // The flags make the top and bottom loaders mutually exclusive and stop repeat scroll
        // events from inserting twice.
        if(pagenationLoadingTop) return //already shown
        if(pagenationLoadingBottom) return //pagenation underway

        pagenationLoadingTop = true
        val model = getTopLoadModel()!!
        // Goes through handleDataChange, so the insert is queued if a refresh is still pending.
        insertDataAtFirst(model)
        topLoadModelPosition = 0
        notifyItemRangeChanged(topLoadModelPosition,1)
    }

    /**
     * For a staggered grid, only the first span's last completely visible position is used. Any
     * other layout manager is cast to LinearLayoutManager. A result of RecyclerView.NO_POSITION
     * (-1) never passes the threshold check, because itemCount exceeds pageLimit there.
     */
    fun getLastVisiblePosition(recyclerView: RecyclerView) : Int{
        if(recyclerView.layoutManager is StaggeredGridLayoutManager){
            val staggeredGridLayoutManager = (recyclerView.layoutManager as StaggeredGridLayoutManager)
            val lastVisiblePositions = IntArray(staggeredGridLayoutManager.spanCount)
            return staggeredGridLayoutManager.findLastCompletelyVisibleItemPositions(lastVisiblePositions)[0]
        }else{
            val linearLayoutManager = (recyclerView.layoutManager as LinearLayoutManager)
            return linearLayoutManager.findLastCompletelyVisibleItemPosition()
        }
    }

    /**
     * Overriding either model getter to return null stops that loader row from ever being
     * inserted.
     */
    open fun getTopLoadModel() : NUIRecyclerItemSwipeRefreshModel? = NUIRecyclerItemSwipeRefreshModel()
    open fun getBottomLoadModel() : Any? = NUIRecyclerItemBottomLoadModel()

    private var topLoadModelPosition = NO_POSITION
    private var bottomLoadModelPosition = NO_POSITION

    fun isSwipeRefreshEnabled() = enableSwipeRefresh
    fun isBottomLoadEnabled() = enableBottomLoad

    /**
     * Turning refresh off while its row is shown also collapses the row.
     */
    fun enableSwipeRefresh(can:Boolean){
        enableSwipeRefresh = can
        if(!can && pagenationLoadingTop) hideTopLoad()
    }

    fun enableBottomLoad(can:Boolean){
        enableBottomLoad = can
        if(!can && pagenationLoadingBottom) hideBottomLoad()
    }

    fun isSkeletalLoading() = skeletalLoading

    /**
     * Runs queued edits in the order they were made, then refreshes the divider once for the whole
     * batch.
     */
    internal fun executeDataChangeActionQueue(){
        while (dataChangeActionQueue.size > 0){
            dataChangeActionQueue.poll().invoke()
        }
        refreshDividerDecoration()
    }

    open fun onSwipeRefresh(){

    }

    /**
     * A pull released early sets the block before collapsing, so edits queue during the animation.
     * They are replayed after the row is removed, and the block is left set. A call made while the
     * block is already set ends a refresh. It clears the block one second after the row is
     * removed, or at once if no refresh holder is bound.
     */
    fun hideTopLoad(){
        if(!disableTopUntilNotice) {
            toploadInstance?.also { holder ->
                disableTopUntilNotice = true
                holder.collapse {
                    if(data.size > 0 && data[0] is NUIRecyclerItemSwipeRefreshModel) {
                        data.removeAt(0)
                        notifyItemRemoved(0)
                        // The row that moved up to index 0 gets REFRESH_MARGIN so its holder
                        // recomputes its margins without a full rebind.
                        notifyItemChanged(0,Payload.REFRESH_MARGIN)
                        topLoadModelPosition = NO_POSITION
                        pagenationLoadingTop = false
                        executeDataChangeActionQueue()
                        disableTopUntilNotice = true
                    }else{
                        executeDataChangeActionQueue()
                        disableTopUntilNotice = true
                    }
                }
            }
        }else{
            toploadInstance?.also { holder ->
                holder.collapse {
                    if(data.size > 0 && data[0] is NUIRecyclerItemSwipeRefreshModel) {
                        data.removeAt(0)
                        notifyItemRemoved(0)
                        notifyItemChanged(0,Payload.REFRESH_MARGIN)
                        pagenationLoadingTop = false
                        topLoadModelPosition = NO_POSITION
                        executeDataChangeActionQueue()
                        NUIThreadUtil.sleepAndRun(1000){
                            disableTopUntilNotice = false
                        }
                    }else{
                        executeDataChangeActionQueue()
                        disableTopUntilNotice = false
                    }
                }
            } ?: run {
                disableTopUntilNotice = false
            }
        }
    }

    /**
     * Removes the row at once rather than through handleDataChange. For example, with the loader
     * at 20 of 21 rows, it removes it and refreshes the margin of the new last row, 19. The flag
     * clears after one second, so bottom load cannot retrigger in that window.
     */
    fun hideBottomLoad(){
        if(!pagenationLoadingBottom) return
        if(bottomLoadModelPosition == NO_POSITION) return
        data.removeAt(bottomLoadModelPosition)
        notifyItemRemoved(bottomLoadModelPosition)
        if(itemCount > 0) {
            notifyItemChanged(itemCount - 1, Payload.REFRESH_MARGIN)
        }
        bottomLoadModelPosition = NO_POSITION
        NUIThreadUtil.sleepAndRun(1000){
            pagenationLoadingBottom = false
        }
    }

    open fun onPagenationLoad(cursor:C?){

    }


    /**
     * The flag is set before inserting, so scroll events arriving meanwhile return early. The
     * position, the notification and onPagenationLoad run in onFinish, so they wait with the
     * insert when it is queued.
     */
    private fun showBottomLoad(){
        if(!enableBottomLoad) return
        if(getBottomLoadModel() == null) return
        if(pagenationLoadingBottom) return
        if(pagenationLoadingTop) return
        pagenationLoadingBottom = true
        val model = getBottomLoadModel()!!
        insertDataAtLast(model){
            bottomLoadModelPosition = data.lastIndex
            notifyItemInserted(bottomLoadModelPosition)
            onPagenationLoad(cursor)
        }
    }

    /**
     * With append, a null or empty list is ignored. Otherwise a null list is ignored and an empty
     * list empties the rows.
     */
    fun setData(data : List<Any>?, append :Boolean, cursor:C?=null){
        this.cursor = cursor
        if(append) appendRealData(data)
        else insertRealData(data)
    }

    fun clearData(){
        handleDataChange {
            //keep only items whose classes have recycling disabled
            val tempList = ArrayList<Any>()
            data.forEach {
                if(recyclerItemsRepo.getDisabledRecyclingDataClasses().contains(it.javaClass.name)) tempList.add(it)
            }
            data.clear()
            data.addAll(tempList)
            notifyDataSetChanged()
        }
    }

    fun updateDataWithId(newData: Any,uniqueId: String,dataClass : Class<*>) {
        NUIThreadUtil.uiThread {
            // The scan runs on the UI thread with the writes, so a row added or removed meanwhile
            // cannot move the found index. Every matching row is replaced, not just the first.
            for (i in 0..data.size-1) {
                if (recyclerItemsRepo.getUniqueIdFromDataClass(getItem(i), dataClass.name) == uniqueId) {
                    data[i] = newData
                    notifyItemChanged(i)
                }
            }
        }
    }

    /**
     * Same as the Class overload, keyed by class name. It also bypasses handleDataChange, so it
     * applies even while a refresh is pending.
     */
    fun updateDataWithId(newData: Any,uniqueId: String,dataClass : String) {
        NUIThreadUtil.uiThread {
            for (i in 0..data.size-1) {
                if (recyclerItemsRepo.getUniqueIdFromDataClass(getItem(i), dataClass) == uniqueId) {
                    data[i] = newData
                    notifyItemChanged(i)
                }
            }
        }
    }

    fun removeDataWithId(uniqueId: String,dataClass : Class<*>) {
        // Only the first matching row is removed; the break keeps the loop from reading past the
        // shortened list. A failing id lookup is printed and the scan moves on to the next row.
        runOnDataSettles {
            for (i in 0..data.size-1){
                try {
                    if (recyclerItemsRepo.getUniqueIdFromDataClass(getItem(i), dataClass.name) == uniqueId) {
                        NUIExceptionUtil.catch{
                            data.removeAt(i)
                            notifyItemRemoved(i)
                        }
                        break
                    }
                }catch (e:Exception){
                    e.printStackTrace()
                }
            }
        }
    }

    fun removeDataWithId(uniqueId: String,dataClass : String) {
        runOnDataSettles {
            for (i in 0..data.size-1){
                try {
                    if (recyclerItemsRepo.getUniqueIdFromDataClass(getItem(i), dataClass) == uniqueId) {
                        NUIExceptionUtil.catch {
                            data.removeAt(i)
                            notifyItemRemoved(i)
                        }
                        break
                    }
                }catch (e:Exception){
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * An out-of-range position throws inside the task; the exception is printed and nothing
     * changes.
     */
    fun removeAtPosition(position : Int){
        runOnDataSettles {
            try {
                data.removeAt(position)
                notifyItemRemoved(position)
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
    }

    /**
     * Runs the task now, or after the refresh row collapses if edits are blocked. Exceptions are
     * printed rather than thrown to the caller.
     */
    fun runOnDataSettles(runTask:()->Unit){
        handleDataChange{
            try {
                runTask()
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
    }

    fun insertDataAtLast(newData : Any,onFinish: () -> Unit = {}){
        handleDataChange{
            // The position is read when the action runs, so a queued insert lands at the end of
            // the list as it is then.
            val insertPosition = data.size
            data.add(newData)
            notifyItemInserted(insertPosition)
            onFinish()
        }
    }

    /**
     * The position must lie within 0..data.size when the action runs, not when it is called.
     */
    fun insertDataAtPosition(newData : Any,position : Int){
        handleDataChange{
            data.add(position,newData)
            notifyItemInserted(position)
        }
    }

    fun insertDataAtFirst(newData : Any){
        handleDataChange{
            data.add(0,newData)
            notifyItemInserted(0)
        }
    }

    private fun insertRealData(data : List<Any>?){
        data?.also {
            handleDataChange{
                this@NUIUniversalRecyclerViewAdapter.data.clear()
                this@NUIUniversalRecyclerViewAdapter.data.addAll(it)
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Removing and re-adding the first decoration makes RecyclerView recompute decoration offsets
     * after rows change. With several decorations, this one moves to the end of the list.
     */
    private fun refreshDividerDecoration() {
        if(recyclerView.itemDecorationCount > 0) {
            val decoration = recyclerView.getItemDecorationAt(0)
            recyclerView.removeItemDecorationAt(0)
            recyclerView.addItemDecoration(decoration)
        }
    }

    private fun appendRealData(newData : List<Any>?){
        newData?.also {
            if(it.isEmpty()) return
            handleDataChange{
                // Only the new range is notified. For example, 10 rows plus 5 new ones notify
                // range (10, 5).
                val startPosition = data.size
                val insertedItemCount = it.size
                data.addAll(it)
                notifyItemRangeInserted(startPosition,insertedItemCount)
            }
        }
    }

    enum class Payload {
        REFRESH_MARGIN
    }

    /**
     * Divider decoration is refreshed even when the action is only queued.
     */
    private fun handleDataChange(action : () -> Unit){
        if(disableTopUntilNotice) {
            dataChangeActionQueue.offer(action)
            refreshDividerDecoration()
        }
        else {
            action()
            refreshDividerDecoration()
        }
    }

    final override fun getItemViewType(position: Int): Int {
        return recyclerItemsRepo.getViewTypeFromDataClass(getItem(position).javaClass.name)
    }

    /**
     * A null unique id maps to 0.
     */
    override fun getItemId(position: Int): Long {
        return recyclerItemsRepo.getUniqueIdFromDataClass(data[position],data[position].javaClass.name)?.toLong() ?: 0
    }

    internal fun getItem(position: Int) : Any {
        return data[position]
    }

    /**
     * It refuses while already skeletal or while either loader row is shown. It saves the swipe
     * refresh setting and turns refresh off. It clears rows except classes with recycling
     * disabled, then inserts the same skeletalData object skeletalCount times. The current rows
     * are copied to backupData first.
     */
    fun startSkeletalLoading(skeletalCount : Int,skeletalData : Any){
        if(skeletalLoading) return
        if(pagenationLoadingBottom || pagenationLoadingTop) return
        tempEnableSwipeRefresh = enableSwipeRefresh
        enableSwipeRefresh(false)
        backupData.clear()
        backupData.addAll(data)
        clearData()
        for(i in 0..skeletalCount-1){
            insertDataAtLast(skeletalData)
        }
        skeletalLoadCount = skeletalCount
        skeletalLoading = true
    }

    /**
     * The copy made at start is cleared, not restored, so real rows come back through a later
     * setData. The removal notice covers the placeholder count read before clearing.
     */
    fun stopSkeletalLoading(){
        if(!skeletalLoading) return
        enableSwipeRefresh(tempEnableSwipeRefresh)
        val totalSize = data.size
        clearData()
        backupData.clear()
        notifyItemRangeRemoved(0,totalSize)
        skeletalLoading = false
    }

    final override fun onCreateViewHolder(group: ViewGroup, viewtype: Int): NUIRecyclerViewHolder {
        // A null holder from the repository throws here.
        return recyclerItemsRepo.getViewHolderFromViewType(group,viewtype,layoutCache)!!
    }

    /**
     * Empty payloads mean a full bind. Each Payload entry is handled here. If any other object is
     * present, the holder receives one copy of the whole list, Payload entries included.
     */
    final override fun onBindViewHolder(holder: NUIRecyclerViewHolder, position: Int,payloads: MutableList<Any>) {
        if(payloads.isEmpty()) onBindViewHolder(holder,position)
        else{
            var otherPayloads = false
            payloads.forEach {
                if(it is Payload){
                    val payload = it as Payload
                    when(payload){
                        Payload.REFRESH_MARGIN -> {
                            holder.refreshLayoutMargins(position,this)
                        }
                    }
                }else{
                    otherPayloads = true
                }
            }
            if(otherPayloads) holder.onChanged(ArrayList(payloads),position,this)
        }
    }

    /**
     * In skeletal mode the holder draws a placeholder and bindHolder is skipped. Otherwise any
     * placeholder is stopped before real data binds. The refresh holder is captured either way.
     */
    final override fun onBindViewHolder(holder: NUIRecyclerViewHolder, position: Int) {
        if(skeletalLoading){
            holder.startSkeletalLoading(position,this)
        }
        if(!skeletalLoading){
            holder.stopSkeletalLoading()
        }
        if(holder is NUIRecyclerItemSwipeRefreshViewHolder){
            toploadInstance = holder
        }
        if(!skeletalLoading){
            holder.bindHolder(getItem(position),position,this)
        }
    }

    final override fun onViewRecycled(holder: NUIRecyclerViewHolder) {
        holder.onPreViewRecycled()
        super.onViewRecycled(holder)
        holder.skeletalView?.also {
            if(it.isLoading){
                holder.stopSkeletalLoading()
            }
        }
        // When the refresh row's holder is recycled, for example by scrolling it away, the row is
        // collapsed and removed before the reference is dropped.
        if(holder is NUIRecyclerItemSwipeRefreshViewHolder){
            hideTopLoad()
            toploadInstance = null
        }
        holder.onViewRecycled()
    }

    /**
     * Only holders created after this call receive the cache.
     */
    fun prepareLayoutCache(list : List<NUILayoutCache.CacheView>){
        this@NUIUniversalRecyclerViewAdapter.layoutCache = NUILayoutCache(recyclerView.context,list)
    }

    final override fun getItemCount(): Int {
        return data.size
    }

    open fun onItemClickListener(data : Any,position : Int,clickType: String){

    }

    /**
     * The adapter itself never reads this Bundle.
     */
    override var carrier: Bundle = Bundle()

}
