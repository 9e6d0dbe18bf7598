/*
 * A view that shows one media item: a cover image for pictures and, for anything else, a video
 * drawn on a TextureView through an NUIExoplayerManager. setMedia sizes the container and the
 * video and cover views from the media's ratios, first in the background and then applied through
 * uiThread, and only then calls loadImage. loadImage sets the cover, blur and background, replaces
 * the player manager and preloads. Buttons and bus events go through playOrPause, muteUnmute,
 * startPlaying and stopPlaying, and each of these asks the manager for its state before refreshing
 * the icons. Attach and detach decide whether to preload or release, based on whether
 * setRecyclerItemView supplied a list item and a RecyclerView.
 */
package com.ralvotro.nuivideoplayer.ui

import android.content.Context
import android.util.AttributeSet
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.ralvotro.nuicore.data.busevent.BusEventReceive
import com.ralvotro.nuicore.data.media.NUIMedia
import com.ralvotro.nuicore.interf.NUICarrierInterface
import com.ralvotro.nuicore.ui.BaseView
import com.ralvotro.nuicore.util.NUIAnimationUtil
import com.ralvotro.nuicore.util.NUIDisplayUtil
import com.ralvotro.nuicore.util.NUIRippleUtil
import com.ralvotro.nuicore.util.loadBlurImageWithGlide
import com.ralvotro.nuicore.util.loadImageWithGlide
import com.ralvotro.nuicore.util.log
import com.ralvotro.nuicore.util.match
import com.ralvotro.nuicore.util.uiThread
import com.ralvotro.nuicore.util.visibility_true_visible_false_gone
import com.ralvotro.nuicore.util.visibility_true_visible_false_invisible
import com.ralvotro.nuivideoplayer.NUIExoplayerManager
import com.ralvotro.nuivideoplayer.R
import com.ralvotro.nuivideoplayer.base.VideoPlayerInterface

import java.util.UUID

import org.jetbrains.anko.doAsync

/**
 * Implements VideoPlayerInterface, so the player manager can call back here for cover, loading,
 * error, progress and duration updates.
 */
