/*
 * Declares what a video item view must provide: lifecycle calls (preload, start, stop, destroy),
 * show or hide toggles for loading, play button, error and cover, progress and duration callbacks,
 * mute, and the views, player manager and media it exposes.
 */
package com.ralvotro.nuivideoplayer.base

import android.view.TextureView
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.ralvotro.nuicore.data.media.NUIMedia
import com.ralvotro.nuivideoplayer.NUIExoplayerManager

import java.util.concurrent.TimeUnit

interface VideoPlayerInterface {


    val recyclerViewItem : View?

    val recyclerView: RecyclerView?

    fun preload()

    fun stopPlaying()

    fun startPlaying()

    fun destroy()

    /**
     * Whole minutes, then leftover seconds padded to two digits. For example, 125000 ms gives 2
     * minutes and 125 % 60 = 5 seconds, so "2:05". Minutes never wrap, so 3700000 ms gives
     * "61:40".
     */
    fun getDurationDisplayText(duration: Long): String {
        val minutes = TimeUnit.MILLISECONDS.toMinutes(duration)
        val seconds = TimeUnit.MILLISECONDS.toSeconds(duration) % 60
        return String.format("%d:%02d", minutes.toInt(), seconds.toInt())
    }

    fun showHideLoading(isShow: Boolean)

    fun showHidePlayButton(isShow: Boolean)

    fun showHideError(isShow: Boolean)

    fun showHideCover(isShow: Boolean)

    fun onPlaybackProgressUpdate(progress: Int)

    var playerManager: NUIExoplayerManager?

    var mediaFile: NUIMedia?

    var playerID : String

    fun onDurationLoading(loading: Boolean)

    fun onDurationChange(duration: Long)

    val textureView: TextureView

    fun muteUnmute(isMute:Boolean)

    val screenDisplayPercentage: Float
}
