/*
 * Pairs a media path and type with pixel dimensions and a timestamp, and converts it into a
 * NUIMediaFile. The secondary constructor starts both dimensions at NO_SIZE, and initSize fills
 * them in later on a background thread. Because of that, toImageFile may still copy -1 values.
 */
package com.ralvotro.nuicore.data.media

import android.content.Context

import com.ralvotro.nuicore.util.NUIMediaUtil

import org.jetbrains.anko.doAsync

/**
 * Represent a file with a path and type
 */
class NUIFileWithSize(
    var path: String,
    var type: NUIMediaType,
    var width: Int,
    var height: Int,
    var date: Long
) {

    companion object {
        const val NO_SIZE = -1
    }

    var counter: Int? = null

    constructor(path: String, type: NUIMediaType, date: Long) : this(
        path,
        type,
        NO_SIZE,
        NO_SIZE,
        date
    )

    /**
     * Returns at once while the size lookup runs asynchronously; any type other than VIDEO, PHOTO
     * included, is measured as an image.
     */
    fun initSize(context: Context) {
        if (type != NUIMediaType.VIDEO) {
            doAsync {
                val size = NUIMediaUtil.getImageSizeForImage(context, path)
                width = size[0]
                height = size[1]
            }
        } else {
            doAsync {
                val size = NUIMediaUtil.getImageSizeForVideo(context, path)
                width = size[0]
                height = size[1]
            }
        }
    }

    /**
     * Only PHOTO leaves videoPath unset; other types copy path into both fields, and every result
     * is marked local.
     */
    fun toImageFile(): NUIMediaFile {
        return if (type == NUIMediaType.PHOTO) {
            NUIMediaFile().also {
                it.path = path
                it.height = height
                it.width = width
                it.type = type.value
                it.sequence = counter
            }
        } else {
            NUIMediaFile().also {
                it.videoPath = path
                it.path = path
                it.height = height
                it.width = width
                it.type = type.value
                it.sequence = counter
            }
        }.also {
            it.isLocal = true
        }

    }

    fun isImage(): Boolean = type == NUIMediaType.PHOTO

}
