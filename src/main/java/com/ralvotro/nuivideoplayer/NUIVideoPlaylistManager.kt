/*
 * Keeps one process-wide manager that tracks video players by playerID, decides which one plays,
 * and serves cached proxy URLs through an HttpProxyCacheServer. Builder.build creates the instance
 * and stores it in the companion, so build must run before get, and each later build replaces the
 * stored instance. startPlayer starts one player and stops all others from a background thread,
 * posting each stop to the UI thread. playOrPauseFromList picks the most visible player on a
 * RecyclerView and plays it only when autoplay is on and it shows more than half.
 */
package com.ralvotro.nuivideoplayer

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.danikula.videocache.CacheListener
import com.danikula.videocache.HttpProxyCacheServer
import com.ralvotro.nuicore.util.catch_
import com.ralvotro.nuicore.util.log
import com.ralvotro.nuicore.util.match
import com.ralvotro.nuivideoplayer.base.VideoPlayerInterface
import java.lang.ref.WeakReference
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

//maintain a global SDK Instance to control states for multiple players
class NUIVideoPlaylistManager private constructor(private val weakContext: WeakReference<Context>, maxCacheFileCount : Int, val autoPlayOnList : Boolean){
    companion object {
        const val TAG = "NUIVideoPlaylistManager"
        const val DEFAULT_CACHE_SIZE = 1024 * 1024 * 1024
        const val DEFAULT_MAX_CACHE_FILE = 20
        private const val INVALID_INDEX = -1

        /**
         * Volatile so that a manager stored by build on one thread is seen by get on another.
         */
        @Volatile private var playlistManager: NUIVideoPlaylistManager? = null

        fun get(): NUIVideoPlaylistManager {
            return playlistManager ?: throw IllegalStateException("NUIVideoPlaylistManager has not been initialized." +
                    " Call NUIVideoPlaylistManager.Builder.build() to complete initialization.")
        }

        private fun set(playerlistManager: NUIVideoPlaylistManager) {
            Companion.playlistManager = playerlistManager
        }
    }

    /**
     * The context is read once here, during construction, while build still holds a strong
     * reference to it.
     */
    val videoProxy = VideoCacheInstance(weakContext.get()!!, maxCacheFileCount)

    private var currentPlayer : VideoPlayerInterface? = null

    //record all players on the list
    private var playerList = HashMap<String, VideoPlayerInterface>()

    fun stopAllPlayers(){
        playerList.forEach { player ->
            player.value.stopPlaying()
        }
    }

    fun startCurrentPlayer(){
        currentPlayer?.startPlaying()
    }

    /**
     * Stops the previous current player before switching; the new one is not started here,
     * startCurrentPlayer does that.
     */
    fun setCurrentPlayer(player: VideoPlayerInterface){
        stopCurrentPlayer()
        currentPlayer = player
    }

    //start the targeted player and stop all other players
    fun startPlayer(playerID : String){
        playerList[playerID]?.let { player ->
            log("Start player id : $playerID from playlist")
            player.startPlaying()

            // The old current player is not stopped directly; the loop below stops it because its
            // ID differs from playerID.
            currentPlayer = player

            //stop all other players
            doAsync {
                // Takes the same lock as addPlayer and the removal in removePlayer, so they wait
                // until this pass ends.
                synchronized(playerList) {
                playerList.values.forEach { player ->
                    if(!match(playerID, player.playerID)){
                        uiThread {
                            catch_ {
                                player.stopPlaying()
                            }
                        }
                    }
                }
                }
            }
        }
    }

    fun addPlayer(player: VideoPlayerInterface){
        synchronized(playerList) { playerList[player.playerID] = player }
    }

    fun hasPlayer(playerID: String): Boolean{
        return playerList.containsKey(playerID)
    }

    fun removePlayer(playerID: String){
        playerList[playerID]?.let { player ->
            player.stopPlaying()
        }
        // Stopping before removal keeps a player that is dropped from the map from being left
        // playing.
        synchronized(playerList) { playerList.remove(playerID) }
    }

    fun stopPlayer(playerID: String){
        playerList[playerID]?.let{ player ->
            player.stopPlaying()
        }
    }

    fun stopCurrentPlayer(){
        currentPlayer?.stopPlaying()
    }

