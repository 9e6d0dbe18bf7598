// Stand-in for videocache (com.danikula:videocache, JCenter only): instead of a local proxy it
// downloads each registered url into the app's cache folder in the background and hands out the
// cached file's url once it is complete; only the members the app calls.
package com.danikula.videocache

import android.content.Context
import android.os.Handler
import android.os.Looper
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File

interface CacheListener {
    fun onCacheAvailable(cacheFile: File, url: String, percentsAvailable: Int)
}

class HttpProxyCacheServer private constructor(context: Context, private val maxCacheFilesCount: Int) {

    private val cacheDir = File(context.cacheDir, "video-cache").apply { mkdirs() }
    private val listeners = HashMap<String, MutableSet<CacheListener>>()
    private val downloading = HashSet<String>()
    private val handler = Handler(Looper.getMainLooper())

    private fun cacheFile(url: String) = File(cacheDir, Integer.toHexString(url.hashCode()) + ".cache")

    /** The cached file's url when [url] is fully cached, else [url] itself (and caching starts). */
    @Synchronized
    fun getProxyUrl(url: String): String {
        val file = cacheFile(url)
        if (file.exists()) return android.net.Uri.fromFile(file).toString()
        if (downloading.add(url)) download(url, file)
        // The library returns a local proxy url here that streams while it caches; this stub
        // returns the original url until the download has finished.
        return url
    }

    @Synchronized
    fun registerCacheListener(listener: CacheListener, url: String) {
        listeners.getOrPut(url) { HashSet() }.add(listener)
    }

    @Synchronized
    fun unregisterCacheListener(listener: CacheListener, url: String) {
        listeners[url]?.remove(listener)
    }

    private fun download(url: String, file: File) {
        Thread {
            try {
                val part = File(file.path + ".part")
                OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { response ->
                    if (response.isSuccessful) {
                        part.outputStream().use { response.body!!.byteStream().copyTo(it) }
                        part.renameTo(file)
                        trim()
                        val toNotify = synchronized(this) { listeners[url]?.toList().orEmpty() }
                        // Notifies only once, at 100 percent, after the download completes,
                        // whereas the library reports progress as caching advances.
                        handler.post { toNotify.forEach { it.onCacheAvailable(file, url, 100) } }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                synchronized(this) { downloading.remove(url) }
            }
        }.start()
    }

    /** Keeps only the newest maxCacheFilesCount files. */
    private fun trim() {
        val files = cacheDir.listFiles { f -> f.name.endsWith(".cache") }?.sortedByDescending { it.lastModified() } ?: return
        files.drop(maxCacheFilesCount).forEach { it.delete() }
    }

    class Builder(private val context: Context) {
        private var maxCacheFilesCount = 10
        fun maxCacheFilesCount(count: Int) = apply { maxCacheFilesCount = count }
        fun build() = HttpProxyCacheServer(context, maxCacheFilesCount)
    }
}
