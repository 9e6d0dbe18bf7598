/*
 * Plays NUIMedia items in one ExoPlayer that is reused across items, and drives a
 * VideoPlayerInterface view from the player's state. Remote paths go through the shared caching
 * proxy held by NUIVideoPlaylistManager. startPlayingVideo or preloadVideoUrl prepares a source
 * through prepareSource, and startNewExoplayer adds a PlayerListener that turns player events into
 * UI calls. A background poll reports the remaining time. The media, playerID and videoDuration
 * fields are shared by these paths and the poll. The poll stops itself when the media path or
 * playerID no longer matches what it captured. releaseExoplayer releases the player, unregisters
 * the proxy URL and stops the poll.
 */
package com.ralvotro.nuivideoplayer

import android.content.Context
import android.net.Uri
import android.view.TextureView
import com.danikula.videocache.CacheListener
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.ralvotro.nuicore.data.media.NUIMedia
import com.ralvotro.nuicore.model.NUIScheduleTask
import com.ralvotro.nuicore.util.log
import com.ralvotro.nuicore.util.match
import com.ralvotro.nuicore.util.schedule
import com.ralvotro.nuicore.util.sleepAndRun
import com.ralvotro.nuivideoplayer.base.VideoPlayerInterface
import java.io.File
import java.util.UUID
import org.jetbrains.anko.doAsync

/**
 * isLocal only controls proxy routing in getMediaSource, while preloadVideoUrl checks
 * media.isLocal instead. The manager passes itself as the CacheListener when it registers proxy
 * URLs.
 */
class NUIExoplayerManager(context: Context,val isLocal: Boolean = false): CacheListener {
    private val dataSourceFactory: DefaultDataSourceFactory
    /**
     * Set by onPlayerError and cleared by startPlayingVideo. While it is true,
     * onPlayerStateChanged ignores every state change.
     */
    var hasError = false
    private var currentExoPlayer: SimpleExoPlayer? = null
    private val trackSelector: DefaultTrackSelector
    private val videoTrackSelectionFactory: AdaptiveTrackSelection.Factory
    var media: NUIMedia? = null
    private var playerListener: PlayerListener? = null
    private var progressListener: NUIScheduleTask? = null
    /**
     * The poll compares against this value, so assigning a new ID stops a running poll on its next
     * tick. releaseExoplayer also uses it to remove this player from the playlist.
     */
    var playerID = UUID.randomUUID().toString()
    /**
     * True only during the 50 ms delay in startNewExoplayer, so isPlaying already reports playback
     * before playWhenReady is set.
     */
    private var forceIsPlaying = false
    /**
     * Stays null until the duration is known. It is filled either by the poll from the player's
     * duration or by preloadVideoUrl from the media.
     */
    var videoDuration: Long? = null
        private set

    init {
        videoTrackSelectionFactory = AdaptiveTrackSelection.Factory()
        trackSelector = DefaultTrackSelector(videoTrackSelectionFactory)

        dataSourceFactory = DefaultDataSourceFactory(context, "NUIExoplayerManager")
    }

    companion object {
        const val TAG = "NUIExoplayerManager"
    }

    fun startPlayingVideo(media: NUIMedia,videoPlayer: VideoPlayerInterface,context: Context){
        // The duration is cleared only for a different media (compared with equals), so restarting
        // the same item keeps its known length.
        if (this.media != media) videoDuration = null
        hasError = false
        this.media = media
        if (!media.videoPath.isNullOrEmpty()) {
            startNewExoplayer(media,videoPlayer,context)
            if (!hasError) {
                videoPlayer.showHidePlayButton(false)
            } else {
                videoPlayer.showHidePlayButton(false)
            }
            // The poll is started off the calling thread through anko's doAsync.
            doAsync {
                startProgressScheduler(videoPlayer,media)
            }
        }

    }

    fun preloadVideoUrl(media: NUIMedia, player: VideoPlayerInterface, context: Context){
        this.media = media
        // Preloading applies only to remote media. It registers the proxy URL, adds the view to
        // the playlist and prepares the source, but attaches no view and does not start playback.
        if (!media.videoPath.isNullOrEmpty() && !media.isLocal) {
            registerAndGetProxyUrl(media.videoPath!!)
            log("Adding player id : ${player.playerID} to playlist")
            NUIVideoPlaylistManager.get().addPlayer(player)
            videoDuration = media.videoDuration
            prepareSource(media,context)
            doAsync {
                startProgressScheduler(player,media)

            }
        }
    }
    /**
     * prepareSource creates the player if none exists, so the final !! has a player to return.
     * playWhenReady is set to false so playback waits for the delayed start in startNewExoplayer.
     */
    fun getNewExoplayer(media: NUIMedia,textureView: TextureView,context: Context): SimpleExoPlayer{
        this.media = media
        prepareSource(media,context)
        currentExoPlayer?.setVideoTextureView(textureView)
        currentExoPlayer?.playWhenReady = false
        return currentExoPlayer!!
    }