    fun playOrPauseFromList(recyclerView: RecyclerView, pauseOnly : Boolean = false) {
        doAsync {

            synchronized(playerList){
                // Lists without a LinearLayoutManager are ignored entirely; nothing is started or
                // stopped for them.
                if(null != recyclerView.layoutManager && recyclerView.layoutManager is LinearLayoutManager){
                    var biggestPercentage: Float? = null
                    var idDisplayed: String? = null
                    var debugString = ""
                    // Only players with a recyclerViewItem that belong to this recyclerView are
                    // candidates.
                    playerList.forEach { player ->
                        player.value.recyclerViewItem?.let {
                            if (player.value.recyclerView == recyclerView){
                                debugString += "${player.value.playerID}, "
                                val percentage = player.value.screenDisplayPercentage
                                // Strict comparison keeps the first player found on ties. For
                                // percentages 0.3, 0.8 and 0.6, the 0.8 player is chosen.
                                if(null == biggestPercentage || percentage > biggestPercentage!!) {
                                    biggestPercentage = percentage
                                    idDisplayed = player.value.playerID
                                }
                            }//Player is on this Recyclerview
                        }//Player is on List
                    }

                    // The share must exceed 0.5. A best share of exactly 0.5, no candidates, or
                    // autoplay turned off all fall through to the branch that only stops the
                    // current player.
                    if(autoPlayOnList && null != biggestPercentage && biggestPercentage!! > 0.5F && null != idDisplayed){
                        val toPlayID = idDisplayed!!
                        //leave the current player alone unless it is stopped without an error
                        if(!match(idDisplayed, currentPlayer?.playerID) || (currentPlayer?.playerManager?.isPlaying() == false && !currentPlayer?.playerManager?.hasError!!)){
                            uiThread {
                                catch_ {
                                    stopCurrentPlayer()
                                    // With pauseOnly, the current player is stopped and nothing is
                                    // started.
                                    if(!pauseOnly)
                                        startPlayer(toPlayID)
                                }
                            }
                        }
                    }else{
                        uiThread {
                            catch_ {
                                stopCurrentPlayer()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * maxCacheFileSize is a file count and is passed to maxCacheFilesCount.
     */
    inner class VideoCacheInstance(context: Context, maxCacheFileSize : Int) {
        var httpProxyCacheServer : HttpProxyCacheServer = HttpProxyCacheServer.Builder(context)
            .maxCacheFilesCount(maxCacheFileSize)
            .build()

        /**
         * Registers the listener for this url, then returns the proxy URL that the player loads
         * instead of the original. Remove it later with the same url and listener pair.
         */
        fun registerVideoUrl(url: String, cacheListener: CacheListener): String {
            httpProxyCacheServer.registerCacheListener(cacheListener, url)
            return httpProxyCacheServer.getProxyUrl(url)
        }

        fun unregisterVideoUrl(url: String, cacheListener: CacheListener){
            httpProxyCacheServer.unregisterCacheListener(cacheListener, url)
        }
    }

    /**
     * Builds a [NUIVideoPlaylistManager] with specified optional parameters or default values.
     *
     *  Note: if the [NUIVideoPlaylistManager] been initialized, reinitialization is not required.
     */
    class Builder {
        private var maxCacheFileCount  = DEFAULT_MAX_CACHE_FILE
        /**
         * Off by default, so unless it is enabled, playOrPauseFromList only stops players.
         */
        private var autoPlayOnList     = false


        /**
         * Set the max cache file count.
         * @param max the max number of cached files.
         * @return the same builder.
         */
        fun maxCacheFileCount(max: Int): Builder{
            this.maxCacheFileCount = max
            return this
        }

        fun autoPlayOnList(autoPlay : Boolean): Builder{
            this.autoPlayOnList = autoPlay
            return this
        }

        /**
         * Each call creates a new manager with its own proxy server and replaces the global one.
         * Players added to an earlier manager are not carried over.
         */
        fun build(context: Context): NUIVideoPlaylistManager {
            val playlistManager = NUIVideoPlaylistManager(WeakReference(context), maxCacheFileCount, autoPlayOnList)
            set(playlistManager)
            return playlistManager
        }
    }
}
