/*
 * Shows a full-screen dialog that loads images, videos or both from external storage on a
 * background thread and lists them in a three-column grid. The user can tick up to selectCount
 * items. Checkbox taps toggle entries in the adapter's checkedDataHash, keyed by path. The tick
 * order is kept in addedFilePaths and shared with the adapter under "sequence". On confirm, a list
 * numbered by that order is built and sorted off the main thread, passed to confirmListener, and
 * the dialog closes. With selectCount of 1, the first tick confirms and closes at once.
 */
package com.ralvotro.nuicore.ui.media

import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager

import com.ralvotro.nuicore.R
import com.ralvotro.nuicore.data.media.NUIFileWithSize
import com.ralvotro.nuicore.data.media.NUIMediaFile
import com.ralvotro.nuicore.fragment.dialogfragment.NUIBaseDialogFragment
import com.ralvotro.nuicore.fragment.dialogfragment.NUILoadingDialogFragment
import com.ralvotro.nuicore.ui.recyclerview.NUIGridLayoutManager
import com.ralvotro.nuicore.ui.recyclerview.NUIUniversalRecyclerViewAdapter
import com.ralvotro.nuicore.util.NUIExceptionUtil
import com.ralvotro.nuicore.util.NUIMediaUtil

import java.util.Comparator

import kotlinx.android.synthetic.main.nui_dialog_filelist_selection.view.*

import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

open class NUIDialogFileSelection : NUIBaseDialogFragment() {

    lateinit var adapter: NUIUniversalRecyclerViewAdapter<Any>
    /**
     * Files to show as already checked when the grid is first built; it is read once in
     * initialize.
     */
    protected var previousSelectionList : List<NUIMediaFile>? = null

    public enum class SelectMode {
        PHOTO,
        VIDEO,
        BOTH
    }

    /**
     * Subclass hook for a long press on a grid item, given the item converted to a media file; it
     * does nothing by default.
     */
    open fun onMediaLongClick(media : NUIMediaFile){

    }

    /**
     * Each callback defaults to a no-op, so callers only set the ones they need.
     */
    var fileSelectListener : (NUIMediaFile) -> Unit = {

    }

    var fileDeselectListener : (NUIMediaFile) -> Unit = {

    }

    var confirmListener : (List<NUIMediaFile>) -> Unit = {

    }

    /**
     * The JVM name keeps this chaining setter from clashing with the generated property setter,
     * which has the same name and parameter type; it returns this so calls can be chained.
     */
    @JvmName("setConfirmListenerAndReturn")
    fun setConfirmListener(listener: (List<NUIMediaFile>) -> Unit): NUIDialogFileSelection {
        confirmListener = listener
        return this
    }

    /**
     * Upper limit on checked items; a value of 1 hides the add button and makes the first tick
     * confirm immediately.
     */
    protected var selectCount : Int = 1
    protected var title : String = ""

    var selectMode : SelectMode = SelectMode.BOTH


    override fun getLayoutId(): Int {
        return R.layout.nui_dialog_filelist_selection
    }

    companion object{
        /**
         * show() runs before selectCount's sibling previousSelectionList is assigned, so the
         * fields set here are plain properties that initialize reads when the view is built.
         */
        fun show(fragmentManager: FragmentManager, selectCount : Int, selectMode : SelectMode, previousSelectedList : List<NUIMediaFile>? = null) : NUIDialogFileSelection {
            var dialog = NUIDialogFileSelection()
            dialog.selectCount = selectCount
            dialog.selectMode = selectMode
            dialog.show(fragmentManager, "NUIDialogFileSelection")
            dialog.previousSelectionList = previousSelectedList

            return dialog
        }
    }

    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getDialogGravity(): Int {
        return Gravity.TOP
    }

    override fun isDialogTransparent(): Boolean {
        return true
    }

    override fun getDimAmount(): Float {
        return 0.7f
    }

    override fun isCancellable(): Boolean {
        return true
    }

