/*
 * String constants naming the broadcasts for stopping, destroying and playing videos.
 */
package com.ralvotro.nuivideoplayer.data

object VideoBroadcasts {

    const val STOP_ALL_VIDEO = "stopAllVideo"
    const val DESTROY_ALL_VIDEO = "destroyAllVideo"
    const val PLAY_SPECIFIC_VIDEO = "playSpecificVideo"
    const val PLAY_NEW_VIDEO = "playNewVideo"
}
