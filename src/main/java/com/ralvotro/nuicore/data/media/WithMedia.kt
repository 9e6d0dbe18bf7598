/*
 * Lets any object hand out its media item; NUIMediaFile returns itself.
 */
package com.ralvotro.nuicore.data.media

interface WithMedia {
    fun getMediaFile(): NUIMedia
}