    override fun getEnterExitAnimation(): Int {
        return NUIBaseDialogFragment.ANIM_FADE_IN_OUT_FAST
    }

    /**
     * Paths in the order they were ticked; a path's index plus one becomes its sequence on
     * confirm. Ticking A, then B, then unticking A leaves [B], so B gets sequence 1.
     */
    internal var addedFilePaths = arrayListOf<String>()
    /**
     * Adapter position of each ticked path, so that the remaining rows can be redrawn after any
     * removal.
     */
    private var addedFilePositionHash = HashMap<String,Int>()

    override fun initialize(view: View) {
        adapter = object : NUIUniversalRecyclerViewAdapter<Any>(requireView().recyclerView, 1, NUIMediaRecyclerItemRepository()){
            override fun onItemClickListener(data: Any, position: Int, clickType: String) {
                if(data is NUIFileWithSize){
                    // Only the "long" and "checkbox" click types are handled; other click types,
                    // and data that is not a file with size, are ignored.
                    if(clickType.equals("long")){
                        onMediaLongClick(data.toImageFile())
                    }
                    else if(clickType.equals("checkbox")){
                        val hashMap = checkedDataHash
                        if(hashMap.containsKey(data.path)){
                            hashMap.remove(data.path)
                            onFileDeselected(data,position)
                            notifyItemChanged(position)
                        }
                        else{
                            // Example: with selectCount 3 and three paths already checked, a
                            // fourth tick only shows the toast and changes nothing.
                            if(hashMap.size >= selectCount)
                                toast("You can not select anymore items")
                            else{
                                hashMap.put(data.path,data)
                                onFileSelected(data,position)
                                notifyItemChanged(position)
                            }
                        }
                    }
                }
            }
        }

        requireView().recyclerView.layoutManager = NUIGridLayoutManager.getLayoutManager(requireContext(), 3)
        requireView().recyclerView.adapter = adapter

        requireView().tbClose.setOnClickListener { dismiss() }
        requireView().tbAdd.setOnClickListener { confirmAllSelectedImageFiles() }
        setupTitle()

        // In single-pick mode no confirm button is needed, because onFileSelected confirms on the
        // first tick.
        if(selectCount == 1){
            requireView().tbAdd.visibility = View.GONE
        }

        // Loading finishes asynchronously, but the prefill below only fills the checked map, so it
        // does not wait for the list.
        getImageListFromStorage()

        prefillSelectedImages(previousSelectionList)

        updateBottomIndicator(adapter.checkedDataHash.size,selectCount)
    }

    /**
     * Redraws every still-ticked row so that its displayed order can follow the shrunken sequence
     * list.
     */
    private fun updateSelectedItems(){
        for(i in addedFilePositionHash.values){
            adapter.notifyItemChanged(i)
        }
    }

    private fun setupTitle(){
        if(selectMode == SelectMode.PHOTO){
            if(selectCount == 1) requireView().toolbar.setTitleText("Select Image")
            else requireView().toolbar.setTitleText("Select Images")
        }
        else if(selectMode == SelectMode.VIDEO){
            if(selectCount == 1) requireView().toolbar.setTitleText("Select Video")
            else requireView().toolbar.setTitleText("Select Videos")
        }
        else{
            if(selectCount == 1) requireView().toolbar.setTitleText("Select Image/Video")
            else requireView().toolbar.setTitleText("Select Images/Videos")
        }
    }

    private fun prefillSelectedImages(selectedFiles : List<NUIMediaFile>?){
        if(selectedFiles.isNullOrEmpty()) return

        for (file in selectedFiles) {
            val fileSized = file.toFileWithSize()
            // Prefilled files enter the checked map only, not addedFilePaths, so on confirm
            // indexOf gives -1 and their sequence becomes 0, which sorts them first.
            adapter.checkedDataHash.put(fileSized.path,fileSized)
        }
        adapter.notifyDataSetChanged()
    }