    /**
     * Builds one SimpleExoPlayer with the shared track selector the first time, then reuses it.
     * Each call prepares a fresh source on it.
     */
    private fun prepareSource(media: NUIMedia, context: Context){
        if (currentExoPlayer == null) {
            currentExoPlayer = SimpleExoPlayer.Builder(context).setTrackSelector(trackSelector).build()
        }

        currentExoPlayer?.prepare(getMediaSource(media))
    }

    /**
     * videoPath must not be null here, or !! throws. A non-local manager with a non-empty path
     * replaces the path with the proxy URL, so ExoPlayer reads through the cache.
     */
    private fun getMediaSource(media: NUIMedia): MediaSource{
        var path = media.videoPath!!
        if(!isLocal && path.isNotEmpty()) {
            path = registerAndGetProxyUrl(path)
        }
        return ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(Uri.parse(path)))

    }

    inner class PlayerListener(val videoPlaying: VideoPlayerInterface): Player.EventListener {
        override fun onTimelineChanged(timeline: Timeline, reason: Int) {

        }

        override fun onTracksChanged(trackGroups: TrackGroupArray, trackSelections: TrackSelectionArray) {

        }

        override fun onLoadingChanged(isLoading: Boolean) {
            videoPlaying.showHideLoading(isLoading)
        }

        override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
        }

        override fun onSeekProcessed() {
        }

        /**
         * Buffering shows the loader only when playback is wanted. Ending while playing resets the
         * UI, reports the full duration and marks non-image media finished. Ready hides the
         * loader, and also hides the cover when playing.
         */
        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            if (hasError) {
                return
            }
            when (playbackState) {
                Player.STATE_BUFFERING -> {
                    videoPlaying.showHideLoading(playWhenReady)
                }
                Player.STATE_ENDED -> if (playWhenReady) {
                    // Playing & Ended
                    videoPlaying.stopPlaying()
                    videoPlaying.showHideLoading(false)
                    videoPlaying.showHideCover(true)
                    videoPlaying.onDurationChange(videoDuration?: 0)
                    media?.let { if(!it.isImage()) it.isFinished = true }
                } else {
                    // Not Playing & Ended
                    videoPlaying.showHideLoading(false)
                    videoPlaying.showHideCover(false)
                }
                Player.STATE_IDLE -> {
                }
                Player.STATE_READY -> {
                    if (playWhenReady) { //playing
                        videoPlaying.showHideCover(false)
                    }
                    videoPlaying.showHideLoading(false)
                }
                else -> {
                }
            }
        }

        override fun onRepeatModeChanged(repeatMode: Int) {
        }

        override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
        }

        /**
         * The error flag mutes later state callbacks until the next startPlayingVideo, so the
         * error UI stays visible.
         */
        override fun onPlayerError(error: ExoPlaybackException) {
            log("Encountered ExoPlaybackException")
            hasError = true
            videoPlaying.stopPlaying()
            videoPlaying.showHideError(hasError)
            videoPlaying.showHideCover(true)
        }

        override fun onPositionDiscontinuity(reason: Int) {
        }

    }

    /**
     * The order matters. The view becomes the playlist's current player, the source is prepared,
     * the listener is swapped, the position is restored, volume is applied, and playback starts
     * last.
     */
    fun startNewExoplayer(media: NUIMedia,videoPlayer: VideoPlayerInterface,context: Context,playWhenReady: Boolean = true){
        NUIVideoPlaylistManager.get().setCurrentPlayer(videoPlayer)
        currentExoPlayer = getNewExoplayer(media,videoPlayer.textureView,context)
        //remove if previous listener exists otherweise duplicate listeners will be created.
        playerListener?.let { currentExoPlayer?.removeListener(it) }
        playerListener = PlayerListener(videoPlayer)
        currentExoPlayer?.addListener(playerListener!!)
        // Finished media restarts from zero and clears its saved progress. Otherwise a saved
        // position resumes playback, for example videoProgress 12000 seeks to 12 s.
        if (media.isFinished){
            media.videoProgress = 0
            currentExoPlayer?.seekTo(0)
        } else if (media.videoProgress > 0){
            currentExoPlayer?.seekTo(media.videoProgress)
        }
        setVolumnOn(!media.isMute)
        videoPlayer.muteUnmute(media.isMute)
        forceIsPlaying = true
        // Playback is started after a 50 ms delay, with forceIsPlaying covering the gap. The
        // playWhenReady argument decides whether it really plays.
        sleepAndRun(50) {
            forceIsPlaying = false
            currentExoPlayer?.playWhenReady = playWhenReady
        }

    }

    fun stopPlayingExoplayer(videoPlayer: VideoPlayerInterface) {
        // Saves the current position into the media so the next startNewExoplayer resumes from
        // there.
        media?.let { media ->
            currentExoPlayer?.let { exoplayer ->
                media.videoProgress = exoplayer.currentPosition
            }
        }
        if (!hasError) {
            videoPlayer.showHidePlayButton(true)
            videoPlayer.showHideError(false)
        } else {
            videoPlayer.showHideCover(true)
            videoPlayer.showHideError(false)
        }
        currentExoPlayer?.playWhenReady = false
    }

    fun unregisterProxyUrl(url: String){
        NUIVideoPlaylistManager.get().videoProxy.unregisterVideoUrl(url,this)
    }

    /**
     * The proxy returns the URL ExoPlayer should open and reports cache progress to this manager
     * through onCacheAvailable.
     */
    fun registerAndGetProxyUrl(url: String): String {
        return NUIVideoPlaylistManager.get().videoProxy.registerVideoUrl(url,this)
    }

    override fun onCacheAvailable(file: File, url: String, percentsAvailable: Int) {
        //do nothing...
    }

    fun setVolumnOn(on: Boolean) {
        // Full volume or silence. The mute flag is also stored on the media, so startNewExoplayer
        // reapplies it next time.
        currentExoPlayer?.volume = if (on) 1.0f else 0.0f
        media?.isMute = !on
    }

    fun isPlaying(): Boolean {
        // Reports playing when the player is set to play or during the startup delay.
        return currentExoPlayer != null && (currentExoPlayer!!.playWhenReady || forceIsPlaying)
    }

    fun volumnOn(): Boolean {
        return currentExoPlayer != null && currentExoPlayer!!.volume > 0
    }

    // Polls the player to report the remaining time until the duration is known and playback stops.
    private fun startProgressScheduler(player: VideoPlayerInterface,media: NUIMedia) {
        // Only one poll runs per manager, so any previous one is stopped first.
        stopProgressScheduler()
        val path = media.path
        // Path and ID are captured now so each tick can detect that another video or player ID has
        // taken over.
        val fixedPlayerID = playerID
        var fixedProgressListener: NUIScheduleTask? = null
        var durationObtained = false
        // Runs every 500 ms. tick counts the runs and bounds how long the poll waits for a
        // duration.
        fixedProgressListener = schedule(500) { tick ->
            if (!match(path,this.media?.path) || !match(fixedPlayerID,playerID)){
                log("Stopping progress listener as video changed")
                fixedProgressListener!!.stop()
                return@schedule
            }

            // Fills videoDuration only once and ignores negative player durations, which mean the
            // length is not known yet. A known value is copied onto the media.
            if (videoDuration == null) currentExoPlayer?.duration?.let { if (it >= 0) videoDuration = it }
            videoDuration.let{if (it != null && it >= 0) media.videoDuration = it}
            if(!durationObtained){
                videoDuration.let {
                    if (it != null && it >= 0) {
                        durationObtained = true
                        player.onDurationLoading(false)
                    } else{
                        player.onDurationLoading(true)
                        // If the duration is still unknown once the tick count passes 5, the poll
                        // gives up instead of showing the loader indefinitely.
                        if(tick > 5){
                            fixedProgressListener!!.stop()
                        }
                    }
                }
            } else {
                player.onDurationLoading(false)
            }

            // Remaining time is the duration minus the position, for example 60000 − 15000 reports
            // 45000. It stays 0 while the duration is unknown.
            var seek: Long = 0
            videoDuration.let {
                if (it != null && it >= 0) {
                    seek = it - (currentExoPlayer?.currentPosition ?: 0)
                }
            }

            currentExoPlayer?.let {
                // When paused with nothing left, such as after the end, the full duration is
                // reported instead of zero or a negative value.
                if (!it.playWhenReady && seek <= 0 && videoDuration != null) seek = videoDuration!!
            }
            player.onDurationChange(seek)

            currentExoPlayer?.let{
                // Once the duration is known and the player is not set to play, the poll stops, so
                // it keeps running only during playback or while the length is still unknown.
                if (videoDuration != null && !it.playWhenReady){
                    fixedProgressListener?.stop()
                }
            }

        }

        progressListener = fixedProgressListener
    }

    fun stopProgressScheduler(){
        progressListener?.let{
            it.stop()
            log("Stopping exoplayer progress listener")
        }
    }

    fun getCurrentPosition(): Long?{
        return currentExoPlayer?.currentPosition
    }

    /**
     * The proxy URL is unregistered and the player is removed from the playlist only when the
     * media has a non-empty path.
     */
    fun releaseExoplayer(){
        log("Releasing exoplayer manager")
        currentExoPlayer?.release()
        media?.let{ media ->
            media.videoPath?.let{path ->
                if(!path.isNullOrEmpty()) {
                    unregisterProxyUrl(path)
                    NUIVideoPlaylistManager.get().removePlayer(playerID)
                }
            }
        }
        stopProgressScheduler()
    }

}
