/*
 * Concrete media item that stores every NUIMedia property, with companion helpers to build,
 * validate, convert and name files. Only the @Expose fields are written when Gson is set to
 * exclude unexposed fields, so layout and playback flags stay in memory. getMediaFile returns the
 * object itself, so it acts as its own WithMedia source.
 */
package com.ralvotro.nuicore.data.media

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.ralvotro.nuicore.util.NUIDateTimeUtil

import java.io.File
import java.util.Date
import java.util.UUID

open class NUIMediaFile : NUIMedia, WithMedia {

  companion object {

    const val FIELD_DESCRIPTION = "description"
    const val FIELD_HEIGHT = "height"
    const val FIELD_PATH = "path"
    const val FIELD_SEQUENCE = "sequence"
    const val FIELD_TYPE = "type"
    const val FIELD_VIDEO_PATH = "videoPath"
    const val FIELD_WIDTH = "width"

    const val TYPE_MP4 = ".mp4"
    const val TYPE_JPG = ".jpg"
    const val TYPE_JPEG = ".jpeg"
    const val TYPE_PNG = ".png"

    /**
     * Accepted file extensions, leading dot included.
     */
    val SUPPORTED_TYPES = arrayListOf(TYPE_JPG, TYPE_JPEG, TYPE_PNG, TYPE_MP4)

    /**
     * An empty list is valid; otherwise every item must pass validate.
     */
    fun validateList(list: List<NUIMediaFile>): Boolean {
      if (list.isEmpty()) return true
      return list.all { it.validate() }
    }

    fun convertList(mediaList: List<NUIMediaFile>): List<NUIMediaFile> {
      return mediaList.map { it.convert() }
    }

    /**
     * Result is NUI_, five hex characters from a random UUID, an underscore and the file's own
     * name, e.g. NUI_3f9a1_clip.mp4.
     */
    fun getFormattedFileName(file: File): String {
      val prepend =
          UUID.randomUUID().toString().replace("-", "").substring(0, 5)
      val formattedDate =
          NUIDateTimeUtil.dateToString(Date(), "yyyyMMdd_HHmmss")
      val name = file.name
      return "NUI_${prepend}_${name}"
    }

    /**
     * A null or empty videoPath makes a PHOTO, anything else a VIDEO; missing sizes become -1 so
     * validate rejects them until set.
     */
    fun getMediaFile(
      path: String,
      width: Int? = null,
      height: Int? = null,
      videoPath: String? = null,
      isLocal: Boolean = false
    ): NUIMediaFile {
      return if (videoPath.isNullOrEmpty()) {
        NUIMediaFile().also {
          it.path = path
          it.type = NUIMediaType.PHOTO.value
          it.height = height ?: -1
          it.width = width ?: -1
          it.isLocal = isLocal
        }
      } else {
        NUIMediaFile().also {
          it.path = path
          it.videoPath = videoPath
          it.type = NUIMediaType.VIDEO.value
          it.height = height ?: -1
          it.width = width ?: -1
          it.isLocal = isLocal
        }

      }

    }
  }

  @Expose
  @SerializedName("path")
  override var path = ""
  @Expose
  @SerializedName("videoPath")
  override var videoPath: String? = null
  @Expose
  @SerializedName("type")
  override var type = ""
  @Expose
  @SerializedName("width")
  override var width = 0
  @Expose
  @SerializedName("height")
  override var height = 0
  @Expose
  @SerializedName("description")
  override var description: String? = null
  @Expose
  @SerializedName("sequence")
  override var sequence: Int? = null
  override var backgroundDrawable: Int? = null
  override var blurBackground: Boolean = false
  override var isSquare: Boolean = false
  override var maxHeightToWidthRatio: Float? = null
  override var minHeightToWidthRatio: Float? = null
  override var uploaded: Boolean = false
  override var videoDuration: Long? = null
  override var videoProgress: Long = 0
  override var isFinished = false
  override var isMute = false
  /**
   * Unlike the isLocal default of false in getMediaFile, a newly constructed instance is local and
   * has all three layout flags enabled.
   */
  override var isLocal = true
  override var adjustByRatio = true
  override var adjustByWidth = true
  override var centerCrop = true

  override fun getMediaFile(): NUIMediaFile {
    return this
  }
}
