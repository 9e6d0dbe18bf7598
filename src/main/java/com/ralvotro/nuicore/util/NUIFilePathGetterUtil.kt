/*
 * Resolves a media Uri to a local file path in three steps, tried in order. A file or schemeless
 * Uri gives its path directly. A content Uri with a DATA column gives that column's value.
 * Otherwise the content is copied into the cache folder. Failures print and fall through, and the
 * method returns null only when the copy also fails.
 */
package com.ralvotro.nuicore.util

import android.app.Activity
import android.net.Uri
import android.provider.MediaStore
import java.io.File

/**
 * The file path behind a picked media Uri: the file itself for file:// Uris, the MediaStore DATA
 * column when the provider has one, else a copy of the content in the cache folder.
 */
object NUIFilePathGetterUtil {

    fun getPath(activity: Activity, uri: Uri?): String? {
        if (uri == null) return null
        // A Uri with no scheme is treated as a plain file path.
        if (uri.scheme == null || uri.scheme == "file") return uri.path
        try {
            activity.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use { cursor ->
                val index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA)
                // Returning from inside use still closes the cursor. A missing or null DATA column
                // falls through to the copy.
                if (index >= 0 && cursor.moveToFirst() && !cursor.isNull(index)) return cursor.getString(index)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return try {
            // The copy is named from the last path segment after its final '/'. Repeated picks of
            // the same name overwrite one file.
            val copy = File(activity.cacheDir, "picked_" + (uri.lastPathSegment ?: "file").substringAfterLast('/'))
            // A null input stream makes the whole method return null.
            activity.contentResolver.openInputStream(uri)?.use { input -> copy.outputStream().use { input.copyTo(it) } } ?: return null
            copy.path
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
