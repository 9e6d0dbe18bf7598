/*
 * Shows a list of media in a ViewPager with a "position/total" label, and can animate the pager's
 * height to fit the current item. The collection given to setMediaCollection is loaded when the
 * view attaches to a window, or right away if it is already attached. setupAdapter creates the
 * adapter once, refills it with each item's convert() result, and restores the stored page. Page
 * changes from the adapter update the label and, when height animation is on, resize the pager
 * from its measured width. The inner repo registers two item types that map NUIMedia and
 * NUIMediaFile data to a layout holding a video player.
 */
package com.ralvotro.nuivideoplayer.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.ralvotro.nuicore.data.media.NUIMedia
import com.ralvotro.nuicore.data.media.NUIMediaFile
import com.ralvotro.nuicore.ui.BaseView
import com.ralvotro.nuicore.ui.viewpager.viewpageritem.NUIViewpagerItemRepo
import com.ralvotro.nuicore.util.NUIAnimationUtil
import com.ralvotro.nuicore.util.catch_
import com.ralvotro.nuicore.util.visibility_true_visible_false_invisible
import com.ralvotro.nuivideoplayer.R
import com.ralvotro.nuivideoplayer.data.NUIMediaCollection
import com.ralvotro.nuivideoplayer.ui.adapter.NUIVideoViewpagerUniversalAdapter
import com.ralvotro.nuivideoplayer.ui.item.NUIVideoViewpagerItem

/**
 * The lateinit views below are assigned in onCreate, so setShowLabel throws
 * UninitializedPropertyAccessException if it is called before then.
 */
class NUIVideoPagerView(context: Context, attributeSet: AttributeSet?) : BaseView(context, attributeSet) {
    override fun getLayoutId(): Int = R.layout.nui_video_pagerview
    lateinit var lytContainer: FrameLayout
    lateinit var tvPager: TextView
    lateinit var viewPager: ViewPager
    /**
     * Created on the first setupAdapter call and then reused, so later collections replace its
     * data and not the adapter itself.
     */
    private var adapter: NUIVideoViewpagerUniversalAdapter?=null
    private var mediaCollection: NUIMediaCollection?=null
    /**
     * When false, the code below never sets the label to VISIBLE, and setShowLabel makes it
     * invisible.
     */
    private var showLabel = true
    private var animtateHeight = false
    private var autoPlay = false
    /**
     * Stored by setCurrentPage and applied to the pager after each load; hardsetHeight also uses
     * it to pick the item whose height it animates to.
     */
    private var currentPage = 0
    fun setShowLabel(showLabel: Boolean) {
        this.showLabel = showLabel
        tvPager.visibility = visibility_true_visible_false_invisible(showLabel)
    }
    override fun onCreate(settings: AttributeSet?) {
        lytContainer = baseView.findViewById(R.id.nuiLytVideoPager)
        tvPager = baseView.findViewById(R.id.nuiTvPager)
        viewPager = baseView.findViewById(R.id.nuiVideoPager)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Loading waits for attach, so setMediaCollection calls made before attach only store the
        // collection.
        loadCollection()
        hardsetHeight()
    }
    private var layoutHeight:Int?=null
    private var layoutWidth:Int?=null
    /**
     * Height comes from width, so it is skipped before the first measure, when the target height
     * would be zero.
     */
    private fun hardsetHeight(){
        if (!animtateHeight){
            return
        }
        if (measuredWidth <=0){
            return
        }
        catch_ {
            adapter?.getData(currentPage)?.let {
                if (it is NUIMedia) {
                    val targetHeight = it.getTargetHeight()
                    NUIAnimationUtil.animateShowVerticalWithFade(
                        viewPager,
                        targetHeight,
                        200,
                        false
                    )
                }
            }
        }
    }
    private fun setupAdapter(){
        if (adapter==null){
            // autoPlay is read when the adapter is built; later changes reach it through
            // setAutoplay.
            adapter  = object  : NUIVideoViewpagerUniversalAdapter(viewPager,VideoPagerItemRepo().apply { init() },autoPlay){
                override fun onPageChange(position: Int, totalCount: Int) {
                    // The label is one-based: position 0 of 5 items shows "1/5".
                    tvPager.text = String.format("%d/%d", position + 1, totalCount)
                    if (showLabel) {
                        tvPager.visibility = View.VISIBLE
                    }
                    animateHeight(position)
                }
            }
        }
        // Rebuilt on every load; with no collection the list is empty, so the label is cleared
        // below.
        val dlist = ArrayList<Any>()
        mediaCollection?.mediaList?.forEach {
            dlist.add(it.convert())
        }
        adapter?.apply {
            setData(dlist)
            viewPager.adapter = this
            // The label shows the first page here, before currentPage is applied at the end.
            if (count >0){
                if (showLabel) {
                    tvPager.visibility = View.VISIBLE
                }
                tvPager.text = String.format("%d/%d", 1, count)
            }else{
                tvPager.text = ""
            }

        }
        hardsetHeight()
        // Restores the page stored by setCurrentPage after new data is set.
        viewPager.currentItem = currentPage
    }
    private fun loadCollection(){
        setupAdapter()
    }
    /**
     * Uses the same guards as hardsetHeight, but for the page that onPageChange reports and
     * without the catch_ wrapper.
     */
    private fun animateHeight(position: Int) {
        if (!animtateHeight){
            return
        }
        if (measuredWidth <=0){
            return
        }
        adapter?.getData(position)?.let {
            if (it is NUIMedia) {
                var targetHeight = it.getTargetHeight()
                NUIAnimationUtil.animateShowVerticalWithFade(viewPager, targetHeight, 200, false)
            }
        }
    }
    // Height needed to show the media at the view's full width
    private fun NUIMedia.getTargetHeight():Int{
        // With a width of 1080 and a ratio of 0.5625 this gives 607, because toInt truncates
        // 607.5; a square item gets 1080.
        val measuredWidth = measuredWidth
        return if (!isSquare){
            (measuredWidth * this.getProcessedHeightToWidthRatio()).toInt()
        }else{
            measuredWidth
        }
    }
    fun setMediaCollection(mediaCollection: NUIMediaCollection) {
        this.mediaCollection = mediaCollection
        if (isAttachedToWindow) {
            loadCollection()
        }
    }
    fun setMediaCollection(vararg media: NUIMedia) {
        this.mediaCollection = NUIMediaCollection().apply {
            mediaList.addAll(media)
        }
        if (isAttachedToWindow) {
            loadCollection()
        }
    }
    fun setAnimtateHeight(animtate: Boolean) {
        this.animtateHeight = animtate
    }
    fun setAutoplay(autoplay: Boolean) {
        this.autoPlay = autoplay
        adapter?.autoPlay = autoplay
    }
    override fun onMeasure(widthMeasureSpec:kotlin.Int, heightMeasureSpec:kotlin.Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        layoutHeight = measuredHeight
        layoutWidth = measuredWidth
    }
    /**
     * With no adapter yet, or a page at or beyond the count, the page is only stored and
     * setupAdapter applies it on the next load.
     */
    fun setCurrentPage(page:Int) {
        this.currentPage = page
        adapter?.apply {
            if (count > page){
                viewPager.currentItem = page
            }
        }

    }

