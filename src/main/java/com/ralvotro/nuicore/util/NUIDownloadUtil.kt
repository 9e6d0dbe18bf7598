package com.ralvotro.nuicore.util

import android.content.Context
import android.os.Handler
import android.os.Looper
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File

/**
 * Downloads the pdf at [url] into the cache folder off the main thread, then hands the file (or
 * null on failure) to [callback] on the main thread.
 */
fun Context.downloadPdfFile(url: String, filename: String?, callback: (File?) -> Unit) {
    // Without a filename, the current time in milliseconds makes a new name. An existing file with
    // that name is overwritten.
    val target = File(cacheDir, filename ?: "download_${System.currentTimeMillis()}.pdf")
    val handler = Handler(Looper.getMainLooper())
    // Each call starts a fresh thread for the network work.
    Thread {
        val file = try {
            OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { response ->
                if (!response.isSuccessful) null
                else {
                    // The body is streamed straight to disk. A response without a body throws,
                    // which the catch turns into null.
                    target.outputStream().use { out -> response.body!!.byteStream().copyTo(out) }
                    target
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        // The result is posted to the main looper, so the callback always runs on the main thread.
        handler.post { callback(file) }
    }.start()
}
