/*
 * Describes a photo or video item: its path, its pixel size, layout flags for ratio clamping and
 * cropping, and video playback state. Default methods derive ratios, check required fields and
 * convert an item to NUIFileWithSize or to a fresh NUIMediaFile. Implementers such as NUIMediaFile
 * only supply the stored properties.
 */
package com.ralvotro.nuicore.data.media

import android.util.Log

import com.ralvotro.nuicore.util.NUIStringUtil

import java.io.File
import java.util.Date

interface NUIMedia {

    var path: String
    var videoPath: String?

    var type: String

    var width: Int
    var height: Int

    var isLocal: Boolean
    var sequence: Int?

    var backgroundDrawable: Int?
    var blurBackground: Boolean

    var description: String?

    var isSquare: Boolean
    var adjustByRatio: Boolean
    var adjustByWidth: Boolean
    var centerCrop: Boolean
    var maxHeightToWidthRatio: Float?
    var minHeightToWidthRatio: Float?

    var uploaded: Boolean

    var videoDuration: Long?
    var videoProgress: Long
    var isFinished: Boolean
    var isMute: Boolean

    val file: File get() {
        return File(this.path)
    }

    /**
     * An item is an image only when NUIStringUtil.match accepts its type against PHOTO's value and
     * it has no video path.
     */
    fun isImage(): Boolean =
        NUIStringUtil.match(this.type, NUIMediaType.PHOTO.value) && this.videoPath.isNullOrEmpty()


    fun widthOverHeight(): Boolean {
        return width > height
    }

    fun getHeightToWidthRatio(): Float {
        // Float division, so a width of 0 yields Infinity or NaN rather than throwing.
        return height.toFloat() / width
    }

    fun hasSize(): Boolean {
        return height > 0 && width > 0
    }

    /**
     * Checks width, height, path and type in that order, logs the first missing one and returns
     * false; the -1 sizes set by getMediaFile fail here.
     */
    fun validate(): Boolean {
        if (width <= 0) {
            Log.e("ImageFile", "Validate -> Missing width")
            return false
        }
        if (height <= 0) {
            Log.e("ImageFile", "Validate -> Missing height")
            return false
        }
        if (path.isEmpty()) {
            Log.e("ImageFile", "Validate -> Missing path")
            return false
        }
        if (type.isEmpty()) {
            Log.e("ImageFile", "Validate -> Missing type")
            return false
        }
        return true
    }

    /**
     * A non-photo type uses videoPath, so a null videoPath throws at !!; the date is always the
     * current time.
     */
    fun toFileWithSize(): NUIFileWithSize {
        return if (NUIStringUtil.match(type, NUIMediaType.PHOTO.value)) {
            NUIFileWithSize(path, NUIMediaType.PHOTO, width, height, Date().time)
        } else {
            NUIFileWithSize(videoPath!!, NUIMediaType.VIDEO, width, height, Date().time)
        }
    }

    /**
     * Rebuilds through getMediaFile, which picks the type from whether videoPath is empty, then
     * copies layout flags; description, sequence and playback fields are not carried over.
     */
    fun convert(): NUIMediaFile {
        val mediaFile = NUIMediaFile.getMediaFile(
            this.path,
            this.width,
            this.height,
            this.videoPath,
            this.isLocal
        ).also {
            it.uploaded = uploaded
            it.isLocal = isLocal
            it.isSquare = isSquare
            it.adjustByRatio = adjustByRatio
            it.adjustByWidth = adjustByWidth
            it.centerCrop = centerCrop
            it.blurBackground = blurBackground
            it.maxHeightToWidthRatio = maxHeightToWidthRatio
            it.minHeightToWidthRatio = minHeightToWidthRatio
            it.backgroundDrawable = backgroundDrawable
        }
        return mediaFile
    }

    fun isValidPath(): Boolean {
        return path.isNotEmpty() && path.length >= 10
    }

    /**
     * Clamps only when centerCrop or adjustByRatio is set, and max is checked first: with a max of
     * 1.5, a 1080x1920 item (ratio about 1.78) returns 1.5.
     */
    fun getProcessedHeightToWidthRatio(): Float {
        val ratio = height.toFloat() / width
        if (centerCrop || adjustByRatio) {
            maxHeightToWidthRatio?.let {
                if (ratio > it) {
                    return it
                }
            }
            minHeightToWidthRatio?.let {
                if (ratio < it) {
                    return it
                }
            }
        }

        return ratio
    }

}