    private fun onFileSelected(file : NUIFileWithSize, position: Int){
        val imageFile = file.toImageFile()
        fileSelectListener.invoke(imageFile)
        addedFilePaths.add(file.path)
        addedFilePositionHash.put(file.path,position)
        // The same list instance is put back under "sequence" so that the adapter can read the
        // current tick order.
        adapter.otherConfigHash.put("sequence",addedFilePaths)
        updateBottomIndicator(adapter.checkedDataHash.size,selectCount)

        // Single-pick mode hands over just this file and closes, without the loading dialog or any
        // sorting.
        if(selectCount == 1){
            confirmListener.invoke(arrayListOf(imageFile))
            dismiss()
        }
    }

    private fun onFileDeselected(file : NUIFileWithSize, position : Int){
        val imageFile = file.toImageFile()
        addedFilePaths.remove(file.path)
        addedFilePositionHash.remove(file.path)
        adapter.otherConfigHash.put("sequence",addedFilePaths)
        fileDeselectListener.invoke(imageFile)
        // The deselected row is redrawn by the caller; this call refreshes the others, whose order
        // numbers may have shifted.
        updateSelectedItems()
        updateBottomIndicator(adapter.checkedDataHash.size,selectCount)
    }

    private fun confirmAllSelectedImageFiles(){
        // A loading dialog covers the building and sorting; it is dismissed on the UI thread
        // before the listener is called.
        val dialog = NUILoadingDialogFragment.show(childFragmentManager,"Just a while ...")
        doAsync {
            val sortedList = arrayListOf<NUIMediaFile>()
            adapter.checkedDataHash.values.forEach {
                if (it is NUIFileWithSize) {
                    val imageFile = it.toImageFile()
                    imageFile.sequence = addedFilePaths.indexOf(it.path) + 1
                    sortedList.add(imageFile)
                }
            }
            // The list is sorted ascending by sequence; a pair with any null sequence compares as
            // equal and keeps its relative order.
            sortedList.sortWith(object : Comparator<NUIMediaFile> {
                override fun compare(o1: NUIMediaFile?, o2: NUIMediaFile?): Int {
                    if (o1?.sequence != null && o2?.sequence != null) {
                        return o1.sequence!!.compareTo(o2.sequence!!)
                    }
                    return 0
                }

            })

            uiThread {
                // UI work is wrapped in catch_, since the dialog may already be gone when the
                // background task returns.
                NUIExceptionUtil.catch_ {
                    dialog.dismiss()
                    confirmListener.invoke(sortedList)
                    dismiss()
                }
            }
        }


    }

    private fun getImageListFromStorage() {
        startSkeletalLoading()
        doAsync {
            // The storage query is picked by selectMode; BOTH returns images and videos together.
            val list = if(selectMode == SelectMode.PHOTO){
                NUIMediaUtil.getExternalStorageImagesOnly(requireContext())
            }
            else if(selectMode == SelectMode.VIDEO){
                NUIMediaUtil.getExternalStorageVideosOnly(requireContext())
            }
            else{
                NUIMediaUtil.getExternalStorageImageAndVideos(requireContext())
            }

            uiThread {
                NUIExceptionUtil.catch_ {
                    stopSkeletalLoading()
                    adapter.setData(list,false)
                    // The empty-state layout is shown only when the query returned no files.
                    if(list.isEmpty()) requireView().lytEmpty.visibility = View.VISIBLE
                    else requireView().lytEmpty.visibility = View.GONE
                }
            }
        }
    }

    private fun updateBottomIndicator(selected : Int, max : Int){
        // Example: 2 checked with a limit of 5 reads "2 / 5 Selected".
        requireView().btnIndicator.text = String.format("%d / %d Selected", selected, max)
    }

    fun startSkeletalLoading(){
        // Seven placeholder items fill the grid while the storage query runs, and the empty view
        // stays hidden until the result arrives.
        adapter.startSkeletalLoading(7, NUIRecyclerItemMediaSkeletal.MediaSkeletal())
        requireView().lytEmpty.visibility = View.GONE
    }

    fun stopSkeletalLoading(){
        adapter.stopSkeletalLoading()
    }

}
