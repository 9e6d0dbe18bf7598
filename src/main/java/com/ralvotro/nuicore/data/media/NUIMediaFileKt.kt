/*
 * Top-level shortcut to NUIMediaFile.getMediaFile with the same defaults, visible from Java as
 * NUIMediaFileKt.mediaFile.
 */
@file:JvmName("NUIMediaFileKt")

package com.ralvotro.nuicore.data.media

fun mediaFile(
  path: String,
  width: Int? = null,
  height: Int? = null,
  videoPath: String? = null,
  isLocal: Boolean = false
): NUIMediaFile {
  return NUIMediaFile.getMediaFile(
      path,
      width,
      height,
      videoPath,
      isLocal
  )
}