class NUIVideoPlayerViewLite(context: Context, attributeSet: AttributeSet?) : BaseView(context, attributeSet),
    VideoPlayerInterface {
    /**
     * Forwards to the inherited implementation; onDurationChange formats its label through this
     * method.
     */
    override fun getDurationDisplayText(duration: Long): String = super.getDurationDisplayText(duration)

    /**
     * Set to a random UUID on each sizing pass, then replaced by the new manager's id in
     * loadImage. onBroadcastReceived compares it with the id carried by "playNewVideo" events.
     */
    override var playerID: String = ""
    override var mediaFile: NUIMedia? = null

    /**
     * Null until loadImage creates one for non-image media. Every use goes through ?., so playback
     * and volume calls do nothing before then.
     */
    override var playerManager: NUIExoplayerManager? = null

    override val textureView: TextureView
        get() = videoTextureView

    override fun getLayoutId() = R.layout.nui_video_playerview_lite


    /**
     * All lateinit views are bound in onCreate; reading one before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var videoTextureView: TextureView
    lateinit var imgCover: ImageView
    lateinit var btnPlayReplay: ImageButton
    lateinit var btnSound: ImageButton
    lateinit var imgError: ImageView
    lateinit var lytClick: View

    lateinit var pbProgress: ProgressBar
    lateinit var lytContainer: View
    lateinit var pbPlaybackProgress: ProgressBar
    lateinit var imgBlurBackground: ImageView
    lateinit var lytCover: View
    lateinit var lytVideoActions: View
    lateinit var tvPlayerId: TextView

    lateinit var tvDuration: TextView

    lateinit var lytBlurForeground: View

    /**
     * Stays null until the first onMeasure. setMedia uses it to choose between sizing at once and
     * waiting for a posted layout pass.
     */
    private var viewWidth: Int? = null
    private var viewHeight: Int? = null

    /**
     * Binds the layout's views and wires three click targets. Each target ignores taps while
     * mediaFile is null or is an image.
     */
    override fun onCreate(attrs: AttributeSet?) {
        videoTextureView = baseView.findViewById(R.id.nuiVideoTextureView)
        imgCover = baseView.findViewById(R.id.nuiImgVideoCover)
        btnPlayReplay = baseView.findViewById(R.id.btnPlayRefresh)
        imgError = baseView.findViewById(R.id.imgVideoFailed)
        pbProgress = baseView.findViewById(R.id.nuiVideoProgressBar)
        lytContainer = baseView.findViewById(R.id.nuiLytVideoPlayer)
        lytClick = baseView.findViewById(R.id.lytVideoClick)
        pbPlaybackProgress = baseView.findViewById(R.id.pbPlayback)
        imgBlurBackground = baseView.findViewById(R.id.nuiImgBlurBackground)
        lytCover = baseView.findViewById(R.id.lytCover)
        lytBlurForeground = baseView.findViewById(R.id.lytBlurForeGround)
        lytVideoActions = baseView.findViewById(R.id.lytVideoActions)
        btnSound = baseView.findViewById(R.id.btnSound)
        tvDuration = baseView.findViewById(R.id.nuiTvDuration)
        tvPlayerId = baseView.findViewById(R.id.tvPlayerId)

        btnPlayReplay.setOnClickListener {
            mediaFile?.let {
                if (!it.isImage()) {
                    playOrPause()
                }
            }

        }

        btnSound.setOnClickListener {
            mediaFile?.let {
                if (!it.isImage()) {
                    muteUnmute()
                }
            }

        }

        // Both ripple colours are transparent variants, so a tap shows pressed feedback without
        // tinting the video.
        lytClick.background = NUIRippleUtil.getRippleButtonDrawable(
            context,
            ContextCompat.getColor(context, R.color.nui_transparent),
            ContextCompat.getColor(context, R.color.nui_transparent_pressed)
        )

        // Tapping the video area only toggles the action buttons; it does not start or pause
        // playback.
        lytClick.setOnClickListener {
            mediaFile?.let {
                if (!it.isImage()) {
                    updateButtonVisibilityState()
                }

            }
        }
    }

    // Sizes the container and the video/cover views from the media's aspect ratio
    private fun autoAdjustSize(done: () -> Unit) {
        // With no media the method returns without calling done, so setMedia's callback, and with
        // it loadImage, never runs.
        mediaFile ?: return
        playerID = UUID.randomUUID().toString()
        // These params are filled in on the background thread and assigned back to the container
        // only in the final uiThread block.
        val containerParams = lytContainer.layoutParams
        doAsync {
            val heightToWidthRatio = mediaFile!!.getHeightToWidthRatio()
            val heightToWidthProcessedRatio = mediaFile!!.getProcessedHeightToWidthRatio()
            // Square media gets both sides from one measured dimension, e.g. a container measured
            // 1080 wide with adjustByWidth becomes 1080x1080.
            if (mediaFile!!.isSquare) {
                if (mediaFile!!.adjustByWidth) {
                    containerParams.width =
                        lytContainer.measuredWidth
                    containerParams.height =
                        lytContainer.measuredWidth
                } else {
                    containerParams.width =
                            lytContainer.measuredHeight
                    containerParams.height =
                            lytContainer.measuredHeight
                }
            } else {
                // Example: measured width 1000 and processed ratio 0.5625 give a height of 562,
                // since 562.5 is truncated by toInt; by height, 600 / 0.5625 gives a width of
                // 1066.
                if (mediaFile!!.adjustByRatio) {
                    val hasSize = mediaFile!!.hasSize()
                    if (hasSize) {
                        if (mediaFile!!.adjustByWidth) {
                            containerParams.width =
                                    lytContainer.measuredWidth
                            containerParams.height =
                                ((lytContainer.measuredWidth) * heightToWidthProcessedRatio).toInt()
                        } else {
                            containerParams.width =
                                ((lytContainer.measuredHeight) / heightToWidthProcessedRatio).toInt()
                            containerParams.height =
                                    lytContainer.measuredHeight
                        }
                    } else {
                        // Without a known size, or when adjustByRatio is off, the container keeps
                        // its measured size unchanged.
                        containerParams.width =
                                lytContainer.measuredWidth
                        containerParams.height =
                                lytContainer.measuredHeight
                    }
                } else {
                    containerParams.width =
                            lytContainer.measuredWidth
                    containerParams.height =
                            lytContainer.measuredHeight
                }
            }


            // Second stage: sizes the texture and cover inside the container using the raw ratio,
            // not the processed one.
            val hasSize = mediaFile!!.hasSize()
            if (hasSize) {
                // Fit mode: media that is wide by widthOverHeight takes the container width, with
                // height = ratio × width, e.g. 1000 × 0.5 gives 1000x500. Other media takes the
                // container height, with width = height / ratio.
                if (!mediaFile!!.centerCrop) {
                    var videoHeight: Int
                    var videoWidth: Int
                    if (mediaFile!!.widthOverHeight()) {
                        videoHeight = (heightToWidthRatio * containerParams.width).toInt()
                        videoWidth = containerParams.width
                    } else {
                        videoHeight = containerParams.height
                        videoWidth = (containerParams.height / heightToWidthRatio).toInt()
                    }
                    // Reuses the texture's current params, or else MATCH_PARENT ones, and needs
                    // them to be FrameLayout.LayoutParams for the cast.
                    val params =
                        (videoTextureView.layoutParams
                            ?: FrameLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT
                            )) as FrameLayout.LayoutParams

                    params.width = videoWidth
                    params.height = videoHeight

                    uiThread {
                        videoTextureView.layoutParams = params
                        // The same params object goes to both views, so the cover sits exactly
                        // over the video surface.
                        imgCover.layoutParams = params
                        imgCover.invalidate()
                        imgCover.requestLayout()
                        videoTextureView.invalidate()
                        videoTextureView.requestLayout()
                        // done runs once the child views have their params; the container's own
                        // params are applied in the separate block at the end.
                        done.invoke()
                    }

                } else {
                    var videoHeight: Int
                    var videoWidth: Int
                    // centerCrop swaps the fit branches, so one side overflows the container, e.g.
                    // a container 800 high with ratio 0.5 gives a 1600x800 surface.
                    if (mediaFile!!.widthOverHeight()) {
                        videoHeight = containerParams.height
                        videoWidth = (containerParams.height / heightToWidthRatio).toInt()
                    } else {
                        videoHeight = (heightToWidthRatio * containerParams.width).toInt()
                        videoWidth = containerParams.width
                    }
                    val params =
                        (videoTextureView.layoutParams
                            ?: FrameLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT
                            )) as FrameLayout.LayoutParams

                    params.width = videoWidth
                    params.height = videoHeight

                    uiThread {
                        videoTextureView.layoutParams = params
                        imgCover.layoutParams = params
                        imgCover.invalidate()
                        imgCover.requestLayout()
                        videoTextureView.invalidate()
                        videoTextureView.requestLayout()
                        done.invoke()
                    }
                }

            } else {
                // With no size the params are left as they are (MATCH_PARENT when newly made), so
                // both views fill the container.
                val params =
                    (videoTextureView.layoutParams
                        ?: FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )) as FrameLayout.LayoutParams

                uiThread {
                    videoTextureView.layoutParams = params
                    imgCover.layoutParams = params
                    imgCover.invalidate()
                    imgCover.requestLayout()
                    videoTextureView.invalidate()
                    videoTextureView.requestLayout()
                    done.invoke()
                }
            }

            uiThread {
                lytContainer.layoutParams = containerParams
                lytContainer.invalidate()
                lytContainer.requestLayout()
            }
        }
    }

    /**
     * Releases the player but keeps the manager object in playerManager.
     */
    override fun destroy() {
        playerManager?.releaseExoplayer()
    }

    /**
     * If the view was already measured, sizing starts now. Otherwise the play/cover state is set
     * first and sizing is posted to the container so that measured sizes exist. Each path checks
     * the captured media's path against mediaFile with match, so a result that arrives after a
     * newer setMedia call is dropped.
     */
    fun setMedia(media: NUIMedia?, isLocal: Boolean = false) {
        mediaFile = media
        // Shows the id as it is before autoAdjustSize or loadImage assign a new one.
        tvPlayerId.text = playerID

        if (viewWidth != null && viewHeight != null) {
            autoAdjustSize {
                if (media?.path match mediaFile?.path) {
                    loadImage(mediaFile, isLocal)
                }
            }
        } else {
            imageOrVideo(media)
            lytContainer.post {
                if(media?.path match mediaFile?.path) {
                    autoAdjustSize {
                        loadImage(mediaFile, isLocal)
                    }
                }

            }
        }
    }

    /**
     * The cover is loaded for videos too, where it acts as the poster until playback hides it.
     */
    private fun loadImage(media: NUIMedia?, isLocal: Boolean) {
        loadImageWithGlide(mediaFile?.path, imgCover)
        imageOrVideo(media)

        mediaFile?.let {
            // Hides the blur views first, so a reused view does not keep the previous media's blur
            // when the new one has none.
            imgBlurBackground.visibility = View.GONE
            lytBlurForeground.visibility = View.GONE
            imgCover.visibility = View.VISIBLE
            // Falls back to nui_lightest_gray when the media gives no background drawable.
            lytContainer.background = ContextCompat.getDrawable(context, it.backgroundDrawable ?: R.color.nui_lightest_gray)
            if (it.blurBackground) {
                // Blur fills the letterbox space around fitted media; with centerCrop there is no
                // such space, so it is skipped. 30 is passed to the blur loader.
                if (!it.centerCrop) {
                    imgBlurBackground.visibility = View.VISIBLE
                    lytBlurForeground.visibility = View.VISIBLE
                    loadBlurImageWithGlide(mediaFile?.path, imgBlurBackground, 30)
                }

            }

            if (!it.isImage()) {
                showHideCover(true)
                // Releases the old player before a new manager replaces the reference.
                playerManager?.releaseExoplayer()
                doAsync {

                    // CREATE EXOPLAYER HERE
                    playerManager = NUIExoplayerManager(context, isLocal)
                    playerID = playerManager!!.playerID
                    // Captured so the UI block shows this manager's id even if playerID changes
                    // again before that block runs.
                    val newPlayerID = playerID
                    // The preload builds the player, so it runs on the UI thread, like playback.
                    uiThread {
                        tvPlayerId.text = newPlayerID
                        preload()
                    }

                }
            }
        }

    }

    /**
     * Both branches show the cover and hide the error and loading views; only the play button
     * differs between video and image.
     */
    private fun imageOrVideo(media: NUIMedia?) {
        if (media != null && !media.isImage()) {
            showHideCover(true)
            showHideError(false)
            showHideLoading(false)
            showHidePlayButton(true)
        } else {
            showHideCover(true)
            showHideError(false)
            showHideLoading(false)
            showHidePlayButton(false)
        }
    }

    fun isPlaying(): Boolean {
        // With no manager this reports false, so the icon shows play.
        return playerManager?.isPlaying() ?: false
    }

    fun volumnOn(): Boolean {
        // With no manager this reports false, so updateVolumnState shows the mute icon.
        return playerManager?.volumnOn() ?: false
    }

    /**
     * Sets the state explicitly (mute true means volume off), unlike the toggle below.
     */
    override fun muteUnmute(mute: Boolean) {
        playerManager?.setVolumnOn(!mute)
        updateVolumnState()
    }

    /**
     * Toggles from the manager's current state, then syncs the icon.
     */
    fun muteUnmute() {
        playerManager?.setVolumnOn(!volumnOn())
        updateVolumnState()
    }

    /**
     * Refreshes the icon now, and again inside the UI blocks of startPlaying and stopPlaying,
     * because those do their work later.
     */
    fun playOrPause() {
        mediaFile?.let {
            if (!it.isImage()) {
                if (!isPlaying()) {
                    startPlaying()
                } else {
                    stopPlaying()
                }
                updatePlayPauseButtonState()
            }
        }
    }

    override fun preload() {
        mediaFile?.let {
            if (!it.isImage()) {
                // Passes this view as the callback target, so the manager's updates come back
                // through the interface overrides here.
                playerManager?.preloadVideoUrl(it, this, context)
            }
        }
    }

    override fun showHideCover(show: Boolean) {
        // Invisible rather than gone, so the cover keeps its layout space; the error and loading
        // views below use gone.
        lytCover.visibility = visibility_true_visible_false_invisible(show)

    }

    override fun showHideError(show: Boolean) {
        imgError.visibility = visibility_true_visible_false_gone(show)
    }

    override fun showHideLoading(show: Boolean) {
        pbProgress.visibility = visibility_true_visible_false_gone(show)
    }

    /**
     * Fades only when the visibility actually changes, so repeated calls do not restart the
     * animation.
     */
    override fun showHidePlayButton(show: Boolean) {
        if (show) {
            if (lytVideoActions.visibility != View.VISIBLE){
                NUIAnimationUtil.fadeIn(context, lytVideoActions)
            }
        } else {
            if (lytVideoActions.visibility == View.VISIBLE) {
                NUIAnimationUtil.fadeOut(context, lytVideoActions)
            }
        }
    }

    /**
     * The isPlaying check runs in the background and ends early when already playing; the start
     * call itself and the icon update go through uiThread.
     */
    override fun startPlaying() {
        doAsync {
            mediaFile?.let {
                if (!it.isImage()) {
                    if (playerManager?.isPlaying() == true) {
                        return@doAsync
                    }

                    uiThread {
                        log("Start playing")
                        playerManager?.startPlayingVideo(mediaFile!!, this@NUIVideoPlayerViewLite, context)
                        updatePlayPauseButtonState()
                    }
                }
            }
        }
    }

    /**
     * Stops only when a manager exists and reports playing; otherwise nothing changes.
     */
    override fun stopPlaying() {
        doAsync {
            mediaFile?.let {
                if (!it.isImage()) {
                    if (playerManager != null && isPlaying()) {
                        uiThread {
                            log("Stop playing")
                            playerManager?.stopPlayingExoplayer(this@NUIVideoPlayerViewLite)
                            updatePlayPauseButtonState()
                        }
                    }
                }
            }
        }

    }

    /**
     * Preloads on reattach only for list items, since their player is kept across detach.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if ((recyclerViewItem != null) && (recyclerView != null)) {
            preload()
        }
    }

    /**
     * The progress scheduler always stops on detach, but the player is released only for views
     * outside a list.
     */
    override fun onDetachedFromWindow() {
        playerManager?.stopProgressScheduler()
        super.onDetachedFromWindow()
        if ((recyclerViewItem == null) && (recyclerView == null)) {
            destroy()
        }
    }

    /**
     * Reports 0 unless the view is attached and registered with a list, in which case
     * NUIDisplayUtil gives the visible share of the item.
     */
    override val screenDisplayPercentage: Float get() {
        return if (listRecyclerView != null && recyclerItemView != null && isAttachedToWindow) {
            NUIDisplayUtil.getListItemVisiblePercentage(recyclerItemView!!, listRecyclerView!!)
        } else {
            0f
        }
    }

    private fun updateVolumnState() {
        if (volumnOn()) {
            btnSound.setImageResource(R.drawable.nui_vect_volumn)
        } else {
            btnSound.setImageResource(R.drawable.nui_vect_mute)
        }
    }

    private fun updatePlayPauseButtonState() {
        if (isPlaying()) {
            btnPlayReplay.setImageResource(R.drawable.vect_video_pause)
        } else {
            btnPlayReplay.setImageResource(R.drawable.vect_video_play)
        }
    }

    private fun updateButtonVisibilityState() {
        if (lytVideoActions.visibility == View.VISIBLE){
            showHidePlayButton(false)
        } else {
            showHidePlayButton(true)
        }
    }


    private var recyclerItemView: View? = null
    private var listRecyclerView: RecyclerView? = null


    /**
     * Needed for list behaviour; without it, detaching releases the player and
     * screenDisplayPercentage stays 0.
     */
    fun setRecyclerItemView(itemView: View, recyclerView: RecyclerView) {
        recyclerItemView = itemView
        listRecyclerView = recyclerView
    }

    override val recyclerViewItem: View? get() {
        return recyclerItemView
    }

    override val recyclerView: RecyclerView? get() {
        return listRecyclerView
    }

    override fun onPlaybackProgressUpdate(progress: Int) {
        // Passed straight through; ProgressBar clamps the value to its 0..max range.
        pbPlaybackProgress.progress = progress
    }

    /**
     * "stopAllVideo" stops this player. For "playNewVideo", only the view whose playerID matches
     * the carrier's "playerID" starts, and every other view that receives the event stops.
     */
    override fun onBroadcastReceived(event: BusEventReceive) {
        if (event.type match "stopAllVideo") {
            stopPlaying()
        } else if (event.type match "playNewVideo") {
            val carrier = NUICarrierInterface.fromBundle(event.carrier)
            val playerID = carrier.getStringFromCarrier("playerID")

            if (playerID match this.playerID) {
                startPlaying()
            } else {
                stopPlaying()
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Recording these makes later setMedia calls size at once instead of posting.
        viewWidth = measuredWidth
        viewHeight = measuredHeight
    }

    override fun onDurationChange(duration: Long) {
        tvDuration.text = getDurationDisplayText(duration)
    }

    override fun onDurationLoading(isLoading: Boolean) {
        // Hides the duration label while it is loading and shows it again once loading ends.
        if (isLoading) {
            tvDuration.visibility = View.GONE
        } else {
            tvDuration.visibility = View.VISIBLE
        }
    }
}
