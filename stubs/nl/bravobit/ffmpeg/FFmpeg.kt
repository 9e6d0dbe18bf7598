// Stand-in for android-ffmpeg (nl.bravobit:android-ffmpeg, JCenter only): runs the host's ffmpeg
// executable (when one is on the PATH) on a background thread; only the members the app calls.
package nl.bravobit.ffmpeg

import android.content.Context
import java.io.File

open class ExecuteBinaryResponseHandler {
    open fun onSuccess(message: String?) {}
    open fun onFailure(message: String?) {}
}

class FFmpeg private constructor() {

    private val binary: File? = System.getenv("PATH")?.split(File.pathSeparator)
        ?.map { File(it, "ffmpeg") }?.firstOrNull { it.canExecute() }

    val isSupported: Boolean get() = binary != null

    fun execute(cmd: Array<String>, handler: ExecuteBinaryResponseHandler) {
        // The handler's callbacks run on this background thread, whereas the library calls them on
        // the main thread.
        Thread {
            val ffmpeg = binary
            if (ffmpeg == null) {
                handler.onFailure("ffmpeg is not available")
                return@Thread
            }
            try {
                val process = ProcessBuilder(listOf(ffmpeg.path) + cmd).redirectErrorStream(true).start()
                val output = process.inputStream.bufferedReader().readText()
                if (process.waitFor() == 0) handler.onSuccess(output) else handler.onFailure(output)
            } catch (e: Exception) {
                handler.onFailure(e.message)
            }
        }.start()
    }

    companion object {
        private val instance by lazy { FFmpeg() }

        @JvmStatic
        fun getInstance(context: Context): FFmpeg = instance
    }
}