    /**
     * Registers the two item types, so data of either class finds its page layout.
     */
    inner class VideoPagerItemRepo()  : NUIViewpagerItemRepo(){

        override fun initializeAllViewpagerItems() {
            registerViewpagerItem(NUIMediaPagerItem())
            registerViewpagerItem(NUIVideoMediaPagerItem())
        }
    }
    /**
     * Matches data by the NUIMedia class name; it is an inner class, so it keeps a reference to
     * the enclosing view.
     */
    inner  class NUIMediaPagerItem : NUIVideoViewpagerItem(NUIMedia::class.java.name,R.layout.nui_video_pageritem_view) {
        override fun inflateView(parent: ViewGroup, context: Context): View {
            val view = super.inflateView(parent, context)
            // Pages fill the pager's width and wrap their content's height.
            setViewpagerViewParams(view, ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)
            return view
        }

        override fun getVideoPlayer(view: View): NUIVideoPlayerViewLite {
            return view.findViewById(R.id.nuiVideoView)
        }

        override fun getMediaFile(data:Any): NUIMedia? {
            if (data is NUIMedia){
                return data
            }
            return null
       }

        /**
         * The media path serves as the page's unique id, and other data types give null.
         */
        override fun getUniqueId(data: Any): String? {
            if (data is NUIMedia){
                return data.path
            }
            return null
        }
    }

    /**
     * Matches data by the NUIMediaFile class name and is open for subclassing; unlike
     * NUIMediaPagerItem, it holds no reference to the enclosing view.
     */
    open class NUIVideoMediaPagerItem : NUIVideoViewpagerItem(NUIMediaFile::class.java.name,R.layout.nui_video_pageritem_view) {
        override fun inflateView(parent: ViewGroup, context: Context): View {
            val view = super.inflateView(parent, context)
            setViewpagerViewParams(view, ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)
            return view
        }

        override fun getVideoPlayer(view: View): NUIVideoPlayerViewLite {
            return view.findViewById(R.id.nuiVideoView)
        }

        override fun getMediaFile(data:Any): NUIMedia? {
            if (data is NUIMediaFile){
                return data
            }
            return null
       }

        override fun getUniqueId(data: Any): String? {
            if (data is NUIMediaFile){
                // Uses the path as the unique id, the same as for NUIMedia pages.
                return data.path
            }
            return null
        }
    }

}
