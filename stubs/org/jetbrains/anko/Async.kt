// Stand-in for Anko Commons' async helpers (org.jetbrains.anko: doAsync, uiThread,
// runOnUiThread, AnkoAsyncContext), which are not served on Maven Central.
package org.jetbrains.anko

import android.content.Context
import android.os.Handler
import android.os.Looper
import java.lang.ref.WeakReference
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future

class AnkoAsyncContext<T>(val weakRef: WeakReference<T>)

internal object BackgroundExecutor {
    /**
     * The worker threads are daemon threads here, so pending tasks never keep the JVM alive;
     * Anko's own background pool is built with the default thread factory, whose threads are not
     * daemons.
     */
    val executor: ExecutorService =
        Executors.newFixedThreadPool(2 * Runtime.getRuntime().availableProcessors()) { r ->
            Thread(r, "anko-async").apply { isDaemon = true }
        }
}

internal object ContextHelper {
    val handler: Handler by lazy { Handler(Looper.getMainLooper()) }
    fun onMainThread(): Boolean = Looper.getMainLooper().thread == Thread.currentThread()
}

private val crashLogger = { throwable: Throwable -> throwable.printStackTrace() }

/** Runs [task] on a background executor; exceptions go to [exceptionHandler] (or are printed). */
fun <T> T.doAsync(
    exceptionHandler: ((Throwable) -> Unit)? = crashLogger,
    task: AnkoAsyncContext<T>.() -> Unit
): Future<Unit> {
    val context = AnkoAsyncContext(WeakReference(this))
    return BackgroundExecutor.executor.submit<Unit> {
        try {
            context.task()
        } catch (thr: Throwable) {
            exceptionHandler?.invoke(thr)
        }
    }
}

/** Runs [f] with the receiver on the main looper; false when the receiver has been collected. */
fun <T> AnkoAsyncContext<T>.uiThread(f: (T) -> Unit): Boolean {
    val ref = weakRef.get() ?: return false
    if (ContextHelper.onMainThread()) f(ref) else ContextHelper.handler.post { f(ref) }
    return true
}

fun Context.runOnUiThread(f: Context.() -> Unit) {
    if (ContextHelper.onMainThread()) f() else ContextHelper.handler.post { f() }
}
