/*
 * Loops in run: every interval milliseconds it posts runTask to the UI thread with a count
 * starting at 0, until stop is called.
 */
package com.ralvotro.nuicore.model

import com.ralvotro.nuicore.util.NUIThreadUtil

class NUIScheduleTask(
    val interval: Long,
    val runTask: (result: Int) -> Unit
) : Runnable {
    private var keepGoing = true
    private var counter = 0
    override fun run() {
        while (keepGoing) {
            Thread.sleep(interval)
            if (keepGoing) {
                val tick = counter
                NUIThreadUtil.uiThread { runTask(tick) }
                counter++
            }
        }
    }

    fun stop() {
        keepGoing = false
    }
}
