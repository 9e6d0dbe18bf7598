/*
 * Top-level wrappers that delegate to NUIThreadUtil, with timer passing its duration on to
 * runTimer.
 */
@file:JvmName("NUIThreadUtilKt")

package com.ralvotro.nuicore.util

import com.ralvotro.nuicore.model.NUIScheduleTask
import com.ralvotro.nuicore.model.NUITimerTask

/**
 * Inherits sleepAndRun's need for a Looper on the calling thread.
 */
fun sleepAndRun(sleepTime: Long, runTask: () -> Unit) {
	NUIThreadUtil.sleepAndRun(sleepTime, runTask)
}

fun uiThread(runTask: () -> Unit) {
	NUIThreadUtil.uiThread(runTask)
}

fun schedule(interval: Long, runTask: (index: Int) -> Unit): NUIScheduleTask {
	return NUIThreadUtil.schedule(interval, runTask)
}

/**
 * The returned task has already been started on its own thread.
 */
fun timer(duration: Long, interval: Long, onIntervalCallback: (index: Int, countDown: Long) -> Unit, finishTask: () -> Unit): NUITimerTask {
	return NUIThreadUtil.runTimer(duration, interval, onIntervalCallback, finishTask)
}
