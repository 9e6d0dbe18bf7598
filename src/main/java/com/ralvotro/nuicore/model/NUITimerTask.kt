package com.ralvotro.nuicore.model

import com.ralvotro.nuicore.util.NUIThreadUtil

class NUITimerTask(
    val duration: Long,
    val interval: Long,
    val runTask: (result: Int, timeLeft: Long) -> Unit,
    val onFinish: () -> Unit
) : Runnable {
    private var keepGoing = true
    private var counter = 0
    private var completedDuration: Long = 0L
    override fun run() {
        // Runs only whole intervals: duration 1000, interval 300 gives ticks with 700, 400, 100
        // left.
        while (keepGoing && completedDuration + interval <= duration) {
            Thread.sleep(interval)
            completedDuration += interval
            // The tick is the count of intervals run so far (1 after the first), which the
            // callers turn into the time left: duration - tick * interval.
            counter++
            val tick = counter
            val timeLeft = duration - completedDuration
            NUIThreadUtil.uiThread { runTask(tick, timeLeft) }
        }
        // Posted even after stop(), so onFinish fires whether completed or stopped.
        NUIThreadUtil.uiThread { onFinish() }
    }

    fun stop() {
        keepGoing = false
    }
}
