/*
 * Runs lambdas later or on another thread. It can post after a delay to the calling thread's
 * Looper, post to the main thread, or start an NUIScheduleTask or NUITimerTask on a new Thread and
 * return the task as a handle.
 */
package com.ralvotro.nuicore.util

import android.os.Handler
import android.os.Looper

import com.ralvotro.nuicore.model.NUIScheduleTask
import com.ralvotro.nuicore.model.NUITimerTask

object NUIThreadUtil {

	fun sleepAndRun(sleepTime: Long, runTask: () -> Unit) {
		// Handler() binds to the caller's Looper, so calling this from a thread without one
		// throws.
		Handler().postDelayed({ runTask.invoke() }, sleepTime)
	}

	fun uiThread(runTask: () -> Unit) {
		Handler(Looper.getMainLooper()).post { runTask.invoke() }
	}

	fun schedule(interval: Long, runTask: (index: Int) -> Unit): NUIScheduleTask {
		val task = NUIScheduleTask(interval, runTask)
		Thread(task).start()
		return task
	}

	fun runTimer(timerDuration: Long, interval: Long, onIntervalCallback: (index: Int, countDown: Long) -> Unit, finishTask: () -> Unit): NUITimerTask {
		val task = NUITimerTask(timerDuration, interval, onIntervalCallback, finishTask)
		Thread(task).start()
		return task
	}

}
